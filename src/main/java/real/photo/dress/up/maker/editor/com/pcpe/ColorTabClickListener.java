package real.photo.dress.up.maker.editor.com.pcpe;

import android.view.View;

/**
 * Highlights colorIcon and shows only colorGrid, filled by a ColorAdapter over
 * TextStyleData.items.
 */
class ColorTabClickListener implements View.OnClickListener {

	/**
	 * Reference to parent activity
	 */
	final PCPE_ACT_PHOTO_DRESS_32 activity;

	/**
	 * Constructs a new instance of this with a reference to the given activity
	 * @param activity The activity
	 */
	ColorTabClickListener(PCPE_ACT_PHOTO_DRESS_32 activity){

		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.keyboardIcon.setBackgroundResource(R.drawable.pcpe_font_style_14);
		activity.fontIcon.setBackgroundResource(R.drawable.pcpe_font_style_14);
		activity.colorIcon.setBackgroundResource(R.color.pcpe_color_txtb);
		activity.backgroundIcon.setBackgroundResource(R.drawable.pcpe_font_style_14);
		activity.adjustIcon.setBackgroundResource(R.drawable.pcpe_font_style_14);
		activity.doneIcon.setBackgroundResource(R.drawable.pcpe_font_style_14);
		PCPE_ACT_PHOTO_DRESS_32.hideKeyboardFor(activity, activity.textEditor);
		// After each tab click exactly one grid is visible; colorContainer shows only with
		// backgroundGrid.
		activity.fontGrid.setVisibility(View.GONE);
		activity.colorGrid.setVisibility(View.VISIBLE);
		activity.backgroundGrid.setVisibility(View.GONE);
		
		activity.colorContainer.setVisibility(View.GONE);
		// A new adapter is built on every click and replaces colorAdapter.
		activity.colorAdapter = new ColorAdapter(activity,
				R.layout.pcpe_file_photodress_33,
				TextStyleData.items, activity);
		activity.colorGrid.setAdapter(activity.colorAdapter);
	}

}
