/*
 * Checks small behaviours of several internal classes in isolation: a keyset handle's string form,
 * a byte range copy, an activity-pause event, an exception carrying an error code, a one-way
 * binder call and the touch handling of a web view ad. recorder builds java.lang.reflect.Proxy
 * instances that log each interface method name into a shared list. This lets collaborators be
 * passed without real implementations and the order of their calls be asserted. Constructors that
 * take many collaborators get null for all but the ones under test.
 */
package unnamed;

import android.os.Binder;
import android.os.Parcel;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

/** Internals of the bundled libraries: keys, remote calls, events, ads. */
@RunWith(RobolectricTestRunner.class)
public class LibraryInternalsTest {

    /** An instance of the interface whose calls are recorded by name; other results are null. */
    @SuppressWarnings("unchecked")
    static <T> T recorder(Class<T> type, List<String> calls) {
        // Returning null means a recorded method with a primitive return type would throw
        // NullPointerException on unboxing. So the recorder only suits void methods and methods
        // that return objects.
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> {
            calls.add(method.getName());
            return null;
        });
    }

    @Test
    public void keysetHandleToStringShowsNoKeyMaterial() throws Exception {
        // The key list is empty while size reports 1, so the expected keys=1 shows toString uses
        // the count rather than listing keys.
        Keyset keyset = new Keyset() {
            @Override
            public Iterable<Key> getKeyList() {
                return Collections.emptyList();
            }

            @Override
            public int size() {
                return 1;
            }
        };
        assertEquals("KeysetHandle{keys=1}", KeysetHandle.create(keyset).toString());
    }

    @Test
    public void copyRangeCopiesFromStartToEnd() {
        // Start 1 is inclusive and end 3 exclusive, so {1,2,3,4,5} yields {2,3}.
        byte[] copy = new ByteArrayCopier().copyRange(new byte[]{1, 2, 3, 4, 5}, 1, 3);
        assertArrayEquals(new byte[]{2, 3}, copy);
    }

    @Test
    public void activityPauseIsReportedAsPause() {
        List<String> calls = new ArrayList<>();
        // Only the ninth argument, the playback event logger, is given. The pause must reach it as
        // exactly one notifyPaused call.
        CollageEventBridge bridge = new CollageEventBridge(null, null, null, null, null, null, null, null,
                recorder(PlaybackEventLogger.class, calls));
        bridge.onActivityPause();
        assertEquals(Collections.singletonList("notifyPaused"), calls);
    }

    @Test
    public void errorCodeIsKeptWithCause() {
        ErrorCodeException e = new ErrorCodeException("failed", new RuntimeException(), 3);
        assertEquals(3, e.getErrorCode());
        // The static accessor reads the same code off the exception as the instance method does.
        assertEquals(3, ErrorCodeException.getErrorCode(e));
    }

    @Test
    public void oneWayCallSendsItsCode() throws Exception {
        List<Integer> codes = new ArrayList<>();
        Binder binder = new Binder() {
            @Override
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
                codes.add(code);
                return true;
            }
        };
        // A local Binder receives the transaction in-process, so onTransact records the code
        // directly.
        RemoteProxy proxy = new RemoteProxy(binder, "unnamed.Remote");
        // The code 5 given to sendOneway is the one onTransact sees. The request parcel is made by
        // the proxy itself.
        proxy.sendOneway(5, proxy.createRequestParcel());
        assertEquals(Collections.singletonList(5), codes);
    }

    @Test
    public void oneTapOnAdIsOneClick() {
        List<String> clicks = new ArrayList<>();
        View.OnTouchListener[] touch = new View.OnTouchListener[1];
        ViewController controller = recorder(ViewController.class, new ArrayList<>());
        // This proxy captures the touch listener that bindWebView installs and answers
        // getController with the recording controller. Every other call returns null.
        ResultHolder adWebView = (ResultHolder) Proxy.newProxyInstance(ResultHolder.class.getClassLoader(),
                new Class<?>[]{ResultHolder.class}, (proxy, method, args) -> {
                    if (method.getName().equals("setOnTouchListener")) {
                        touch[0] = (View.OnTouchListener) args[0];
                    }
                    return method.getName().equals("getController") ? controller : null;
                });
        WebViewAdBinder binder = new WebViewAdBinder(null, null, null, null, null, null, null, null,
                recorder(ClickDetector.class, clicks), null, recorder(ClickListener.class, clicks), null, null);
        try {
            binder.bindWebView(adWebView, false);
        } catch (NullPointerException e) {
            // The stand-in FlagRegistry has no instance; the listeners are set before it is asked.
        }
        // A web view handles a tap itself and performs no click, so the touches are what it reports.
        long now = SystemClock.uptimeMillis();
        // A down then an up at the same point 50 ms apart make a single tap. Both go straight to
        // the captured listener, with no view.
        touch[0].onTouch(null, MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
        touch[0].onTouch(null, MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 10, 10, 0));
        // The detector records the click before the ad click callback runs, and each happens
        // exactly once.
        assertEquals(List.of("recordClick", "onAdClicked"), clicks);
    }
}
