/*
 * Builds a table that maps LiteMessage.Action constants to switch case numbers one to seven.
 */
package unnamed;

/** Maps {@link LiteMessage.Action} values to the cases of a switch. */
public final class LiteMessageActionSwitch {
    /**
     * The table has one slot per action value, indexed by constant minus one; a constant of 3, for
     * example, fills slot 2.
     */
    public static final int[] CASES = new int[LiteMessage.Action.values().length];

    static {
        // Each entry sits in its own try so that a constant missing at run time leaves just that
        // slot at zero rather than failing class setup.
        try {
            CASES[LiteMessage.Action.CREATE_INSTANCE - 1] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            CASES[LiteMessage.Action.CREATE_BUILDER - 1] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            CASES[LiteMessage.Action.DESCRIBE - 1] = 3;
        } catch (NoSuchFieldError ignored) {}
        try {
            CASES[LiteMessage.Action.DEFAULT_INSTANCE - 1] = 4;
        } catch (NoSuchFieldError ignored) {}
        try {
            CASES[LiteMessage.Action.PARSER - 1] = 5;
        } catch (NoSuchFieldError ignored) {}
        try {
            CASES[LiteMessage.Action.QUERY_STATE - 1] = 6;
        } catch (NoSuchFieldError ignored) {}
        try {
            CASES[LiteMessage.Action.UPDATE_STATE - 1] = 7;
        } catch (NoSuchFieldError ignored) {}
    }
}
