/*
 * Holds a layout handle's name, its location rectangle and the piece it moves. Each is set on its
 * own and stays null until its setter is called.
 */
package unnamed;

import android.graphics.RectF;

/** A handle of a layout bound to one movable piece. */
public class ConnectorItem {
    public String name;
    public RectF locationRect;
    public Piece piece;

    public void setName(String name) {
        this.name = name;
    }

    public void setLocationRect(RectF locationRect) {
        this.locationRect = locationRect;
    }

    public void setPiece(Piece piece) {
        this.piece = piece;
    }
}
