package real.photo.dress.up.maker.editor.com.pcpe;

import android.view.View;

/**
 * Starts the collage flow on the parent activity whenever its view is clicked.
 */
class CollageClickListener implements View.OnClickListener {

	/**
	 * Reference to parent activity
	 */
	final PCPE_ACT_PHOTO_DRESS_30 activity;

	/**
	 * Constructs a new instance of this with a reference to the given activity
	 * @param activity The activity
	 */
	CollageClickListener(PCPE_ACT_PHOTO_DRESS_30 activity){

		this.activity = activity;
	}

	@Override
	public void onClick(View v) {

		activity.startCollage();		
	}

}
