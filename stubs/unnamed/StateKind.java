// Stand-in for a part of the protobuf-lite runtime, named by the bundled library internals in package unnamed.
package unnamed;

public class StateKind {
    public static final int KIND_1 = 1;
    public static final int KIND_2 = 2;
    public static final int KIND_3 = 3;
    public static final int KIND_4 = 4;
    public static final int KIND_5 = 5;
    public static final int KIND_6 = 6;
    public static final int KIND_7 = 7;

    public static int[] values() {
        return new int[] {1, 2, 3, 4, 5, 6, 7};
    }
}
