/*
 * Lets a subclass supply only a fragment shader while sharing one vertex shader.
 */
package unnamed;

/** A filter with the standard vertex shader and its own fragment shader. */
public abstract class NamedGlFilter extends GlFilter {
    /**
     * Multiplies each vertex by transformMatrix and passes the texture coordinate through as
     * textureCoordinate. Fragment shaders must read it under that exact name.
     */
    public static final String VERTEX_SHADER = "attribute vec4 position;\nattribute vec4 inputTextureCoordinate;\n \nuniform mat4 transformMatrix;\n\nvarying vec2 textureCoordinate;\n \nvoid main()\n{\n    gl_Position = transformMatrix * vec4(position.xyz, 1.0);\n    textureCoordinate = inputTextureCoordinate.xy;\n}";

    public NamedGlFilter(String fragmentShader) {
        super(VERTEX_SHADER, fragmentShader);
    }
}
