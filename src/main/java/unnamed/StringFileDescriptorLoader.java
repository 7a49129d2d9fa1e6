package unnamed;

import android.content.Context;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

/**
 * A StringLoader for {@link android.os.ParcelFileDescriptor}s that delegates to a Uri loader.
 */
public class StringFileDescriptorLoader extends BaseFileDescriptorLoader<ParcelFileDescriptor>
        implements StringModelLoader<String> {
    public StringFileDescriptorLoader(ModelLoader<Uri, ParcelFileDescriptor> uriLoader) {
        super(uriLoader);
    }

    /**
     * Factory for loading {@link ParcelFileDescriptor}s from strings.
     */
    public static class Factory implements ModelLoaderFactory<String, ParcelFileDescriptor> {
        @Override
        public ModelLoader<String, ParcelFileDescriptor> build(Context context,
                                                               LoaderRegistry factories) {
            // Delegates to whatever Uri-to-descriptor loader the registry builds at this point.
            return new StringFileDescriptorLoader(factories.buildModelLoader(Uri.class,
                    ParcelFileDescriptor.class));
        }

        /**
         * Holds no resources, so teardown has nothing to release.
         */
        @Override
        public void teardown() {
            // Do nothing.
        }
    }
}
