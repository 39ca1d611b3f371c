package real.photo.dress.up.maker.editor.com.pcpe;

import android.graphics.Color;
import android.view.View;

import yuku.ambilwarna.AmbilWarnaDialog;

/**
 * Applies the tool for the clicked view, or opens a color picker for the color tool.
 */
class ToolClickListener implements View.OnClickListener {

	/**
	 * Reference to parent activity
	 */
	final PCPE_ACT_PHOTO_DRESS_32 activity;

	/**
	 * Constructs a new instance of this with a reference to the given activity
	 * @param activity The activity
	 */
	ToolClickListener(PCPE_ACT_PHOTO_DRESS_32 activity){

		this.activity = activity;
	}

	@Override
	public void onClick(final View v) {
		// The view id is used as an index into ToolIds.icons, so it must be between 0 and the
		// array length minus 1.
		if(ToolIds.icons[v.getId()] == R.drawable.pcpe_font_style_4)
		{
			// let the user pick a color, starting from red
			AmbilWarnaDialog dialog = new AmbilWarnaDialog(activity, Color.RED, true, new ToolColorPickedListener(this));
			dialog.show();
			
		}
		else
		{
			// Steps run in order: drawable mask, then blur shadow, then the result goes to the
			// sticker view.
			activity.stickerView.setImage(activity.addBlurShadow(activity.applyDrawableMask(ToolIds.icons[v.getId()])));
		}
	}

}
