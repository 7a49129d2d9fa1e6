package unnamed;

/**
 * Adds only the nested Listener; no methods of its own.
 */
public interface StateNotifier extends ViewEvent {

  /**
   * Listener for state changes.
   */
  public interface Listener {

    /**
     * @param state new state
     */
    void onStateChanged(boolean state);
  }
}
