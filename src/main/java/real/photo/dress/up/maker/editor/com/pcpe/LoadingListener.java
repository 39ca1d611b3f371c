/*
 * Image-load callback passed with each grid cell's request; when loading completes it only defers
 * to the image loader's base listener, so loaded bitmaps get the default handling.
 */
package real.photo.dress.up.maker.editor.com.pcpe;

import android.graphics.Bitmap;
import android.view.View;

import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

class LoadingListener extends SimpleImageLoadingListener {
	final StickerGridAdapter adapter;

	LoadingListener(StickerGridAdapter adapter) {
		super();
		this.adapter = adapter;
	}

	@Override
	public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
		super.onLoadingComplete(imageUri, view, loadedImage);
	}
}
