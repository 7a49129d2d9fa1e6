package unnamed;

public class CloseEventListener implements ResultConsumer {
    @Override
    public void onEvent(ViewEvent event) {
        event.close();
    }
}
