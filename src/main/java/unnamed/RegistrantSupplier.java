/*
 * Marker type that implements TypeTag for Registrant and has no members of its own.
 */
package unnamed;

public final class RegistrantSupplier implements TypeTag<Registrant> {
}
