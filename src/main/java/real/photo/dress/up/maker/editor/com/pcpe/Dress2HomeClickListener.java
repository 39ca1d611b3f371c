package real.photo.dress.up.maker.editor.com.pcpe;

import android.view.View;

/**
 * Calls onHomeClick on the activity for any click; the view itself is ignored.
 */
class Dress2HomeClickListener implements View.OnClickListener {
    final PCPE_ACT_PHOTO_DRESS_2 activity;

    Dress2HomeClickListener(PCPE_ACT_PHOTO_DRESS_2 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.onHomeClick();
    }
}
