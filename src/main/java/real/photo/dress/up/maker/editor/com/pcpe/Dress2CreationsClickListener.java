package real.photo.dress.up.maker.editor.com.pcpe;

import android.view.View;

/**
 * Calls onCreationsClick on the activity for any click; the view itself is ignored.
 */
class Dress2CreationsClickListener implements View.OnClickListener {
    final PCPE_ACT_PHOTO_DRESS_2 activity;

    Dress2CreationsClickListener(PCPE_ACT_PHOTO_DRESS_2 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.onCreationsClick();
    }
}
