/*
 * Fills a table once, at class load, mapping Operation values to the numbers 1 to 7. Each value
 * minus one is the index, and the size is the count of Operation values. Each store has its own
 * try, so a NoSuchFieldError for one constant skips only that entry, and any entry never stored
 * stays 0.
 */
package unnamed;

public final class SwitchMapHolder {
    public static final int[] switchMap = new int[ProtoMessageBase.Operation.values().length];

    static {
        try {
            switchMap[ProtoMessageBase.Operation.FOURTH - 1] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            switchMap[ProtoMessageBase.Operation.FIFTH - 1] = 2;
        } catch (NoSuchFieldError e2) {
        }
        try {
            switchMap[ProtoMessageBase.Operation.THIRD - 1] = 3;
        } catch (NoSuchFieldError e3) {
        }
        try {
            switchMap[ProtoMessageBase.Operation.SIXTH - 1] = 4;
        } catch (NoSuchFieldError e4) {
        }
        try {
            switchMap[ProtoMessageBase.Operation.SEVENTH - 1] = 5;
        } catch (NoSuchFieldError e5) {
        }
        try {
            switchMap[ProtoMessageBase.Operation.FIRST - 1] = 6;
        } catch (NoSuchFieldError e6) {
        }
        try {
            switchMap[ProtoMessageBase.Operation.SECOND - 1] = 7;
        } catch (NoSuchFieldError e7) {
        }
    }
}
