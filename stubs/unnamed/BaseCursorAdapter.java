// Stand-in for a part of androidx cursoradapter, named by the bundled library internals in package unnamed.
package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.view.View;
import android.view.ViewGroup;

public abstract class BaseCursorAdapter {
    public BaseCursorAdapter(Context context, Cursor c, boolean autoRequery) {
    }

    public abstract View newView(Context context, Cursor cursor, ViewGroup parent);

    /**
     * Abstract here, while the androidx CursorAdapter defaults this to newView.
     */
    public abstract View newDropDownView(Context context, Cursor cursor, ViewGroup parent);
}
