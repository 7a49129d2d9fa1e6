/*
 * Turns a Bundle into a request with the AppHolder singleton's parser, passes it to the
 * processor's handler, and returns that handler's Task.
 */
package unnamed;

import android.os.Bundle;

public final class BundleRequestMapper implements RequestMapper {
    public final RequestProcessor requestProcessor;

    public BundleRequestMapper(RequestProcessor requestProcessor) {
        this.requestProcessor = requestProcessor;
    }

    @Override
    public final Task apply(Object obj) {
        Bundle bundle = (Bundle) obj;
        return this.requestProcessor.getHandler().process(AppHolder.getInstance().parseRequest(bundle));
    }
}
