/*
 * Callback that receives the colour value of a swatch the user picked.
 */
package unnamed;

/**
 * Told the colour of a picked swatch.
 */
public interface ColorListener {
    void onColorChanged(int color);
}
