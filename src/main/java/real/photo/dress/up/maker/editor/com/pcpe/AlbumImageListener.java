package real.photo.dress.up.maker.editor.com.pcpe;

import android.graphics.Bitmap;
import android.view.View;

/**
 * Passes load completion on to the base listener with no extra handling.
 */
class AlbumImageListener extends com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener {

    final AlbumAdapter adapter;

    AlbumImageListener(AlbumAdapter albumAdapter) {
        adapter=albumAdapter;
    }

    @Override
    public void onLoadingComplete(String str, View view, Bitmap bitmap) {
        super.onLoadingComplete(str, view, bitmap);
    }
}
