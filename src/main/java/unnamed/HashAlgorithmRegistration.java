package unnamed;

/**
 * This type has no members. It only ties TypeTag to HashAlgorithm.
 */
public final class HashAlgorithmRegistration
    implements TypeTag<HashAlgorithm> {
}
