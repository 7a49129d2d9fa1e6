package unnamed;

/**
 * This type has no members. It only ties Registration2 to HashAlgorithm.
 */
public final class HashAlgorithmRegistration
    implements Registration2<HashAlgorithm> {
}
