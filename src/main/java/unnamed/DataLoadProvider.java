package unnamed;

import com.bumptech.glide.load.Encoder;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.ResourceEncoder;
import java.io.File;

/**
 * Supplies the decoders and encoders for data of type T decoded into resources of type Z.
 */
public interface DataLoadProvider<T, Z> {
    public ResourceDecoder<T, Z> getSourceDecoder();
    public ResourceDecoder<File, Z> getCacheDecoder();
    public ResourceEncoder<Z> getEncoder();
    public Encoder<T> getSourceEncoder();
}
