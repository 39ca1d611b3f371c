/*
 * Reloads the activity's source bitmap from photoPath in the background via loadSourceBitmap(true,
 * ...). On the UI thread it then sets activity.sourceBitmap as stickerView's image, redraws the
 * view and closes the progress dialog.
 */
package real.photo.dress.up.maker.editor.com.pcpe;

import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.os.AsyncTask;

class RefreshTask extends AsyncTask<String, Void, Bitmap> {

	final PCPE_ACT_PHOTO_DRESS_32 activity;
	ProgressDialog dialog;
	
	RefreshTask(final PCPE_ACT_PHOTO_DRESS_32 activity) {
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
	protected Bitmap doInBackground(String... params) {
		return refresh(params);
	}

	@Override
	protected void onPostExecute(Bitmap result) {
		onRefreshed(result);
	}

	protected Bitmap refresh(String... params) {
		activity.loadSourceBitmap(true, activity.photoPath);
		return null;
	}

	protected void onRefreshed(Bitmap bitmap) {
		
		// sourceBitmap is read only here, after the background load has finished, because
		// onPostExecute always follows doInBackground.
		activity.stickerView.setImage(activity.sourceBitmap);
		activity.stickerView.invalidate();
		
		if (dialog != null)
			dialog.dismiss();
	}
}
