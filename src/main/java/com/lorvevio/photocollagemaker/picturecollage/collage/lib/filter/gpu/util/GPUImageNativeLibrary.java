/*
 * Converts an NV21 camera frame to packed ARGB ints in plain Java, one output pixel per luma
 * sample, with each channel clamped to 0..255.
 */
package com.lorvevio.photocollagemaker.picturecollage.collage.lib.filter.gpu.util;

/** Colour conversion of camera frames. */
public class GPUImageNativeLibrary {

    /** NV21 (a Y plane, then interleaved V/U at half resolution) to RGBA, R in the lowest byte. */
    public static void YUVtoRBGA(byte[] yuv, int width, int height, int[] out) {
        // yuv needs at least width*height*3/2 bytes, and out needs width*height entries.
        int frameSize = width * height;
        for (int row = 0; row < height; row++) {
            for (int col = 0; col < width; col++) {
                // & 0xff reads the byte as unsigned. Luma 16 with both chroma bytes at 128 gives y
                // = u = v = 0, so the pixel is black.
                int y = (yuv[row * width + col] & 0xff) - 16;
                // Two rows and two columns share one V/U pair. For width 4, row 3, col 3 the index
                // is frameSize + 1*4 + 2.
                int uvIndex = frameSize + (row >> 1) * width + (col & ~1);
                int v = (yuv[uvIndex] & 0xff) - 128;
                int u = (yuv[uvIndex + 1] & 0xff) - 128;
                int r = clamp((int) (1.164f * y + 1.596f * v));
                int g = clamp((int) (1.164f * y - 0.813f * v - 0.391f * u));
                int b = clamp((int) (1.164f * y + 2.018f * u));
                // Alpha is always fully opaque.
                out[row * width + col] = 0xff000000 | (b << 16) | (g << 8) | r;
            }
        }
    }

    public static int clamp(int value) {
        return Math.max(0, Math.min(255, value));
    }
}
