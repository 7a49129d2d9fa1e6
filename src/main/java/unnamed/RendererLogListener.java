package unnamed;

/**
 * 广告渲染日志监听器 - 统计渲染阶段耗时
 */
public final class RendererLogListener implements ResultSubscriber {

  /** 渲染计时数据 */
  public final LoadTimer timer;

  public RendererLogListener(LoadTimer timer) {
    this.timer = timer;
  }

  /**
   * 渲染步骤日志 - 记录时间戳
   */
  @Override
  public final void onLog(AdLoadStep step, String s) {
    ConfigFlag<Boolean> logConfig = Flags.RENDER_TIMING_ENABLED;
    if (FlagRegistry.getInstance().getValue(logConfig).booleanValue()
            && AdLoadStep.RENDERER == step) {
      // Only the RENDERER step records a start time, and only while render timing is enabled.
      timer.setRenderStart(TimeSource.getClock().now());
    }
  }

  /**
   * 渲染错误日志 - 计算渲染耗时
   */
  @Override
  public final void onLogError(AdLoadStep step, String s, Throwable throwable) {
    ConfigFlag<Boolean> logConfig = Flags.RENDER_TIMING_ENABLED;
    // A zero timestamp counts as unset and is skipped. The stored value is overwritten with the
    // elapsed time: stored 1000 and now 1250 gives 250.
    if (FlagRegistry.getInstance().getValue(logConfig).booleanValue()
            && AdLoadStep.RENDERER == step
            && this.timer.getTimestamp() != 0L) {
      long duration = TimeSource.getClock().now() - this.timer.getTimestamp();
      this.timer.setTimestamp(duration);
    }
  }

  @Override
  public final void onLogDebug(AdLoadStep step, String s) {}

  /**
   * 计算渲染耗时
   */
  @Override
  public final void onLogWarn(AdLoadStep step, String s) {
    ConfigFlag<Boolean> logConfig = Flags.RENDER_TIMING_ENABLED;
    // This is the same measurement as onLogError, so a warning ends the render timing too.
    if (FlagRegistry.getInstance().getValue(logConfig).booleanValue()
            && AdLoadStep.RENDERER == step
            && this.timer.getTimestamp() != 0L) {
      long duration = TimeSource.getClock().now() - this.timer.getTimestamp();
      this.timer.setTimestamp(duration);
    }
  }
}
