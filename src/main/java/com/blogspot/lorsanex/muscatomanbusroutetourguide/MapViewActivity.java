/*
 * Opens one saved map, chosen by the _id intent extra, in a PDFView or a WebView depending on the
 * extension of its stored file name, with an ad banner, a share button and a bottom sheet that
 * holds an editable note. onCreate first stamps DATETIMEINT with the current time in seconds. It
 * then reads FILE_NAME and NOTE for that id through databaseHelper, which is closed in onDestroy.
 * PDFs come from the app's assets when an asset has the same name, and otherwise from the app's
 * subfolder of public Downloads. If the PDF is in neither place, a dialog offers to delete the
 * record. Other names go to loadWebPage.
 */
package com.blogspot.lorsanex.muscatomanbusroutetourguide;

import android.app.AlertDialog;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.SQLException;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import c3.e0_2;

import c4.b0_2;

import com.github.barteksc.pdfviewer.PDFView;
import com.google.android.gms.ads.AdView;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

import downloads.DialogCancelListener;

import e2.f_2;

import f.b1_2;
import f.r_2;
import f.z0_2;

import handlers.BottomSheetArrowCallback;
import handlers.MapViewClickListener;
import handlers.PageChromeClient;
import handlers.PageWebViewClient;
import handlers.RemoveRecordListener;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;

import k.d3_2;

import m2.d_2;

import o2.b_2;
import o2.c_2;

public class MapViewActivity extends r_2 implements b_2, c_2 {

    public TextView pageLoadingText;
    public LinearLayout bottomSheetLayout;
    public ImageView bottomSheetArrow;
    public BottomSheetBehavior bottomSheetBehavior;
    public androidx.activity.result.c_2 databaseHelper;
    public MaterialTextView hintText;
    /**
     * Falls back to 0 when the intent carries no _id extra.
     */
    public int mapId;


    public final Integer defaultPage = 0;
    public TextInputLayout noteLayout;

    public PDFView pdfView;


    /**
     * Yes passes the id to RemoveRecordListener, and Cancel uses DialogCancelListener with mode 2.
     */
    public final void showMissingFileDialog(int mapId) {

        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
        alertDialogBuilder.setTitle("Your file not exist");
        alertDialogBuilder.setMessage("File in download folder was deleted. We'll remove this record?");
        alertDialogBuilder.setPositiveButton("Yes", new RemoveRecordListener(this, mapId));
        alertDialogBuilder.setNegativeButton("Cancel", new DialogCancelListener(2, this));

        alertDialogBuilder.create().show();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.map_view_activity);

        Intent intent = getIntent();
        this.mapId = intent.getIntExtra("_id", 0);


        databaseHelper = new androidx.activity.result.c_2(this);
        databaseHelper.H();

        // Store the time this map was last opened
        try {
            ContentValues values = new ContentValues();
            // Milliseconds are divided down to whole seconds, for example 123456789 ms becomes
            // 123456. MainActivity sorts on this value.
            values.put("DATETIMEINT", System.currentTimeMillis() / 1000L);
            databaseHelper.j.update("maintable", values, "_id=" + this.mapId, null);
        } catch (SQLException e) {
            e.printStackTrace();
        }


        String[] columns = {"FILE_NAME"};
        Cursor cursor = databaseHelper.j.query("maintable", columns, "_id=" + this.mapId, null, null, null, null);

        String fileName = "";


        // A name is only taken when exactly one row matches, and otherwise fileName keeps its
        // initial value.
        if (cursor.getCount() == 1) {
            cursor.moveToFirst();
            fileName = cursor.getString(cursor.getColumnIndexOrThrow("FILE_NAME"));
        }
        cursor.close();


        // Examples: map.pdf gives type 1 and route.HTML gives type 2. Readme has no dot and gives
        // type 3, and so does .pdf, because its dot is at index 0. Types 2 and 3 both go to
        // loadWebPage.
        int dotIndex = fileName.lastIndexOf('.');

        int fileType;

        if (dotIndex > 0) {
            String extension = fileName.substring(dotIndex + 1);
            System.out.println(extension + "tran");
            if (extension.equalsIgnoreCase("pdf")) {
                fileType = 1;
            } else {
                fileType = 2;
            }
        } else {
            fileType = 3;
        }

        if (fileType == 1) {
            this.pdfView = findViewById(R.id.pdfView);

            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) pdfView.getLayoutParams();
            // A weight of 1 lets the PDF view take the remaining space in its LinearLayout.
            layoutParams.weight = 1.0f;

            File thePath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
            // This resolves to Downloads/<package>/<fileName>, the same folder AddNewMap lists.
            String filePath = getPackageName() + "/" + fileName;
            File file = new File(thePath, filePath);


            long fileLocation;


            try {
                // Assets are checked first, so an asset with the same name wins over a downloaded
                // file. list("") only covers the assets root.
                if (Arrays.asList(this.getResources().getAssets().list("")).contains(fileName)) {
                    fileLocation = 0;
                } else if (file.exists()) {
                    fileLocation = 1;
                } else {
                    this.showMissingFileDialog(this.mapId);
                    fileLocation = -1;
                }
            } catch (IOException e) {
                e.printStackTrace();
                fileLocation = -1;
            }

            // The asset and file branches configure the PDF view the same way and differ only in
            // the source passed to the configurator.
            if (fileLocation == 0) {


                pdfView.setBackgroundColor(Color.WHITE);

                e0_2 assetSource = new e0_2();
                assetSource.h = fileName;

                d_2 configurator = new d_2(this.pdfView, assetSource);


                configurator.e = this.defaultPage;
                configurator.c = this;
                configurator.f = true;
                configurator.b = true;
                configurator.g = new q2.a_2(this);
                configurator.h = 100;
                configurator.d = this;
                configurator.a();

            } else if (fileLocation == 1) {



                pdfView.setBackgroundColor(Color.WHITE);

                z0_2 fileSource = new z0_2(13, file);


                d_2 configurator = new d_2(this.pdfView, fileSource);


                configurator.e = this.defaultPage;
                configurator.c = this;
                configurator.f = true;
                configurator.b = true;
                configurator.g = new q2.a_2(this);
                configurator.h = 100;
                configurator.d = this;
                configurator.a();
            }

        } else {
            try {
                this.loadWebPage(fileName);
            } catch (IOException e) {
                e.printStackTrace();

            }

        }


        // Here the banner is requested without the consent check that MainActivity makes.
        AdView adView = findViewById(R.id.adView);
        f_2 adRequestBuilder = new f_2(13);
        adView.a(new t2.f_2(adRequestBuilder));

        // Hide the action bar
        b1_2 actionBar = m();
        if (!actionBar.t) {
            actionBar.t = true;
            actionBar.U(false);
        }

        ImageButton shareButton = findViewById(R.id.share_button);
        // MapViewClickListener gets mode 0 for the share button and mode 1 for the bottom sheet.
        shareButton.setOnClickListener(new MapViewClickListener(this, 0));

        bottomSheetLayout = findViewById(R.id.bottom_sheet_layout);
        bottomSheetBehavior = BottomSheetBehavior.v(bottomSheetLayout);
        bottomSheetArrow = findViewById(R.id.bottom_sheet_arrow);

        bottomSheetLayout.setOnClickListener(new MapViewClickListener(this, 1));

        // Register the bottom sheet callback once
        BottomSheetArrowCallback arrowCallback = new BottomSheetArrowCallback(this, 1);
        ArrayList callbacks = bottomSheetBehavior.T;
        if (!callbacks.contains(arrowCallback)) {
            callbacks.add(arrowCallback);
        }

        hintText = findViewById(R.id.hintText);

        noteLayout = findViewById(R.id.editTextLayout);
        // The note stays empty unless exactly one row matches the id.
        String note = "";
        EditText mapNote = noteLayout.getEditText();

        String[] noteColumns = {"NOTE"};
        Cursor noteCursor = databaseHelper.j.query("maintable", noteColumns, "_id=" + this.mapId, null, null, null, null);

        if (noteCursor.getCount() == 1) {
            noteCursor.moveToFirst();
            note = noteCursor.getString(noteCursor.getColumnIndexOrThrow("NOTE"));
        }
        noteCursor.close();

        mapNote.setText(note);


        // The text watcher is attached after setText, so loading the stored note does not trigger
        // it.
        noteLayout.getEditText().addTextChangedListener(new d3_2(1, this));

    }


    public final void loadWebPage(String url) throws IOException {
        String assetUrl = "file:///android_asset/" + url;


        WebView webView = findViewById(R.id.webView);

        String webUrl = url;

        if (Arrays.asList(this.getResources().getAssets().list("")).contains(url)) {
            webUrl = assetUrl;

        }


        pageLoadingText = findViewById(R.id.pageloading);
        // The web clients get mode 1 here, while AddNewMap passes 0.
        webView.setWebViewClient(new PageWebViewClient(1, this));


        webView.setWebChromeClient(new PageChromeClient(this, 1));

        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) webView.getLayoutParams();
        // Like the PDF view, the WebView gets weight 1 so it fills the remaining space.
        layoutParams.weight = 1.0f;

        webView.getSettings().setLoadsImagesAutomatically(true);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);

        webView.getSettings().setBuiltInZoomControls(true);
        webView.getSettings().setDisplayZoomControls(false);


        webView.loadUrl(webUrl);
    }

    /**
     * Left empty, so nothing in this class reacts when a PDF finishes loading or changes page.
     */
    @Override
    public final void loadComplete(int pages) {
    }

    @Override
    public final void onPageChanged(int page, int pageCount) {
    }

    @Override
    public final void onResume() {
        super.onResume();
        b0_2.a(this);

    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Closes the helper opened at the start of onCreate.
        databaseHelper.close();
    }

}
