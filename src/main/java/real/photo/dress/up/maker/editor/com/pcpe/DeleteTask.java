/*
 * Shows a non-cancelable progress dialog, then calls activity.onMessage with the first parameter
 * on a background thread. Back on the UI thread it dismisses the dialog and redraws the activity's
 * stickerView. The Bitmap result is always null, so only the side effects matter.
 */
package real.photo.dress.up.maker.editor.com.pcpe;

import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.os.AsyncTask;

class DeleteTask extends AsyncTask<String,Void,Bitmap> {

    final PCPE_ACT_PHOTO_DRESS_32 activity;
    ProgressDialog dialog;

    DeleteTask(final PCPE_ACT_PHOTO_DRESS_32 activity)
    {
        this.activity = activity;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();

        dialog = new ProgressDialog(activity);
        dialog.setCancelable(false);
        dialog.setMessage("Please Wait...");
        dialog.show();
    }

    @Override
    protected Bitmap doInBackground(String... params)
    {
        return deleteInBackground(params);
    }

    @Override
    protected void onPostExecute(Bitmap result) {
        onDeleted(result);
    }

    protected Bitmap deleteInBackground(String... params) {
        // execute must be given at least one string, or params[0] throws.
        activity.onMessage(params[0]);
        return null;
    }

    protected void onDeleted(Bitmap bitmap) {
        if(dialog != null)
            dialog.dismiss();
        activity.stickerView.invalidate();
    }
}
