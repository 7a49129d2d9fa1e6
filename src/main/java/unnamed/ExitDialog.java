/*
 * Builds its layout in code instead of inflating XML: a white vertical panel with a message above
 * a row of two text buttons aligned to the end. Callers fill in the texts, typefaces and click
 * listeners afterwards through the three setters. Until then the views are empty and the buttons
 * do nothing when tapped.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorvevio.photocollagemaker.picturecollage.R;

/** The question asked before an editor is left: a message and two buttons. */
public class ExitDialog extends Dialog {
    public TextView message;
    public TextView positiveButton;
    public TextView negativeButton;

    public ExitDialog(Context context) {
        super(context);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        // 16 dp converted to pixels for the current density, used on all four sides.
        int padding = DisplayUtil.dpToPx(context, 16f);
        root.setPadding(padding, padding, padding, padding);
        message = new TextView(context);
        message.setId(R.id.dialog_message);
        message.setTextColor(Color.BLACK);
        LinearLayout buttons = new LinearLayout(context);
        // Gravity END puts the buttons on the right in left-to-right layouts and on the left in
        // right-to-left ones.
        buttons.setGravity(Gravity.END);
        negativeButton = button(context, R.id.dialog_negative);
        positiveButton = button(context, R.id.dialog_positive);
        // Negative is added first, so it sits before positive in reading order.
        buttons.addView(negativeButton);
        buttons.addView(positiveButton);
        root.addView(message);
        root.addView(buttons);
        // Set in the constructor, so the dialog is ready to show once the setters have run.
        setContentView(root);
    }

    /**
     * Shared styling for both buttons: blue text and 12 dp of padding on every side, which
     * enlarges the tap area.
     */
    private static TextView button(Context context, int id) {
        TextView button = new TextView(context);
        button.setId(id);
        button.setTextColor(Color.parseColor("#1E88E5"));
        int padding = DisplayUtil.dpToPx(context, 12f);
        button.setPadding(padding, padding, padding, padding);
        return button;
    }

    /**
     * textId is a string resource id; setText with an int loads that resource's text.
     */
    public void setMessage(int textId, Typeface typeface) {
        message.setText(textId);
        message.setTypeface(typeface);
    }

    public void setPositiveButton(int textId, Typeface typeface, View.OnClickListener listener) {
        positiveButton.setText(textId);
        positiveButton.setTypeface(typeface);
        positiveButton.setOnClickListener(listener);
    }

    public void setNegativeButton(int textId, Typeface typeface, View.OnClickListener listener) {
        negativeButton.setText(textId);
        negativeButton.setTypeface(typeface);
        negativeButton.setOnClickListener(listener);
    }
}
