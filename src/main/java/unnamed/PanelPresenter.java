/*
 * Forwards panel actions to the host. refresh goes to the content controller, resetViews resets
 * the primary controller and then the secondary one, and onViewBound does nothing. The component
 * argument is not kept.
 */
package unnamed;

import android.view.View;

public final class PanelPresenter implements PanelActions {
  public final PanelHost host;

  public PanelPresenter(
      PanelComponent component,
      PanelHost host) {
    this.host = host;
  }

  @Override
  public final void refresh() {
    host.getContentController().refresh();
  }

  @Override
  public final void resetViews() {
    host.getPrimaryController().reset();
    host.getSecondaryController().reset();
  }

  @Override
  public final void onViewBound(View view) {
  }
}
