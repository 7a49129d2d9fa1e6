/*
 * A mutable record of how one piece of a BezierPiece reacts to dragging: its limit, its axis,
 * which Change applies on each side of the limit and for padding, and the pieces to add. All
 * fields are set through the setters, and nothing in this class acts on them.
 */
package unnamed;

import java.util.List;

/** The drag rule of a movable piece of a path cell: its limit and what crossing it changes. */
public class PieceHandler {
    public enum Change { ADD, DEL }

    public BezierPiece owner;
    public Piece piece;
    public int limit;
    public boolean vertical;
    public Change greaterThan;
    public Change lessThan;
    public Change paddingChange;
    /**
     * Kept by reference, not copied.
     */
    public List<Piece> addPieces;

    public void setOwner(BezierPiece owner) {
        this.owner = owner;
    }

    public void setPiece(Piece piece) {
        this.piece = piece;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }

    public void setVertical(boolean vertical) {
        this.vertical = vertical;
    }

    public void setGreaterThan(Change greaterThan) {
        this.greaterThan = greaterThan;
    }

    public void setLessThan(Change lessThan) {
        this.lessThan = lessThan;
    }

    public void setPaddingChange(Change paddingChange) {
        this.paddingChange = paddingChange;
    }

    public void setAddPieces(List<Piece> addPieces) {
        this.addPieces = addPieces;
    }
}
