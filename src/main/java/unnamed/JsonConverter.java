/*
 * Converts an input to an output, failing with a JSON, request-failed or response-invalid
 * exception.
 */
package unnamed;

import org.json.JSONException;

public interface JsonConverter<I, O> {

  O apply(I in) throws JSONException, RequestFailedException, ResponseInvalidException;
}
