package real.photo.dress.up.maker.editor.com.pcpe;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

class RateAppClickListener implements View.OnClickListener {
    final PCPE_ACT_PHOTO_DRESS_1 activity;

    RateAppClickListener(PCPE_ACT_PHOTO_DRESS_1 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View t) {
        try {
            // open this app's store page
            Intent shareList = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.getPackageName()));
            activity.startActivity(shareList);
        } catch (Exception e) {

        }
    }
}
