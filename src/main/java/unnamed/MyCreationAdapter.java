/*
 * Grid adapter over a list of image file paths. Each cell shows the decoded image and its file
 * name in a square sized to the screen width, plus a delete button wired to
 * ConfirmDeleteClickListener with that cell's position. remove drops a path from the list and
 * deletes the file on disk, while deleteFromMediaStore separately removes a file's media store
 * row. The adapter keeps the very List it was given, so changes through it show in the caller's
 * list and the reverse.
 */
package unnamed;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorvevio.photocollagemaker.picturecollage.R;

import java.io.File;
import java.io.IOException;
import java.util.List;

public class MyCreationAdapter extends ArrayAdapter<String> {
    public LayoutInflater mInflater = null;
    public List<String> mPaths = null;
    public Context mContext = null;
    /**
     * Holds the path of the cell most recently bound in getView, not a selection, and changes on
     * every bind.
     */
    public String mCurrentImgPath = null;
    /**
     * Reused buffer that is filled with the display metrics each time a new cell is created.
     */
    public final DisplayMetrics screenPara = new DisplayMetrics();

    /**
     * Caches a cell's child views in the row's tag, so recycled rows skip the findViewById
     * lookups.
     */
    private class ViewHolder {
        ImageView deleteImg;
        ImageView imageView;
        TextView textview;
        FrameLayout topLayer;

        ViewHolder() {
        }
    }

    /**
     * The context must be an Activity, because getView casts it to one to read the display
     * metrics.
     */
    public MyCreationAdapter(Context context, int textViewResourceId, List<String> paths) {
        super(context, textViewResourceId, paths);
        this.mContext = context;
        this.mPaths = paths;
        this.mInflater = LayoutInflater.from(this.mContext);
    }

    /**
     * Deletes the media store row whose data column equals the file's canonical path. If that
     * removes nothing and the absolute path differs (for example, when the canonical path resolves
     * a symlink), it retries with the absolute path and then sends a media scanner broadcast for
     * the files URI.
     */
    public void deleteFromMediaStore(ContentResolver cr, File file) {
        String path;
        try {
            path = file.getCanonicalPath();
        } catch (IOException e) {
            // Canonical resolution can fail with an I/O error. The absolute path is then used, and
            // since both paths match, the retry branch below is skipped.
            path = file.getAbsolutePath();
        }
        Uri uri = MediaStore.Files.getContentUri("external");
        int result = cr.delete(uri, "_data=?", new String[]{path});
        if (result == 0) {
            String absolutePath = file.getAbsolutePath();
            if (!absolutePath.equals(path)) {
                cr.delete(uri, "_data=?", new String[]{absolutePath});
                this.mContext.sendBroadcast(new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE", uri));
            }
        }
    }

    @Override
    public void remove(String object) {
        // Removes only the first equal path. The boolean result of File.delete is not checked, so
        // the entry leaves the list even if the file stays on disk.
        this.mPaths.remove(object);
        new File(object).delete();
        notifyDataSetChanged();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            viewHolder = new ViewHolder();
            // Inflated with no parent, so the cell's square size comes only from the explicit
            // height set on the top layer below.
            convertView = this.mInflater.inflate(R.layout.grid_mycreation_gridadpater, null);
            viewHolder.imageView = (ImageView) convertView.findViewById(R.id.myImage);
            viewHolder.deleteImg = (ImageView) convertView.findViewById(R.id.delete);
            viewHolder.textview = (TextView) convertView.findViewById(R.id.textview);
            viewHolder.topLayer = (FrameLayout) convertView.findViewById(R.id.top);
            ((Activity) this.mContext).getWindowManager().getDefaultDisplay().getMetrics(this.screenPara);
            // Square cells: height follows the screen width
            ViewGroup.LayoutParams layoutParms = viewHolder.topLayer.getLayoutParams();
            // For example, on a 1080-pixel-wide screen the top layer becomes 1080 pixels tall,
            // whatever the number of grid columns.
            layoutParms.height = this.screenPara.widthPixels;
            viewHolder.topLayer.setLayoutParams(layoutParms);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        this.mCurrentImgPath = this.mPaths.get(position);
        viewHolder.textview.setText(new File(this.mCurrentImgPath).getName());
        // A new listener is created on every bind, so a recycled cell's delete button always
        // refers to its current position.
        viewHolder.deleteImg.setOnClickListener(new ConfirmDeleteClickListener(this, position));
        // Decodes the whole file at its stored size on each bind. decodeFile returns null for an
        // unreadable file, which leaves the image view empty.
        Bitmap bm = BitmapFactory.decodeFile(this.mPaths.get(position));
        viewHolder.imageView.setImageBitmap(bm);
        return convertView;
    }
}
