/*
 * Turns a grid tap into a pick: the tapped position indexes picker.imagePaths and that path goes
 * to picker.listener.
 */
package real.photo.dress.up.maker.editor.com.pcpe;

import android.view.View;
import android.widget.AdapterView;

/**
 * Hands the tapped image's path to the picker's ImagePickListener.
 */
class AlbumImageClickListener implements AdapterView.OnItemClickListener {
    final AlbumPicker picker;

    AlbumImageClickListener(AlbumPicker picker) {
        this.picker = picker;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // imagePaths must follow the grid's order, so position 2 sends the third path.
        picker.listener.onImagePicked((String) picker.imagePaths.get(position));
    }
}
