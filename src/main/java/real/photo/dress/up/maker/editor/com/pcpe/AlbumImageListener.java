package real.photo.dress.up.maker.editor.com.pcpe;

import android.graphics.Bitmap;
import android.view.View;

/**
 * Passes load completion on to the base listener with no extra handling.
 */
class AlbumImageListener extends com.a.a.b.f.c {

    final AlbumAdapter adapter;

    AlbumImageListener(AlbumAdapter albumAdapter) {
        adapter=albumAdapter;
    }

    @Override
    public void a(String str, View view, Bitmap bitmap) {
        super.a(str, view, bitmap);
    }
}
