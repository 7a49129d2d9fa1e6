/*
 * Handles a click on one grid cell by telling the adapter's selection listener which item was
 * chosen.
 */
package unnamed;

import android.view.View;

public class ToggleCellClickListener implements View.OnClickListener {
   public final GridItemAdapter owner;
   public final CollageItem cell;
   public final int columnIndex;

   public ToggleCellClickListener(GridItemAdapter owner, CollageItem cell, int columnIndex) {
      this.owner = owner;
      this.cell = cell;
      this.columnIndex = columnIndex;
   }

   public void onClick(View v) {
      // Without a listener the click does nothing, including leaving the selection flags alone.
      if (GridItemAdapter.getSelectionListener(owner) != null) {
         GridItemAdapter.getSelectionListener(owner).onSelect(cell);
         // After notifying, clears this column's flag in the row of the current selected index if
         // it was set; a clear flag stays clear.
         if (GridItemAdapter.getSelected(owner)[GridItemAdapter.getSelectedIndex(owner)][columnIndex]) {
            GridItemAdapter.getSelected(owner)[GridItemAdapter.getSelectedIndex(owner)][columnIndex] = false;
         }
      }

   }
}
