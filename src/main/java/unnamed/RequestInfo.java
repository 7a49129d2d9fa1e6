/*
 * Mutable holder for a request's headers, label, timestamp and retry count, with no logic.
 */
package unnamed;

import java.util.List;
import java.util.Map;

public final class RequestInfo {
    public Map<String, List<String>> headers;
    public String label;
    public long timestamp;
    public int retryCount;
}
