/*
 * Runs once at app startup to publish shared state in static fields: the application context, a
 * memory tier for the device, a default typeface and the full font list handed to TextPanel. Code
 * that reads these fields depends on onCreate having run first, since they start unset. The memory
 * tiers come from the per-app memory class, and each font comes from FontList by index.
 */
package com.lorvevio.photocollagemaker.picturecollage.application;

import android.app.ActivityManager;
import android.content.Context;
import android.graphics.Path;
import android.graphics.Typeface;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import unnamed.ApplicationEventSink;
import android.app.Application;
import unnamed.TextPanel;
import unnamed.FontItem;
import unnamed.FontList;

public class CollageQuickApplication extends Application {
    public static Path clipPath;
    public static boolean highMemoryDevice;
    public static boolean initialized;
    public static boolean lowMemoryDevice;
    public static boolean midMemoryDevice;
    public static Typeface regularTypeface;
    public static Typeface typeface;
    public static List<String> fontNames = new ArrayList<>();
    public static Context appContext;

    @Override
    public void onCreate() {
        super.onCreate();
        appContext = getApplicationContext();
        ActivityManager activityManager = (ActivityManager) getApplicationContext().getSystemService(Context.ACTIVITY_SERVICE);
        // Classify the device by its per-app memory class (MB): <= 32 low, 33..64 mid, > 64 high
        lowMemoryDevice = activityManager.getMemoryClass() <= 32;
        activityManager.getMemoryInfo(new ActivityManager.MemoryInfo());
        // midMemoryDevice is only ever set to true here, so it keeps its default of false on low
        // and high devices.
        if (activityManager.getMemoryClass() > 32 && activityManager.getMemoryClass() <= 64) {
            midMemoryDevice = true;
        }
        highMemoryDevice = activityManager.getMemoryClass() > 64;
        // If an asset fails to load, the error is printed and startup goes on with the typeface
        // fields possibly still null.
        try {
            typeface = Typeface.createFromAsset(getAssets(), "OpenSans-Regular.ttf");
            regularTypeface = Typeface.createFromAsset(getAssets(), "OpenSans-Regular.ttf");
        } catch (Exception e) {
            e.printStackTrace();
        }
        List<Typeface> typefaces = new LinkedList<Typeface>();
        FontList fontList = new FontList();
        int count = fontList.getCount();
        // Typefaces are added in FontList index order, so position i in the list given to
        // TextPanel matches getFont(i).
        for (int i = 0; i < count; i++) {
            FontItem font = fontList.getFont(i);
            typefaces.add(font.loadTypeface(this.getApplicationContext()));
        }
        // TextPanel receives the list only after every font has been loaded.
        TextPanel.setTfList(typefaces);
        TextPanel.applicationEventSink = new ApplicationEventSink(this);
    }
}
