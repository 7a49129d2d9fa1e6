/*
 * Combines a stream loader and a file-descriptor loader for one model type into a single load
 * provider, then hands that provider to the base loader. The provider decodes to ImageWrapper and
 * transcodes to ImageDrawable. The static builder merges the two loaders into one DualModelLoader
 * that yields StreamData. It also looks up the transcoder and the data load provider in the
 * registry.
 */
package unnamed;

import android.content.Context;
import android.os.ParcelFileDescriptor;
import com.bumptech.glide.load.resource.transcode.ResourceTranscoder;

import java.io.InputStream;

/**
 * A base class for model loaders that may provide both an input stream and a file descriptor for
 * the same underlying resource.
 *
 * @param <ModelType> The type of Model the loader will load resources for.
 */
public class DualStreamModelLoader<ModelType> extends BaseModelLoader<ModelType>
        implements ModelLoaderHandle {
    public final ModelLoader<ModelType, InputStream> streamLoader;
    public final ModelLoader<ModelType, ParcelFileDescriptor> descriptorLoader;
    /**
     * Request options passed in at construction and kept on the loader.
     */
    public final ModelFactories.RequestOptions factory;

    public DualStreamModelLoader(Class<ModelType> modelClass,
                                 ModelLoader<ModelType, InputStream> streamLoader,
                                 ModelLoader<ModelType, ParcelFileDescriptor> descriptorLoader,
                                 Context context, ModelRegistry glide, LoadCache diskCache,
                                 ResultConsumer resourceDecoder,
                                 ModelFactories.RequestOptions requestFactory) {
        // The load provider is built inline because it has to be passed to the superclass
        // constructor, before any field is assigned. A null transcoder makes the builder fetch one
        // from the registry.
        super(context, modelClass, buildLoadProvider(glide, streamLoader, descriptorLoader,
                ImageWrapper.class, ImageDrawable.class, null /*transcoder*/), glide, diskCache, resourceDecoder);
        this.streamLoader = streamLoader;
        this.descriptorLoader = descriptorLoader;
        this.factory = requestFactory;
    }

    public static <A, Z, R> LoadProvider<A, StreamData, Z, R> buildLoadProvider(
            ModelRegistry glide,
            ModelLoader<A, InputStream> streamLoader,
            ModelLoader<A, ParcelFileDescriptor> descriptorLoader,
            Class<Z> resourceClass,
            Class<R> transcodeClass,
            ResourceTranscoder<Z, R> transcoder) {
        // With neither loader there is nothing to load from, so null is returned instead of a
        // provider. Either loader on its own is enough.
        if (streamLoader == null && descriptorLoader == null) {
            return null;
        }

        // A transcoder given by the caller is used as is. Only when none is given is the registry
        // asked for one from the resource class to the transcode class.
        if (transcoder == null) {
            transcoder = glide.getTranscoder(resourceClass, transcodeClass);
        }
        DataLoadProvider<StreamData, Z> loadProvider =
                glide.getDataLoadProvider(StreamData.class, resourceClass);
        // Both loaders go into one model loader producing StreamData, the same data class used to
        // look up the data load provider above.
        ModelLoader<A, StreamData> modelLoader = new DualModelLoader<>(streamLoader,
                descriptorLoader);
        return new LoadProvider<>(modelLoader, transcoder, loadProvider);
    }


}
