// Stand-in for the mobile ads SDK's ad listener base class: empty callbacks that subclasses override.
package unnamed;

public abstract class BaseAdListener {
    /** Error code of a load that found no ad. */
    public static final int ERROR_CODE_NO_FILL = 3;

    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdClosed() {
    }
}
