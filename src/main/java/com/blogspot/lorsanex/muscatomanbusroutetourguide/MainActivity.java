/*
 * Lists the saved maps from the maintable table, newest DATETIMEINT first, beside a navigation
 * drawer, a share action, a card that opens AddNewMap and an ad banner started after a consent
 * check. loadMaps clears and refills the shared mapList from a fresh database helper and
 * reattaches mapAdapter. It runs in onCreate, on every onResume and after each context-menu
 * action, so changes made in other screens show up on return. onContextItemSelected takes the map
 * from the adapter's selectedPosition, then deletes its row (item 0) or opens a rename dialog
 * (item 1). Ads load at most once, guarded by adsInitialized.
 */
package com.blogspot.lorsanex.muscatomanbusroutetourguide;

import android.app.ActionBar;
import android.app.AlertDialog;
import android.content.Intent;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import c4.b0_2;
import c4.c_2;
import c4.u0_2;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.material.navigation.NavigationView;

import database.MapDatabaseHelper;

import downloads.DialogCancelListener;

import e2.f_2;
import e2.n_2;

import f.b1_2;
import f.g_2;
import f.r_2;

import handlers.AdsInitListener;
import handlers.ConsentErrorListener;
import handlers.RenameMapListener;

import i1.k_2;

import java.util.ArrayList;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

import k.c4_2;

import maps.MapItem;
import maps.MapListAdapter;

import v4.a_2;

import x5.u_2;

public class MainActivity extends r_2 implements a_2 {

    public DrawerLayout drawerLayout;
    public g_2 drawerToggle;
    /**
     * Static and set in onCreate, so it stays null until this activity has been created.
     */
    public static String packageName;
    public RecyclerView mapRecycler;
    public MapListAdapter mapAdapter;
    public AdView adView;
    public u0_2 consentInfo;
    public final AtomicBoolean adsInitialized = new AtomicBoolean(false);
    public final ArrayList mapList = new ArrayList();

    public final void initAds() {
        // getAndSet returns the old value, so only the first call sees false and goes on. Every
        // later call, from any thread, returns here.
        if (adsInitialized.getAndSet(true)) {
            return;
        }
        MobileAds.a(this, new AdsInitListener());
        f_2 adRequestBuilder = new f_2(13);
        t2.f_2 adRequest = new t2.f_2(adRequestBuilder);
        adView.a(adRequest);
    }

    // When user long click on the item it will load the context menu item
    @Override
    public final boolean onContextItemSelected(MenuItem item) {
        // This index is used directly on mapList, which is the adapter's items list, so the two
        // must stay in the same order.
        int mapItemIndex = mapAdapter.selectedPosition;

        // Each context action opens its own helper and closes it after the switch.
        SQLiteOpenHelper sqLiteOpenHelper = new MapDatabaseHelper(this);
        SQLiteDatabase sqLiteDatabase = null;
        try {
            sqLiteDatabase = sqLiteOpenHelper.getWritableDatabase();
        } catch (SQLException e) {
            e.printStackTrace();
        }

        switch (item.getItemId()) {

            case 0:

                System.out.println("tran 0 " + mapItemIndex);
                // The where clause is built from the int id, for example _id=7.
                sqLiteDatabase.delete("maintable",
                        "_id=" + ((MapItem) mapList.get(mapItemIndex)).id, null);
                break;

            case 1:
                System.out.println("tran 1 " + mapItemIndex);

                AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
                alertDialogBuilder.setTitle("Change your map name");

                alertDialogBuilder.setMessage("Edit your map name ");

                final EditText editText = new EditText(this);
                editText.setText(((MapItem) mapList.get(mapItemIndex)).title);

                alertDialogBuilder.setView(editText);

                // show() does not wait, so the refresh at the end of this method runs before the
                // user answers the dialog.
                alertDialogBuilder.setPositiveButton("Yes", new RenameMapListener(this, editText, mapItemIndex));
                alertDialogBuilder.setNegativeButton("Cancel", new DialogCancelListener(1, this));
                AlertDialog alertDialog = alertDialogBuilder.create();
                alertDialog.show();

                break;
        }

        try {
            sqLiteOpenHelper.close();
        } catch (SQLException e) {
            e.printStackTrace();
        }

        mapAdapter.a.b();
        // Reloading from the table makes a deleted row drop out of the list right away.
        loadMaps();

        return super.onContextItemSelected(item);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // Stored in a static field, so other code can read it without a Context once this has run.
        packageName = getApplicationContext().getPackageName();

        adView = findViewById(R.id.adView);


        // Request a consent information update
        e5.b_2 params = new e5.b_2();
        params.a = false;
        params.b = null;
        params.c = null;
        u0_2 consentHelper = (u0_2) c_2.a(this).h.h();
        this.consentInfo = consentHelper;
        o0.d_2 successListener = new o0.d_2(this);
        ConsentErrorListener errorListener = new ConsentErrorListener();
        synchronized (consentHelper.c) {
            consentHelper.d = true;
        }
        v1.l_2 requestRunner = consentHelper.b;
        ((Executor) requestRunner.e).execute(new n_2(requestRunner, this, params, successListener, errorListener));
        // Ads may start here right away. The adsInitialized guard in initAds turns any later call
        // into a no-op.
        if (consentInfo.a()) {
            initAds();
        }

        this.drawerLayout = findViewById(R.id.my_drawer_layout);

        this.drawerToggle = new g_2(this, this.drawerLayout);

        // Register the toggle as a drawer listener
        if (this.drawerLayout.A == null) {
            // The listener list is created on demand before the toggle is added to it.
            this.drawerLayout.A = new ArrayList<>();
        }
        this.drawerLayout.A.add(this.drawerToggle);

        // Sync the toggle indicator with the drawer state
        DrawerLayout toggleDrawer = this.drawerToggle.b;
        // The indicator is drawn fully open (1.0) only when the start drawer is open.
        View startDrawer = toggleDrawer.e(Gravity.START);
        this.drawerToggle.a(startDrawer != null && DrawerLayout.n(startDrawer) ? 1.0F : 0.0F);
        View startDrawerView = toggleDrawer.e(Gravity.START);
        int contentDescription = startDrawerView != null && DrawerLayout.n(startDrawerView)
                ? this.drawerToggle.e : this.drawerToggle.d;
        f.c_2 toggleDelegate = this.drawerToggle.a;
        // The flag set below keeps this warning from being logged more than once.
        if (!this.drawerToggle.f && !toggleDelegate.k()) {
            Log.w("ActionBarDrawerToggle",
                    "DrawerToggle may not show up because NavigationIcon is not visible. You may need to call actionbar.setDisplayHomeAsUpEnabled(true);");
            this.drawerToggle.f = true;
        }
        toggleDelegate.f(this.drawerToggle.c, contentDescription);

        // Show the home-as-up button in the action bar
        b1_2 actionBar = m();
        // Worked example: if toolbar.b is 10, then 10 & ~4 is still 10 and OR-ing
        // DISPLAY_HOME_AS_UP (4) gives 14. A value that is already 14 stays 14.
        c4_2 toolbar = (c4_2) actionBar.i;
        actionBar.l = true;
        // Sets just the display-home-as-up bit and keeps the toolbar's other display flags.
        toolbar.a(ActionBar.DISPLAY_HOME_AS_UP | (toolbar.b & ~ActionBar.DISPLAY_HOME_AS_UP));

        NavigationView drawerNavView = findViewById(R.id.navigation_view);
        // Drawer item taps come back to onNavigationItemSelected in this class.
        drawerNavView.setNavigationItemSelectedListener(this);

        CardView addNewMapButton = findViewById(R.id.addNewMap);
        addNewMapButton.setOnClickListener(view -> {
            Intent intent = new Intent(MainActivity.this, AddNewMap.class);
            startActivity(intent);

        });

        mapRecycler = findViewById(R.id.mRecycler);

        mapRecycler.setLayoutManager(new LinearLayoutManager(LinearLayout.VERTICAL));
        mapRecycler.setItemAnimator(new k_2());
        // A long press on the list leads to onContextItemSelected.
        registerForContextMenu(mapRecycler);

        MapListAdapter adapter = new MapListAdapter();
        adapter.context = this;
        adapter.items = mapList;
        // The adapter gets its own helper, which is closed in onDestroy. loadMaps and
        // onContextItemSelected open and close separate ones.
        adapter.database = new androidx.activity.result.c_2(this);
        adapter.database.H();
        mapAdapter = adapter;

        loadMaps();


    }

    @Override
    public final boolean onNavigationItemSelected(MenuItem item) {
        // Only the share item does anything. Returning true for every item tells NavigationView to
        // show it as selected.
        if (item.getItemId() == R.id.nav_share) {
            u_2.t(this);
        }
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        g_2 toggle = this.drawerToggle;
        // The home (up) button is passed to the drawer toggle. Share is handled and consumed here,
        // and anything else goes to the superclass.
        if (item != null && item.getItemId() == android.R.id.home) {
            toggle.b();
        } else if (item != null && item.getItemId() == R.id.nav_share) {
            u_2.t(this);
            System.out.println("share this app, tran");
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    public final void loadMaps() {
        mapList.clear();
        SQLiteOpenHelper sqLiteOpenHelper = new MapDatabaseHelper(this);
        SQLiteDatabase sqLiteDatabase = null;

        try {
            sqLiteDatabase = sqLiteOpenHelper.getWritableDatabase();
        } catch (SQLException e) {
            e.printStackTrace();
        }

        String[] columns = new String[]{"_id", "FILE_NAME", "TITLE", "MAPICON", "COLORID"};

        // MapViewActivity writes the current time in seconds to DATETIMEINT each time a map is
        // opened, so the most recently opened maps come first.
        Cursor mapCursor = sqLiteDatabase.query("maintable", columns, null, null, null, null, "DATETIMEINT DESC");

        while (mapCursor.moveToNext()) {
            // Get the values of the columns for the current row:
            int id = mapCursor.getInt(mapCursor.getColumnIndex("_id"));

            String fileName = mapCursor.getString(mapCursor.getColumnIndex("FILE_NAME"));
            String titleName = mapCursor.getString(mapCursor.getColumnIndex("TITLE"));

            String iconFileName = mapCursor.getString(mapCursor.getColumnIndex("MAPICON"));
            // A row with a null or empty MAPICON gets the default image name.
            if (iconFileName == null || iconFileName.isEmpty()) {
                iconFileName = "atraveldata.jpg";
            }

            // Math.random() * 16777215 truncates to 0..16777214, and OR-ing 0xFF << 24 makes the
            // color fully opaque. For example, 0.5 gives 8388607 (0x7FFFFF), which becomes
            // 0xFF7FFFFF. A new color is picked on every reload.
            int rcolor = (int) (Math.random() * 16777215) | (0xFF << 24);

            MapItem item = new MapItem();
            item.id = id;
            item.title = titleName;
            item.icon = iconFileName;
            item.color = rcolor;

            mapList.add(item);
        }
        mapCursor.close();

        // Setting the adapter again makes the RecyclerView rebind from the refilled mapList.
        mapRecycler.setAdapter(mapAdapter);

        try {
            sqLiteOpenHelper.close();
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }
    @Override
    public final void onResume() {
        super.onResume();
        b0_2.a(this);
        // Reloading on every resume picks up maps added, renamed or reordered in other screens.
        loadMaps();

    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Only the adapter's helper lives as long as the activity. The others are closed where
        // they are opened.
        mapAdapter.database.close();
    }


}
