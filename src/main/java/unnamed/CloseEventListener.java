/*
 * Consumes each ViewEvent it receives by calling close on it.
 */
package unnamed;

public class CloseEventListener implements ResultConsumer<ViewEvent> {
    @Override
    public void accept(ViewEvent event) {
        event.close();
    }
}
