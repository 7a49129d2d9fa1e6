/*
 * GL filter that pixelates its input. The shader snaps each texture coordinate to the centre of a
 * block that is fractionalWidthOfPixel wide and that width divided by aspectRatio tall, then
 * samples there; a width of 0 passes the image through. onInit looks up both uniform locations,
 * onInitialized pushes the stored values, and every output size change recomputes the aspect
 * ratio.
 */
package unnamed;

import android.opengl.GLES20;

public class PixelationFilter extends GlFilter {
    public int aspectRatioLocation;
    public float aspectRatio;
    /**
     * A block a tenth of the texture wide, which gives 10 blocks across.
     */
    public float fractionalWidth = 0.1f;
    public int fractionalWidthLocation;
    /**
     * Both sizes start at 1, so the ratio is 1 rather than a division by zero before any output
     * size is set.
     */
    public float outputHeight2 = 1.0F;
    public float outputWidth2 = 1.0F;
    /**
     * With portrait false or flipAspect true the ratio is height over width; both start false.
     */
    public boolean portrait;
    public boolean flipAspect;

    public PixelationFilter() {
        super(NamedGlFilter.VERTEX_SHADER,
                "varying highp vec2 textureCoordinate;uniform sampler2D inputImageTexture;uniform highp float fractionalWidthOfPixel;uniform highp float aspectRatio;void main(){if(fractionalWidthOfPixel!=0.0){highp vec2 sampleDivisor = vec2(fractionalWidthOfPixel, fractionalWidthOfPixel / aspectRatio);highp vec2 samplePos = textureCoordinate - mod(textureCoordinate, sampleDivisor) + 0.5 * sampleDivisor;gl_FragColor = texture2D(inputImageTexture, samplePos );}else{gl_FragColor = texture2D(inputImageTexture, textureCoordinate);}}");
    }

    @Override
    public void setOutputSize(int width, int height) {
        super.setOutputSize(width, height);
        this.outputWidth2 = width;
        this.outputHeight2 = height;
        // Recomputed on each size change so that blocks keep their shape on the new output.
        this.updateAspectRatio();
    }

    public final void setAspectRatio(float aspectRatio) {
        this.aspectRatio = aspectRatio;
        this.setFloat(this.aspectRatioLocation, this.aspectRatio);
    }

    public void setFractionalWidth(float fractionalWidth) {
        this.fractionalWidth = fractionalWidth;
        this.setFloat(this.fractionalWidthLocation, this.fractionalWidth);
    }

    @Override
    public void onInit() {
        super.onInit();
        this.fractionalWidthLocation = GLES20.glGetUniformLocation(this.getProgram(), "fractionalWidthOfPixel");
        this.aspectRatioLocation = GLES20.glGetUniformLocation(this.getProgram(), "aspectRatio");
    }

    @Override
    public void onInitialized() {
        super.onInitialized();
        // The stored values are re-sent here, once the uniform locations have been fetched in
        // onInit.
        this.setFractionalWidth(this.fractionalWidth);
        this.updateAspectRatio();
    }

    public final void updateAspectRatio() {
        float numerator;
        float denominator;

        // Example: a 1080 by 1920 output gives 1920/1080, about 1.78, unless portrait is true and
        // flipAspect false, which gives 1080/1920 = 0.5625.
        if (this.flipAspect || !this.portrait) {
            numerator = this.outputHeight2;
            denominator = this.outputWidth2;
        } else {
            numerator = this.outputWidth2;
            denominator = this.outputHeight2;
        }

        this.setAspectRatio(numerator / denominator);
    }
}
