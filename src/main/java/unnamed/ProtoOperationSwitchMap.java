/*
 * Lookup table that maps each operation constant, minus one, to a case number from one to seven.
 */
package unnamed;

public final class ProtoOperationSwitchMap {
    // Maps each operation constant (minus one) to its case number.
    public static final int[] cases = new int[ProtoMessage.Operation.values().length];

    static {
        // Each entry has its own try, so a constant missing at run time raises NoSuchFieldError
        // for that entry only. That slot stays 0 and the others are still filled; NEW_BUILDER's
        // slot, for example, holds 2.
        try {
            cases[ProtoMessage.Operation.NEW_MUTABLE_INSTANCE - 1] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            cases[ProtoMessage.Operation.NEW_BUILDER - 1] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            cases[ProtoMessage.Operation.BUILD_MESSAGE_INFO - 1] = 3;
        } catch (NoSuchFieldError ignored) {}
        try {
            cases[ProtoMessage.Operation.GET_DEFAULT_INSTANCE - 1] = 4;
        } catch (NoSuchFieldError ignored) {}
        try {
            cases[ProtoMessage.Operation.GET_PARSER - 1] = 5;
        } catch (NoSuchFieldError ignored) {}
        try {
            cases[ProtoMessage.Operation.GET_MEMOIZED_IS_INITIALIZED - 1] = 6;
        } catch (NoSuchFieldError ignored) {}
        try {
            cases[ProtoMessage.Operation.SET_MEMOIZED_IS_INITIALIZED - 1] = 7;
        } catch (NoSuchFieldError ignored) {}
    }
}
