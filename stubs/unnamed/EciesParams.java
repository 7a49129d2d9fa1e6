// Stand-in for a part of Tink (Google crypto library), named by the bundled library internals in package unnamed.
package unnamed;

public interface EciesParams {
    DemParams getDemParams();

    EciesKemParams getKemParams();

    Object getPointFormat();

    interface DemParams {
        Object getAeadDem();
    }
}
