// Stand-in for the PDF viewer's configurator: counts the source's pages, shows them and reports it.
package m2;

import com.github.barteksc.pdfviewer.DocumentSource;
import com.github.barteksc.pdfviewer.PDFView;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import o2.b_2;
import o2.c_2;

/**
 * Counts pages by matching /Type /Page markers in the whole source, with the lookahead skipping
 * /Pages, then shows page e and calls both listeners, which must be set; a read error calls
 * neither.
 */
public final class d_2 {

    private static final Pattern PAGE = Pattern.compile("/Type\\s*/Page(?![A-Za-z])");
    private final PDFView view;
    private final DocumentSource source;
    public boolean b;
    public boolean f;
    public b_2 c;
    public c_2 d;
    public int e;
    public q2.a_2 g;
    public int h;

    public d_2(PDFView view, DocumentSource source) {
        this.view = view;
        this.source = source;
    }

    public final void a() {
        byte[] bytes;
        try (InputStream in = source.open(view.getContext())) {
            bytes = in.readAllBytes();
        } catch (IOException ex) {
            ex.printStackTrace();
            return;
        }
        Matcher matcher = PAGE.matcher(new String(bytes, StandardCharsets.ISO_8859_1));
        int pages = 0;
        while (matcher.find()) {
            pages++;
        }
        view.show(e, pages);
        c.loadComplete(pages);
        d.onPageChanged(e, pages);
    }
}
