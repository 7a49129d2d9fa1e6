/*
 * Holds the preview's frame size, a dirty flag, an int buffer and a texture id, all reached
 * through static accessors that take the instance. allocateBuffers sizes the buffer from width and
 * height, so both must be set before it is called.
 */
package unnamed;

import java.nio.IntBuffer;

/** Camera-preview state of the filter renderer: frame size, RGBA frame buffer and its texture. */
public class PreviewProcessor {
    public int width;
    public int height;
    public boolean dirty;
    public IntBuffer buffer;
    /**
     * Stays -1 until setTextureId is called.
     */
    public int textureId = -1;

    public static boolean needsResize(PreviewProcessor owner) {
        // Just reports the dirty flag; setDirty is the only method here that writes it.
        return owner.dirty;
    }

    public static void setDirty(PreviewProcessor owner, boolean dirty) {
        owner.dirty = dirty;
    }

    public static int getWidth(PreviewProcessor owner) {
        return owner.width;
    }

    public static void setWidth(PreviewProcessor owner, int width) {
        owner.width = width;
    }

    public static void setHeight(PreviewProcessor owner, int height) {
        owner.height = height;
    }

    public static void allocateBuffers(PreviewProcessor owner) {
        // One int per pixel, so 640 by 480 gives 307200 ints. Each call replaces the previous
        // buffer.
        owner.buffer = IntBuffer.allocate(owner.width * owner.height);
    }

    public static IntBuffer getBuffer(PreviewProcessor owner) {
        return owner.buffer;
    }

    public static int getTextureId(PreviewProcessor owner) {
        return owner.textureId;
    }

    public static void setTextureId(PreviewProcessor owner, int textureId) {
        owner.textureId = textureId;
    }
}
