/*
 * Wraps one request result in an already completed future and returns it as a one-element
 * immutable list.
 */
package unnamed;

import java.util.Collections;

public final class SingletonListMapper implements ResultTransform {
    public static final ResultTransform INSTANCE = new SingletonListMapper();

    @Override
    public final Object apply(Object obj) {
        return Collections.singletonList(FutureUtil.immediateFuture((RequestResult) obj));
    }
}
