/*
 * Resizes the eight background-type buttons of a BackgroundSelectView to one shared square size of
 * 50 dp, converted to pixels for the view's context. Each button goes through the same three
 * steps: fetch its layout params, set width and height, and assign the params back to the button.
 * As a Runnable it does this work only when run, on whatever thread it is posted to.
 */
package unnamed;

import android.widget.LinearLayout;

public class ButtonSizeUpdateTask implements Runnable {

    public final BackgroundSelectView view;

    public ButtonSizeUpdateTask(BackgroundSelectView backgroundSelectView) {
        this.view = backgroundSelectView;
    }

    @Override
    public void run() {
        // The size is converted once and reused for every width and height, so all eight buttons
        // end up square and exactly equal in pixels.
        int buttonSize = DisplayUtil.dpToPx(this.view.getContext(), 50.0f);

        // The cast requires each button's layout params to be LinearLayout.LayoutParams; any other
        // params type throws ClassCastException here.
        LinearLayout.LayoutParams colorBtnLayout = (LinearLayout.LayoutParams) BackgroundSelectView.getColorButton(this.view).getLayoutParams();
        colorBtnLayout.width = buttonSize;
        colorBtnLayout.height = buttonSize;
        // Assigning the params back, not only changing their fields, is what makes the button pick
        // up the new size on its next layout.
        BackgroundSelectView.getColorButton(this.view).setLayoutParams(colorBtnLayout);

        LinearLayout.LayoutParams blurBtnLayout = (LinearLayout.LayoutParams) BackgroundSelectView.getBlurButton(this.view).getLayoutParams();
        blurBtnLayout.width = buttonSize;
        blurBtnLayout.height = buttonSize;
        BackgroundSelectView.getBlurButton(this.view).setLayoutParams(blurBtnLayout);

        LinearLayout.LayoutParams textureBtnLayout = (LinearLayout.LayoutParams) BackgroundSelectView.getTextureButton(this.view).getLayoutParams();
        textureBtnLayout.width = buttonSize;
        textureBtnLayout.height = buttonSize;
        BackgroundSelectView.getTextureButton(this.view).setLayoutParams(textureBtnLayout);

        LinearLayout.LayoutParams watercolorBtnLayout = (LinearLayout.LayoutParams) BackgroundSelectView.getWatercolorButton(this.view).getLayoutParams();
        watercolorBtnLayout.width = buttonSize;
        watercolorBtnLayout.height = buttonSize;
        BackgroundSelectView.getWatercolorButton(this.view).setLayoutParams(watercolorBtnLayout);

        LinearLayout.LayoutParams loveBtnLayout = (LinearLayout.LayoutParams) BackgroundSelectView.getLoveButton(this.view).getLayoutParams();
        loveBtnLayout.width = buttonSize;
        loveBtnLayout.height = buttonSize;
        BackgroundSelectView.getLoveButton(this.view).setLayoutParams(loveBtnLayout);

        LinearLayout.LayoutParams kimoBtnLayout = (LinearLayout.LayoutParams) BackgroundSelectView.getKimoButton(this.view).getLayoutParams();
        kimoBtnLayout.width = buttonSize;
        kimoBtnLayout.height = buttonSize;
        BackgroundSelectView.getKimoButton(this.view).setLayoutParams(kimoBtnLayout);

        LinearLayout.LayoutParams rushBtnLayout = (LinearLayout.LayoutParams) BackgroundSelectView.getRushButton(this.view).getLayoutParams();
        rushBtnLayout.width = buttonSize;
        rushBtnLayout.height = buttonSize;
        BackgroundSelectView.getRushButton(this.view).setLayoutParams(rushBtnLayout);

        // The last of the eight buttons; a button added to the view needs its own block like these
        // to get the same size.
        LinearLayout.LayoutParams triangleBtnLayout = (LinearLayout.LayoutParams) BackgroundSelectView.getTriangleButton(this.view).getLayoutParams();
        triangleBtnLayout.width = buttonSize;
        triangleBtnLayout.height = buttonSize;
        BackgroundSelectView.getTriangleButton(this.view).setLayoutParams(triangleBtnLayout);
    }
}
