// Stand-in for a part of a bundled library whose family the code does not tell, named by the bundled library internals in package unnamed.
package unnamed;

public class TenthStateHandler extends StateHandler {
    public TenthStateHandler(StateHolder holder, Object unused) {
    }
}
