/*
 * Lists the device's image albums from MediaStore and shows the images of the chosen album in a
 * grid. The constructor reads the albums, wires the list, grid and click and scroll listeners,
 * sorts the albums, then selects a default album and loads its images. AlbumAdapter reads the
 * shared albums list, image loader, display options and the reloadThumbs flag from here. Selection
 * state lives in the AlbumItem objects themselves, so selectAlbum must clear every item before
 * marking one.
 */
package real.photo.dress.up.maker.editor.com.pcpe;

import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore;
import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;

public class AlbumPicker {

    ArrayList albums;
    ListView albumList;
    private AlbumAdapter albumAdapter;
    private GridView imageGrid;
    private TextView emptyView;
    private StickerGridAdapter gridAdapter;
    ArrayList imagePaths;
    boolean hasAlbums;
    ImagePickListener listener;
    private LinearLayout root;
    private ArrayList pending = new ArrayList();
    /**
     * Read by AlbumAdapter on every bind to decide whether thumbnails are requested. AlbumAdapter
     * also sets it true whenever it builds a new row holder.
     */
    boolean reloadThumbs = true;
    protected ImageLoader imageLoader;
    DisplayImageOptions displayOptions;

    public AlbumPicker(Context context, LinearLayout root, ImagePickListener listener) {
        // root must be assigned before loadAlbums, which reaches the content resolver through
        // root's context.
        this.root = root;
        this.listener = listener;

        loadAlbums();
        imageLoader = ImageLoader.getInstance();
        DisplayImageOptions.Builder optionsBuilder = new DisplayImageOptions.Builder();
        optionsBuilder.showStubImage(android.R.drawable.ic_menu_gallery);
        optionsBuilder.showImageForEmptyUri(android.R.drawable.ic_menu_gallery);
        optionsBuilder.cacheInMemory(true);
        displayOptions = optionsBuilder.build();

        // The adapter keeps this same list object, so the sort below also reorders the rows it
        // shows.
        albumAdapter = new AlbumAdapter(this, this.root.getContext(), albums);
        albumList = (ListView) this.root.findViewById(R.id.pcpe_list_album);
        imageGrid = (GridView) this.root.findViewById(R.id.pcpe_grid_album);
        emptyView = (TextView) this.root.findViewById(R.id.pcpe_txt_album);
        albumList.setAdapter(albumAdapter);
        albumList.setOnScrollListener(new ScrollStateListener(this));
        albumList.setOnItemClickListener(new AlbumItemClickListener(this));
        imageGrid.setOnItemClickListener(new AlbumImageClickListener(this));
        if (albums.size() > 0) {
            Collections.sort(albums, new AlbumComparator(this));
        }
        // This runs after sorting, so the chosen index refers to the sorted order.
        selectDefaultAlbum();
    }

    /**
     * idx must lie within albums, or get throws. When the list is empty or null, nothing happens.
     */
    void selectAlbum(int idx) {
        if (albums != null && albums.size() > 0) {
            for (int i = 0; i < albums.size(); i++) {
                ((AlbumItem) albums.get(i)).setSelected(false);
            }
            ((AlbumItem) albums.get(idx)).setSelected(true);
            if (albumAdapter != null && albumList != null) {
                albumAdapter.notifyDataSetChanged();
                // The scroll is posted so that it runs after the list has processed the data
                // change.
                albumList.post(new ScrollToAlbumRunnable(this, idx));
            }
        }
    }

    void loadImages(String bucketId) {
        // The query returns only images whose bucket_id matches, with the newest taken first.
        Cursor cursor = this.root.getContext().getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new String[]{"_data", "_id"}, "bucket_id=?", new String[]{bucketId}, "datetaken DESC");
        int count = cursor.getCount();
        this.imagePaths = new ArrayList();
        for (int i = 0; i < count; i++) {
            cursor.moveToPosition(i);
            int fileColumn = cursor.getColumnIndex("_data");
            addImagePath(cursor, fileColumn);
        }
        cursor.close();
        // The grid is shown first and hidden again below if no usable image was found.
        emptyView.setVisibility(View.GONE);
        imageGrid.setVisibility(View.VISIBLE);
        gridAdapter = new StickerGridAdapter(this, this.root.getContext(), imagePaths);
        imageGrid.setAdapter(gridAdapter);
        if (imagePaths == null || imagePaths.size() <= 0) {
            emptyView.setVisibility(View.VISIBLE);
            imageGrid.setVisibility(View.INVISIBLE);
        }
    }

    private void addImagePath(Cursor cursor, int fileColumn) {
        // File.length is 0 both for empty files and for paths that no longer exist, so both kinds
        // are left out of the grid.
        if (new File(cursor.getString(fileColumn)).length() != 0) {
            imagePaths.add(cursor.getString(fileColumn));
        }
    }

    private void loadAlbums() {
        hasAlbums = true;
        albums = new ArrayList();
        // Rows come newest first, so the first row seen for an album name supplies that album's
        // path and bucket id. Its thumbnail is therefore its newest image.
        Cursor cursor = this.root.getContext().getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new String[]{"_data", "_id", "bucket_display_name", "bucket_id"}, null, null, "datetaken DESC");
        HashSet albumSet = new HashSet();
        for (int i = 0; i < cursor.getCount(); i++) {
            AlbumItem album = new AlbumItem(this);
            cursor.moveToPosition(i);
            int dataColumn = cursor.getColumnIndex("_data");
            int bucketColumn = cursor.getColumnIndex("bucket_display_name");
            int bucketIdColumn = cursor.getColumnIndex("bucket_id");
            String name = cursor.getString(bucketColumn);
            album.setName(name);
            album.setPath(cursor.getString(dataColumn));
            album.bucketId = cursor.getString(bucketIdColumn);
            // one entry per album name
            if (albumSet.add(name)) {
                // The check uses the display name, not the bucket id, so two folders with the same
                // name merge into one entry that carries the newest image's bucket id.
                albums.add(album);
            }
        }
        cursor.close();
    }

    // prefers the "camera" album, otherwise the album with the most images
    private void selectDefaultAlbum() {
        // -1 means nothing was chosen. In that case no album is selected and the grid is left
        // untouched.
        int selectedIdx = -1;
        if (albums != null) {
            int i = 0;
            int max = 0;
            while (i < albums.size()) {
                // The name match ignores case. The first album named camera ends the scan even if
                // counts were already taken for earlier albums.
                if (!((AlbumItem) albums.get(i)).getName().equalsIgnoreCase("camera")) {
                    int count = countImages(((AlbumItem) albums.get(i)).bucketId);
                    // The comparison is strict and max starts at 0, so ties keep the earlier album
                    // and empty albums are never picked. For counts 3, 7 and 7, index 1 wins.
                    if (count > max) {
                        max = count;
                        selectedIdx = i;
                    }
                    i++;
                } else {
                    selectedIdx = i;
                    break;
                }
            }
        }
        if (selectedIdx != -1 && albumList != null) {
            selectAlbum(selectedIdx);
            loadImages(((AlbumItem) albums.get(selectedIdx)).bucketId);
            albumList.post(new InitialScrollRunnable(this, selectedIdx));
        }
    }

    private int countImages(String bucketId) {
        Cursor cursor = this.root.getContext().getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new String[]{"_data", "_id"}, "bucket_id=?", new String[]{bucketId}, "datetaken DESC");
        if (cursor != null) {
            int count = cursor.getCount();
            cursor.close();
            return count;
        }
        // A null cursor gives -1, which can never beat max.
        return -1;
    }
}
