// Stand-in for a part of androidx recyclerview, named by the bundled library internals in package unnamed.
package unnamed;

import android.view.View;

public interface BoundsCheck {
    interface Callback {
        default View getChildAt(int index) {
            return null;
        }

        default int getParentStart() {
            return 0;
        }

        default int getParentEnd() {
            return 0;
        }

        default int getChildStart(View view) {
            return 0;
        }

        default int getChildEnd(View view) {
            return 0;
        }

        default int getEnd() {
            return 0;
        }

        default int getTotalSpace() {
            return 0;
        }

        default int getDecoratedStart(View view) {
            return 0;
        }

        default int getDecoratedEnd(View view) {
            return 0;
        }
    }
}
