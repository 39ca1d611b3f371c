/*
 * Writes a bitmap as a full-quality PNG into a temp folder under external storage off the main
 * thread, then hands the file's path to a FlipTask. doInBackground stores the path in
 * activity.lastPath, sets activity.bitmapChanged to whether the write succeeded and frees
 * activity.sourceBitmap; onPostExecute, back on the main thread, reads lastPath to start the
 * FlipTask.
 */
package real.photo.dress.up.maker.editor.com.pcpe;

import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Calendar;

class SaveBitmapTask extends AsyncTask<String, String, Bitmap> {

	/**
	 * Reference to parent activity
	 */
	final PCPE_ACT_PHOTO_DRESS_32 activity;
	/**
	 * Bitmap to save
	 */
	private final Bitmap bitmap;

	/**
	 * Constructs a new instance of this with a reference to the given activity
	 * @param activity The activity
	 */
	SaveBitmapTask(PCPE_ACT_PHOTO_DRESS_32 activity, Bitmap bitmap){

		this.activity =activity;
		this.bitmap = bitmap;
	}

	@Override
	protected void onPreExecute() {

	}

	@Override
	protected Bitmap doInBackground(String... params) {
		
		return saveToFile(params);
	}
	
	@Override
	protected void onPostExecute(Bitmap result) {
		
		startUpload(result);	
	}
	
	/**
	*  Saves the bitmap to a temporary PNG file; always returns null
	*/
	protected Bitmap saveToFile(String... ress){

		File file = new File(
				Environment.getExternalStorageDirectory() + "/dcim/"
						+ AppConstants.appTag + "/temp");
		// The current time in milliseconds goes into the file name, so saves made at different
		// times get different names.
		String path = "temp_" + Calendar.getInstance().getTimeInMillis();

		if (!file.exists()) {
			file.mkdirs();
		}
		
		File newFile = new File(file, path + "." + ".png");
		try {

			activity.lastPath = newFile.getAbsolutePath();
			FileOutputStream fos = new FileOutputStream(newFile);
			bitmap
					.compress(Bitmap.CompressFormat.PNG,
							100, fos);
			fos.flush();
			fos.close();
			activity.bitmapChanged = true;

		} catch (Exception e) {
			e.printStackTrace();

			activity.bitmapChanged = false;
		}
		// sourceBitmap is recycled whether or not the write succeeded, so it must not be drawn
		// after this task has run.
		if(activity.sourceBitmap!= null)
		{
			activity.sourceBitmap.recycle();
			activity.sourceBitmap = null;
		}
		return null;
	
	
	}

	protected void startUpload(Bitmap result){
		try
		{
			if (activity.lastPath != null) {
				
				new FlipTask(activity,activity.lastPath).execute(activity.lastPath);
			}
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}

	}

}
