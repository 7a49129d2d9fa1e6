/*
 * Reads and writes single string or boolean values in a private SharedPreferences file. Writes use
 * apply, so they are queued and may not be on disk when the call returns.
 */
package unnamed;

import android.content.Context;

/**
 * Small SharedPreferences helper: the second argument names the preferences file, the third the key.
 */
public class MenuPrefs {

    public static void put(Context context, String file, String key, String value) {
        context.getSharedPreferences(file, Context.MODE_PRIVATE).edit().putString(key, value).apply();
    }

    public static String get(Context context, String file, String key) {
        // Returns null when the key is absent.
        return context.getSharedPreferences(file, Context.MODE_PRIVATE).getString(key, null);
    }

    public static void put(Context context, String file, String key, boolean value) {
        context.getSharedPreferences(file, Context.MODE_PRIVATE).edit().putBoolean(key, value).apply();
    }
}
