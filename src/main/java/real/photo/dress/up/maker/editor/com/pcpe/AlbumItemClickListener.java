/*
 * Album taps pass the position to the picker, then load images by that album's bucketId.
 */
package real.photo.dress.up.maker.editor.com.pcpe;

import android.view.View;
import android.widget.AdapterView;

/**
 * Selects the tapped album and shows its images.
 */
class AlbumItemClickListener implements AdapterView.OnItemClickListener {
    final AlbumPicker picker;

    AlbumItemClickListener(AlbumPicker picker) {
        this.picker = picker;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        picker.selectAlbum(position);
        // The position must index picker.albums in the grid's order; position 0 loads the first
        // album's bucketId.
        picker.loadImages(((AlbumItem) picker.albums.get(position)).bucketId);
    }
}
