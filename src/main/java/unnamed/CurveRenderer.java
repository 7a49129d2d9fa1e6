/*
 * Builds 256-entry lookup curves on the CPU from control points, and feeds them to a fragment
 * shader that remaps each colour channel through a curve texture. Control points come from the
 * constructor's identity line, from setControlPoints, or from a curve file stream, and every set
 * goes through createCurve. Once the GL program exists, onInit creates the texture and
 * onInitialized hands a CurveTextureUpdater to runOnDraw. onDrawArraysPre binds the texture before
 * every draw, and onDestroy deletes it. Static accessors expose the texture handle and the four
 * curves.
 */
package unnamed;

import android.graphics.PointF;
import android.opengl.GLES20;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Tone-curve filter: a composite curve and one per channel, each a natural cubic spline through
 * control points in 0..255, looked up in a 256x1 texture on unit 3. Each curve holds, per input
 * level, the output level minus the input level.
 */
public class CurveRenderer extends NamedGlFilter {
    /**
     * Each channel of the input pixel picks a texel from the curve texture's row at that level and
     * keeps only the same channel, while alpha passes through unchanged.
     */
    public static final String FRAGMENT_SHADER = "varying highp vec2 textureCoordinate;\n"
            + "uniform sampler2D inputImageTexture;\n"
            + "uniform sampler2D toneCurveTexture;\n"
            + "void main()\n"
            + "{\n"
            + "    lowp vec4 textureColor = texture2D(inputImageTexture, textureCoordinate);\n"
            + "    lowp float red = texture2D(toneCurveTexture, vec2(textureColor.r, 0.0)).r;\n"
            + "    lowp float green = texture2D(toneCurveTexture, vec2(textureColor.g, 0.0)).g;\n"
            + "    lowp float blue = texture2D(toneCurveTexture, vec2(textureColor.b, 0.0)).b;\n"
            + "    gl_FragColor = vec4(red, green, blue, textureColor.a);\n"
            + "}";

    /**
     * An array of one, so that glGenTextures can write the name into it; -1 marks that no texture
     * exists, both before onInit and after onDestroy.
     */
    public int[] curveTexture = {-1};
    /**
     * Location of the toneCurveTexture sampler, looked up once in onInit.
     */
    public int curveTextureUniform;
    /**
     * Each curve list holds 256 floats, one per input level 0..255, and setControlPoints replaces
     * all four lists at once.
     */
    public List<Float> rgbCurve;
    public List<Float> redCurve;
    public List<Float> greenCurve;
    public List<Float> blueCurve;

    public CurveRenderer() {
        super(FRAGMENT_SHADER);
        // With only two points on the diagonal, the spline is the straight line y = x, so every
        // stored value starts at 0.
        PointF[] identity = {new PointF(0.0f, 0.0f), new PointF(255.0f, 255.0f)};
        setControlPoints(identity, identity, identity, identity);
    }

    public static int[] getCurveTexture(CurveRenderer renderer) {
        return renderer.curveTexture;
    }

    public static List<Float> getRgbCurve(CurveRenderer renderer) {
        return renderer.rgbCurve;
    }

    public static List<Float> getRedCurve(CurveRenderer renderer) {
        return renderer.redCurve;
    }

    public static List<Float> getGreenCurve(CurveRenderer renderer) {
        return renderer.greenCurve;
    }

    public static List<Float> getBlueCurve(CurveRenderer renderer) {
        return renderer.blueCurve;
    }

    /**
     * Reads a Photoshop curve file (.acv): big-endian shorts, version, curve count, then per curve
     * its point count and (output, input) pairs. The first four curves are composite, red, green
     * and blue.
     */
    public void setFromCurveFileInputStream(InputStream input) throws IOException {
        DataInputStream in = new DataInputStream(input);
        // Skips the version number.
        in.readShort();
        int curveCount = in.readShort();
        List<PointF[]> curves = new ArrayList<>();
        for (int i = 0; i < curveCount; i++) {
            PointF[] points = new PointF[in.readShort()];
            for (int j = 0; j < points.length; j++) {
                // The file stores the output before the input, so the output is read into a local
                // first and the next short read becomes x.
                float output = in.readShort();
                points[j] = new PointF(in.readShort(), output);
            }
            curves.add(points);
        }
        // All curveCount curves are read, but only the first four are used; fewer than four makes
        // get throw IndexOutOfBoundsException, and a stream that ends early makes readShort throw
        // EOFException.
        setControlPoints(curves.get(0), curves.get(1), curves.get(2), curves.get(3));
    }

    /**
     * Each array becomes its own 256-level curve, and the arrays passed in are left unchanged
     * because createCurve sorts a clone.
     */
    public void setControlPoints(PointF[] rgb, PointF[] red, PointF[] green, PointF[] blue) {
        rgbCurve = createCurve(rgb);
        redCurve = createCurve(red);
        greenCurve = createCurve(green);
        blueCurve = createCurve(blue);
    }

    /** Levels below the first point map to 0, above the last to 255. */
    public List<Float> createCurve(PointF[] points) {
        // Sorted on a copy so the caller's array keeps its order; the interval search below relies
        // on ascending x.
        PointF[] sorted = points.clone();
        Arrays.sort(sorted, new PointXComparator(this));
        int n = sorted.length;
        // secondDerivatives ends up as the spline's second derivative at each point, and work
        // holds the forward-sweep terms. Both end entries stay 0, which is what makes the spline
        // natural.
        double[] secondDerivatives = new double[n];
        double[] work = new double[n];
        // Forward sweep of the tridiagonal system over interior points only; with two points it
        // does not run, and the curve is a straight line between them.
        for (int i = 1; i < n - 1; i++) {
            // sig is where point i sits between its neighbours. For x at 0, 64 and 255, sig is
            // 64/255, about 0.25. Two points with equal x give a zero divisor, and the infinity or
            // NaN flows into the curve.
            double sig = (sorted[i].x - sorted[i - 1].x) / (sorted[i + 1].x - sorted[i - 1].x);
            double p = sig * secondDerivatives[i - 1] + 2.0;
            secondDerivatives[i] = (sig - 1.0) / p;
            // The change of slope at point i: the slope to the right minus the slope to the left.
            double slopes = (sorted[i + 1].y - sorted[i].y) / (sorted[i + 1].x - sorted[i].x)
                    - (sorted[i].y - sorted[i - 1].y) / (sorted[i].x - sorted[i - 1].x);
            work[i] = (6.0 * slopes / (sorted[i + 1].x - sorted[i - 1].x) - sig * work[i - 1]) / p;
        }
        // Back substitution, run downward. The last entry stays 0, and at k = 0 both factors are
        // 0, so the first entry stays 0 too.
        for (int k = n - 2; k >= 0; k--) {
            secondDerivatives[k] = secondDerivatives[k] * secondDerivatives[k + 1] + work[k];
        }
        List<Float> curve = new ArrayList<>(256);
        // k is the left end of the current interval; since x only grows, k only moves forward and
        // the table is built in one pass.
        int k = 0;
        for (int x = 0; x < 256; x++) {
            double y;
            if (x < sorted[0].x) {
                y = 0.0;
            } else if (x > sorted[n - 1].x) {
                y = 255.0;
            } else {
                // Moves to the interval holding x, stopping at n-2 so that k+1 stays a valid
                // index.
                while (k < n - 2 && x > sorted[k + 1].x) {
                    k++;
                }
                // a and b weigh the left and right points and sum to 1, while the last term bends
                // the line by the second derivatives. For points (0,0) and (255,255) at x = 51, a
                // is 0.8, b is 0.2 and y is 51.
                double h = sorted[k + 1].x - sorted[k].x;
                double a = (sorted[k + 1].x - x) / h;
                double b = (x - sorted[k].x) / h;
                y = a * sorted[k].y + b * sorted[k + 1].y
                        + ((a * a * a - a) * secondDerivatives[k] + (b * b * b - b) * secondDerivatives[k + 1]) * h * h / 6.0;
            }
            // Clamped to 0..255 before the input level is subtracted, so each entry lies in
            // -x..255-x. For example, y = 300 at x = 250 is stored as 5.
            curve.add((float) (Math.min(Math.max(y, 0.0), 255.0) - x));
        }
        return curve;
    }

    @Override
    public void onInit() {
        super.onInit();
        curveTextureUniform = GLES20.glGetUniformLocation(getProgram(), "toneCurveTexture");
        // Unit 3 is selected before binding, the same unit onDrawArraysPre binds and points the
        // sampler at.
        GLES20.glActiveTexture(GLES20.GL_TEXTURE3);
        GLES20.glGenTextures(1, curveTexture, 0);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, curveTexture[0]);
        // Linear filtering with edge clamping, and no pixel data is given here.
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE);
    }

    @Override
    public void onInitialized() {
        super.onInitialized();
        runOnDraw(new CurveTextureUpdater(this));
    }

    @Override
    public void onDrawArraysPre() {
        // The texture is bound again on every draw, and the sampler uniform gets the unit number
        // 3, not the texture name held in curveTexture[0].
        GLES20.glActiveTexture(GLES20.GL_TEXTURE3);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, curveTexture[0]);
        GLES20.glUniform1i(curveTextureUniform, 3);
    }

    @Override
    public void onDestroy() {
        GLES20.glDeleteTextures(1, curveTexture, 0);
        // Reset to -1 so that the handle no longer names a deleted texture.
        curveTexture[0] = -1;
    }
}
