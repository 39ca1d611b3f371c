package real.photo.dress.up.maker.editor.com.pcpe;

import android.view.View;

/**
 * The single override has an empty body; the current and total values are not read.
 */
class ImageLoadingProgressListener implements com.nostra13.universalimageloader.core.listener.ImageLoadingProgressListener {

	/**
	 * Reference to parent activity
	 */
	final PCPE_ACT_PHOTO_DRESS_32 activity;

	/**
	 * Constructs a new instance of this with a reference to the given activity
	 * @param activity The activity
	 */
	ImageLoadingProgressListener(PCPE_ACT_PHOTO_DRESS_32 activity){

		this.activity = activity;
	}
	@Override
	public void onProgressUpdate(String imageUri, View view, int current, int total) {
	}
}
