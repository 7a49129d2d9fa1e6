/*
 * Fills a lookup table once, at class load, giving each listed GeneratedMessageLite.MethodToInvoke
 * constant a case number from 1 to 7, stored at that constant minus one. The table has one slot
 * per value. Each store sits in its own try, so a NoSuchFieldError for one constant leaves only
 * that slot at 0.
 */
package unnamed;

public final class SchemaTypeSwitchMap {
  public static final int[] ordinalMap = new int[GeneratedMessageLite.MethodToInvoke.values().length];

  static {
    try {
      ordinalMap[GeneratedMessageLite.MethodToInvoke.NEW_MUTABLE_INSTANCE - 1] = 1;
    } catch (NoSuchFieldError ignored) {
    }
    try{
      ordinalMap[GeneratedMessageLite.MethodToInvoke.NEW_BUILDER - 1] = 2;
    } catch (NoSuchFieldError ignored) {
    }
    try{
      ordinalMap[GeneratedMessageLite.MethodToInvoke.BUILD_MESSAGE_INFO - 1] = 3;
    } catch (NoSuchFieldError ignored) {
    }
    try{
      ordinalMap[GeneratedMessageLite.MethodToInvoke.GET_DEFAULT_INSTANCE - 1] = 4;
    } catch (NoSuchFieldError ignored) {
    }
    try{
      ordinalMap[GeneratedMessageLite.MethodToInvoke.GET_PARSER - 1] = 5;
    } catch (NoSuchFieldError ignored) {
    }
    try{
      ordinalMap[GeneratedMessageLite.MethodToInvoke.GET_MEMOIZED_IS_INITIALIZED - 1] = 6;
    } catch (NoSuchFieldError ignored) {
    }
    try{
      ordinalMap[GeneratedMessageLite.MethodToInvoke.SET_MEMOIZED_IS_INITIALIZED - 1] = 7;
    } catch (NoSuchFieldError ignored) {
    }

  }
}
