/*
 * Only a flag backs it: the flag starts false, close clears it, and isOpen reports it.
 */
package unnamed;

/**
 * The home screen's picture-selection panel, as far as the free-collage permission answer uses
 * it: a grant that comes while it is open only closes it. Nothing on this home screen opens it.
 */
public class SelectionPanel {
    private boolean open;

    public boolean isOpen() {
        return open;
    }

    public void close() {
        open = false;
    }
}
