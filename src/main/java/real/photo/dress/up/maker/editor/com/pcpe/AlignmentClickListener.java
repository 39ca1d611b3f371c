package real.photo.dress.up.maker.editor.com.pcpe;

import android.view.Gravity;
import android.view.View;

/**
 * Cycles the editor alignment on each click. alignMode holds 1 center, 2 left or 3 right; any
 * other value matches no branch, so the alignment stays as it is.
 */
class AlignmentClickListener implements View.OnClickListener {

	/**
	 * Reference to parent activity
	 */
	final PCPE_ACT_PHOTO_DRESS_32 activity;

	/**
	 * Constructs a new instance of this with a reference to the given activity
	 * @param activity The activity
	 */
	AlignmentClickListener(PCPE_ACT_PHOTO_DRESS_32 activity){

		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// Only the alignment tab takes the highlight color; the others go back to the normal
		// background.
		activity.keyboardIcon.setBackgroundResource(R.drawable.pcpe_font_style_14);
		activity.fontIcon.setBackgroundResource(R.drawable.pcpe_font_style_14);
		activity.colorIcon.setBackgroundResource(R.drawable.pcpe_font_style_14);
		activity.backgroundIcon.setBackgroundResource(R.drawable.pcpe_font_style_14);
		activity.adjustIcon.setBackgroundResource(R.color.pcpe_color_txtb);
		activity.doneIcon.setBackgroundResource(R.drawable.pcpe_font_style_14);

		// cycle the text alignment: center -> left -> right -> center
		if (activity.alignMode == 1) {
			activity.alignMode = 2;
			activity.textEditor.setGravity(Gravity.LEFT);
			activity.adjustIcon.setImageResource(R.drawable.pcpe_font_style_7);
		} else if (activity.alignMode == 2) {
			activity.alignMode = 3;
			activity.textEditor.setGravity(Gravity.RIGHT);
			activity.adjustIcon.setImageResource(R.drawable.pcpe_font_style_8);
		} else if (activity.alignMode == 3) {
			activity.alignMode = 1;
			activity.textEditor.setGravity(Gravity.CENTER);
			activity.adjustIcon.setImageResource(R.drawable.pcpe_font_style_6);
		}
	}

}
