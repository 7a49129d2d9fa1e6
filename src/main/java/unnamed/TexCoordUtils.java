/*
 * Keeps texture coordinate sets for four rotations and returns the one for a given rotation,
 * mirrored on x or y when asked by swapping 0 and 1 along that axis. Each set is four x,y pairs in
 * the same vertex order, so the sets line up with one shared vertex order.
 */
package unnamed;

public class TexCoordUtils {
    public static final float[] NORMAL_TEXTURE = { 0.0f, 1.0f,
            1.0f, 1.0f,
            0.0f, 0.0f,
            1.0f, 0.0f };

    public static final float[] ROTATION_180_TEXTURE = { 1.0f, 0.0f,
                                                          0.0f, 0.0f,
                                                          1.0f, 1.0f,
                                                          0.0f, 1.0f };

    public static final float[] ROTATION_270_TEXTURE = { 0.0f, 0.0f,
                                                          0.0f, 1.0f,
                                                          1.0f, 0.0f,
                                                          1.0f, 1.0f };

    public static final float[] ROTATION_90_TEXTURE = { 1.0f, 1.0f,
                                                         1.0f, 0.0f,
                                                         0.0f, 1.0f,
                                                         0.0f, 0.0f };

    /**
     * Meant for coordinates of 0 or 1: exactly 0 gives 1, and any other value, 0.5 included, gives
     * 0.
     */
    public static float invert(float v) {
        return (v == 0) ? 1 : 0;
    }

    public static float[] getTextureCoords(Rotation rotation, boolean xinv, boolean yinv) {
        float[] tmp;
        // A null rotation makes the switch throw a NullPointerException; any value not listed
        // falls to the normal set.
        switch (rotation) {
            case ROTATION_90:
                tmp = ROTATION_90_TEXTURE;
                break;
            case ROTATION_180:
                tmp = ROTATION_180_TEXTURE;
                break;
            case ROTATION_270:
                tmp = ROTATION_270_TEXTURE;
                break;
            case NORMAL:
            default:
                tmp = NORMAL_TEXTURE;
                break;
        }
        // Mirroring builds a new array and leaves the shared constants unchanged. With no flag
        // set, the shared constant itself is returned, so callers must not write to it.
        if (xinv) {
            // For example, NORMAL with x mirroring turns (0,1),(1,1),(0,0),(1,0) into
            // (1,1),(0,1),(1,0),(0,0).
            tmp = new float[]{
                    invert(tmp[0]),
                    tmp[1],
                    invert(tmp[2]),
                    tmp[3],
                    invert(tmp[4]),
                    tmp[5],
                    invert(tmp[6]),
                    tmp[7]
            };
        }
        // When both flags are set, the y flip works on the already x-flipped copy.
        if (yinv) {
            tmp = new float[]{
                    tmp[0],
                    invert(tmp[1]),
                    tmp[2],
                    invert(tmp[3]),
                    tmp[4],
                    invert(tmp[5]),
                    tmp[6],
                    invert(tmp[7])
            };
        }
        return tmp;
    }
}
