/*
 * Shows a grid of magazine-style items in two staggered vertical columns, with a tab strip above
 * it. setupViews builds the grid, its adapter and the views the listeners act on, then passes the
 * activity to the tab, item, selection and scroll listeners. Those listeners read and change the
 * activity's state, such as the selected tab and the loaded flag, through the static accessors
 * below. onDestroy releases the adapter and detaches it from the grid.
 */
package com.lorvevio.photocollagemaker.picturecollage.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.lorvevio.photocollagemaker.picturecollage.R;
import com.lorvevio.photocollagemaker.picturecollage.application.CollageQuickApplication;
import com.lorvevio.photocollagemaker.picturecollage.widget.MagzineTabStripView;

import unnamed.BaseActivity;
import unnamed.DisplayUtil;
import unnamed.MagazineAdapter;
import unnamed.BackClickListener;
import unnamed.MagazineItemClickListener;
import unnamed.MagazineScrollListener;
import unnamed.MagazineSelectionListener;
import unnamed.MagazineTabListener;

public class SelectMagzineActivity extends BaseActivity{

    public StaggeredGridLayoutManager layoutManager;
    public RecyclerView gridView;
    public MagazineAdapter adapter;
    public MagzineTabStripView tabStripView;
    public View gradientHeadView;
    /**
     * Holds the index of the current tab, read and written by the listeners through getSelectedTab
     * and setSelectedTab.
     */
    public int selectedTab;
    public View topBar;
    /**
     * Starts false each time the activity is created. Only setLoaded changes it.
     */
    public boolean isLoaded = false;

    public final void setupViews() {

        ((TextView) findViewById(R.id.app_logo_txt)).setTypeface(CollageQuickApplication.typeface);

        findViewById(R.id.btn_back).setOnClickListener(new BackClickListener(this));

        gridView = (RecyclerView) findViewById(R.id.grid_view);
        layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        gridView.setLayoutManager(layoutManager);

        // The adapter gets the application context, not this activity.
        adapter = new MagazineAdapter(CollageQuickApplication.appContext);
        gridView.setAdapter(adapter);


        // The side padding is 1.5% of the screen width, truncated to an int. On a 1080-pixel
        // screen, 16.2 becomes 16 pixels on the left and right, and the top and bottom stay 0.
        int gridPadding = (int) (DisplayUtil.getScreenWidth(this) * 0.015f);

        gridView.setPadding(gridPadding, 0, gridPadding, 0);

        topBar = findViewById(R.id.top_bar);

        gradientHeadView = findViewById(R.id.gradient_head);

        tabStripView = (MagzineTabStripView) findViewById(R.id.magzine_tab);

        tabStripView.setListener(new MagazineTabListener(this));

        adapter.setItemClickListener(new MagazineItemClickListener(this));

        adapter.setSelectionListener(new MagazineSelectionListener(this));

        gridView.addOnScrollListener(new MagazineScrollListener(this));

    }

    public static View getTopBar(SelectMagzineActivity activity) {
        return activity.topBar;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_magzine);

        setupViews();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The adapter is released only if setupViews got far enough to create it.
        if (adapter != null) {
            adapter.release();
        }
        adapter = null;
        gridView.setAdapter(null);

        if (gridView != null) {
            gridView = null;
        }
    }

    public static int getSelectedTab(SelectMagzineActivity activity) {
        return activity.selectedTab;
    }

    /**
     * Returns the value it stored, so a caller can assign it and use it in one expression.
     */
    public static int setSelectedTab(SelectMagzineActivity activity, int value) {
        activity.selectedTab = value;
        return value;
    }

    public static View getGradientHeadView(SelectMagzineActivity activity) {
        return activity.gradientHeadView;
    }

    public static RecyclerView getGridView(SelectMagzineActivity activity) {
        return activity.gridView;
    }

    public static StaggeredGridLayoutManager getLayoutManager(SelectMagzineActivity activity) {
        return activity.layoutManager;
    }

    public static MagzineTabStripView getTabStripView(SelectMagzineActivity activity) {
        return activity.tabStripView;
    }

    public static boolean isLoaded(SelectMagzineActivity activity) {
        return activity.isLoaded;
    }

    public static boolean setLoaded(SelectMagzineActivity activity, boolean value) {
        activity.isLoaded = value;
        return value;
    }
}
