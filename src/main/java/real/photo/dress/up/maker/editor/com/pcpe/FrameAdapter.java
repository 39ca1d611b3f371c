package real.photo.dress.up.maker.editor.com.pcpe;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

public class FrameAdapter extends BaseAdapter {

    Context context;
    DataCallback callback;

    private int columns;
    /**
     * Android drawable resource ids. Each one serves both as a cell's view id and as the source of
     * its image.
     */
    private int[] ids;

    private ImageLoader imageLoader;

    private DisplayImageOptions displayOptions;

    public FrameAdapter(final Context context, int columns, int[] ids, final DataCallback callback) {
        this.context = context;
        this.callback = callback;

        this.columns = columns;
        this.ids = ids;

        imageLoader = ImageLoader.getInstance();

        displayOptions = new DisplayImageOptions.Builder()
                .showImageOnLoading(R.drawable.pcpe_img_3)
                .showImageOnFail(android.R.drawable.ic_menu_gallery)
                .showImageForEmptyUri(android.R.drawable.ic_menu_gallery)
                .build();
    }

    @SuppressLint("ViewHolder")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View grid = null;

        // A new view is inflated on every call, and convertView is never reused.
        grid = LayoutInflater.from(context).inflate(R.layout.pcpe_file_photodress_33, parent, false);

        final ImageView imageView = (ImageView) grid.findViewById(R.id.pcpe_img_sticker_item);

        imageView.setId(ids[position]);

        imageLoader.displayImage("drawable://" + ids[position], imageView, displayOptions);

        imageView.setOnClickListener(new FrameClickListener(this, imageView));

        return grid;
    }

    @Override
    public int getCount() {
        return ids.length;
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }
}
