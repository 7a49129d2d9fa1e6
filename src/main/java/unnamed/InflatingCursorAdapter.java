/*
 * Cursor adapter for this abstract base that creates list item views and drop-down views by
 * inflating layout resources through a LayoutInflater fetched once in the constructor.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class InflatingCursorAdapter extends BaseCursorAdapter {
    public int mDropDownLayout;
    public LayoutInflater mInflater;
    public int mLayout;

    @Deprecated
    public InflatingCursorAdapter(Context context, int layout, Cursor c, boolean autoRequery) {
        super(context, c, autoRequery);
        mLayout = layout;
        // The drop-down layout starts equal to the item layout and can be changed later through
        // its public field.
        mDropDownLayout = layout;
        mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public View newView(Context context, Cursor cursor, ViewGroup parent) {
        // attachToRoot is false, so the parent only supplies layout params and the list adds the
        // child itself.
        return mInflater.inflate(mLayout, parent, false);
    }

    @Override
    public View newDropDownView(Context context, Cursor cursor, ViewGroup parent) {
        return mInflater.inflate(mDropDownLayout, parent, false);
    }
}
