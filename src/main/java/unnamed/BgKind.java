/*
 * In BgDataHelper, IMAGE labels only the blur item; every other kind labels catalogue entries.
 */
package unnamed;

/** Kinds of collage background; IMAGE is a blurred copy of one of the collage's photos. */
public enum BgKind {
    COLOR, IMAGE, TEXTURE, WATERCOLOR, LOVE, KIMO, RUSH, TRIANGLE, MOUTH
}
