// Stand-in for the PDF viewer (a renderer, not rebuilt): keeps the document's page count and current
// page and draws "page N / M" plainly.
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class PDFView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int pageCount;
    private int currentPage;

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.BLACK);
        paint.setTextSize(48);
    }

    public int getPageCount() {
        return pageCount;
    }

    public void show(int page, int pageCount) {
        this.currentPage = page;
        this.pageCount = pageCount;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Only draws this label; the library renders actual pages.
        canvas.drawText("page " + (currentPage + 1) + " / " + pageCount, 32, 96, paint);
    }
}
