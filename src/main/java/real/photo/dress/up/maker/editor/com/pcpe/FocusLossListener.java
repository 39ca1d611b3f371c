package real.photo.dress.up.maker.editor.com.pcpe;

import android.view.View;

/**
 * Hides the keyboard when the view loses focus; gaining focus does nothing.
 */
class FocusLossListener implements View.OnFocusChangeListener {

	/**
	 * Reference to parent activity
	 */
	final PCPE_ACT_PHOTO_DRESS_32 activity;

	/**
	 * Constructs a new instance of this with a reference to the given activity
	 * @param activity The activity
	 */
	FocusLossListener(PCPE_ACT_PHOTO_DRESS_32 activity){

		this.activity = activity;
	}

	@Override
	public void onFocusChange(View v, boolean hasFocus) {

		if(!hasFocus){
			// we lost focus, hide keyboard
			activity.hideKeyboard();
		}
	}
}
