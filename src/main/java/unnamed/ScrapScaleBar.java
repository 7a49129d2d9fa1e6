/*
 * Custom RelativeLayout that inflates a bar of three buttons for picking a scale type. The chosen
 * button is marked through its selected state, and its label gets a highlight color while the
 * other labels are reset. initViews wires listener objects that receive this bar, and the static
 * accessors expose the bar's views, its listener and its private color helper to code that holds a
 * bar. On tablets, every size change posts a ButtonLayoutUpdater.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lorvevio.photocollagemaker.picturecollage.R;
import com.lorvevio.photocollagemaker.picturecollage.application.CollageQuickApplication;

public class ScrapScaleBar extends RelativeLayout {

    /**
     * Created with the no-argument constructor, so it posts to the looper of the thread that built
     * the view.
     */
    public Handler handler = new Handler();

    /**
     * The three choices delivered to ScaleBarListener.
     */
    public enum ScaleType {
        SCALEFILL, SCALE11, SCALE45
    }

    /**
     * Null until setScrapScaleBarListener is called; getListener returns it as it stands.
     */
    public ScaleBarListener listener;


    public TextView labelFill;

    public TextView label11;

    public TextView label45;

    public View btnFill;

    public View btn11;

    public View btn45;

    /**
     * These static bridges take the bar as an argument. This is the only route from outside the
     * class to the private setSelectedTextColor.
     */
    public static ScaleBarListener getListener(ScrapScaleBar bar) {
        return bar.listener;
    }

    public static View getBtnFill(ScrapScaleBar bar) {
        return bar.btnFill;
    }

    public static TextView getLabelFill(ScrapScaleBar bar) {
        return bar.labelFill;
    }

    public static void updateSelection(ScrapScaleBar bar, View view) {
        bar.updateSelection(view);
    }

    public static void setSelectedTextColor(ScrapScaleBar bar, TextView tv) {
        bar.setSelectedTextColor(tv);
    }

    public static View getBtn11(ScrapScaleBar bar) {
        return bar.btn11;
    }

    public static TextView getLabel11(ScrapScaleBar bar) {
        return bar.label11;
    }

    public static View getBtn45(ScrapScaleBar bar) {
        return bar.btn45;
    }

    public static TextView getLabel45(ScrapScaleBar bar) {
        return bar.label45;
    }

    /**
     * All three labels are reset before tv is colored, so tv ends up highlighted even though it
     * was just reset. If tv is one of the labels, only that label keeps the highlight.
     */
    private void setSelectedTextColor(TextView tv) {
        label11.setTextColor(Color.parseColor("#FFFFFF"));
        label45.setTextColor(Color.parseColor("#FFFFFF"));
        labelFill.setTextColor(Color.parseColor("#FFFFFF"));
        tv.setTextColor(Color.parseColor("#4285f4"));
    }

    public ScrapScaleBar(Context context) {
        super(context);
        initViews();
    }

    public final void initViews() {
        // Inflating with attachToRoot true makes the layout's views children of this bar, so the
        // findViewById calls below can find them. Each of these ids must exist in that layout, or
        // the casts and listener calls fail.
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.view_scrap_scale_bar, this, true);
        findViewById(R.id.scale_select_type_ll).setOnClickListener(new TypeClickListener(this));
        labelFill = (TextView) findViewById(R.id.tv_scale_fill);
        label11 = (TextView) findViewById(R.id.tv_scale11);
        label45 = (TextView) findViewById(R.id.tv_scale45);

        // The three labels share the application-wide typeface.
        labelFill.setTypeface(CollageQuickApplication.typeface);
        label11.setTypeface(CollageQuickApplication.typeface);
        label45.setTypeface(CollageQuickApplication.typeface);

        btnFill = findViewById(R.id.btn_scale_fill_img);
        btnFill.setOnClickListener(new FillClickListener(this));

        btn11 = findViewById(R.id.btn_scale11_img);
        btn11.setOnClickListener(new Scale11ClickListener(this));

        btn45 = findViewById(R.id.btn_scale45_img);
        btn45.setOnClickListener(new Scale45ClickListener(this));
    }

    /**
     * Clears the selected state on all three buttons and then sets it on selectedItem only. When
     * selectedItem is one of the three, exactly one button ends up selected.
     */
    public final void updateSelection(View selectedItem) {
        btn11.setSelected(false);
        btn45.setSelected(false);
        btnFill.setSelected(false);

        selectedItem.setSelected(true);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        // The update is posted instead of run inline, so it runs after this callback returns, and
        // only on tablets.
        if (DeviceInfo.isTablet()) {
            handler.post(new ButtonLayoutUpdater(this));
        }
    }


    public void setScrapScaleBarListener(ScaleBarListener listener) {
        this.listener = listener;
    }

    /**
     * Ids 1, 2 and 3 choose the fill button, btn11 and btn45. For example, 2 selects btn11 and
     * highlights label11. Any other id changes nothing, because selectTv stays null. The listener
     * is not called here.
     */
    public void setScrapSelectScaleBtn(int selectBtnId) {
        TextView selectTv = null;
        switch (selectBtnId) {
            case 1:
                updateSelection(btnFill);
                selectTv = labelFill;
                break;
            case 2:
                updateSelection(btn11);
                selectTv = label11;
                break;
            case 3:
                updateSelection(btn45);
                selectTv = label45;
                break;

        }
        if (selectTv != null) {
            setSelectedTextColor(selectTv);
        }
    }

    /**
     * Callback that receives the chosen ScaleType.
     */
    public interface ScaleBarListener {
        void onScaleSelected(ScaleType type);
    }
}
