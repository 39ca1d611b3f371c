/*
 * View click handler that dismisses the dialog given to its constructor, whatever view was
 * clicked.
 */
package real.photo.dress.up.maker.editor.com.pcpe;

import android.app.Dialog;
import android.view.View;

class Dress21DialogDismissListener implements View.OnClickListener {
    final PCPE_ACT_PHOTO_DRESS_21 activity;
    private final Dialog dialog;

    Dress21DialogDismissListener(PCPE_ACT_PHOTO_DRESS_21 activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // Only the dialog closes; the activity stays open.
        this.dialog.dismiss();
    }
}
