package real.photo.dress.up.maker.editor.com.pcpe;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

/**
 * Opens the frame screen for frame set 74, but only when the activity allows opening and the
 * device is online; otherwise it shows a toast.
 */
class Dress25Frame74ClickListener implements View.OnClickListener {

	/**
	 * Reference to parent activity
	 */
	final PCPE_ACT_PHOTO_DRESS_25 activity;

	/**
	 * Constructs a new instance of this with a reference to the given activity
	 * @param activity The activity
	 */
	Dress25Frame74ClickListener(PCPE_ACT_PHOTO_DRESS_25 activity){

		this.activity = activity;
	}

	@Override
	public void onClick(View v) {

		try {
			if (activity.canHandleClick()) {
				if (AppConfig.isOnline(activity.getApplicationContext())) {
					Intent i = new Intent(activity,
							PCPE_ACT_PHOTO_DRESS_19.class);
					// The static frame URL is set before startActivity, so it already holds set 74
					// when the new screen starts.
					AppConfig.urlText = "http://frames.example/MixingApp/api/getFrameImg.php?wallpaper_app_id=74";
					activity.startActivity(i);
					activity.onFrameScreenStarted();
				} else {
					Toast.makeText(activity.getApplicationContext(),
							"Please check your connection !!!",
							Toast.LENGTH_SHORT).show();
				}
			}
		} catch (Exception e) {
		}
	}
}
