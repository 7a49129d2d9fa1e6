package unnamed;

/**
 * Listens to the ad load log and times the renderer step.
 */
public final class RendererLogListener implements ResultSubscriber {

  /** The render timing. */
  public final LoadTimer timer;

  public RendererLogListener(LoadTimer timer) {
    this.timer = timer;
  }

  /**
   * Records the renderer step's start time.
   */
  @Override
  public final void onLog(AdLoadStep step, String s) {
    if (FlagRegistry.getInstance().getValue(Flags.RENDER_TIMING_ENABLED).booleanValue()
            && AdLoadStep.RENDERER == step) {
      // Only the RENDERER step records a start time, and only while render timing is enabled.
      timer.setRenderStart(TimeSource.getClock().now());
    }
  }

  /**
   * A renderer error ends the render timing.
   */
  @Override
  public final void onLogError(AdLoadStep step, String s, Throwable throwable) {
    // A zero timestamp counts as unset and is skipped. The stored value is overwritten with the
    // elapsed time: stored 1000 and now 1250 gives 250.
    if (FlagRegistry.getInstance().getValue(Flags.RENDER_TIMING_ENABLED).booleanValue()
            && AdLoadStep.RENDERER == step
            && this.timer.getTimestamp() != 0L) {
      long duration = TimeSource.getClock().now() - this.timer.getTimestamp();
      this.timer.setTimestamp(duration);
    }
  }

  @Override
  public final void onLogDebug(AdLoadStep step, String s) {}

  /**
   * Ends the render timing.
   */
  @Override
  public final void onLogWarn(AdLoadStep step, String s) {
    // This is the same measurement as onLogError, so a warning ends the render timing too.
    if (FlagRegistry.getInstance().getValue(Flags.RENDER_TIMING_ENABLED).booleanValue()
            && AdLoadStep.RENDERER == step
            && this.timer.getTimestamp() != 0L) {
      long duration = TimeSource.getClock().now() - this.timer.getTimestamp();
      this.timer.setTimestamp(duration);
    }
  }
}
