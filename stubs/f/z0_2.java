// Stand-in for the PDF viewer's file source.
package f;

import android.content.Context;

import com.github.barteksc.pdfviewer.DocumentSource;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Opens the given file as a stream; kind is ignored.
 */
public final class z0_2 implements DocumentSource {

    private final File file;

    public z0_2(int kind, File file) {
        this.file = file;
    }

    @Override
    public final InputStream open(Context context) throws IOException {
        return new FileInputStream(file);
    }
}
