/*
 * Holds a fixed list of nineteen filter items, built once in order from a "no filter" entry
 * through the tone filters. It is reached through a lazily created static instance and serves the
 * list by position through the ItemAdapter methods.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * Singleton list of the filter items.
 */
public class FilterManager implements ItemAdapter{
    /**
     * Created on the first getInstance call; the Context passed later is ignored.
     */
    public static FilterManager instance;
    public List<FilterItem> filters = new ArrayList<>();
    public Context context;

    /**
     * List order is the adapter position order, so names f0 to f18 match positions 0 to 18.
     */
    public FilterManager(Context context){
        this.context = context;
        this.filters.add(this.createFilter("f0", FilterType.NOFILTER, "-"));
        this.filters.add(this.createFilter("f1", FilterType.TONE_YOUNG, "A1"));
        this.filters.add(this.createFilter("f2", FilterType.TONE_WARM, "A2"));
        this.filters.add(this.createFilter("f3", FilterType.TONE_NATURAL, "A3"));
        this.filters.add(this.createFilter("f4", FilterType.TONE_ROMANCE, "A4"));

        this.filters.add(this.createFilter("f5", FilterType.TONE_PURE, "A5"));
        this.filters.add(this.createFilter("f6", FilterType.TONE_TIME, "A6"));
        this.filters.add(this.createFilter("f7", FilterType.TONE_MORNING, "A7"));
        this.filters.add(this.createFilter("f8", FilterType.TONE_ONCE, "A8"));
        this.filters.add(this.createFilter("f9", FilterType.TONE_CUPCAKE, "A9"));

        this.filters.add(this.createFilter("f10", FilterType.TONE_FROYO, "A10"));
        this.filters.add(this.createFilter("f11", FilterType.TONE_ECLAIR, "A11"));
        this.filters.add(this.createFilter("f12", FilterType.TONE_APPLE, "A12"));
        this.filters.add(this.createFilter("f13", FilterType.TONE_CHERRY, "A13"));
        this.filters.add(this.createFilter("f14", FilterType.TONE_COCONUT, "A14"));

        this.filters.add(this.createFilter("f15", FilterType.TONE_PINK, "A15"));
        this.filters.add(this.createFilter("f16", FilterType.TONE_YELLOW, "A16"));
        this.filters.add(this.createFilter("f17", FilterType.TONE_HULK, "A17"));
        this.filters.add(this.createFilter("f18", FilterType.TONE_BLUE, "A18"));
    }

    public static FilterManager getInstance(Context context){
        if(instance == null){
            instance = new FilterManager(context);
        }

        return instance;
    }

    /**
     * Returns the first position whose item has the given type; a type not in the list yields 0,
     * the same as NOFILTER.
     */
    public int indexOf(FilterType filterType){
        int index = 0;

        for(int i = 0; i < this.filters.size(); ++i){
            if(this.filters.get(i).getFilterType() == filterType){
                index = i;
                break;
            }
        }

        return index;
    }

    /**
     * Every item starts enabled with position -1 and the FILTERED asset type, and gets this
     * manager's Context.
     */
    public FilterItem createFilter(String name, FilterType filterType, String labelString){
        FilterItem item = new FilterItem();
        item.setContext(this.context);
        item.setName(name);
        item.setAssetType(BaseImageItem.AssetType.FILTERED);
        item.setFilterType(filterType);
        item.setEnabled(true);
        item.setPosition(-1);
        item.setLabel(labelString);
        return item;
    }

    @Override
    public BaseImageItem getItem(int position){
        return this.filters.get(position);
    }

    @Override
    public int getCount(){
        return this.filters.size();
    }

    /**
     * Items are recycled but stay in the list.
     */
    public void recycleAll(){
        if(this.filters != null){
            for(FilterItem item : this.filters){
                item.recycle();
            }
        }
    }
}
