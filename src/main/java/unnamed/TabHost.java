/*
 * Builds the label preset chooser as a row of three numbered tabs above a ViewPager. Each page
 * lists up to four presets made by a fixed array of factories. Each preset row shows its text in
 * its own typeface, and a tap posts a ResultRunnable on the text panel's handler, which carries
 * the preset to the panel. The tabs and the pager are kept in fields and exposed through static
 * accessors for the tab click listeners.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.lorvevio.photocollagemaker.picturecollage.R;

/**
 * The label preset chooser: three tabs over three pages of presets. A tapped preset goes to the
 * text panel's label editor.
 */
public class TabHost extends LinearLayout {

    public final TextPanel textPanel;
    /**
     * Exactly three tabs; the adapter's page count is this length, so changing it changes the
     * number of pages too.
     */
    public final TextView[] tabs = new TextView[3];
    public final ViewPager viewPager;
    /**
     * Ten factories in display order; at four per page they fill pages 0 and 1 and put two entries
     * on page 2.
     */
    public final FontAssets.ItemFactory[] factories;

    public TabHost(Context context, TextPanel textPanel) {
        super(context);
        this.textPanel = textPanel;
        setOrientation(VERTICAL);
        setBackgroundColor(Color.WHITE);
        FontAssets assets = new FontAssets(context);
        factories = new FontAssets.ItemFactory[]{new HelloTextFactory(assets), new SunshineTextFactory(assets),
                new OnMyWayTextFactory(assets), new MissYouStickerFactory(assets), new CandyTimeBuilder(assets),
                new FontOverItemFactory(assets), new BeautifulTextFactory(assets), new NewYearTextLayerSource(assets),
                new NiceLifeStickerFactory(assets), new HolidayCheerFactory(assets)};
        LinearLayout tabRow = new LinearLayout(context);
        for (int i = 0; i < tabs.length; i++) {
            tabs[i] = new TextView(context);
            // Tabs are labelled 1, 2 and 3 from their index.
            tabs[i].setText(String.valueOf(i + 1));
            tabs[i].setGravity(android.view.Gravity.CENTER);
            tabs[i].setPadding(0, 20, 0, 20);
            tabs[i].setTextColor(Color.WHITE);
            tabs[i].setBackgroundResource(R.drawable.text_tab_bg);
            tabRow.addView(tabs[i], new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
        tabs[0].setOnClickListener(new FirstTabClickListener(this));
        tabs[2].setOnClickListener(new TabSelectClickListener(this));
        // The first tab starts selected, matching the pager's first page, 0.
        tabs[0].setSelected(true);
        addView(tabRow);
        viewPager = new ViewPager(context);
        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return tabs.length;
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int page) {
                LinearLayout list = new LinearLayout(getContext());
                list.setOrientation(VERTICAL);
                // Page p shows factories p*4 up to, but not including, min(length, p*4+4); for
                // example, page 2 covers indices 8 and 9 only.
                for (int i = page * 4; i < Math.min(factories.length, page * 4 + 4); i++) {
                    // create() runs each time a page is instantiated, so a page built again after
                    // destroyItem gets presets made anew.
                    TextDrawer preset = factories[i].create();
                    TextView item = new TextView(getContext());
                    item.setText(preset.getText());
                    item.setTypeface(preset.getTypeface());
                    item.setTextSize(24);
                    item.setTextColor(Color.BLACK);
                    item.setPadding(30, 20, 30, 20);
                    // Posted to the panel's handler, so the chosen preset is handled in a later
                    // message, not inside this click.
                    item.setOnClickListener(v -> textPanel.handler.post(new ResultRunnable(textPanel, preset)));
                    list.addView(item);
                }
                // The pager needs instantiateItem to add the view itself; the returned view is the
                // key that isViewFromObject compares and destroyItem removes.
                container.addView(list);
                return list;
            }

            @Override
            public void destroyItem(ViewGroup container, int page, Object object) {
                container.removeView((View) object);
            }
        });
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
    }

    /**
     * Deselects every tab, so no tab is left selected afterward.
     */
    public static void resetTabs(TabHost host) {
        for (TextView tab : host.tabs) {
            tab.setSelected(false);
        }
    }

    /**
     * Always returns the first tab, whichever page is showing.
     */
    public static View getTabView(TabHost host) {
        return host.tabs[0];
    }

    public static ViewPager getViewPager(TabHost host) {
        return host.viewPager;
    }
}
