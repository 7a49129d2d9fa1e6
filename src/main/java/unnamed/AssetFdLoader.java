/*
 * Opens an asset as a ParcelFileDescriptor for the asset loader base class and closes that
 * descriptor when the data is released.
 */
package unnamed;

import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;
import android.os.ParcelFileDescriptor;

import java.io.IOException;

/**
 * A class for loading {@link android.os.ParcelFileDescriptor} data from local asset files.
 */
public class AssetFdLoader extends AssetLoader<ParcelFileDescriptor> {

  public AssetFdLoader(AssetManager assetManager, String assetPath) {
    super(assetManager, assetPath);
  }

  @Override
  public ParcelFileDescriptor open(AssetManager assetManager, String path)
      throws IOException {
    // openFd works only for assets stored uncompressed in the package; the descriptor is then
    // taken from the returned AssetFileDescriptor.
    AssetFileDescriptor assetFd = assetManager.openFd(path);
    return assetFd.getParcelFileDescriptor();
  }

  @Override
  public void close(ParcelFileDescriptor data) throws IOException {
    data.close();
  }
}
