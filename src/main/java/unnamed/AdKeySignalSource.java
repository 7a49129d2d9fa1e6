package unnamed;

/** Wraps an {@link AdKeySignal} built from the key source in a task. */
public final class AdKeySignalSource implements SourceProvider<AdKeySignal> {
  public final AdKeySource module;

  public AdKeySignalSource(AdKeySource module) {
    this.module = module;
  }

  /**
   * The task is already complete; a new signal is built on each call.
   */
  @Override
  public final Task<AdKeySignal> createSource() {
    return TaskFutures.immediate(new AdKeySignal(module));
  }
}
