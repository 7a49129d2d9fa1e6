/*
 * A sticker that draws a ScalableBitmap through a transform built from six matrices held in a
 * MatrixState. Scale, flip, rotate and zoom act about the sticker's center; move and offset then
 * act in canvas space. Width and height are taken from the source's scaled size at construction.
 * draw and containsPoint both rebuild the transform, so a change to any matrix shows on the next
 * call.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;

public class StickerItem extends StickerBase implements Cloneable{
    public MatrixState matrices;
    public ScalableBitmap source;

    public StickerItem(ScalableBitmap source) {
        this.source = source;
        width = source.getScaledWidth();
        height = source.getScaledHeight();
        initMatrices();
    }

    public ScalableBitmap getSource() {
        return source;
    }

    @Override
    public StickerItem clone() throws CloneNotSupportedException {
        // super.clone copies fields shallowly, so the copy shares source but gets a fresh
        // MatrixState instead of sharing this sticker's matrices.
        StickerItem copy = (StickerItem) super.clone();
        copy.matrices = new MatrixState();
        return copy;
    }

    public void initMatrices() {
        if (source != null) {
            matrices = new MatrixState();
        }
    }

    public void draw(Canvas canvas) {
        if (!visible)
            return;
        // The source's matrix is replaced on every draw, so any matrix set directly on the source
        // is overwritten.
        source.matrix = getTransform();
        source.draw(canvas);
    }

    @Override
    public Matrix getMoveMatrix() {
        return matrices.moveMatrix;
    }

    /**
     * Post-concatenation applies the new matrix after the existing one, so repeated calls
     * accumulate; the same holds for rotate and scale below.
     */
    public void postConcatMove(Matrix matrix) {
        matrices.moveMatrix.postConcat(matrix);
    }

    @Override
    public Matrix getRotateMatrix() {
        return matrices.rotateMatrix;
    }

    public void postConcatRotate(Matrix matrix) {
        matrices.rotateMatrix.postConcat(matrix);
    }

    @Override
    public Matrix getScaleMatrix() {
        return matrices.scaleMatrix;
    }

    public void postConcatScale(Matrix matrix) {
        matrices.scaleMatrix.postConcat(matrix);
    }

    /**
     * Offset, zoom and flip are replaced by reference rather than combined, so later edits to the
     * passed Matrix also change this sticker.
     */
    public void setOffsetMatrix(Matrix matrix) {
        matrices.offsetMatrix = matrix;
    }

    @Override
    public Matrix getOffsetMatrix() {
        return matrices.offsetMatrix;
    }

    public void setZoomMatrix(Matrix matrix) {
        matrices.zoomMatrix = matrix;
    }

    @Override
    public Matrix getZoomMatrix() {
        return matrices.zoomMatrix;
    }

    public void setFlipMatrix(Matrix matrix) {
        matrices.flipMatrix = matrix;
    }

    @Override
    public Matrix getFlipMatrix() {
        return matrices.flipMatrix;
    }


    /**
     * Read the pre-concats from the inside out: a point is shifted so the center sits at the
     * origin, then zoomed, rotated, flipped and scaled, shifted back, and finally moved and
     * offset. For a 200 by 100 sticker, the center (100, 50) maps to (0, 0), stays there under the
     * four center-based matrices, returns to (100, 50), and then takes only the move and offset.
     */
    public Matrix getTransform() {
        Matrix matrix = new Matrix();
        matrix.setTranslate(width / 2.0f, height / 2.0f);
        matrix.preConcat(getScaleMatrix());
        matrix.preConcat(getFlipMatrix());
        matrix.preConcat(getRotateMatrix());
        matrix.preConcat(getZoomMatrix());
        matrix.preTranslate(-width / 2.0f, -height / 2.0f);
        matrix.postConcat(getMoveMatrix());
        matrix.postConcat(getOffsetMatrix());
        return matrix;
    }

    public boolean containsPoint(float x, float y) {//判断是否在贴纸区域内
        Matrix invertMatrix = new Matrix();
        // If the transform cannot be inverted, for example under a zero scale, no point can be
        // mapped back, so the method reports a miss.
        if (!getTransform().invert(invertMatrix))
            return false;
        float[] points = new float[2];
        points[0] = x;
        points[1] = y;
        // Maps the touch point back into sticker-local coordinates, where the sticker spans 0 to
        // width by 0 to height.
        invertMatrix.mapPoints(points);
        RectF rect = new RectF(0, 0, width, height);
        return rect.contains(points[0], points[1]);
    }
}
