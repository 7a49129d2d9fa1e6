/*
 * Click listener whose onClick does nothing; the AdjustBar is only stored.
 */
package unnamed;

import android.view.View;

/**
 * Click listener that does nothing.
 */
public class NoOpClickListener implements View.OnClickListener{
    public final AdjustBar owner;

    public NoOpClickListener(AdjustBar owner){
        this.owner = owner;
    }

    @Override
    public void onClick(View view){}
}
