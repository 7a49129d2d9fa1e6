// Stand-in for a part of the protobuf-lite runtime, named by the bundled library internals in package unnamed.
package unnamed;

public abstract class rya {
    public static rya a(Class<? extends rya> messageType) {
        return null;
    }

    public abstract Object a(int method, Object arg0, Object arg1);

    public static class e {
        public static final int a = 1;
        public static final int b = 2;
        public static final int c = 3;
        public static final int d = 4;
        public static final int e = 5;
        public static final int f = 6;
        public static final int g = 7;

        public static int[] a() {
            return new int[] {1, 2, 3, 4, 5, 6, 7};
        }
    }
}
