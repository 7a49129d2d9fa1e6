/*
 * Filters one bitmap synchronously with a throwaway EGL context. The order is fixed: make the
 * pbuffer current, set up the filter, upload, draw, read back, call back, then tear down.
 */
package unnamed;

import android.graphics.Bitmap;
import android.opengl.EGL14;
import android.opengl.EGLConfig;
import android.opengl.EGLContext;
import android.opengl.EGLDisplay;
import android.opengl.EGLSurface;
import android.opengl.GLES20;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

/**
 * Runs a filter over a bitmap off-screen: an EGL14 pbuffer the bitmap's size, drawn and read back
 * on the calling thread. The callback runs while the context is still current, so it may free the
 * filter's GL objects. The default display is shared with the UI's renderer and is not terminated.
 */
public class FilterRenderer {
    /**
     * The four corners of clip space, ordered bottom-left, bottom-right, top-left, top-right, so
     * the draw covers the whole pbuffer.
     */
    public static final float[] CUBE = {-1.0f, -1.0f, 1.0f, -1.0f, -1.0f, 1.0f, 1.0f, 1.0f};

    public static void render(Bitmap src, GlFilter filter, FilteredBitmapCallback callback) {
        int width = src.getWidth();
        int height = src.getHeight();
        EGLDisplay display = EGL14.eglGetDisplay(EGL14.EGL_DEFAULT_DISPLAY);
        int[] version = new int[2];
        // The major and minor version are written into slots 0 and 1 of the same array.
        EGL14.eglInitialize(display, version, 0, version, 1);
        // Eight bits for each of R, G, B and A, so the RGBA read-back below gives exactly four
        // bytes per pixel.
        int[] configAttribs = {EGL14.EGL_RENDERABLE_TYPE, EGL14.EGL_OPENGL_ES2_BIT,
                EGL14.EGL_SURFACE_TYPE, EGL14.EGL_PBUFFER_BIT, EGL14.EGL_RED_SIZE, 8,
                EGL14.EGL_GREEN_SIZE, 8, EGL14.EGL_BLUE_SIZE, 8, EGL14.EGL_ALPHA_SIZE, 8, EGL14.EGL_NONE};
        EGLConfig[] configs = new EGLConfig[1];
        int[] configCount = new int[1];
        EGL14.eglChooseConfig(display, configAttribs, 0, configs, 0, 1, configCount, 0);
        // A fresh ES 2 context that shares no objects with any other, so the filter and texture
        // must be created inside it.
        EGLContext context = EGL14.eglCreateContext(display, configs[0], EGL14.EGL_NO_CONTEXT,
                new int[]{EGL14.EGL_CONTEXT_CLIENT_VERSION, 2, EGL14.EGL_NONE}, 0);
        // The surface is exactly the bitmap's size, so the viewport and glReadPixels cover the
        // image one to one.
        EGLSurface surface = EGL14.eglCreatePbufferSurface(display, configs[0],
                new int[]{EGL14.EGL_WIDTH, width, EGL14.EGL_HEIGHT, height, EGL14.EGL_NONE}, 0);
        EGL14.eglMakeCurrent(display, surface, surface, context);

        // init runs only after eglMakeCurrent, because the filter's GL objects must be created in
        // this context.
        filter.init();
        filter.setOutputSize(width, height);
        GLES20.glViewport(0, 0, width, height);
        // Cleared to fully transparent, so any pixel the draw leaves alone reads back as zero
        // alpha.
        GLES20.glClearColor(0.0f, 0.0f, 0.0f, 0.0f);
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
        int texture = GlUtils.uploadTexture(src, -1, false);
        // Flipped vertically, so glReadPixels (bottom row first) gives the rows top first.
        filter.onDraw(texture, floatBuffer(CUBE), floatBuffer(TexCoordUtils.getTextureCoords(Rotation.NORMAL, false, true)));
        // Four bytes per pixel: an 800x600 bitmap needs 800 * 600 * 4 = 1,920,000 bytes.
        ByteBuffer pixels = ByteBuffer.allocateDirect(width * height * 4).order(ByteOrder.nativeOrder());
        GLES20.glReadPixels(0, 0, width, height, GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, pixels);
        Bitmap result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        // glReadPixels leaves the buffer position at 0, so the copy starts at the first row;
        // ARGB_8888 is stored as R, G, B, A bytes, matching GL_RGBA.
        result.copyPixelsFromBuffer(pixels);
        callback.onBitmapReady(result);

        // The texture is deleted while the context is still current; the surface and context are
        // destroyed only after they are unbound from this thread.
        GLES20.glDeleteTextures(1, new int[]{texture}, 0);
        EGL14.eglMakeCurrent(display, EGL14.EGL_NO_SURFACE, EGL14.EGL_NO_SURFACE, EGL14.EGL_NO_CONTEXT);
        EGL14.eglDestroySurface(display, surface);
        EGL14.eglDestroyContext(display, context);
        EGL14.eglReleaseThread();
    }

    /**
     * A direct, native-order buffer at four bytes per float, rewound to 0 so GL reads from the
     * first value.
     */
    public static FloatBuffer floatBuffer(float[] values) {
        FloatBuffer buffer = ByteBuffer.allocateDirect(values.length * 4).order(ByteOrder.nativeOrder()).asFloatBuffer();
        buffer.put(values).position(0);
        return buffer;
    }
}
