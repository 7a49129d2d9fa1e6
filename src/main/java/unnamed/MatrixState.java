package unnamed;

import android.graphics.Matrix;

/**
 * The matrices a sticker item's transform is built from.
 */
public class MatrixState {
    public Matrix matrixA = new Matrix();
    public Matrix matrixB = new Matrix();
    public Matrix matrixC = new Matrix();
    public Matrix matrixD = new Matrix();
    public Matrix matrixE = new Matrix();
    public Matrix matrixF = new Matrix();
}
