package real.photo.dress.up.maker.editor.com.pcpe;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

class Dress1Frame24ClickListener implements View.OnClickListener {
	final PCPE_ACT_PHOTO_DRESS_1 activity;

	Dress1Frame24ClickListener(PCPE_ACT_PHOTO_DRESS_1 activity) {
		this.activity = activity;
	}
	/**
	 * Clicks are ignored unless isClickAllowed allows them. When offline, only a toast is shown.
	 * The shared static AppConfig.urlText is overwritten on every click, so the last tap wins.
	 */
	@Override
	public void onClick(View v) {
		try {
			if(activity.isClickAllowed()){
				if(AppConfig.isOnline(activity.getApplicationContext())){

					Intent intent = new Intent(activity, PCPE_ACT_PHOTO_DRESS_25.class);
					// Only the trailing id 24 differs, and this listener opens
					// PCPE_ACT_PHOTO_DRESS_25.
					AppConfig.urlText = "http://frames.example/MixingApp/api/getFrameImg.php?wallpaper_app_id=24";
					activity.startActivity(intent);
					activity.afterStartActivity();

				}else {
					Toast.makeText(activity.getApplicationContext(), "Please check your connection !!!", Toast.LENGTH_SHORT).show();
				}
			}
		} catch (Exception e) {
		}
	}
}
