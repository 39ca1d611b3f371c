/*
 * Runs under a non-cancelable progress dialog. On a background thread it calls addStickerInPath
 * with the stored path, the currently selected sticker and that sticker's path. It then closes the
 * dialog and redraws stickerView.
 */
package real.photo.dress.up.maker.editor.com.pcpe;

import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.os.AsyncTask;

class SaveTask extends AsyncTask<String, Void, Bitmap> {

	final PCPE_ACT_PHOTO_DRESS_32 activity;
	ProgressDialog dialog;
	private final String path;
	
	SaveTask(final PCPE_ACT_PHOTO_DRESS_32 activity, String path) {
		this.activity = activity;
		this.path = path;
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
		return save(params);
	}

	@Override
	protected void onPostExecute(Bitmap result) {
		onSaved(result);
	}

	protected Bitmap save(String... params) {
		// selectedSticker must be set when the task runs, because a null value throws here.
		activity.addStickerInPath(path, activity.selectedSticker.getPath(), activity.selectedSticker);
		return null;
	}

	protected void onSaved(Bitmap bitmap) {
		if (dialog != null)
			dialog.dismiss();
		
		activity.stickerView.invalidate();
	}
}
