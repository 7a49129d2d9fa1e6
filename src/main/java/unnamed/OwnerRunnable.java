package unnamed;

import android.view.View;

public class OwnerRunnable implements Runnable {

  public final BackClickListener owner;

  public OwnerRunnable(BackClickListener backClickListener) {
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
