/*
 * Checks that the manifest's Application class has already filled the static app-wide state when
 * Robolectric starts the process: the app context, at least one memory class flag, both typefaces,
 * the text panel's font list and its event sink. The font list must be exactly as long as FontList
 * reports, begin with Typeface.DEFAULT and hold a different typeface after it.
 */
package com.lorvevio.photocollagemaker.picturecollage.application;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.graphics.Typeface;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.ApplicationEventSink;
import unnamed.TextPanel;
import unnamed.FontList;

/** Process start: the manifest's Application fills the app-wide state before any screen. */
@RunWith(RobolectricTestRunner.class)
public class CollageQuickApplicationTest {

    @Test
    public void startLoadsTypefacesAndFontListAndInstallsTheEventSink() {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof CollageQuickApplication);
        assertSame(app, CollageQuickApplication.appContext);
        // The memory flags are only checked for at least one being set. The test holds for any
        // amount of memory the environment reports.
        assertTrue(CollageQuickApplication.lowMemoryDevice || CollageQuickApplication.midMemoryDevice
                || CollageQuickApplication.highMemoryDevice);
        assertNotNull(CollageQuickApplication.typeface);
        assertNotNull(CollageQuickApplication.regularTypeface);
        List<Typeface> fonts = TextPanel.getTfList();
        // The typeface list size is tied to FontList's count, so any font added to one but not the
        // other fails here.
        assertEquals(new FontList().getCount(), fonts.size());
        // entry 0 is the system default, the others come from assets/text_fonts
        assertSame(Typeface.DEFAULT, fonts.get(0));
        assertNotNull(fonts.get(fonts.size() - 1));
        assertNotEquals(Typeface.DEFAULT, fonts.get(1));
        assertTrue(TextPanel.applicationEventSink instanceof ApplicationEventSink);
    }
}
