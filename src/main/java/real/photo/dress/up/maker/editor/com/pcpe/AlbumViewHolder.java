/*
 * Caches one album row's container, thumbnail and title views, stored as the row's tag by
 * AlbumAdapter.
 */
package real.photo.dress.up.maker.editor.com.pcpe;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

class AlbumViewHolder {

    final AlbumAdapter adapter;

    public TextView title;
    public ImageView thumb;
    public LinearLayout container;

    AlbumViewHolder(AlbumAdapter albumAdapter) {
        adapter=albumAdapter;
    }
}
