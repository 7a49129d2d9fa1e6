// Stand-in for the mobile ads SDK's banner size (AdSize, named AC by the code); carries no value.
package unnamed;

public class AC {
    public static final AC g = new AC();
}
