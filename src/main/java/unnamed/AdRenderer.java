/*
 * Renders custom ads by handing a render task to a render target and exposing the outcome as a
 * future. render gives the result future to a sink listener and then runs a scheduled chain: the
 * first step calls the target on the executor, an acknowledgement step follows, and the chain's
 * result goes into the same future. canRender checks the inputs that render reads.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

/** A renderer for custom rendered ads. */
public final class AdRenderer<AdT> implements AdLoader<AdT>, RenderCallbackSource {

  public final IdentifiedTaskScheduler taskScheduler;
  public final ListeningExecutorService executor;
  public final RenderTarget renderer;
  public final RenderCallback<AdT> callback;

  public AdRenderer(
      IdentifiedTaskScheduler taskScheduler,
      ListeningExecutorService executor,
      RenderTarget renderer,
      RenderCallback<AdT> callback) {
    this.taskScheduler = taskScheduler;
    this.executor = executor;
    this.renderer = renderer;
    this.callback = callback;
  }

  public static RenderCallback getCallback(AdRenderer adRenderer) {
    return adRenderer.callback;
  }

  @Override
  public final ListenableFuture<AdT> render(
      TokenPair signalInput,
      AdRequest request) {
    // The same future goes to the listener and to resultTo, so either path can complete what the
    // caller receives.
    SettableFuture result = new SettableFuture<>();
    AdResultSink resultSink = new AdResultSink();
    resultSink.setListener(new RenderResultListener(this, result, signalInput, request, resultSink));
    RenderTask renderTask =
        new RenderTask(resultSink, request.params.content, request.params.key);
    return taskScheduler
        .withInput(AdLoadStep.CUSTOM_RENDER_SYN)
        .step(
            () -> {
              renderer.render(renderTask);
            },
            executor)
        .step(AdLoadStep.CUSTOM_RENDER_ACK)
        .resultTo(result)
        .build();
  }

  @Override
  public final boolean canRender(
      TokenPair signalInput, AdRequest request) {
    // render reads request.params.content and request.params.key, so this test guards those reads
    // before a render is attempted.
    return renderer != null && request.params != null && request.params.key != null;
  }
}
