/*
 * Extends GlFilter with one texture id field, which starts at -1.
 */
package unnamed;

/** A filter with a second input image, uploaded to texture unit 3. */
public class TextureHolder extends GlFilter {
    public int textureId = -1;
}
