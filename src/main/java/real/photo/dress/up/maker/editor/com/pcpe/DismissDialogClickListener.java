package real.photo.dress.up.maker.editor.com.pcpe;

import android.app.Dialog;
import android.view.View;

/**
 * Closes the given dialog on click and does nothing else.
 */
class DismissDialogClickListener implements View.OnClickListener {

	/**
	 * Reference to parent activity
	 */
	final PCPE_ACT_PHOTO_DRESS_32 activity;
	/**
	 * Dialog to dismiss
	 */
	private final Dialog dialog;

	/**
	 * Constructs a new instance of this with a reference to the given activity
	 * @param activity The activity
	 */
	DismissDialogClickListener(PCPE_ACT_PHOTO_DRESS_32 activity, Dialog dialog){

		this.activity = activity;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {

		dialog.dismiss();
	}
}
