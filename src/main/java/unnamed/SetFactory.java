package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import javax.inject.Provider;

/**
 * A {@link BaseFactory} implementation which contains multiple collections and single types providers.
 *
 * <p>This is useful to collect all providers for a single type and return them as one {@link Set}.
 */
public final class SetFactory<T> implements BaseFactory {
  @SuppressWarnings("unchecked") // we know this is an immutable empty set
  public static final BaseFactory<Set<Object>> EMPTY_FACTORY =
      InstanceProvider.of((Set<Object>) Collections.emptySet());

  /**
   * The sizes are counts of single and collection providers.
   */
  public static <T> SetFactoryBuilder<T> builder(int individualProviderSize, int collectionProviderSize) {
    return new SetFactoryBuilder<>(individualProviderSize, collectionProviderSize, null);
  }

  public final List<Provider<T>> singleProviders;
  public final List<Provider<Collection<T>>> collectionProviders;

  public SetFactory(
      List<Provider<T>> singleProviders, List<Provider<Collection<T>>> collectionProviders) {
    this.singleProviders = singleProviders;
    this.collectionProviders = collectionProviders;
  }

  /**
   * The tag only selects this overload; it is not stored.
   */
  public SetFactory(List singleProviders, List collectionProviders, BuilderAccessTag tag) {
    this(singleProviders, collectionProviders);
  }

  /**
   * Collections are fetched first so their sizes can presize the set. For example, 2 singles plus
   * collections of 3 and 0 presize for 5. Any null element throws. Duplicates collapse, and the
   * result is unmodifiable.
   */
  @Override
  public Object get() {
    final int individualCount = singleProviders.size();
    List<Collection<T>> collections = new ArrayList<>(collectionProviders.size());
    int sumSize = individualCount;
    for (int i = 0, size = collectionProviders.size(); i < size; i++) {
      Collection<T> c = collectionProviders.get(i).get();
      sumSize += c.size();
      collections.add(c);
    }

    Set<T> result = ExpectedSizeSets.newHashSet(sumSize);

    for (int i = 0, size = individualCount; i < size; i++) {
      T next = singleProviders.get(i).get();
      DaggerPreconditions.checkElementNotNull(next);
      result.add(next);
    }

    // Then we add the result from collections.
    for (int i = 0, size = collections.size(); i < size; i++) {
      Collection<T> next = collections.get(i);
      for (T element : next) {
        DaggerPreconditions.checkElementNotNull(element);
        result.add(element);
      }
    }

    return Collections.unmodifiableSet(result);
  }
}
