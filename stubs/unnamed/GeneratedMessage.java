// Stand-in for a part of the protobuf-lite runtime, named by the bundled library internals in package unnamed.
package unnamed;

public abstract class GeneratedMessage<M, B> {
    public abstract Object dynamicMethod(int method, Object arg0, Object arg1);

    public static Object buildMessageInfo(Object defaultInstance, String info, Object[] objects) {
        return null;
    }

    public static <T> void registerDefaultInstance(Class<T> messageClass, T defaultInstance) {
    }

    public static class Method {
        public static final int NEW_BUILDER = 2;
    }

    public static class Builder<M, B> {
        public M instance;

        public Builder(M defaultInstance) {
        }

        public void copyOnWrite() {
        }

        /**
         * Returns null here, while protobuf-lite's build returns the finished message.
         */
        public M build() {
            return null;
        }
    }

    public static class DefaultParser<T> implements Parser<T> {
        public DefaultParser(T defaultInstance) {
        }
    }
}
