/*
 * Before starting PCPE_ACT_PHOTO_DRESS_45, it stores the frame-list address in AppConfig.urlText,
 * the shared field that LoadFrameListTask fetches from. After starting the screen it calls
 * afterStartActivity. Offline taps get a toast. Any exception along the way is swallowed, so a
 * failed tap shows nothing.
 */
package real.photo.dress.up.maker.editor.com.pcpe;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

/**
 * Opens the frames screen only when isClickAllowed() allows it and a connection is available.
 */
class OpenFramesListener implements View.OnClickListener {
    final PCPE_ACT_PHOTO_DRESS_1 activity;

    OpenFramesListener(final PCPE_ACT_PHOTO_DRESS_1 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        try {
            if (activity.isClickAllowed()) {
                if (AppConfig.isOnline(activity.getApplicationContext())) {
                    Intent intent = new Intent(activity, PCPE_ACT_PHOTO_DRESS_45.class);
                    AppConfig.urlText = "http://frames.example/api/getFrameImg.php?wallpaper_app_id=APP_ID";
                    activity.startActivity(intent);
                    activity.afterStartActivity();
                } else {
                    Toast.makeText(activity.getApplicationContext(), "Please check your connection !!!", Toast.LENGTH_SHORT).show();
                }
            }
        } catch (Exception e) {
        }
    }
}
