package real.photo.dress.up.maker.editor.com.pcpe;

import yuku.ambilwarna.AmbilWarnaDialog;

/**
 * Runs the same steps as the drawable tools, but with a solid color mask.
 */
class ToolColorPickedListener implements AmbilWarnaDialog.OnAmbilWarnaListener {

	/**
	 * Click listener that opened the color picker
	 */
	final ToolClickListener parent;

	/**
	 * Constructs a new instance of this with a reference to the given click listener
	 * @param parent The click listener
	 */
	ToolColorPickedListener(ToolClickListener parent){

		this.parent = parent;
	}

	@Override
	public void onOk(AmbilWarnaDialog dialog, int color) {
		// Order: color mask, then blur shadow, then the sticker view. Cancel keeps the current
		// image.
		parent.activity.stickerView.setImage(parent.activity.addBlurShadow(parent.activity.applyColorMask(color)));
	}

	@Override
	public void onCancel(AmbilWarnaDialog dialog) {
	}

}
