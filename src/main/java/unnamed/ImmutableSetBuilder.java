/*
 * Collects non-null elements into a list and builds a read-only Set from them. The form it returns
 * depends on the count: empty, singleton or HashSet-backed. Duplicates stay in the list until
 * build collapses them.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class ImmutableSetBuilder<T> {
    public final List<T> items = new ArrayList<>(11);

    // The requested size is ignored; the list always starts with room for 11 items.
    public ImmutableSetBuilder(int initialSize) {}

    public static <T> ImmutableSetBuilder<T> newBuilder(int initialSize) {
        return new ImmutableSetBuilder<>(11);
    }

    public final ImmutableSetBuilder<T> add(T contribution) {
        NullChecks.checkNotNull(contribution, "Set contributions cannot be null");
        items.add(contribution);
        return this;
    }

    public final ImmutableSetBuilder<T> addAll(Collection<? extends T> contributions) {
        // Every element is checked before any is added, so if the check throws on a null, the list
        // is left untouched.
        for (T contribution : contributions) {
            NullChecks.checkNotNull(contribution, "Set contributions cannot be null");
        }
        items.addAll(contributions);
        return this;
    }

    public final Set<T> build() {
        // The switch counts list entries, not distinct ones, so [a, a] takes the default branch
        // and yields the one-element set {a}.
        switch (items.size()) {
            case 0:
                return Collections.emptySet();
            case 1:
                return Collections.<T>singleton(items.get(0));
            default:
                return Collections.unmodifiableSet(new HashSet<>(items));
        }
    }
}
