/*
 * Renders each album of an AlbumPicker as a row with a thumbnail and a name. The row is
 * highlighted when its AlbumItem is selected. Views are recycled through an AlbumViewHolder stored
 * as the row's tag. Thumbnails are requested from the picker's shared image loader and options
 * only while picker.reloadThumbs is true, so the picker can pause thumbnail loading.
 */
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

public class AlbumAdapter extends BaseAdapter {

    ArrayList albums;
    Context context;
    LayoutInflater inflater;
    final AlbumPicker picker;

    public AlbumAdapter(AlbumPicker p, Context ctx, ArrayList albums) {
        picker=p;
        this.context = ctx;
        this.inflater = LayoutInflater.from(this.context);
        this.albums = albums;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return this.albums.size();
    }

    @Override
    public Object getItem(int position) {
        // The position must be within the albums list, or the cast get throws
        // IndexOutOfBoundsException.
        return getAlbum(position);
    }

    public AlbumItem getAlbum(int position) {
        return (AlbumItem) this.albums.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    @SuppressLint("InflateParams")
    public View getView(int position, View convertView, ViewGroup parent) {
        AlbumViewHolder holder;
        View view = convertView;
        // A recycled row is reused, and only a null convertView costs an inflation.
        if (view == null) {

            view = this.inflater.inflate(R.layout.pcpe_file_photodress_29, null);
        }
        holder = (AlbumViewHolder) view.getTag();
        // A fresh view has no holder tag yet.
        if (holder == null) {
            holder = new AlbumViewHolder(this);
            holder.container = (LinearLayout) view.findViewById(R.id.pcpe_top_lin);
            holder.thumb = (ImageView) view.findViewById(R.id.pcpe_img_sticker_item);
            holder.title = (TextView) view.findViewById(R.id.pcpe_txt_album1);
            // Forcing reloadThumbs on guarantees that a newly built row gets its thumbnail even
            // while thumbnail loading is otherwise paused.
            picker.reloadThumbs = true;
        }
        // The background is set in both branches because a recycled row may still carry the
        // previous album's highlight.
        if (((AlbumItem) this.albums.get(position)).isSelected()) {
            holder.container.setBackgroundResource(R.drawable.pcpe_img_13);
        } else {
            holder.container.setBackgroundColor(Color.TRANSPARENT);
        }
        if (picker.reloadThumbs) {
            picker.imageLoader.displayImage("file://" + ((AlbumItem) this.albums.get(position)).path, holder.thumb, picker.displayOptions, new AlbumImageListener(this));
        }
        holder.title.setText(((AlbumItem) this.albums.get(position)).name);
        // The holder is stored again after every bind, so the next recycle finds it.
        view.setTag(holder);
        return view;
    }

}
