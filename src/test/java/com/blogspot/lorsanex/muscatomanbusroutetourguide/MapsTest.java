/*
 * Robolectric tests that drive the app end to end. Helpers seed maintable rows or files in the
 * public Downloads folder, start MainActivity, click list rows and build the next activity from
 * the intent that was started, so extras such as _id pass through as they do in the app. Tests
 * then assert on list titles, dialogs, WebView shadows, DownloadManager requests and shared
 * intents. Row positions follow from DATETIMEINT: the sample row has 0, seeded rows have 100, and
 * open uses a time ahead of now.
 */
package com.blogspot.lorsanex.muscatomanbusroutetourguide;

import static android.app.AlertDialog.BUTTON_NEGATIVE;
import static android.app.AlertDialog.BUTTON_POSITIVE;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;

import database.MapDatabaseHelper;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class MapsTest {

    /**
     * Goes through its own helper before any activity starts, so the row is present when
     * MainActivity loads; the title is the file name.
     */
    static void insertMap(String fileName, long time) {
        new MapDatabaseHelper(RuntimeEnvironment.getApplication()).getWritableDatabase().execSQL(
                "INSERT INTO maintable (FILE_NAME, TITLE, DATETIMEINT) VALUES (?, ?, ?)", new Object[]{fileName, fileName, time});
    }

    /**
     * Writes into Downloads/<package>, the folder MapDownloadListener targets, because nothing is
     * really downloaded under Robolectric.
     */
    static void download(String name, String pdf) throws Exception {
        File folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS),
                RuntimeEnvironment.getApplication().getPackageName());
        folder.mkdirs();
        Files.write(new File(folder, name).toPath(), pdf.getBytes());
    }

    static MainActivity home() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /**
     * Works because the stub RecyclerView keeps one child view per item, in list order.
     */
    static String title(MainActivity home, int row) {
        return ((TextView) home.mapRecycler.getChildAt(row).findViewById(android.R.id.text1)).getText().toString();
    }

    /**
     * Replays the last intent started by from, so the new activity receives the same extras.
     */
    static <T extends Activity> T next(Activity from, Class<T> type) {
        return Robolectric.buildActivity(type, shadowOf(from).getNextStartedActivity()).setup().get();
    }

    static MapViewActivity tap(int row) {
        MainActivity home = home();
        home.mapRecycler.getChildAt(row).performClick();
        return next(home, MapViewActivity.class);
    }

    /**
     * A time 1000 s past now keeps this row first, even ahead of rows stamped with the current
     * time.
     */
    static MapViewActivity open(String fileName) {
        insertMap(fileName, System.currentTimeMillis() / 1000L + 1000L);
        return tap(0);
    }

    static AddNewMap addNewMap() {
        MainActivity home = home();
        home.findViewById(R.id.addNewMap).performClick();
        return next(home, AddNewMap.class);
    }

    /**
     * Idling the main looper runs the work posted by the click before the caller asserts.
     */
    static void press(int button) {
        ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The long click records the row in selectedPosition; item 0 is Delete and 1 is Rename, as
     * MapListAdapter adds them.
     */
    static void menu(MainActivity home, int row, int item) {
        home.mapRecycler.getChildAt(row).performLongClick();
        home.onContextItemSelected(new RoboMenuItem(item));
    }

    /**
     * A chooser intent wraps the real ACTION_SEND intent in EXTRA_INTENT.
     */
    static void assertShared(Activity activity) {
        Intent send = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith("?id=" + activity.getPackageName()));
    }

    @Test
    public void homeListsNewestFirst() {
        // 100 is newer than the sample row's 0, so newer.pdf comes first.
        insertMap("newer.pdf", 100);
        MainActivity home = home();
        assertEquals("newer.pdf", title(home, 0));
        assertEquals("Sample route map", title(home, 1));
    }

    @Test
    public void tappedBundledPdfLoadsAndMovesToTop() {
        insertMap("other.pdf", 100);
        // other.pdf starts first; opening the sample row must show its one page and move it to the
        // top.
        assertEquals(1, tap(1).pdfView.getPageCount());
        assertEquals("Sample route map", title(home(), 0));
    }

    @Test
    public void missingPdfCancelKeepsRowYesRemovesIt() {
        MapViewActivity map = open("gone.pdf");
        // gone.pdf does not exist, so the map screen asks what to do. No keeps it open; Yes
        // deletes the row and finishes, leaving only the sample row.
        press(BUTTON_NEGATIVE);
        assertFalse(map.isFinishing());
        map = tap(0);
        press(BUTTON_POSITIVE);
        assertTrue(map.isFinishing());
        assertEquals(1, home().mapList.size());
    }

    @Test
    public void otherFilesLoadInWebViewWithProgress() {
        MapViewActivity map = open("atraveldata.jpg");
        ShadowWebView web = shadowOf((WebView) map.findViewById(R.id.webView));
        assertEquals("file:///android_asset/atraveldata.jpg", web.getLastLoadedUrl());
        // The clients ignore their view argument, so null is enough here.
        web.getWebChromeClient().onProgressChanged(null, 40);
        assertEquals("Loading 40%", map.pageLoadingText.getText().toString());
        web.getWebViewClient().onPageFinished(null, null);
        assertEquals(View.GONE, map.pageLoadingText.getVisibility());
    }

    @Test
    public void noteIsSavedAndShownAgain() {
        // Each setText makes d3_2 save NOTE; the second tap builds a fresh activity that must read
        // the note back.
        tap(0).noteLayout.getEditText().setText("Bus 1 at eight");
        assertEquals("Bus 1 at eight", tap(0).noteLayout.getEditText().getText().toString());
    }

    @Test
    public void mapShareButtonAndBottomSheet() {
        MapViewActivity map = tap(0);
        map.findViewById(R.id.share_button).performClick();
        assertShared(map);
        // Two clicks expand and then collapse the sheet, turning the arrow to 180 and back to 0.
        map.bottomSheetLayout.performClick();
        assertEquals(180, map.bottomSheetArrow.getRotation(), 0);
        assertEquals(View.VISIBLE, map.noteLayout.getVisibility());
        map.bottomSheetLayout.performClick();
        assertEquals(0, map.bottomSheetArrow.getRotation(), 0);
        assertEquals(View.GONE, map.noteLayout.getVisibility());
    }

    @Test
    public void deleteRemovesTheLongPressedRow() {
        insertMap("kept.pdf", 100);
        MainActivity home = home();
        // kept.pdf (time 100) is row 0 and the sample is row 1, so deleting row 1 leaves only
        // kept.pdf.
        menu(home, 1, 0);
        assertEquals(1, home.mapRecycler.getChildCount());
        assertEquals("kept.pdf", title(home, 0));
    }

    @Test
    public void renameWithYesAndCancel() {
        MainActivity home = home();
        menu(home, 0, 1);
        ((EditText) shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getView()).setText("Route 1");
        press(BUTTON_POSITIVE);
        assertEquals("Route 1", title(home, 0));
        menu(home, 0, 1);
        ((EditText) shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getView()).setText("Route 2");
        // After No, a freshly built list still shows Route 1, proving that cancel wrote nothing.
        press(BUTTON_NEGATIVE);
        assertEquals("Route 1", title(home(), 0));
    }

    @Test
    public void homeButtonTogglesDrawerAndItsShareItemShares() {
        MainActivity home = home();
        View drawer = home.findViewById(R.id.navigation_view);
        // The stub drawer counts as open while it is visible, so two presses open and then close
        // it.
        shadowOf(home).clickMenuItem(android.R.id.home);
        assertTrue(DrawerLayout.n(drawer));
        shadowOf(home).clickMenuItem(android.R.id.home);
        assertFalse(DrawerLayout.n(drawer));
        ((ViewGroup) drawer).getChildAt(0).performClick();
        assertShared(home);
        shadowOf(home).clickMenuItem(R.id.nav_share);
        assertShared(home);
    }

    @Test
    public void consentStartsAdsOnce() {
        MainActivity home = home();
        assertTrue(home.adsInitialized.get());
        assertNotNull(home.adView.request);
        // Clearing the request and firing consent success again checks that a second call loads no
        // new ad.
        home.adView.request = null;
        new o0.d_2(home).onConsentInfoUpdateSuccess();
        assertNull(home.adView.request);
    }

    @Test
    public void addNewMapBrowsesAndNavigates() {
        AddNewMap add = addNewMap();
        assertEquals(0, add.fileList.getChildCount());
        ShadowWebView web = shadowOf(add.webView);
        assertEquals(add.getString(R.string.addMapURL), web.getLastLoadedUrl());
        web.getWebChromeClient().onProgressChanged(add.webView, 70);
        assertEquals("Loading 70%", add.loadingText.getText().toString());
        web.getWebViewClient().onPageFinished(add.webView, null);
        assertEquals(View.GONE, add.loadingText.getVisibility());
        // Two history entries give back and forward somewhere to go; each button must make exactly
        // one call.
        web.pushEntryToHistory("https://example.com/a");
        web.pushEntryToHistory("https://example.com/b");
        add.backButton.performClick();
        assertEquals(1, web.getGoBackInvocations());
        add.forwardButton.performClick();
        assertEquals(1, web.getGoForwardInvocations());
        add.findViewById(R.id.openInChrome).performClick();
        Intent browser = shadowOf(add).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals(add.webView.getUrl(), browser.getDataString());
        add.bottomSheetLayout.performClick();
        assertEquals(180, add.bottomSheetArrow.getRotation(), 0);
    }

    @Test
    public void addThisPageSavesItAndReturnsHome() {
        AddNewMap add = addNewMap();
        add.findViewById(R.id.addThisPageURL).performClick();
        assertTrue(add.isFinishing());
        // The saved entry is listed first under the start page URL.
        assertEquals(add.getString(R.string.addMapURL), title(home(), 0));
    }

    @Test
    public void downloadGoesToPackageFolderAndCompletionListsIt() throws Exception {
        AddNewMap add = addNewMap();
        MainActivity.packageName = null;
        shadowOf(add.webView).getDownloadListener().onDownloadStart("https://example.com/r/route.pdf", "", "",
                "application/pdf", 10);
        DownloadManager downloads = (DownloadManager) add.getSystemService(Activity.DOWNLOAD_SERVICE);
        // The shadow DownloadManager keeps the enqueued request, so its destination can be
        // checked.
        assertTrue(shadowOf(shadowOf(downloads).getRequest(add.downloadId)).getDestination().getPath()
                .endsWith(add.getPackageName() + "/route.pdf"));
        download("route.pdf", "<< /Type /Page >>");
        Intent complete = new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE);
        // A mismatched id must leave the list empty; the same intent then gets the right id, since
        // putExtra replaces the value.
        add.sendBroadcast(complete.putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, add.downloadId + 1));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, add.fileList.getChildCount());
        add.sendBroadcast(complete.putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, add.downloadId));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("route.pdf", ((TextView) add.fileList.getChildAt(0)).getText().toString());
    }

    @Test
    public void tappedDownloadedFileIsSavedAndLoadsFromDownloads() throws Exception {
        // The file exists before AddNewMap opens, so it is row 0 of that list; tapping it saves a
        // map and opens it.
        download("bus.pdf", "<< /Type /Pages >> << /Type /Page >> << /Type/Page >>");
        AddNewMap add = addNewMap();
        MainActivity.packageName = null;
        add.fileList.getChildAt(0).performClick();
        assertEquals(2, next(add, MapViewActivity.class).pdfView.getPageCount());
        assertEquals("bus.pdf", title(home(), 0));
    }
}
