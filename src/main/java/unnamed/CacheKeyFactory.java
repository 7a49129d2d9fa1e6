/*
 * Builds a CacheKey from a string key, a digest updater, a width and height, two decoders, a
 * transformation, an encoder, a transcoder and a fetcher, passing every argument unchanged to the
 * constructor.
 */
package unnamed;

import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.ResourceEncoder;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.resource.transcode.ResourceTranscoder;

public class CacheKeyFactory {
    public CacheKey create(String key, DigestUpdater digestUpdater, int width, int height, ResourceDecoder decoder, ResourceDecoder fallbackDecoder, Transformation transformation, ResourceEncoder encoder, ResourceTranscoder transcoder, DataFetcher fetcher) {
        return new CacheKey(key, digestUpdater, width, height, decoder, fallbackDecoder, transformation, encoder, transcoder, fetcher);
    }
}
