package real.photo.dress.up.maker.editor.com.pcpe;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * The list is shared with AlbumPicker, so selection flags and sorting there show up in these rows.
 */
public class AlbumAdapter extends BaseAdapter {

    ArrayList albums;
    Context context;
    LayoutInflater inflater;
    final AlbumPicker picker;

    public AlbumAdapter(AlbumPicker p, Context ctx, ArrayList albums) {
        picker=p;
        this.context = ctx;
        this.inflater = LayoutInflater.from(this.context);
        this.albums = new ArrayList();
        // The list passed in replaces the new empty one. The adapter never copies it.
        this.albums = albums;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return this.albums.size();
    }

    @Override
    public Object getItem(int paramInt) {
        return getAlbum(paramInt);
    }

    public AlbumItem getAlbum(int paramInt) {
        return (AlbumItem) this.albums.get(paramInt);
    }

    @Override
    public long getItemId(int paramInt) {
        return (long) paramInt;
    }

    @Override
    @SuppressLint("InflateParams")
    public View getView(int paramInt, View paramView, ViewGroup paramViewGroup) {
        AlbumViewHolder ImageHolder;
        View view = paramView;
        // Rows are recycled. A holder is created only once per inflated view.
        if (view == null) {

            view = this.inflater.inflate(R.layout.pcpe_file_photodress_29, null);
        }
        ImageHolder = (AlbumViewHolder) view.getTag();
        if (ImageHolder == null) {
            ImageHolder = new AlbumViewHolder(this);
            ImageHolder.container = (LinearLayout) view.findViewById(R.id.pcpe_top_lin);
            ImageHolder.thumb = (ImageView) view.findViewById(R.id.pcpe_img_sticker_item);
            ImageHolder.title = (TextView) view.findViewById(R.id.pcpe_txt_album1);
            // A newly built row sets the shared reloadThumbs flag, so its thumbnail is requested
            // even if the flag was false.
            picker.reloadThumbs = true;
        }
        if (((AlbumItem) this.albums.get(paramInt)).isSelected()) {
            // Recycled rows may carry an old highlight, so unselected rows are reset to
            // transparent.
            ImageHolder.container.setBackgroundResource(R.drawable.pcpe_img_13);
        } else {
            ImageHolder.container.setBackgroundColor(Color.TRANSPARENT);
        }
        if (picker.reloadThumbs) {
            picker.imageLoader.displayImage("file://" + ((AlbumItem) this.albums.get(paramInt)).path, ImageHolder.thumb, picker.displayOptions, new AlbumImageListener(this));
        }
        ImageHolder.title.setText(((AlbumItem) this.albums.get(paramInt)).name);
        view.setTag(ImageHolder);
        return view;
    }

}
