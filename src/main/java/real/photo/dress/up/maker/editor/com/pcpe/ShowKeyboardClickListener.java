/*
 * Handles the keyboard tab: gives keyboardIcon the highlight color, resets the other five icons to
 * the plain background and toggles the soft keyboard through InputMethodManager.
 */
package real.photo.dress.up.maker.editor.com.pcpe;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

class ShowKeyboardClickListener implements View.OnClickListener {

	/**
	 * Reference to parent activity
	 */
	final PCPE_ACT_PHOTO_DRESS_32 activity;

	/**
	 * Constructs a new instance of this with a reference to the given activity
	 * @param activity The activity
	 */
	ShowKeyboardClickListener(PCPE_ACT_PHOTO_DRESS_32 activity){

		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		
		activity.keyboardIcon.setBackgroundResource(R.color.pcpe_color_txtb);
		activity.fontIcon.setBackgroundResource(R.drawable.pcpe_font_style_14);
		activity.colorIcon.setBackgroundResource(R.drawable.pcpe_font_style_14);
		activity.backgroundIcon.setBackgroundResource(R.drawable.pcpe_font_style_14);
		activity.adjustIcon.setBackgroundResource(R.drawable.pcpe_font_style_14);
		activity.doneIcon.setBackgroundResource(R.drawable.pcpe_font_style_14);
 		InputMethodManager imm = (InputMethodManager) activity
				.getSystemService(Context.INPUT_METHOD_SERVICE);
		// toggleSoftInput flips the keyboard's current state instead of only opening it;
		// SHOW_FORCED asks for it to stay shown until it is closed explicitly.
		imm.toggleSoftInput(InputMethodManager.SHOW_FORCED,
				InputMethodManager.HIDE_IMPLICIT_ONLY);

	}

}
