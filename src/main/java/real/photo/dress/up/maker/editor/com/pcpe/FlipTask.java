/*
 * On a background thread, calls activity.addStickerInPath with the stored path, the currently
 * selected sticker and that sticker's path. Afterwards, on the UI thread, it shows a success toast
 * and redraws stickerView.
 */
package real.photo.dress.up.maker.editor.com.pcpe;

import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.widget.Toast;

class FlipTask extends AsyncTask<String, Void, Bitmap> {

    final PCPE_ACT_PHOTO_DRESS_32 activity;
    private final String path;

    FlipTask(final PCPE_ACT_PHOTO_DRESS_32 activity, String path) {
        this.activity = activity;
        this.path = path;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
    }

    @Override
    protected Bitmap doInBackground(String... params) {
        return flipInBackground(params);
    }

    @Override
    protected void onPostExecute(Bitmap result) {
        onFlipped(result);
    }

    protected Bitmap flipInBackground(String... params) {
        // selectedSticker is read when the task runs, not when it is built, so it must still be
        // set at that point. A null value throws here.
        activity.addStickerInPath(path, activity.selectedSticker.getPath(), activity.selectedSticker);
        return null;
    }

    protected void onFlipped(Bitmap bitmap) {
        Toast.makeText(activity, "Flip Photo Successfully", Toast.LENGTH_SHORT).show();
        activity.stickerView.invalidate();
    }
}
