/*
 * Accepts an index only when ItemRegistry.valueMap finds an entry for it. INSTANCE is the shared
 * copy.
 */
package unnamed;

public final class ValidIdPredicate implements IndexPredicate {

  public static final IndexPredicate INSTANCE = new ValidIdPredicate();

  @Override
  public final boolean isValidId(int index) {
    return ItemRegistry.valueMap.findById(index) != null;
  }
}
