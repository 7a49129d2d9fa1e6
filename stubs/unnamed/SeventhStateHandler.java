// Stand-in for a part of a bundled library whose family the code does not tell, named by the bundled library internals in package unnamed.
package unnamed;

public class SeventhStateHandler extends StateHandler {
    public SeventhStateHandler(StateHolder holder, Object unused) {
    }
}
