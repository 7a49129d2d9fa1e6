/*
 * Four rotation values in declaration order, from no rotation through 90, 180 and 270.
 */
package unnamed;

/** Rotation values. */
public enum Rotation {
    NORMAL,
    ROTATION_90,
    ROTATION_180,
    ROTATION_270
}
