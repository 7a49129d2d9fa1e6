/*
 * Empty class implementing TypeTag for ItemRegistry.Entry, adding no members.
 */
package unnamed;

public final class BindingFactory implements TypeTag<ItemRegistry.Entry> {
}
