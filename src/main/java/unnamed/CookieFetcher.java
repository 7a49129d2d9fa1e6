/*
 * Callable that returns the platform CookieManager's cookie string for one fixed ad-serving host.
 * It returns an empty string when no CookieManager is available.
 */
package unnamed;

import android.content.Context;
import android.webkit.CookieManager;

import java.util.concurrent.Callable;

public final class CookieFetcher implements Callable {
    public final Context context;

    public CookieFetcher(Context context) {
        this.context = context;
    }

    @Override
    public final Object call() {
        CookieManager cookieManager = AppHolder.getWebSupport().getCookieManager(context);
        String cookie = "";
        if (cookieManager != null) {
            cookie = cookieManager.getCookie("googleads.g.doubleclick.net");
        }
        return cookie;
    }
}
