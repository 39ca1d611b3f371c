package real.photo.dress.up.maker.editor.com.pcpe;

import android.view.View;

/**
 * Highlights backgroundIcon and shows backgroundGrid with colorContainer, filled by a
 * BackgroundAdapter over TextStyleData.items.
 */
class BackgroundTabClickListener implements View.OnClickListener {

	/**
	 * Reference to parent activity
	 */
	final PCPE_ACT_PHOTO_DRESS_32 activity;

	/**
	 * Constructs a new instance of this with a reference to the given activity
	 * @param activity The activity
	 */
	BackgroundTabClickListener(PCPE_ACT_PHOTO_DRESS_32 activity){

		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.keyboardIcon.setBackgroundResource(R.drawable.pcpe_font_style_14);
		activity.fontIcon.setBackgroundResource(R.drawable.pcpe_font_style_14);
		activity.colorIcon.setBackgroundResource(R.drawable.pcpe_font_style_14);
		activity.backgroundIcon.setBackgroundResource(R.color.pcpe_color_txtb);
		activity.adjustIcon.setBackgroundResource(R.drawable.pcpe_font_style_14);
		activity.doneIcon.setBackgroundResource(R.drawable.pcpe_font_style_14);
		
		// The keyboard is hidden before panels are switched.
		PCPE_ACT_PHOTO_DRESS_32.hideKeyboardFor(activity, activity.textEditor);
		// After this, backgroundGrid is the only grid visible.
		activity.fontGrid.setVisibility(View.GONE);
		activity.colorGrid.setVisibility(View.GONE);
		activity.backgroundGrid.setVisibility(View.VISIBLE);
		activity.colorContainer.setVisibility(View.VISIBLE);
		// A new adapter is built on every click and replaces the one in backgroundAdapter.
		activity.backgroundAdapter = new BackgroundAdapter(activity,
				R.layout.pcpe_file_photodress_33,
				TextStyleData.items, activity);
		activity.backgroundGrid.setAdapter(activity.backgroundAdapter);
	}

}
