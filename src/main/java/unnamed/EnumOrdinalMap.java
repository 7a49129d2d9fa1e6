/*
 * Builds, once per class load, a table that turns each ProtoMessage operation constant into a
 * small case number for switch statements. Each of the seven assignments sits in its own try
 * block, so one missing constant does not stop the others from being mapped. Entries that are
 * never assigned stay 0.
 */
package unnamed;

public final class EnumOrdinalMap {
   // Maps each operation constant (1-based) to its switch case number.
   public static final int[] ordinalMap = new int[ProtoMessage.Operation.values().length];

   static {
      try {
         // Constants are 1-based, so NEW_INSTANCE lands in slot 0 with case number 1.
         ordinalMap[ProtoMessage.Operation.NEW_INSTANCE - 1] = 1;
      } catch (NoSuchFieldError e) {
      }

      try {
         ordinalMap[ProtoMessage.Operation.NEW_BUILDER - 1] = 2;
      } catch (NoSuchFieldError e) {
      }

      try {
         ordinalMap[ProtoMessage.Operation.BUILD_INFO - 1] = 3;
      } catch (NoSuchFieldError e) {
      }

      try {
         ordinalMap[ProtoMessage.Operation.DEFAULT_INSTANCE - 1] = 4;
      } catch (NoSuchFieldError e) {
      }

      try {
         ordinalMap[ProtoMessage.Operation.PARSER - 1] = 5;
      } catch (NoSuchFieldError e) {
      }

      try {
         ordinalMap[ProtoMessage.Operation.GET_INITIALIZED - 1] = 6;
      } catch (NoSuchFieldError e) {
      }

      try {
         ordinalMap[ProtoMessage.Operation.SET_INITIALIZED - 1] = 7;
      } catch (NoSuchFieldError e) {
      }

   }
}
