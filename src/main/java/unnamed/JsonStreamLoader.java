/*
 * Maps a JSON input stream to a task that is already complete and holds BundleParams. Before the
 * task is made, the config's extras are written into those params.
 */
package unnamed;

import android.util.JsonReader;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

public final class JsonStreamLoader implements RequestMapper {
    public final AdRequestConfig config;

    public JsonStreamLoader(AdRequestConfig config) {
        this.config = config;
    }

    @Override
    public final Task apply(Object obj) throws IOException {
        // The argument must be an InputStream, or the cast throws ClassCastException; with no
        // charset given, the reader uses the platform default charset.
        BundleParams bundleParams = new BundleParams(new JsonReader(new InputStreamReader((InputStream) obj)));
        bundleParams.encodeBundle(config.extras);
        return Futures.immediate(bundleParams);
    }
}
