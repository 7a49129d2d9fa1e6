/*
 * Singleton binding whose get() returns a new ResponseEventGroup on each call. The group holds the
 * will-process, did-process and failed-to-process response event types.
 */
package unnamed;

public final class ResponseStatesProvider implements BaseFactory {
    public static final ResponseStatesProvider INSTANCE = new ResponseStatesProvider();

    public static ResponseStatesProvider getInstance() {
        return INSTANCE;
    }

    @Override
    public final Object get() {
        ResponseEventGroup data = new ResponseEventGroup(RequestEventType.REQUEST_WILL_PROCESS_RESPONSE, RequestEventType.REQUEST_DID_PROCESS_RESPONSE, RequestEventType.REQUEST_FAILED_TO_PROCESS_RESPONSE);
        DaggerPreconditions.checkNotNull(data, "Cannot return null from a non-@Nullable @Provides method");
        return data;
    }
}
