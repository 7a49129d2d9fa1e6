// Stand-in for a part of the protobuf-lite runtime, named by the bundled library internals in package unnamed.
package unnamed;

public class ProtoMessage {
    public static class Operation {
        public static final int NEW_INSTANCE = 1;
        public static final int NEW_BUILDER = 2;
        public static final int BUILD_INFO = 3;
        public static final int DEFAULT_INSTANCE = 4;
        public static final int PARSER = 5;
        public static final int GET_INITIALIZED = 6;
        public static final int SET_INITIALIZED = 7;
        public static final int NEW_MUTABLE_INSTANCE = 8;
        public static final int BUILD_MESSAGE_INFO = 9;
        public static final int GET_DEFAULT_INSTANCE = 10;
        public static final int GET_PARSER = 11;
        public static final int GET_MEMOIZED_IS_INITIALIZED = 12;
        public static final int SET_MEMOIZED_IS_INITIALIZED = 13;

        public static int[] values() {
            return new int[] {1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13};
        }
    }

    /**
     * protobuf-lite declares these seven method kinds as an enum, not as int constants.
     */
    public static class MethodKind {
        public static final int NEW_MUTABLE_INSTANCE = 1;
        public static final int NEW_BUILDER = 2;
        public static final int BUILD_MESSAGE_INFO = 3;
        public static final int GET_DEFAULT_INSTANCE = 4;
        public static final int GET_PARSER = 5;
        public static final int GET_MEMOIZED_IS_INITIALIZED = 6;
        public static final int SET_MEMOIZED_IS_INITIALIZED = 7;

        public static int[] values() {
            return new int[] {1, 2, 3, 4, 5, 6, 7};
        }
    }
}
