/*
 * Image loading listener for album thumbnails that adds nothing to the default completion
 * handling.
 */
package real.photo.dress.up.maker.editor.com.pcpe;

import android.graphics.Bitmap;
import android.view.View;

import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

class AlbumImageListener extends SimpleImageLoadingListener {

    final AlbumAdapter adapter;

    AlbumImageListener(AlbumAdapter albumAdapter) {
        adapter=albumAdapter;
    }

    @Override
    public void onLoadingComplete(String str, View view, Bitmap bitmap) {
        super.onLoadingComplete(str, view, bitmap);
    }
}
