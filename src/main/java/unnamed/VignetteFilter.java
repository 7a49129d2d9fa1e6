/*
 * GL filter that adds vignette uniforms to the program from NamedGlFilter: a center point, start
 * and end values, and an invert flag. Each setter stores its value and queues the upload through
 * the base draw-time queue, so the value reaches the program on the next draw. onInit looks up the
 * four uniform locations once the base program exists.
 */
package unnamed;

import android.graphics.PointF;
import android.opengl.GLES20;

public class VignetteFilter extends NamedGlFilter {
    public int vignetteCenterLocation;
    public int vignetteStartLocation;
    public int vignetteEndLocation;
    public int vignetteInvertLocation;
    public PointF center;
    public float start;
    public float end;
    /**
     * A boxed Boolean: passing null to setVignetteInvert throws when the ternary unboxes it.
     */
    public Boolean invert = false;

    public VignetteFilter(String name, PointF center, float start, float end) {
        super(name);
        this.center = center;
        this.start = start;
        this.end = end;
    }

    public void setVignetteCenter(PointF vignetteCenter) {
        this.center = vignetteCenter;
        setPoint(vignetteCenterLocation, this.center);
    }

    public void setVignetteInvert(Boolean invert) {
        this.invert = invert;
        setFloat(vignetteInvertLocation, this.invert ? 1.0f : 0.0f);
    }

    // Where the vignette ends.
    public void setVignetteEnd(float vignetteEnd) {
        this.end = vignetteEnd;
        setFloat(vignetteEndLocation, this.end);
    }

    // Where the vignette starts.
    public void setVignetteStart(float vignetteStart) {
        this.start = vignetteStart;
        setFloat(vignetteStartLocation, this.start);
    }

    @Override
    public void onInit() {
        // The base onInit must run first, so that getProgram returns the program these lookups
        // need.
        super.onInit();
        vignetteCenterLocation = GLES20.glGetUniformLocation(getProgram(), "vignetteCenter");
        vignetteStartLocation = GLES20.glGetUniformLocation(getProgram(), "vignetteStart");
        vignetteEndLocation = GLES20.glGetUniformLocation(getProgram(), "vignetteEnd");
        vignetteInvertLocation = GLES20.glGetUniformLocation(getProgram(), "vignetteInvert");

        // Setters called before init queued their uploads with the default location 0, so the
        // stored values are queued again here with the real locations.
        setVignetteCenter(this.center);
        setVignetteStart(this.start);
        setVignetteEnd(this.end);
        setVignetteInvert(this.invert);
    }
}
