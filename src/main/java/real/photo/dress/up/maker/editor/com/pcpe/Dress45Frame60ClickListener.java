/*
 * Click handler for a PCPE_ACT_PHOTO_DRESS_45 screen. If clicks are allowed and the device is
 * online, it writes the frame-list URL for id 60 into the shared AppConfig.urlText, starts
 * PCPE_ACT_PHOTO_DRESS_19 and notifies the activity. When offline, it shows a short connection
 * toast.
 */
package real.photo.dress.up.maker.editor.com.pcpe;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

class Dress45Frame60ClickListener implements View.OnClickListener {

	final PCPE_ACT_PHOTO_DRESS_45 activity;

	Dress45Frame60ClickListener(PCPE_ACT_PHOTO_DRESS_45 activity) {
		this.activity = activity;
	}

	public void onClick(View v) {
		try {
			if (activity.isClickAllowed()) {
				if (AppConfig.isOnline(activity.getApplicationContext())) {

					Intent intent = new Intent(activity,
							PCPE_ACT_PHOTO_DRESS_19.class);
					AppConfig.urlText = "http://frames.example/MixingApp/api/getFrameImg.php?wallpaper_app_id=60";
					activity.startActivity(intent);
					activity.onFrameScreenOpened();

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
