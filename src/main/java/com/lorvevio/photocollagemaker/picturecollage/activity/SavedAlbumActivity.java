/*
 * Lists saved images. On creation it makes sure the app's folder in external storage exists, adds
 * every plain file in it to the list adapter in FileDateComparator order, and shows the
 * empty-state text when no paths were added. Tapping a row goes to SavedAlbumItemClickListener,
 * and a native ad loads into the template view.
 */
package com.lorvevio.photocollagemaker.picturecollage.activity;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.lorvevio.photocollagemaker.picturecollage.R;
import com.lorvevio.photocollagemaker.picturecollage.view.TemplateView;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

import unnamed.AdLoadRequest;
import unnamed.Constants;
import unnamed.FileDateComparator;
import unnamed.MyCreationAdapter;
import unnamed.NativeAdLoader;
import unnamed.NativeAdLoadListener;
import unnamed.BackClickListener;
import unnamed.SavedAlbumItemClickListener;

public class SavedAlbumActivity extends Activity {
    /**
     * onCreate replaces this list before handing it to the adapter, and checks it afterwards to
     * decide whether to show the empty text.
     */
    public ArrayList<String> filePaths = new ArrayList<String>();
    public MyCreationAdapter adapter;
    public TextView emptyText;
    public Bitmap previewBitmap;
    public ListView albumList;

    /**
     * Returns the bitmap it stored so a caller can assign and use it in one expression.
     */
    public static Bitmap setPreviewBitmap(SavedAlbumActivity activity, Bitmap bitmap) {
        activity.previewBitmap = bitmap;
        return bitmap;
    }

    public static Bitmap getPreviewBitmap(SavedAlbumActivity activity) {
        return activity.previewBitmap;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_savedalbum);

        ((FrameLayout) findViewById(R.id.gallery_back)).setOnClickListener(new BackClickListener(this));
        emptyText = (TextView) findViewById(R.id.img_mycreation);
        filePaths = new ArrayList<String>();
        albumList = (ListView) findViewById(R.id.grv_mycreation);
        adapter = new MyCreationAdapter(this, R.layout.grid_mycreation_gridadpater, filePaths);
        adapter.notifyDataSetChanged();
        albumList.setAdapter(adapter);
        albumList.setOnItemClickListener(new SavedAlbumItemClickListener(this));
        // If the folder cannot be listed, listFiles returns null and the sort throws. The empty
        // catch then leaves the list with whatever was added so far.
        try {
            // Locate the image folder in external storage
            File f = new File(Environment.getExternalStorageDirectory().toString() +
                    "/"+ Constants.folderName);
            // Create the folder if it does not exist
            f.mkdirs();

            String path = Environment.getExternalStorageDirectory().getAbsolutePath()
                    + "/"+ Constants.folderName;
            File file = new File(path);
            // get a list of all the files in above folder
            File[] complete_list_of_files = file.listFiles();

            // The file order, and so the list order, comes entirely from FileDateComparator;
            // directories are skipped when adding.
            Arrays.sort(complete_list_of_files, new FileDateComparator(this));
            for (File file1 : complete_list_of_files) {
                if (!file1.isDirectory()) {
                    adapter.add(file1.getAbsolutePath());
                }
            }
        } catch (Exception e) {

        }
        // The empty-state text is shown only when no file path was added.
        if (!filePaths.isEmpty()) {
            emptyText.setVisibility(View.GONE);
        } else {
            emptyText.setVisibility(View.VISIBLE);
        }

        TemplateView singleNativeAdTemplate = (TemplateView) findViewById(R.id.my_template);

        // The native ad request works as in the collage editor: the unit id comes from string
        // resources and the ad goes into the template view.
        NativeAdLoader.Builder builder = new NativeAdLoader.Builder(this, getString(R.string.native_admob));
        builder.setListener(new NativeAdLoadListener(this, singleNativeAdTemplate));

        NativeAdLoader adLoader = builder.build();
        adLoader.loadAd(new AdLoadRequest.Builder().build());

    }
}
