package real.photo.dress.up.maker.editor.com.pcpe;

import android.content.SharedPreferences;

import yuku.ambilwarna.AmbilWarnaDialog;

/**
 * Saves the picked color under "color_2" or "color_1", chosen by useSecondColor.
 */
class ColorSaveListener implements AmbilWarnaDialog.OnAmbilWarnaListener {

	/**
	 * Reference to parent activity
	 */
	final PCPE_ACT_PHOTO_DRESS_32 activity;

/**
	 * Constructs a new instance of this with a reference to the given activity
	 * @param activity The activity
	 */
	ColorSaveListener(PCPE_ACT_PHOTO_DRESS_32 activity,
			SharedPreferences prefs){

		this.activity = activity;
		this.prefs = prefs;
	}

	/**
	 * Preferences file reference
	 */
	private final SharedPreferences prefs;

	@Override
	public void onOk(AmbilWarnaDialog dialog, int color) {
		if(activity.useSecondColor){
    		SharedPreferences.Editor editor1 = prefs.edit();
    		editor1.putInt("color_2", color);
    		// commit writes synchronously and blocks until the write is done.
    		editor1.commit();
    	}
    	else{
    		SharedPreferences.Editor editor = prefs.edit();
    		editor.putInt("color_1", color);
    		editor.commit();
    		// Only the first color is also applied to the sticker view at once.
    		activity.stickerView.setColor(color);
    	}
	}

	@Override
	public void onCancel(AmbilWarnaDialog dialog) {
	}

}
