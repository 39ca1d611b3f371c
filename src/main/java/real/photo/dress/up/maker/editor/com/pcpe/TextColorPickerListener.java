package real.photo.dress.up.maker.editor.com.pcpe;

import yuku.ambilwarna.AmbilWarnaDialog;

/**
 * Applies the picked color to the editor text; cancel leaves the text color unchanged.
 */
class TextColorPickerListener implements AmbilWarnaDialog.OnAmbilWarnaListener {

	/**
	 * Reference to parent activity
	 */
	final PCPE_ACT_PHOTO_DRESS_32 activity;

	/**
	 * Constructs a new instance of this with a reference to the given activity
	 * @param activity The activity
	 */
	TextColorPickerListener(PCPE_ACT_PHOTO_DRESS_32 activity){

		this.activity = activity;
	}

	@Override
	public void onOk(AmbilWarnaDialog dialog, int color) {
		activity.textEditor.setTextColor(color);
	}

	@Override
	public void onCancel(AmbilWarnaDialog dialog) {
	}

}
