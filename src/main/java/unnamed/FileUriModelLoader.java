package unnamed;

import android.net.Uri;

import java.io.File;

/**
 * Loads models from files by turning each File into a file-scheme Uri and handing it, with the
 * same requested width and height, to the wrapped Uri loader.
 */
public class FileUriModelLoader<T> implements SourceLoader<File, T> {
    public final SourceLoader<Uri, T> uriLoader;

    public FileUriModelLoader(SourceLoader<Uri, T> uriLoader) {
        this.uriLoader = uriLoader;
    }

    @Override
    public AsyncRequest<T> buildRequest(File file, int width, int height) {
        Uri fileUri = Uri.fromFile(file);
        return uriLoader.buildRequest(fileUri, width, height);
    }
}
