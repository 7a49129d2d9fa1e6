/*
 * Builds, once at class load, a table that maps MethodToInvoke constants to the case numbers 1
 * through 7. Each constant minus 1 is the array slot. Each write sits in its own try, so a
 * constant missing at run time leaves only its slot at 0, a value none of the entries use.
 */
package unnamed;

// Maps the int constants of GeneratedMessageLite.MethodToInvoke to switch case indices.
public final class MessageEnumIndexMap {
    /**
     * Sized by values().length, so each constant minus 1 must fall below that count; otherwise
     * ArrayIndexOutOfBoundsException is thrown, which these catches do not handle.
     */
    public static final int[] indices = new int[GeneratedMessageLite.MethodToInvoke.values().length];

    static {
        try {
            // Example: a constant equal to 1 fills slot 0 with case 1.
            indices[GeneratedMessageLite.MethodToInvoke.NEW_MUTABLE_INSTANCE - 1] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            indices[GeneratedMessageLite.MethodToInvoke.NEW_BUILDER - 1] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            indices[GeneratedMessageLite.MethodToInvoke.BUILD_MESSAGE_INFO - 1] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            indices[GeneratedMessageLite.MethodToInvoke.GET_DEFAULT_INSTANCE - 1] = 4;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            indices[GeneratedMessageLite.MethodToInvoke.GET_PARSER - 1] = 5;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            indices[GeneratedMessageLite.MethodToInvoke.GET_MEMOIZED_IS_INITIALIZED - 1] = 6;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            indices[GeneratedMessageLite.MethodToInvoke.SET_MEMOIZED_IS_INITIALIZED - 1] = 7;
        } catch (NoSuchFieldError ignored) {
        }
    }
}
