/*
 * Serves InputStreams for String models by holding a Uri-to-InputStream loader, which it passes to
 * its base class. The nested factory asks the registry for that Uri loader on each build call;
 * teardown has nothing to release.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import java.io.InputStream;

public class StreamStringLoader extends BaseFileDescriptorLoader<InputStream> implements StringModel<String> {

    public StreamStringLoader(ModelLoader<Uri, InputStream> fileLoader) {
        super(fileLoader);
    }

    public static class StreamStringLoaderFactory implements ModelLoaderFactory<String, InputStream> {

        @Override
        public ModelLoader<String, InputStream> build(Context context, LoaderRegistry loaderRegistry) {
            return new StreamStringLoader(loaderRegistry.buildModelLoader(Uri.class, InputStream.class));
        }

        @Override
        public void teardown() {

        }
    }
}
