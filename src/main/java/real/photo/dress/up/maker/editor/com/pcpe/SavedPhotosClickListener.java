/*
 * Click handler for viewing saved work. It checks the app's folder under external storage DCIM,
 * named after the app_name string. It opens PCPE_ACT_PHOTO_DRESS_44 when that folder holds at
 * least one entry, and PCPE_ACT_PHOTO_DRESS_30 when the folder is empty or missing. Every launch
 * is followed by afterStartActivity, and nothing happens unless isClickAllowed returns true.
 */
package real.photo.dress.up.maker.editor.com.pcpe;

import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.widget.Toast;

import java.io.File;

class SavedPhotosClickListener implements View.OnClickListener {
    final PCPE_ACT_PHOTO_DRESS_1 activity;

    SavedPhotosClickListener(PCPE_ACT_PHOTO_DRESS_1 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent t;
        try {
            if (activity.isClickAllowed()) {
                final File savedDir = new File(
                        Environment.getExternalStorageDirectory().toString()
                                + "/DCIM/" + activity.getApplicationContext().getResources().getString(R.string.app_name)
                                + "/");
                if (savedDir.exists()) {
                    // listFiles returns null when the path cannot be listed. The resulting
                    // NullPointerException lands in the catch below and shows its toast.
                    File list[] = savedDir.listFiles();
                    // For example, a folder holding 3 saved images opens the saved gallery screen.
                    if (list.length > 0) {
                        t = new Intent(activity, PCPE_ACT_PHOTO_DRESS_44.class);
                        activity.startActivity(t);
                        activity.afterStartActivity();
                    } else {
                        t = new Intent(activity, PCPE_ACT_PHOTO_DRESS_30.class);
                        activity.startActivity(t);
                        activity.afterStartActivity();
                    }
                } else {
                    t = new Intent(activity, PCPE_ACT_PHOTO_DRESS_30.class);
                    activity.startActivity(t);
                    activity.afterStartActivity();
                }
            }
        } catch (Exception e) {
            // Any exception in this handler ends with this toast, whatever its cause.
            Toast.makeText(activity.getApplicationContext(), "Please Save Some Item First !!!", Toast.LENGTH_SHORT).show();
        }
    }
}
