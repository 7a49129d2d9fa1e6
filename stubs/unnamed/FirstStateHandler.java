// Stand-in for a part of a bundled library whose family the code does not tell, named by the bundled library internals in package unnamed.
package unnamed;

public class FirstStateHandler extends StateHandler {
    public FirstStateHandler(StateHolder holder, Object unused) {
    }
}
