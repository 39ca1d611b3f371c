package real.photo.dress.up.maker.editor.com.pcpe;

import android.app.Dialog;
import android.graphics.Point;
import android.view.View;

/**
 * On click, closes the dialog and loads the sticker's picture file at window size into sourceBitmap. It
 * then saves a flipped copy to lastPath. data must be a TextSticker.
 */
class FlipClickListener implements View.OnClickListener {
    final PCPE_ACT_PHOTO_DRESS_32 activity;

    private final Dialog dialog;
    private final Object data;

    FlipClickListener(final PCPE_ACT_PHOTO_DRESS_32 activity, Dialog dialog, Object data) {
        this.activity = activity;
        this.dialog = dialog;
        this.data = data;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();

        Point p = activity.getWindowSize();

        // This cast is outside the try block, so a non-TextSticker data object throws from the
        // click handler.
        activity.sourceBitmap = BitmapLoader.loadScaledBitmap(((TextSticker) data).getPath(), p);

        try {
            // Nothing is saved when loading returned null.
            if (activity.sourceBitmap != null) {
                new SaveBitmapTask(activity, PCPE_ACT_PHOTO_DRESS_32.flipBitmap(activity.sourceBitmap, FlipDirection.Aaadis)).execute(activity.lastPath);
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }
}
