/*
 * Shows a sticker picker screen: a side drawer listing sticker categories in a RecyclerView, and a
 * grid of stickers for the chosen category, with count, top, back and DIY add and delete controls.
 * Each control is wired to a listener object built with this activity. Launch extras set the
 * category, start index and remove mode, and these must be read before initViews builds the
 * adapters from them. One-time flags in MenuPrefs gate first-run behavior. The chosen stickers
 * return to the caller through StickerResultHolder plus a result intent with code 4098, either
 * directly or after a cutout step.
 */
package com.lorvevio.photocollagemaker.picturecollage.collage.newsticker.activity;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.collection.ArrayMap;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvevio.photocollagemaker.picturecollage.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import unnamed.AddDiyClickListener;
import unnamed.BackClickListener;
import unnamed.BaseActivity;
import unnamed.DeleteClickListener;
import unnamed.FirstRunTaskOne;
import unnamed.FirstRunTaskTwo;
import unnamed.CollageItem;
import unnamed.GridItemAdapter;
import unnamed.MenuAdapter;
import unnamed.MenuItemListener;
import unnamed.MenuPrefs;
import unnamed.MenuScrollListener;
import unnamed.OpenMenuClickListener;
import unnamed.StickerResultHolder;
import unnamed.SelectedClickListener;
import unnamed.StickerAdapterListener;
import unnamed.StickerDrawerListener;
import unnamed.StickerManager;
import unnamed.StickerMenuItemClickListener;
import unnamed.StickerType;
import unnamed.TopClickListener;

public class StickerMenuActivity extends BaseActivity {

    /**
     * Sticker selection state, read through the static getters below and handed to
     * finishWithSelection; nothing in this class fills or clears either collection.
     */
    public List<String> selectedStickers = new ArrayList<>();
    public Map<String, CollageItem> selectedStickerMap = new ArrayMap<>();
    /**
     * Set once in onCreate from the default locale's language code, for example "en"; this class
     * never reads it afterwards.
     */
    public String language;
    /**
     * 当前选中的Index
     */
    public int stickerIndex;

    /**
     * Category from the launch intent; it may be null, in which case the frame background and grid
     * column count keep their layout values and no flag is saved.
     */
    public StickerType stickerType;

    public DrawerLayout contentDrawer;
    public GridView stickerGrid;
    public FrameLayout topButton;
    public FrameLayout openMenuButton;
    public FrameLayout addDiyButton;
    public FrameLayout deleteButton;
    public TextView selectedNumberText;
    public RecyclerView menuList;

    public MenuAdapter menuAdapter;
    public GridItemAdapter stickerAdapter;
    /**
     * Created with the no-argument constructor while the activity is constructed, so it posts to
     * the main thread's looper; it carries the delayed first-run tasks.
     */
    public Handler handler = new Handler();
    /**
     * The initial true is always overwritten in onCreate by the "remove" extra, which defaults to
     * false.
     */
    public boolean removeMode = true;

    /**
     * Each static getter returns the given activity's field as it stands, so view and adapter
     * getters return null until initViews has run, and the adapter getters return null again after
     * onDestroy.
     */
    public static FrameLayout getOpenMenuButton(StickerMenuActivity activity) {
        return activity.openMenuButton;
    }

    public static FrameLayout getTopButton(StickerMenuActivity activity) {
        return activity.topButton;
    }

    public static FrameLayout getAddDiyButton(StickerMenuActivity activity) {
        return activity.addDiyButton;
    }

    public static FrameLayout getDeleteButton(StickerMenuActivity activity) {
        return activity.deleteButton;
    }

    public static MenuAdapter getMenuAdapter(StickerMenuActivity activity) {
        return activity.menuAdapter;
    }

    public static RecyclerView getMenuList(StickerMenuActivity activity) {
        return activity.menuList;
    }

    public static GridView getStickerGrid(StickerMenuActivity activity) {
        return activity.stickerGrid;
    }

    public static StickerType getStickerType(StickerMenuActivity activity) {
        return activity.stickerType;
    }

    public static int getStickerIndex(StickerMenuActivity activity) {
        return activity.stickerIndex;
    }

    public static GridItemAdapter getStickerAdapter(StickerMenuActivity activity) {
        return activity.stickerAdapter;
    }

    /**
     * Returns the live list, not a copy, under a raw type, so changes made through it alter this
     * activity's selection.
     */
    public static List getSelectedStickers(StickerMenuActivity activity) {
        return activity.selectedStickers;
    }

    public static Map getSelectedStickerMap(StickerMenuActivity activity) {
        return activity.selectedStickerMap;
    }

    public static TextView getSelectedNumberText(StickerMenuActivity activity) {
        return activity.selectedNumberText;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sticker_menu);
        // Obtains the StickerManager for this context before any view is built; onDestroy releases
        // it.
        StickerManager.getInstance(this);

        stickerType = (StickerType) getIntent().getSerializableExtra("StickerTypeEnum");
        // Apart from a null type, HALLOWEEN and WEDDING are the only categories whose visit flag
        // is not recorded under the type's key.
        if (stickerType != null && stickerType != StickerType.HALLOWEEN && stickerType != StickerType.WEDDING) {
            saveStickerFlag(stickerType.getKey());
        }
        stickerIndex = getIntent().getIntExtra("stickerIndex", 0);
        removeMode = getIntent().getBooleanExtra("remove", false);

        language = Locale.getDefault().getLanguage();

        // markFirstTime runs first, so "hdiy" is recorded on the first launch even when removeMode
        // is false; only when both hold does the menu start at index 1.
        if (markFirstTime("hdiy") && removeMode) {
            stickerIndex = 1;
        }

        // Runs after stickerType, stickerIndex and removeMode are set, because the color switch,
        // both adapters and the initial selection read them.
        initViews();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Only the DIY category shows the add and delete buttons; this is re-evaluated on every
        // start, after initViews has created the buttons.
        if (stickerType == StickerType.DIY) {
            addDiyButton.setVisibility(View.VISIBLE);
            deleteButton.setVisibility(View.VISIBLE);
        } else {
            addDiyButton.setVisibility(View.GONE);
            deleteButton.setVisibility(View.GONE);
        }
    }

    public final void markMenuShown(String key) {
        // Stores the string "1" under key in the "menu" group, the exact value markFirstTime tests
        // for.
        MenuPrefs.put(this, "menu", key, "1");
    }

    @Override
    public void onResume() {
        super.onResume();
        onBaseResume();
        // The first resume with the "first" flag unset posts two tasks on the main-thread handler,
        // 600 ms and 1600 ms later; the flag is then set, so they are not posted again.
        if (markFirstTime("first")) {
            handler.postDelayed(new FirstRunTaskOne(this), 600);
            handler.postDelayed(new FirstRunTaskTwo(this), 1600);
        }
    }

    //此键在menu中值为1则return false已显示，否则记为1并返回true未显示
    public final boolean markFirstTime(String key) {
        // Reading and writing are separate steps: two calls with the same key return true and then
        // false, and the second call writes nothing.
        if ("1".equals(MenuPrefs.get(this, "menu", key))) {
            return false;
        }
        markMenuShown(key);
        return true;
    }

    public final void saveStickerFlag(String stickerName) {
        // Records a boolean true under stickerName in the group named by
        // StickerActivity.STICKER_KEY, unlike the "1" strings used by the menu flags.
        MenuPrefs.put(this, StickerActivity.STICKER_KEY, stickerName, true);
    }

    public final void initViews() {
        // Must run after setContentView; each findViewById result is cast without a null check, so
        // the layout has to contain every listed id.
        topButton = (FrameLayout) findViewById(R.id.btn_top);
        contentDrawer = (DrawerLayout) findViewById(R.id.contentDrawer);
        stickerGrid = (GridView) findViewById(R.id.sticker_grid);
        FrameLayout back = (FrameLayout) findViewById(R.id.btn_back_menu);
        FrameLayout selected = (FrameLayout) findViewById(R.id.btn_selected);
        selectedNumberText = (TextView) findViewById(R.id.txt_selected_number);
        menuList = (RecyclerView) findViewById(R.id.menu_list);
        openMenuButton = (FrameLayout) findViewById(R.id.btn_open_menu);
        addDiyButton = (FrameLayout) findViewById(R.id.btn_add_diy);
        deleteButton = (FrameLayout) findViewById(R.id.btn_delete);

        // Each named category picks a background color for the frame view and a grid column count;
        // other non-null types take the default branch, and a null type skips both.
        if (stickerType != null) {
            switch (stickerType) {
                case NEWYEAR:
                    findViewById(R.id.frame).setBackgroundColor(Color.parseColor("#ff6779"));
                    stickerGrid.setNumColumns(2);
                    break;
                case CHRISTMAS:
                    findViewById(R.id.frame).setBackgroundColor(Color.parseColor("#f4f4f4"));
                    stickerGrid.setNumColumns(3);
                    break;
                case HISTORY:
                    findViewById(R.id.frame).setBackgroundColor(Color.parseColor("#c7c7c7"));
                    stickerGrid.setNumColumns(4);
                    break;
                case TEXT:
                    findViewById(R.id.frame).setBackgroundColor(Color.parseColor("#4ae8ba"));
                    stickerGrid.setNumColumns(3);
                    break;
                default:
                    findViewById(R.id.frame).setBackgroundColor(Color.parseColor("#f4f4f4"));
                    stickerGrid.setNumColumns(4);
                    break;
            }
        }

        stickerAdapter = new GridItemAdapter(this, stickerType);
        stickerGrid.setAdapter(stickerAdapter);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        menuList.setLayoutManager(linearLayoutManager);
        menuAdapter = new MenuAdapter(this, removeMode);
        // An index of -1 leaves the menu with no preselected item and no scroll; the selection is
        // set before the adapter is attached, so the first bind already sees it.
        if (stickerIndex != -1) {
            menuAdapter.setSelectedPosition(stickerIndex);
        }
        menuList.setAdapter(menuAdapter);
        if (stickerIndex != -1) {
            menuList.scrollToPosition(stickerIndex);
        }
        // Listeners are attached last, once every view and adapter field reachable through this
        // activity has been assigned.
        menuList.addOnScrollListener(new MenuScrollListener(this));
        topButton.setOnClickListener(new TopClickListener(this));

        menuAdapter.setItemListener(new MenuItemListener(this));

        openMenuButton.setOnClickListener(new OpenMenuClickListener(this));

        contentDrawer.addDrawerListener(new StickerDrawerListener(this));

        stickerGrid.setOnItemClickListener(new StickerMenuItemClickListener(this));
        addDiyButton.setOnClickListener(new AddDiyClickListener(this));
        stickerAdapter.setSelectionListener(new StickerAdapterListener(this));
        deleteButton.setOnClickListener(new DeleteClickListener(this));

        selected.setOnClickListener(new SelectedClickListener(this));

        back.setOnClickListener(new BackClickListener(this));
    }

    /**
     * The selection travels through static StickerResultHolder fields, not intent extras. Copies are
     * stored so later edits to the caller's collections do not change the result.
     */
    public void finishWithSelection(List<String> selectedStickers, Map<String, CollageItem> selectedStickerMap) {
        // Result code 4098 is also used by the non-OK path in onActivityResult, but only this path
        // replaces the StickerResultHolder fields.
        Intent intent = new Intent();
        intent.putExtra("StickerTypeEnum", stickerType);
        intent.putExtra("stickerIndex", stickerIndex);
        StickerResultHolder.stickerNames = new ArrayList<>(selectedStickers);
        StickerResultHolder.stickerMap = new HashMap<>(selectedStickerMap);
        setResult(4098, intent);
        finish();
    }

    public boolean isScrolledToBottom(RecyclerView listView) {
        if (listView == null) {
            return false;
        }

        // Compares the visible extent plus the scroll offset with the total range: with a range of
        // 1000 and an extent of 400, an offset of 600 returns true and 599 returns false.
        if (listView.computeVerticalScrollExtent() + listView.computeVerticalScrollOffset() >= listView.computeVerticalScrollRange()) {
            return true;
        }

        return false;
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // An OK result for request code 9 carries an image Uri, which is passed as a string to
        // CutoutActivity; that activity's result returns with request code 4098. OK results for
        // any other request code, 4098 included, are ignored here.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 9:
                    Uri uri = data.getData();
                    if (uri != null) {
                        Intent intent = new Intent(this, CutoutActivity.class);
                        intent.putExtra("uri", uri.toString());
                        startActivityForResult(intent, 4098);
                    } else {
                        Toast.makeText(getApplicationContext(), "The image does not exist!", Toast.LENGTH_LONG).show();
                    }
                    break;
                default:
                    break;
            }
        } else {
            // Non-OK results without data are ignored. A non-OK 4098 result with data closes this
            // screen with type and index only, and StickerResultHolder is left untouched.
            if (data == null) {
                return;
            }
            if (requestCode == 4098) {
                Intent intent = new Intent();
                intent.putExtra("StickerTypeEnum", stickerType);
                intent.putExtra("stickerIndex", stickerIndex);
                setResult(4098, intent);
                finish();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null checks cover an onDestroy that runs before initViews created the adapters, and
        // clearing the fields makes the static getters return null afterwards.
        if (stickerAdapter != null) {
            stickerAdapter.recycleImages();
            stickerAdapter = null;
        }

        if (menuAdapter != null) {
            menuAdapter.release();
            menuAdapter = null;
        }

        // Releases the manager returned by StickerManager.getInstance, after both adapters have
        // been released.
        StickerManager.getInstance(this).release();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back finishes without setting a result, so the caller receives the default canceled
        // result with no data; every key returns false, and none reaches the superclass handler.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            return false;
        } else {
            return false;
        }
    }

}
