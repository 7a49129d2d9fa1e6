/*
 * Uploads a 256x1 RGBA lookup texture to texture unit 3, built from the renderer's red, green,
 * blue and shared RGB curves. It is a Runnable that issues GLES20 calls, so it has to run on a
 * thread that holds the GL context.
 */
package unnamed;

import android.opengl.GLES20;

import java.nio.ByteBuffer;

public class CurveTextureUpdater implements Runnable{
    public final CurveRenderer curves;
    
        public CurveTextureUpdater(final CurveRenderer curves) {
            this.curves = curves;
        }
        
        @Override
        public void run() {
            GLES20.glActiveTexture(GLES20.GL_TEXTURE3);
            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, CurveRenderer.getCurveTexture(curves)[0]);
            // Each curve needs at least 256 entries, one per input level. Otherwise the texture
            // stays bound, but its data is left unchanged.
            if (CurveRenderer.getRedCurve(curves).size() < 256 ||
                    CurveRenderer.getGreenCurve(curves).size() < 256 ||
                    CurveRenderer.getBlueCurve(curves).size() < 256 ||
                    CurveRenderer.getRgbCurve(curves).size() < 256) {
                return;
            }
            // Four bytes per level for 256 levels gives 1024 bytes.
            byte[] pixels = new byte[1024];
            for (int level = 0; level < 256; level++) {
                int offset = level * 4;
                // Each channel's output is the level plus that channel's curve offset plus the
                // shared RGB offset, clamped to 0..255. For example, level 100 with a red offset
                // of 10 and an RGB offset of -5 gives 105.
                float value = Math.min(Math.max(CurveRenderer.getRgbCurve(curves).get(level) + (CurveRenderer.getRedCurve(curves).get(level) + level), 0.0f), 255.0f);
                pixels[offset] = (byte) (((int) value) & 255);
                value = Math.min(Math.max(CurveRenderer.getRgbCurve(curves).get(level) + (CurveRenderer.getGreenCurve(curves).get(level) + level), 0.0f), 255.0f);
                pixels[offset + 1] = (byte) (((int) value) & 255);
                value = Math.min(Math.max(CurveRenderer.getRgbCurve(curves).get(level) + (level + CurveRenderer.getBlueCurve(curves).get(level)), 0.0f), 255.0f);
                pixels[offset + 2] = (byte) (((int) value) & 255);
                // Alpha is always fully opaque, because -1 as a byte is 0xFF.
                pixels[offset + 3] = (byte) -1;
            }
            GLES20.glTexImage2D(GLES20.GL_TEXTURE_2D, 0, GLES20.GL_RGBA, 256, 1, 0, GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, ByteBuffer.wrap(pixels));
        }
}
