/*
 * Posted task that shows the label list of the back listener's text label editor; any exception
 * raised while doing so is ignored.
 */
package unnamed;

import android.view.View;

public class ShowLabelListTask implements Runnable {

  public final BackClickListener owner;

  public ShowLabelListTask(BackClickListener backClickListener) {
    this.owner = backClickListener;
  }

  @Override
  public void run() {
    try {
      TextLabelEditView.listLabelViewOf(owner.textLabelEditView).setVisibility(View.VISIBLE);
    } catch (Exception unused) {
    }
  }
}
