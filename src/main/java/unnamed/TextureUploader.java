/*
 * Uploads a bitmap to an OpenGL texture and records its id in a shared holder. It makes GLES20
 * calls, so it must run on a thread with a current GL context.
 */
package unnamed;

import android.graphics.Bitmap;
import android.opengl.GLES20;

public class TextureUploader implements Runnable
{
    public final Bitmap bitmap;
    public final TextureHolder textureHolder;

    public TextureUploader(TextureHolder textureHolder, Bitmap bitmap) {
        this.textureHolder = textureHolder;
        this.bitmap = bitmap;
    }

    public void run() {
        // -1 means no texture yet; the first upload selects texture unit 3 before creating one.
        if (this.textureHolder.textureId == -1) {
            GLES20.glActiveTexture(GLES20.GL_TEXTURE3);
            // A null or recycled bitmap leaves the holder unchanged.
            if (this.bitmap != null && !this.bitmap.isRecycled()) {
                this.textureHolder.textureId = GlUtils.uploadTexture(this.bitmap, -1, false);
            }
        }
        else if (this.bitmap != null && !this.bitmap.isRecycled()) {
            // The old texture is deleted before its replacement is uploaded, so the holder never
            // points at a freed id.
            GLES20.glDeleteTextures(1, new int[] { this.textureHolder.textureId }, 0);
            this.textureHolder.textureId = GlUtils.uploadTexture(this.bitmap, -1, false);
        }
    }
}
