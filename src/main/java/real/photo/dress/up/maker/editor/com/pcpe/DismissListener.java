/*
 * Click handler whose only action is to dismiss the dialog passed to its constructor.
 */
package real.photo.dress.up.maker.editor.com.pcpe;

import android.app.Dialog;
import android.view.View;

class DismissListener implements View.OnClickListener {
	private final Dialog dialog;
	final PCPE_ACT_PHOTO_DRESS_32 activity;

	DismissListener(final PCPE_ACT_PHOTO_DRESS_32 activity, Dialog dialog) 
	{
		this.activity = activity;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) 
	{
		dialog.dismiss();
	}
}
