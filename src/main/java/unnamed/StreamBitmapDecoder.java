/*
 * Glide decoder that turns an InputStream into a pooled Bitmap resource through a Downsampler,
 * using the pool and decode format it was given.
 */
package unnamed;

import android.graphics.Bitmap;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;
import com.bumptech.glide.load.resource.bitmap.Downsampler;

import java.io.InputStream;

/**
 * Decodes a Bitmap from an InputStream with a Downsampler.
 */
public class StreamBitmapDecoder implements ResourceDecoder<InputStream, Bitmap>
{
	public final Downsampler downsampler;
	public BitmapPool bitmapPool;
	public DecodeFormat decodeFormat;

	public StreamBitmapDecoder( BitmapPool bitmapPool, DecodeFormat decodeFormat )
	{
		// Without an explicit downsampler, Downsampler.AT_LEAST is used.
		this( Downsampler.AT_LEAST, bitmapPool, decodeFormat );
	}

	public StreamBitmapDecoder( Downsampler downsampler, BitmapPool bitmapPool, DecodeFormat decodeFormat )
	{
		this.downsampler = downsampler;
		this.bitmapPool = bitmapPool;
		this.decodeFormat = decodeFormat;
	}

	@Override
	public Resource<Bitmap> decode( InputStream stream, int width, int height )
	{
		Bitmap bmp = downsampler.decode( stream, bitmapPool, width, height, decodeFormat );
		return BitmapResource.obtain( bmp, bitmapPool );
	}

	public String cachedId;
	@Override
	public String getId()
	{
		// Built on the first call and reused afterwards. It joins a fixed prefix, the
		// downsampler's id and the format name, so decoders that differ in either setting report
		// different ids.
		if( cachedId == null )
			cachedId = "StreamBitmapDecoder.com.bumptech.glide.load.resource.bitmap" + downsampler.getId() + decodeFormat.name();

		return cachedId;
	}

}
