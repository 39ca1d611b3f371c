package real.photo.dress.up.maker.editor.com.pcpe;

import android.app.Dialog;
import android.view.View;

/**
 * Removes the given item from the sticker view, then closes the dialog that asked about it.
 */
class RemoveItemClickListener implements View.OnClickListener {

	/**
	 * Reference to parent activity
	 */
	final PCPE_ACT_PHOTO_DRESS_32 activity;
	/**
	 * Object to remove
	 */
	private final Object item;
	/**
	 * Dialog to dismiss
	 */
	private final Dialog dialog;

	/**
	 * Constructs a new instance of this with a reference to the given activity
	 * @param activity The activity
	 */
	RemoveItemClickListener(PCPE_ACT_PHOTO_DRESS_32 activity, Object item, Dialog dialog){

		this.activity = activity;
		this.item = item;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		
		activity.stickerView.removeItem(item);
		// Redraws right after removal so the item disappears; the dialog is dismissed last.
		activity.stickerView.invalidate();
		dialog.dismiss();
	}
}
