/*
 * Builds MainActivity through Robolectric from a launcher intent and prints the text1 title of
 * each row in mapRecycler. It then lays the window's decor view out at 1080 by 1920 and draws it
 * into a bitmap written as PNG.
 */
package com.blogspot.lorsanex.muscatomanbusroutetourguide;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.TextView;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** The start: launches MainActivity, prints the titles it lists and saves target/screen.png. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launch {

    @Test
    public void start() throws Exception {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, launcher).setup().get();
        // The stub RecyclerView keeps one child per item, so this loop visits every listed map.
        for (int i = 0; i < activity.mapRecycler.getChildCount(); i++) {
            System.out.println(((TextView) activity.mapRecycler.getChildAt(i).findViewById(android.R.id.text1)).getText());
        }
        View screen = activity.getWindow().getDecorView();
        // OR-ing a size with EXACTLY forms a valid MeasureSpec because 1080 and 1920 fit in its
        // size bits.
        screen.measure(1080 | View.MeasureSpec.EXACTLY, 1920 | View.MeasureSpec.EXACTLY);
        screen.layout(0, 0, 1080, 1920);
        Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        // The path is relative to the working directory, so the target folder must already exist
        // or FileOutputStream throws.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, new FileOutputStream("target/screen.png"));
    }
}
