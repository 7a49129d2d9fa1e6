// Stand-in for a part of the protobuf-lite runtime, named by the bundled library internals in package unnamed.
package unnamed;

public class LiteMessage {
    public static class Action {
        public static final int CREATE_INSTANCE = 1;
        public static final int CREATE_BUILDER = 2;
        public static final int DESCRIBE = 3;
        public static final int DEFAULT_INSTANCE = 4;
        public static final int PARSER = 5;
        public static final int QUERY_STATE = 6;
        public static final int UPDATE_STATE = 7;

        public static int[] values() {
            return new int[] {1, 2, 3, 4, 5, 6, 7};
        }
    }
}
