// Stand-in for the PDF viewer's asset source.
package c3;

import android.content.Context;

import com.github.barteksc.pdfviewer.DocumentSource;

import java.io.IOException;
import java.io.InputStream;

/**
 * Opens asset h as a stream through the context's asset manager.
 */
public final class e0_2 implements DocumentSource {

    public String h;

    @Override
    public final InputStream open(Context context) throws IOException {
        return context.getAssets().open(h);
    }
}
