package unnamed;

import android.view.View;

import com.lorvevio.photocollagemaker.picturecollage.activity.TemplateCollageActivity;

public class TemplateDoneClickListener implements View.OnClickListener{
    public final TemplateCollageActivity activity;

    public TemplateDoneClickListener(TemplateCollageActivity activity){
        this.activity=activity;
    }

    @Override
    public void onClick(View view){
        // Publishes the result bitmap through the static SharedBitmaps.bitmapToSave before
        // saveCollageImage is called, replacing any earlier bitmap there.
        SharedBitmaps.bitmapToSave = TemplateCollageActivity.getCollageOperation(activity).getResultBitmap();
        activity.saveCollageImage();
    }
}
