/*
 * Builds a lookup table, sized to the number of MethodToInvoke values, that maps seven listed
 * constants to case numbers 1 to 7 for dispatching on the mode. Each store sits in its own try. A
 * constant missing at runtime throws NoSuchFieldError, which is ignored. That slot stays 0, and
 * the remaining stores and class initialization still complete.
 */
package unnamed;

public final class ModeOrdinalMap {
    public static final int[] ordinalSwitchMap = new int[GeneratedMessageLite.MethodToInvoke.values().length];

    static {
        try {
            ordinalSwitchMap[GeneratedMessageLite.MethodToInvoke.NEW_MUTABLE_INSTANCE - 1] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ordinalSwitchMap[GeneratedMessageLite.MethodToInvoke.NEW_BUILDER - 1] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ordinalSwitchMap[GeneratedMessageLite.MethodToInvoke.BUILD_MESSAGE_INFO - 1] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ordinalSwitchMap[GeneratedMessageLite.MethodToInvoke.GET_DEFAULT_INSTANCE - 1] = 4;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ordinalSwitchMap[GeneratedMessageLite.MethodToInvoke.GET_PARSER - 1] = 5;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ordinalSwitchMap[GeneratedMessageLite.MethodToInvoke.GET_MEMOIZED_IS_INITIALIZED - 1] = 6;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ordinalSwitchMap[GeneratedMessageLite.MethodToInvoke.SET_MEMOIZED_IS_INITIALIZED - 1] = 7;
        } catch (NoSuchFieldError ignored) {
        }
    }
}
