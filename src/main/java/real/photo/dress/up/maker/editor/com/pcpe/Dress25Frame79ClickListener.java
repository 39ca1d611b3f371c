/*
 * Starts a frame screen only if two checks pass: the activity's canHandleClick and
 * AppConfig.isOnline. If only the second fails, a connection toast is shown, and any exception
 * thrown in the handler is swallowed.
 */
package real.photo.dress.up.maker.editor.com.pcpe;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

/**
 * Opens PCPE_ACT_PHOTO_DRESS_19 with wallpaper_app_id 79 placed in the shared static
 * AppConfig.urlText.
 */
class Dress25Frame79ClickListener implements View.OnClickListener {
    final PCPE_ACT_PHOTO_DRESS_25 activity;

    Dress25Frame79ClickListener(PCPE_ACT_PHOTO_DRESS_25 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        try {
            // When canHandleClick returns false the click does nothing, not even the toast.
            if (this.activity.canHandleClick()) {
                if (AppConfig.isOnline(this.activity.getApplicationContext())) {
                    Intent i = new Intent(this.activity, PCPE_ACT_PHOTO_DRESS_19.class);
                    // The field is static and shared, so the last listener of this kind to run
                    // decides its value; it is set before startActivity.
                    AppConfig.urlText = "http://frames.example/MixingApp/api/getFrameImg.php?wallpaper_app_id=79";
                    this.activity.startActivity(i);
                    // Runs only after startActivity returns without throwing.
                    this.activity.onFrameScreenStarted();
                    return;
                }
                // Shown only when offline.
                Toast.makeText(this.activity.getApplicationContext(), "Please check your connection !!!", Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
        }
    }
}
