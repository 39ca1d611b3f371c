/*
 * Shows the user's saved PNG pictures as a grid of thumbnails. onCreate lists the creations folder
 * once, through AppConfig.creationsDir and PngFileFilter, and keeps each file's absolute path in
 * imageItems. An inline BaseAdapter reads that list by position and has ImageLoader load each
 * thumbnail from a file URI. Taps go to ImageItemClickListener, and an interstitial is prepared
 * with Dress44AdCloseListener so that onImageOpened can show it.
 */
package real.photo.dress.up.maker.editor.com.pcpe;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.ImageLoader;

import java.io.File;
import java.util.ArrayList;

/**
 * My Creations: a grid of the PNG files saved in DCIM/&lt;app_name&gt;/; a tap opens one full size.
 */
public class PCPE_ACT_PHOTO_DRESS_44 extends AdScreen {

    /**
     * One saved picture and its path.
     */
    static class ImageItem {
        /**
         * Absolute path of the file, set once when the item is built.
         */
        private final String path;

        ImageItem(String path) {
            this.path = path;
        }

        String getPath() {
            return path;
        }
    }

    /**
     * Filled only in onCreate, before the adapter is attached, and never changed afterwards; the
     * items keep the order listFiles returns, and File.listFiles promises no order.
     */
    final ArrayList<ImageItem> imageItems = new ArrayList<ImageItem>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pcpe_screen_44);
        // File.listFiles returns null when the folder does not exist or cannot be read, so the
        // null check leaves an empty grid instead of throwing.
        File[] files = AppConfig.creationsDir(this).listFiles(new PngFileFilter(this));
        if (files != null) {
            for (File file : files) {
                imageItems.add(new ImageItem(file.getAbsolutePath()));
            }
        }
        GridView grid = (GridView) findViewById(R.id.pcpe_grid_creations);
        grid.setAdapter(new BaseAdapter() {
            @Override
            public int getCount() {
                return imageItems.size();
            }

            @Override
            public Object getItem(int position) {
                return imageItems.get(position);
            }

            @Override
            public long getItemId(int position) {
                // The id is simply the position, because the items have no key of their own.
                return position;
            }

            @Override
            public View getView(int position, View view, ViewGroup parent) {
                // A recycled row keeps its inflated layout, but it always gets the current
                // position's image below.
                if (view == null) {
                    view = LayoutInflater.from(parent.getContext()).inflate(R.layout.pcpe_file_photodress_32, parent, false);
                }
                ImageLoader.getInstance().displayImage("file://" + imageItems.get(position).getPath(),
                        (ImageView) view.findViewById(R.id.pcpe_img_sticker_item));
                return view;
            }
        });
        grid.setOnItemClickListener(new ImageItemClickListener(this));
        setupInterstitial(new Dress44AdCloseListener(this));
    }

    /**
     * Package-private, so only code in this package can call it; it shows the interstitial that
     * setupInterstitial prepared in onCreate.
     */
    void onImageOpened() {
        showInterstitial();
    }
}
