/*
 * Downloads an image from the URL given as the first parameter, behind a non-cancelable progress
 * dialog. It then adds the image to the activity's stickerView as a locked, borderless
 * TextSticker. Decoding runs in doInBackground, and all view changes happen in onPostExecute on
 * the UI thread.
 */
package real.photo.dress.up.maker.editor.com.pcpe;

import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;

import java.io.InputStream;
import java.net.URL;

class LoadBitmapTask extends AsyncTask<String,Void,Bitmap> {

	final PCPE_ACT_PHOTO_DRESS_32 activity;
	ProgressDialog dialog;
	
	LoadBitmapTask(final PCPE_ACT_PHOTO_DRESS_32 activity)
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
		return loadBitmap(params);
	}

	@Override
	protected void onPostExecute(Bitmap result) {
		applyBitmap(result);
	}
	
	
	
	protected Bitmap loadBitmap(String... params) 
	{
		// Any failure, such as a malformed URL or a network error, is caught and logged, which
		// leaves bitmap null. decodeStream also returns null for data it cannot decode.
		String strURL = params[0];
		Bitmap bitmap = null;
		
		try 
		{
			URL url = new URL(strURL);
			InputStream inputStream = url.openStream();
			bitmap = BitmapFactory.decodeStream(inputStream);
			inputStream.close();
		} 
		catch (Exception e) 
		{
			e.printStackTrace();
		}
		return bitmap;
	}
	
	protected void applyBitmap(Bitmap bitmap) 
	{
		// A failed download adds nothing.
		if (bitmap == null) {
			if(dialog != null)
				dialog.dismiss();
			return;
		}
		// Existing items are deactivated before the new one is added.
		activity.stickerView.setItemsActive(false);
		
	    final TextSticker currObj = new TextSticker(bitmap, activity.getResources());
	    
	    activity.stickerView.addItem(currObj);
	    currObj.setBorderVisible(false);
	    currObj.setLocked(true);
	    
	    // loadItems receives the current base image's width and height, so stickerView must
	    // already hold an image when this task finishes.
	    int[] bounds = { activity.stickerView.getImage().getWidth(), activity.stickerView.getImage().getHeight() };
	    
	    activity.stickerView.loadItems(activity, true, bounds);
		activity.stickerView.invalidate();

		if(dialog != null)
			dialog.dismiss();
	}
}
