package real.photo.dress.up.maker.editor.com.pcpe;

import yuku.ambilwarna.AmbilWarnaDialog;

/**
 * Applies the picked color to the editor background.
 */
class BackgroundColorPickerListener implements AmbilWarnaDialog.OnAmbilWarnaListener {

	/**
	 * Reference to parent activity
	 */
	final PCPE_ACT_PHOTO_DRESS_32 activity;

	/**
	 * Constructs a new instance of this with a reference to the given activity
	 * @param activity The activity
	 */
	BackgroundColorPickerListener(PCPE_ACT_PHOTO_DRESS_32 activity){

		this.activity = activity;
	}

	@Override
	public void onOk(AmbilWarnaDialog dialog, int color) {
		// It is stored so the alpha seek bar can reuse its RGB. Until the seek bar moves, the
		// picked color's own alpha applies.
		activity.backgroundColor = color;
		activity.textEditor.setBackgroundColor(color);
	}

	@Override
	public void onCancel(AmbilWarnaDialog dialog) {
	}

}
