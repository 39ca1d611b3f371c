/*
 * Closes the given dialog, then starts PCPE_ACT_PHOTO_DRESS_19 from the activity with request code
 * 105, so the result comes back to that activity's onActivityResult.
 */
package real.photo.dress.up.maker.editor.com.pcpe;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

class ChangePhotoClickListener implements View.OnClickListener {
	private final Dialog dialog;
	final PCPE_ACT_PHOTO_DRESS_32 activity;

	ChangePhotoClickListener(final PCPE_ACT_PHOTO_DRESS_32 activity, Dialog dialog) 
	{
		this.activity = activity;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) 
	{
		dialog.dismiss();
		
		activity.startActivityForResult(new Intent(activity, PCPE_ACT_PHOTO_DRESS_19.class), 105);
	}
}
