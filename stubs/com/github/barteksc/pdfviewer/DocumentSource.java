// Stand-in for the PDF viewer's document source: where a PDF's bytes come from.
package com.github.barteksc.pdfviewer;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;

public interface DocumentSource {

    InputStream open(Context context) throws IOException;
}
