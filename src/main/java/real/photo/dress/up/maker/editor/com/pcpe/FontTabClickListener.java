/*
 * Switches the text dialog to its font tab: marks fontIcon as the active tab with the highlight
 * color while the other five icons get the plain background, hides the keyboard, shows only
 * fontGrid, and fills it with a fresh FontListAdapter over activity.fontNames.
 */
package real.photo.dress.up.maker.editor.com.pcpe;

import android.view.View;

class FontTabClickListener implements View.OnClickListener {

	/**
	 * Reference to parent activity
	 */
	final PCPE_ACT_PHOTO_DRESS_32 activity;

	/**
	 * Constructs a new instance of this with a reference to the given activity
	 * @param activity The activity
	 */
	FontTabClickListener(PCPE_ACT_PHOTO_DRESS_32 activity){

		this.activity = activity;
	}

	@Override
	public void onClick(View v) {

		activity.keyboardIcon.setBackgroundResource(R.drawable.pcpe_font_style_14);
		activity.fontIcon.setBackgroundResource(R.color.pcpe_color_txtb);
		activity.colorIcon.setBackgroundResource(R.drawable.pcpe_font_style_14);
		activity.backgroundIcon.setBackgroundResource(R.drawable.pcpe_font_style_14);
		activity.adjustIcon.setBackgroundResource(R.drawable.pcpe_font_style_14);
		activity.doneIcon.setBackgroundResource(R.drawable.pcpe_font_style_14);
		
		// Each click builds a new adapter, so changes to fontNames show up the next time this tab
		// is opened.
		PCPE_ACT_PHOTO_DRESS_32.hideKeyboardFor(activity, activity.textEditor);
		activity.fontGrid.setVisibility(View.VISIBLE);
		activity.colorGrid.setVisibility(View.GONE);
		activity.backgroundGrid.setVisibility(View.GONE);
		
		activity.colorContainer.setVisibility(View.GONE);
		activity.fontAdapter = new FontListAdapter(activity, R.layout.pcpe_file_photodress_30, activity.fontNames
				,activity);
		activity.fontGrid.setAdapter(activity.fontAdapter);	
	}

}
