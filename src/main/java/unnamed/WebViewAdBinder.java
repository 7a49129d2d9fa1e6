/*
 * Wires an ad web view to its helpers. bindWebView configures the view's controller with lambdas
 * that call the URL resolver, URL builder and error reporter only when invoked. It adds touch and
 * click handlers that record clicks and optionally attaches an overlay. It registers the view with
 * the view tracker and hooks up active-view reporting. It also schedules destruction on the
 * executor. loadAdFromUrl returns a pending result that a LoadCompletionListener completes.
 */
package unnamed;

import android.view.MotionEvent;

import java.util.concurrent.Executor;

/**
 * Binds ad web views to click, viewability, tracking and destroy handling.
 */

public final class WebViewAdBinder {

  public final BufferTracker urlResolver;

  public final ErrorReporter errorReporter;

  public final ViewabilityChecker viewabilityChecker;

  public final StateTracker measurementHelper;

  public final UrlBuilder urlBuilder;

  public final SignalsHelper signalsHelper;

  public final Executor executor;

  public final ViewTracker viewTracker;

  public final ActiveViewListener activeViewListener;

  public final ClickDetector clickDetector;

  public final DestroyScheduler destroyScheduler;

  public final ClickListener clickListener;

  public final OverlayProvider overlayProvider;

  public WebViewAdBinder(
      BufferTracker urlResolver, ErrorReporter errorReporter,
      ViewabilityChecker viewabilityChecker,
      StateTracker measurementHelper,
      UrlBuilder urlBuilder,
      Executor executor,
      ViewTracker viewTracker,
      ActiveViewListener activeViewListener,
      ClickDetector clickDetector,
      DestroyScheduler destroyScheduler,
      ClickListener clickListener,
      OverlayProvider overlayProvider,
      SignalsHelper signalsHelper) {
    
    this.urlResolver = urlResolver;
    this.errorReporter = errorReporter;
    this.viewabilityChecker = viewabilityChecker;
    this.measurementHelper = measurementHelper;
    this.urlBuilder = urlBuilder;
    this.executor = executor;
    this.viewTracker = viewTracker;
    this.activeViewListener = activeViewListener;
    this.clickDetector = clickDetector;
    this.destroyScheduler = destroyScheduler;
    this.clickListener = clickListener;
    this.overlayProvider = overlayProvider;
    this.signalsHelper = signalsHelper;
  }

  public static SignalsHelper getSignalsHelper(WebViewAdBinder binder) {
    return binder.signalsHelper;
  }

  public static ErrorReporter getErrorReporter(WebViewAdBinder binder) {
    return binder.errorReporter;
  }

  public static PendingResult<?> loadAdFromUrl(ResultHolder adWebView, String url,
      String adClientId) {
    // The load listener is set before loadContent, so a load that finishes at once still reaches
    // adLoaded.
    SettablePendingResult<Object> adLoaded = new SettablePendingResult<>();

    adWebView.getController().setLoadListener(new LoadCompletionListener(adLoaded));
    adWebView.loadContent(url, adClientId, null);
    return adLoaded;
  }

  public final void bindWebView(ResultHolder adWebView, boolean debugLoggingEnabled) {

    // The null argument is passed through as is; the BinderCallback gets this binder so it can
    // reach the signals helper and error reporter.
    adWebView.getController().configure(() -> urlResolver.resolve(),
        viewabilityChecker, measurementHelper, (str, arrayList) -> urlBuilder.build(str, arrayList),
        () -> errorReporter.report(), debugLoggingEnabled, null, clickDetector,
        new BinderCallback(this),
            clickListener);

    // A web view handles a tap itself and performs no click, so a tap records one click, at its
    // lift; a click performed on the view records one too. Returning false leaves the touch
    // unconsumed, so the view still handles it as usual.
    adWebView.setOnTouchListener((unused, event) -> {
      // Only ACTION_UP counts, so the down and move events of a gesture record nothing.
      if (event.getActionMasked() != MotionEvent.ACTION_UP) {
        return false;
      }
      clickDetector.recordClick();
      // With no click listener, the click is only recorded on the detector.
      if (clickListener != null) {
        clickListener.onAdClicked();
      }
      return false;
    });

    adWebView.setOnClickListener(unused -> {
      clickDetector.recordClick();
      if (clickListener != null) {
        clickListener.onAdClicked();
      }
    });

    // The overlay is attached only when the feature flag is on and the provider returns one.
    if (FlagRegistry.getInstance().get(FeatureKeys.overlayEnabled)) {
      Overlay overlay = overlayProvider.getOverlay();
      if (overlay != null) {
        overlay.attach(adWebView.getView());
      }
    }

    // The web view itself and a WebViewTrackingListener wrapping it are both registered, each
    // notified on the executor. Both are registered before tracking starts.
    viewTracker.addListener(adWebView, executor);

    viewTracker.addListener(new WebViewTrackingListener(adWebView), executor);

    viewTracker.track(adWebView.getView());

    // The handler notifies the active-view listener each time the page invokes this path; the call
    // below also reports once right away.
    adWebView.addHandler("/trackActiveViewUnit", (unused2, unused3) -> {
      activeViewListener.onActiveView(adWebView);
    });

    activeViewListener.onActiveView((Object) adWebView);

    // When the scheduler fires, destroy runs on the executor and not on the caller's thread.
    destroyScheduler.schedule(() -> adWebView.destroy(), executor);
  }
}
