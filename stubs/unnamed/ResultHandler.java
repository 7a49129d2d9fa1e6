// Stand-in for a part of the Google Mobile Ads SDK (internal class, not served).
package unnamed;

public interface ResultHandler {
  default void onSuccess(Object result) {}

  default void onFailure(Throwable cause) {}

  default void notifyObserver(Object observer) {}

  default void onResult(Object result) {}

  default void handle(Object subscriber) {}
}
