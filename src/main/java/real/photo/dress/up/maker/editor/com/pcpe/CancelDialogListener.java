package real.photo.dress.up.maker.editor.com.pcpe;

import android.content.DialogInterface;

/**
 * Dialog button handler; cancel, unlike dismiss, also fires any cancel listener on the dialog.
 */
class CancelDialogListener implements DialogInterface.OnClickListener {

	/**
	 * Reference to parent activity
	 */
	final PCPE_ACT_PHOTO_DRESS_1 activity;

	/**
	 * Constructs a new instance of this with a reference to the given activity
	 * @param activity The activity
	 */
	CancelDialogListener(PCPE_ACT_PHOTO_DRESS_1 activity){

		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {

		dialog.cancel();
	}

}
