/*
 * Click handler that closes the dialog it was built with.
 */
package real.photo.dress.up.maker.editor.com.pcpe;

import android.app.Dialog;
import android.view.View;

class DismissDialogListener implements View.OnClickListener {
    final PCPE_ACT_PHOTO_DRESS_1 activity;
    private final Dialog dialog;

    DismissDialogListener(PCPE_ACT_PHOTO_DRESS_1 activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
