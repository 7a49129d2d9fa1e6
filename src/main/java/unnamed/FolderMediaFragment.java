/*
 * Shows one gallery folder as a three-column grid of square-ish cells. loadItems queries the media
 * store into items, and the adapter binds each item's URI to an ImageView.
 */
package unnamed;

import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * One page of the gallery: a grid of the photos of one folder ("all" for every folder), newest
 * first. Tapping a photo hands it to the listener, or to the hosting activity when there is none.
 */
public class FolderMediaFragment extends Fragment {
    /**
     * Used both for the grid's span count and for the cell height.
     */
    public static final int COLUMNS = 3;

    public PickerOptions options;
    public String folder;
    public int maxSelect;
    public OnMediaSelectedListener listener;
    public final List<MediaItem> items = new ArrayList<>();
    public RecyclerView gridView;

    /**
     * The values are stored straight into fields, not into a Bundle of arguments.
     */
    public static FolderMediaFragment newInstance(PickerOptions options, String folder, int maxSelect, OnMediaSelectedListener listener) {
        FolderMediaFragment fragment = new FolderMediaFragment();
        fragment.options = options;
        fragment.folder = folder;
        fragment.maxSelect = maxSelect;
        fragment.listener = listener;
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The list is filled before the adapter is attached, so the first layout already sees
        // every photo; the query runs on the calling thread.
        loadItems();
        gridView = new RecyclerView(inflater.getContext());
        gridView.setLayoutManager(new GridLayoutManager(inflater.getContext(), COLUMNS));
        gridView.setAdapter(new MediaGridAdapter());
        return gridView;
    }

    /**
     * Reads the folder's photos with the gallery's own filter: over 100000 bytes, newest first;
     * a folder page takes only the files directly in that folder.
     */
    public void loadItems() {
        // Cleared first, so a second call replaces the list instead of appending to it.
        items.clear();
        String selection = "_size>?";
        String[] args = {"100000"};
        // "all" keeps only the size condition, so photos from every folder appear.
        if (!"all".equals(folder)) {
            selection = "_size>? AND _data LIKE ? AND _data NOT LIKE ?";
            // For a folder "/sdcard/DCIM", the first pattern matches "/sdcard/DCIM/a.jpg" and
            // "/sdcard/DCIM/Camera/b.jpg", and the NOT LIKE pattern drops the second, leaving
            // direct children only.
            args = new String[]{"100000", folder + "/%", folder + "/%/%"};
        }
        // Only the row id is read; the sort order "date_added desc" puts the newest photos first.
        Cursor cursor = getContext().getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new String[]{"_id"}, selection, args, "date_added desc");
        // A null cursor leaves the list empty, so the grid shows nothing.
        if (cursor == null) {
            return;
        }
        while (cursor.moveToNext()) {
            // Each item's URI is the images content URI with the row id appended.
            items.add(new MediaItem(Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, String.valueOf(cursor.getLong(0)))));
        }
        cursor.close();
    }

    public void onItemClick(int position) {
        // Without an explicit listener, the hosting activity must implement
        // OnMediaSelectedListener; otherwise the cast throws.
        OnMediaSelectedListener target = listener != null ? listener : (OnMediaSelectedListener) getActivity();
        // One tap delivers a one-element list; maxSelect is not consulted here.
        target.onMediaSelected(Collections.singletonList(items.get(position)));
    }

    /**
     * Frees the thumbnails the grid shows.
     */
    public void release() {
        if (gridView == null) {
            return;
        }
        // Only the cells currently attached to the grid are visited; recycled, detached holders
        // are not.
        for (int i = 0; i < gridView.getChildCount(); i++) {
            BitmapAssetUtil.recycle((ImageView) gridView.getChildAt(i));
        }
    }

    public class MediaGridAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            ImageView cell = new ImageView(parent.getContext());
            // the grid spans the screen's width
            int size = parent.getResources().getDisplayMetrics().widthPixels / COLUMNS;
            cell.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, size));
            cell.setScaleType(ImageView.ScaleType.CENTER_CROP);
            cell.setPadding(2, 2, 2, 2);
            return new RecyclerView.ViewHolder(cell) {
            };
        }

        @Override
        public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
            ImageView cell = (ImageView) holder.itemView;
            // The cell's height is passed as the thumbnail's target size, along with the grid.
            ThumbnailCallback.load(cell, items.get(position).getUri(), cell.getLayoutParams().height, gridView);
            cell.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read at click time, since a recycled holder may have been
                    // rebound to another item.
                    onItemClick(holder.getAdapterPosition());
                }
            });
        }

        @Override
        public int getItemCount() {
            return items.size();
        }
    }
}
