/*
 * Does the same background work as SaveTask and FlipTask, calling addStickerInPath with the stored
 * path and the selected sticker. It runs under a LoadingDialog, which is hidden when the work is
 * done and before stickerView is redrawn.
 */
package real.photo.dress.up.maker.editor.com.pcpe;

import android.graphics.Bitmap;
import android.os.AsyncTask;

class ReloadTask extends AsyncTask<String, Void, Bitmap> {

    final PCPE_ACT_PHOTO_DRESS_32 activity;
    private final String path;
    LoadingDialog dialog;

    ReloadTask(final PCPE_ACT_PHOTO_DRESS_32 activity, String path) {
        this.activity = activity;
        this.path = path;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();

        dialog = new LoadingDialog(activity);
        dialog.show();
    }

    @Override
    protected Bitmap doInBackground(String... params) {
        return reload(params);
    }

    @Override
    protected void onPostExecute(Bitmap result) {
        onReloaded(result);
    }

    protected Bitmap reload(String... params) {
        // selectedSticker is read at run time on the worker thread and must not be null.
        activity.addStickerInPath(path, activity.selectedSticker.getPath(), activity.selectedSticker);
        return null;
    }

    protected void onReloaded(Bitmap bitmap) {
        dialog.hide();
        activity.stickerView.invalidate();
    }
}
