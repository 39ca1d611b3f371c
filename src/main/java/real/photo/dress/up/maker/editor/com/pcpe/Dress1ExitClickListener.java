/*
 * Dialog button handler that finishes the given activity and swallows any exception that finish
 * throws.
 */
package real.photo.dress.up.maker.editor.com.pcpe;

import android.annotation.SuppressLint;
import android.content.DialogInterface;

class Dress1ExitClickListener implements DialogInterface.OnClickListener {
    final PCPE_ACT_PHOTO_DRESS_1 activity;

    Dress1ExitClickListener(final PCPE_ACT_PHOTO_DRESS_1 activity) {
        this.activity = activity;
    }

    @Override
    @SuppressLint("InlinedApi")
    public void onClick(final DialogInterface dialogInterface, final int which) {
        // The which argument is not checked, so every button wired to this handler exits.
        try {
            activity.finish();
        } catch (Exception ex) {
        }
    }
}
