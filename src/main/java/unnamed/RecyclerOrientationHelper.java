/*
 * Adapts a layout manager to BoundsCheck.Callback along the vertical axis. The parent spans from
 * the top padding to the height minus the bottom padding. Each child spans its decorated top and
 * bottom widened by its margins. Example: a height of 1000 with bottom padding 20 gives a parent
 * end of 980.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Reports the vertical bounds of a layout manager and of its children.
 */
public class RecyclerOrientationHelper implements BoundsCheck.Callback {

  public final RecyclerView.LayoutManager layoutManager;

  public RecyclerOrientationHelper(
          RecyclerView.LayoutManager layoutManager) {
    this.layoutManager = layoutManager;
  }

  @Override
  public View getChildAt(int index) {
    return layoutManager.getChildAt(index);
  }

  @Override
  public int getParentStart() {
    return layoutManager.getPaddingTop();
  }

  @Override
  public int getParentEnd() {
    return layoutManager.getHeight() - layoutManager.getPaddingBottom();
  }

  @Override
  public int getChildEnd(View view) {
    // The cast expects RecyclerView.LayoutParams, which children laid out by a RecyclerView carry.
    // Example: a decorated bottom of 500 with bottomMargin 8 gives 508.
    RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) view.getLayoutParams();
    return layoutManager.getDecoratedBottom(view) + params.bottomMargin;
  }

  @Override
  public int getChildStart(View view) {
    RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) view.getLayoutParams();
    return layoutManager.getDecoratedTop(view) - params.topMargin;
  }
}
