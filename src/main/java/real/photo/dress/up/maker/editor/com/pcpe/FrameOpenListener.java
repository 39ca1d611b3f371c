/*
 * Click handler that opens the frame screen, PCPE_ACT_PHOTO_DRESS_21, if the activity allows the
 * click and a network connection is present. Before starting the screen it stores the frame list
 * address in AppConfig.urlText. Without a connection it shows a toast instead.
 */
package real.photo.dress.up.maker.editor.com.pcpe;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

class FrameOpenListener implements View.OnClickListener {
    final PCPE_ACT_PHOTO_DRESS_1 activity;

    FrameOpenListener(PCPE_ACT_PHOTO_DRESS_1 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        try {
            if (activity.isClickAllowed()) {

                if (AppConfig.isOnline(activity.getApplicationContext())) {
                    Intent p = new Intent(activity, PCPE_ACT_PHOTO_DRESS_21.class);
                    // The global is assigned before startActivity, so it is already in place when
                    // the new screen is launched.
                    AppConfig.urlText = "http://apps.example/MixingApp/api/getFrameImg.php?wallpaper_app_id=25";
                    activity.startActivity(p);
                    activity.afterStartActivity();
                } else {
                    Toast.makeText(activity.getApplicationContext(), "Please check your connection !!!", Toast.LENGTH_SHORT).show();
                }
            }
        } catch (Exception e) {

        }
    }
}
