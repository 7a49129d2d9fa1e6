/*
 * Builds, once when the class loads, a table that turns each ProtoMessage.MethodKind constant into
 * a case number from 1 to 7 for switch statements. Each assignment sits in its own try block. A
 * NoSuchFieldError from one constant is therefore swallowed, and the remaining assignments still
 * run.
 */
package unnamed;

/** Lookup table for switches on {@link ProtoMessage.MethodKind} values. */
public final class MethodKindSwitchMap {
  /**
   * Each slot is the constant's value minus one, so constants count from 1. Slots with no entry
   * stay 0 and match no case, and a missing constant also leaves its slot 0.
   */
  public static final int[] SWITCH_MAP = new int[ProtoMessage.MethodKind.values().length];

  static {
    try {
      // The case numbers 1 to 7 follow the order of these assignments. For a constant whose value
      // is 3, this would write slot 2.
      SWITCH_MAP[ProtoMessage.MethodKind.NEW_MUTABLE_INSTANCE - 1] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      SWITCH_MAP[ProtoMessage.MethodKind.NEW_BUILDER - 1] = 2;
    } catch (NoSuchFieldError e) {}
    try {
      SWITCH_MAP[ProtoMessage.MethodKind.BUILD_MESSAGE_INFO - 1] = 3;
    } catch (NoSuchFieldError e) {}
    try {
      SWITCH_MAP[ProtoMessage.MethodKind.GET_DEFAULT_INSTANCE - 1] = 4;
    } catch (NoSuchFieldError e) {}
    try {
      SWITCH_MAP[ProtoMessage.MethodKind.GET_PARSER - 1] = 5;
    } catch (NoSuchFieldError e) {}
    try {
      SWITCH_MAP[ProtoMessage.MethodKind.GET_MEMOIZED_IS_INITIALIZED - 1] = 6;
    } catch (NoSuchFieldError e) {}
    try {
      SWITCH_MAP[ProtoMessage.MethodKind.SET_MEMOIZED_IS_INITIALIZED - 1] = 7;
    } catch (NoSuchFieldError e) {}
  }
}
