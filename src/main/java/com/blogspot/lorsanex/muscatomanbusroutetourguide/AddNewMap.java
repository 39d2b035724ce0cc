/*
 * Shows a web page from the addMapURL string resource in a WebView, and a bottom sheet that lists
 * the files in the app's own subfolder of the public Downloads directory. onCreate builds the list
 * adapter over the shared downloadedFiles list before it calls loadDownloadedFiles, because that
 * method refills the list and attaches this.adapter. Clicks, bottom-sheet changes, page events and
 * WebView downloads go to handler classes that get this activity. A download-complete receiver is
 * registered on resume and removed on pause, and the two helpers opened in onCreate are closed in
 * onDestroy.
 */
package com.blogspot.lorsanex.muscatomanbusroutetourguide;

import android.app.DownloadManager;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.c_2;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import downloads.DownloadedFile;
import downloads.DownloadedFileAdapter;

import e2.f_2;

import f.b1_2;
import f.h0_2;
import f.r_2;

import handlers.AddNewMapClickListener;
import handlers.AdsInitListener;
import handlers.BottomSheetArrowCallback;
import handlers.MapDownloadListener;
import handlers.PageChromeClient;
import handlers.PageWebViewClient;

import i1.k_2;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;

public class AddNewMap extends r_2 {

    public static final int DEFAULT_CODE = 0;
    public WebView webView;
    public String mapUrl;
    public LinearLayout bottomSheetLayout;
    public ImageView bottomSheetArrow;
    public TextView loadingText;
    public ImageView backButton;
    public ImageView forwardButton;
    public c_2 databaseHelper;
    public h0_2 downloadReceiver;
    public AdView adView;
    public long downloadId;
    public RecyclerView fileList;
    public DownloadedFileAdapter adapter;
    public BottomSheetBehavior bottomSheetBehavior;
    /**
     * The adapter built in onCreate gets this same list as its items, so clearing and refilling it
     * here changes what the adapter shows.
     */
    public final ArrayList downloadedFiles = new ArrayList();


    // This method loads the downloaded files
    public final void loadDownloadedFiles() {
        // Clear the current list of downloaded files
        downloadedFiles.clear();

        // Get the path to the download folder
        String thePath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).toString();

        // The folder is the public Downloads directory plus the package name.
        String folderPath = thePath + "/" + getPackageName();
        System.out.println(folderPath + "tranPath");

        // Create a file object for the folder
        File folder = new File(folderPath);

        // List all files in the folder
        File[] files = folder.listFiles();

        // listFiles returns null when the folder is missing or can't be read, so that case and an
        // empty folder end here, with the list already cleared and setAdapter skipped.
        if (files == null || files.length <= 0) return;

        // Newest files first
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
            Arrays.sort(files, Comparator.comparingLong(File::lastModified).reversed());


        // Each entry becomes a DownloadedFile with its plain name as both title and fileName.
        // Subfolders are included too, because listFiles does not filter them out.
        for (int i = 0; i < files.length; i++) {
            System.out.println(files[i].getName() + "tranName" + i);
            String fileName = files[i].getName();
            DownloadedFile download = new DownloadedFile();

            download.title = fileName;
            download.fileName = fileName;
            downloadedFiles.add(download);
        }

        // Set the adapter for the file list
        fileList.setAdapter(adapter);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.add_new_map);

        // add admob
        MobileAds.a(this, new AdsInitListener());
        adView = findViewById(R.id.adView);
        f_2 adRequestBuilder = new f_2(13);
        t2.f_2 adRequest = new t2.f_2(adRequestBuilder);
        adView.a(adRequest);

        // Hide the action bar
        b1_2 actionBar = m();
        if (!actionBar.t) {
            actionBar.t = true;
            actionBar.U(false);
        }

        fileList = findViewById(R.id.downloadedFileList);

        fileList.setLayoutManager(new LinearLayoutManager(LinearLayout.VERTICAL));
        fileList.setItemAnimator(new k_2());

        // The adapter has to be complete and stored in this.adapter before loadDownloadedFiles
        // runs, because that method attaches the field to the RecyclerView.
        DownloadedFileAdapter adapter = new DownloadedFileAdapter();
        adapter.context = this;
        adapter.items = downloadedFiles;
        // The adapter gets its own helper opened here, separate from databaseHelper below.
        adapter.database = new c_2(this);
        adapter.database.H();
        this.adapter = adapter;

        loadDownloadedFiles();


        bottomSheetLayout = findViewById(R.id.bottomsheetlinearlayout);
        bottomSheetBehavior = BottomSheetBehavior.v(bottomSheetLayout);
        bottomSheetArrow = findViewById(R.id.bottom_sheet_arrow);

        // AddNewMapClickListener is used for five views in this method, each with this activity
        // and a different int from 0 to 4.
        bottomSheetLayout.setOnClickListener(new AddNewMapClickListener(this, 2));

        // Register the bottom sheet callback once
        BottomSheetArrowCallback arrowCallback = new BottomSheetArrowCallback(this, 0);
        ArrayList callbacks = bottomSheetBehavior.T;
        if (!callbacks.contains(arrowCallback)) {
            callbacks.add(arrowCallback);
        }

        // This second helper is built from the application context and is closed in onDestroy
        // along with the adapter's helper.
        databaseHelper = new c_2(getApplicationContext());
        databaseHelper.H();

        this.registerReceiver(downloadReceiver, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
        downloadReceiver = new h0_2(3, this);

        loadingText = findViewById(R.id.pageloading);

        mapUrl = getApplicationContext().getResources().getString(R.string.addMapURL);

        webView = findViewById(R.id.web_view);
        // The WebViewClient and ChromeClient both get mode 0 here, while MapViewActivity passes 1
        // to the same classes.
        webView.setWebViewClient(new PageWebViewClient(0, this));


        webView.setWebChromeClient(new PageChromeClient(
                this, 0));
        webView.getSettings().setLoadsImagesAutomatically(true);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);

        // Pinch zoom stays on while the on-screen zoom buttons are hidden by the next setting.
        webView.getSettings().setBuiltInZoomControls(true);
        webView.getSettings().setDisplayZoomControls(false);

        // A long press on the page can open a context menu.
        registerForContextMenu(webView);

        webView.loadUrl(mapUrl);

        // Set a DownloadListener on the WebView
        webView.setDownloadListener(new MapDownloadListener(this));

        backButton = findViewById(R.id.backbutton);
        forwardButton = findViewById(R.id.forwardbutton);

        // The back and forward buttons get modes 3 and 4, and the two buttons below get 0 and 1.
        backButton.setOnClickListener(new AddNewMapClickListener(this, 3));
        forwardButton.setOnClickListener(new AddNewMapClickListener(this, 4));

        ImageView redirectBrowserButton = findViewById(R.id.openInChrome);

        redirectBrowserButton.setOnClickListener(new AddNewMapClickListener(this, 0));

        TextView addPageButton = findViewById(R.id.addThisPageURL);


        addPageButton.setOnClickListener(new AddNewMapClickListener(this, 1));

    }

    @Override
    public final void onPause() {
        // Each unregister here pairs with the register in onResume, which runs again every time
        // the activity comes back to the front.
        super.onPause();
        // Unregister the receiver when the activity is paused
        this.unregisterReceiver(downloadReceiver);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Register the receiver when the activity is resumed
        this.registerReceiver(downloadReceiver, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));

    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Both helpers opened in onCreate are closed here, the adapter's one first.
        adapter.database.close();
        databaseHelper.close();
    }

}
