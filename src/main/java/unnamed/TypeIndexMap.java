/*
 * Builds an int table once, at class load, sized to the number of StateKind values; slot KIND_n
 * minus 1 holds n. Each assignment sits in its own try, so a NoSuchFieldError for one constant
 * leaves that slot at 0 while the others are still filled. For example, if KIND_3 is 3,
 * ordinalToIndex[2] holds 3.
 */
package unnamed;

// Maps each StateKind constant to its switch case number.
public final class TypeIndexMap {

    /**
     * A slot that is never assigned reads 0, which matches none of the numbers 1 to 7.
     */
    public static final int[] ordinalToIndex;

    static {
        ordinalToIndex = new int[StateKind.values().length];
        try {
            ordinalToIndex[StateKind.KIND_1 - 1] = 1;
        } catch (NoSuchFieldError noSuchFieldError) {
        }
        try {
            ordinalToIndex[StateKind.KIND_2 - 1] = 2;
        } catch (NoSuchFieldError noSuchFieldError) {
        }
        try {
            ordinalToIndex[StateKind.KIND_3 - 1] = 3;
        } catch (NoSuchFieldError noSuchFieldError) {
        }
        try {
            ordinalToIndex[StateKind.KIND_4 - 1] = 4;
        } catch (NoSuchFieldError noSuchFieldError) {
        }
        try {
            ordinalToIndex[StateKind.KIND_5 - 1] = 5;
        } catch (NoSuchFieldError noSuchFieldError) {
        }
        try {
            ordinalToIndex[StateKind.KIND_6 - 1] = 6;
        } catch (NoSuchFieldError noSuchFieldError) {
        }
        try {
            ordinalToIndex[StateKind.KIND_7 - 1] = 7;
        } catch (NoSuchFieldError noSuchFieldError) {
        }
    }


}
