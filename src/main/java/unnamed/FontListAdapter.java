/*
 * Adapter over TextPanel's shared typeface list; the selected typeface decides the row colours. A
 * tap updates both the edited text and the selection.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.lorvevio.photocollagemaker.picturecollage.collage.lib.instatextview.edit.TextFixedView;

/**
 * One row per typeface of the font list, with a sample in that typeface; the selected one is
 * marked, and a tap sets it on the edited text.
 */
public class FontListAdapter extends BaseAdapter {
    public final Context context;
    public TextFixedView textView;
    /**
     * Compared by reference, so the highlight needs the same Typeface object that is in the list.
     */
    public Typeface selectedTypeface;

    public FontListAdapter(Context context) {
        this.context = context;
    }

    public void setTextView(TextFixedView textView) {
        this.textView = textView;
    }

    public void setSelectedTypeface(Typeface typeface) {
        this.selectedTypeface = typeface;
        // The list is redrawn so the colours follow the new selection.
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return TextPanel.getTfList().size();
    }

    @Override
    public Object getItem(int position) {
        return TextPanel.getTfList().get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Reused rows are re-labelled and re-styled in full, so nothing from their old position
        // remains.
        TextView row = convertView == null ? new TextView(context) : (TextView) convertView;
        Typeface typeface = (Typeface) getItem(position);
        // Labels are one-based: position 0 shows "Font 1".
        row.setText("Font " + (position + 1));
        row.setTypeface(typeface);
        row.setTextSize(22);
        row.setPadding(30, 16, 30, 16);
        // The selected row is drawn pink, every other row white.
        row.setTextColor(typeface == selectedTypeface ? Color.rgb(255, 58, 127) : Color.WHITE);
        // The listener is set again on each bind because rows are reused; setTextView must be
        // called before any tap, or textView is null.
        row.setOnClickListener(v -> {
            textView.setTypeface(typeface);
            setSelectedTypeface(typeface);
        });
        return row;
    }
}
