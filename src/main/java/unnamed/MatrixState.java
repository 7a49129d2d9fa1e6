/*
 * Holds six separate transform parts of one sticker item. Each starts as an identity Matrix, so a
 * part left untouched does not change the transform.
 */
package unnamed;

import android.graphics.Matrix;

/**
 * The matrices a sticker item's transform is built from.
 */
public class MatrixState {
    public Matrix moveMatrix = new Matrix();
    public Matrix rotateMatrix = new Matrix();
    public Matrix scaleMatrix = new Matrix();
    public Matrix offsetMatrix = new Matrix();
    public Matrix zoomMatrix = new Matrix();
    public Matrix flipMatrix = new Matrix();
}
