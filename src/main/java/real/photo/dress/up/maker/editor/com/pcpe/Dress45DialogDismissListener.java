/*
 * A click handler that dismisses the dialog given to its constructor, whichever view was clicked.
 */
package real.photo.dress.up.maker.editor.com.pcpe;

import android.app.Dialog;
import android.view.View;

class Dress45DialogDismissListener implements View.OnClickListener {
	final PCPE_ACT_PHOTO_DRESS_45 activity;
	private final Dialog dialog;

	Dress45DialogDismissListener(PCPE_ACT_PHOTO_DRESS_45 activity, Dialog d) {
		this.activity = activity;
		this.dialog = d;
	}
	@Override
	public void onClick(View v) {
		dialog.dismiss();
	}
}
