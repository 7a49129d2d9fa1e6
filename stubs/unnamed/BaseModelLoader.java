// Stand-in for a part of the Glide 3 image loader, named by the bundled library internals in package unnamed.
package unnamed;

import android.content.Context;

public class BaseModelLoader<ModelType> {
    public BaseModelLoader(Context context, Class<ModelType> modelClass, LoadProvider loadProvider, ModelRegistry glide, LoadCache diskCache, ResultConsumer resultConsumer) {
    }
}
