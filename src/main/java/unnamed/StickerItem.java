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
        source.matrix = getTransform();
        source.draw(canvas);
    }

    public Matrix getMatrixA() {
        return matrices.moveMatrix;
    }

    public void postConcatA(Matrix matrix) {
        matrices.moveMatrix.postConcat(matrix);
    }

    public Matrix getMatrixB() {
        return matrices.rotateMatrix;
    }

    public void postConcatB(Matrix matrix) {
        matrices.rotateMatrix.postConcat(matrix);
    }

    public Matrix getMatrixC() {
        return matrices.scaleMatrix;
    }

    public void postConcatC(Matrix matrix) {
        matrices.scaleMatrix.postConcat(matrix);
    }

    public void setMatrixD(Matrix matrix) {
        matrices.offsetMatrix = matrix;
    }

    public Matrix getMatrixE() {
        return matrices.offsetMatrix;
    }

    public void setMatrixE(Matrix matrix) {
        matrices.zoomMatrix = matrix;
    }

    public Matrix getMatrixF() {
        return matrices.zoomMatrix;
    }

    public void setMatrixF(Matrix matrix) {
        matrices.flipMatrix = matrix;
    }

    public Matrix getMatrixG() {
        return matrices.flipMatrix;
    }


    public Matrix getTransform() {
        Matrix matrix = new Matrix();
        matrix.setTranslate(width / 2.0f, height / 2.0f);
        matrix.preConcat(getMatrixC());
        matrix.preConcat(getMatrixG());
        matrix.preConcat(getMatrixB());
        matrix.preConcat(getMatrixF());
        matrix.preTranslate(-width / 2.0f, -height / 2.0f);
        matrix.postConcat(getMatrixA());
        matrix.postConcat(getMatrixE());
        return matrix;
    }

    public boolean containsPoint(float x, float y) {//判断是否在贴纸区域内
        Matrix invertMatrix = new Matrix();
        if (!getTransform().invert(invertMatrix))
            return false;
        float[] points = new float[2];
        points[0] = x;
        points[1] = y;
        invertMatrix.mapPoints(points);
        RectF rect = new RectF(0, 0, width, height);
        return rect.contains(points[0], points[1]);
    }

    @Override
    public Matrix getRotateMatrix() {
        return getMatrixB();
    }

    @Override
    public Matrix getScaleMatrix() {
        return getMatrixC();
    }

    @Override
    public Matrix getFlipMatrix() {
        return getMatrixG();
    }

    @Override
    public Matrix getZoomMatrix() {
        return getMatrixF();
    }

    @Override
    public Matrix getMoveMatrix() {
        return getMatrixA();
    }

    @Override
    public Matrix getOffsetMatrix() {
        return getMatrixE();
    }
}
