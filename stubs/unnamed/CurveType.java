// Stand-in for a part of Tink (Google crypto library), named by the bundled library internals in package unnamed.
package unnamed;

public enum CurveType {
    NIST_P256,
    NIST_P384,
    NIST_P521
}
