package real.photo.dress.up.maker.editor.com.pcpe;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

/**
 * Same as the set 74 listener, but for frame set 75; only the id at the end of the URL differs.
 */
class Dress25Frame75ClickListener implements View.OnClickListener {

	/**
	 * Reference to parent activity
	 */
	final PCPE_ACT_PHOTO_DRESS_25 activity;

	/**
	 * Constructs a new instance of this with a reference to the given activity
	 * @param activity The activity
	 */
	Dress25Frame75ClickListener(PCPE_ACT_PHOTO_DRESS_25 activity){

		this.activity = activity;
	}

	@Override
	public void onClick(View v) {

		try {
			if (activity.canHandleClick()) {
				if (AppConfig.isOnline(activity.getApplicationContext())) {
					Intent i = new Intent(activity,
							PCPE_ACT_PHOTO_DRESS_19.class);
					// The URL must be assigned before startActivity so it holds set 75 when the
					// new screen starts.
					AppConfig.urlText = "http://frames.example/MixingApp/api/getFrameImg.php?wallpaper_app_id=75";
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
