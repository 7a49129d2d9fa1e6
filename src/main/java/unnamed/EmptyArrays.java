/*
 * Shared zero-length arrays of common element types. A zero-length array has no slots to change,
 * so one instance can be returned everywhere instead of allocating new ones.
 */
package unnamed;

public final class EmptyArrays {
    public static final int[] EMPTY_INT_ARRAY = new int[0];
    public static final long[] EMPTY_LONG_ARRAY = new long[0];
    public static final float[] EMPTY_FLOAT_ARRAY = new float[0];
    public static final double[] EMPTY_DOUBLE_ARRAY = new double[0];
    public static final boolean[] EMPTY_BOOLEAN_ARRAY = new boolean[0];
    public static final String[] EMPTY_STRING_ARRAY = new String[0];
    public static final byte[][] EMPTY_BYTE_2D_ARRAY = new byte[0][];
    public static final byte[] EMPTY_BYTE_ARRAY = new byte[0];
}
