/*
 * Click handler that only dismisses the dialog passed at construction. It behaves like
 * DismissListener but also takes a data argument, which it keeps in a field.
 */
package real.photo.dress.up.maker.editor.com.pcpe;

import android.app.Dialog;
import android.view.View;

class DismissDataListener implements View.OnClickListener {
    final PCPE_ACT_PHOTO_DRESS_32 activity;

    private final Dialog dialog;
    private final Object data;

    DismissDataListener(final PCPE_ACT_PHOTO_DRESS_32 activity, Dialog dialog, Object data) {
        this.activity = activity;
        this.dialog = dialog;
        this.data = data;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
