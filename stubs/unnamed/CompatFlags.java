// Stand-in for a part of androidx appcompat, named by the bundled library internals in package unnamed.
package unnamed;

public class CompatFlags {
    public static boolean autoSizeSupported;
}
