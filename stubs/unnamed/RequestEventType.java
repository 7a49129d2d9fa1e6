// Stand-in for a part of the Google Mobile Ads SDK (internal class, not served).
package unnamed;

public enum RequestEventType {
  REQUEST_DID_PROCESS_RESPONSE, REQUEST_FAILED_TO_PROCESS_RESPONSE, REQUEST_WILL_PROCESS_RESPONSE;
}
