/*
 * Saves a bitmap to the gallery in the background behind a non-cancelable "Saving Photo..."
 * dialog. The bitmap is first cropped to the bounding box of its non-transparent pixels. A name
 * made of the app name and the current time in milliseconds is stored in AppConfig.fileName, and
 * then activity.saveBitmapToGallery is called. On success the UI thread shows a toast, sets
 * AppConstants.sampleSize to 2, opens PCPE_ACT_PHOTO_DRESS_2 and calls showInterstitial. On
 * failure it shows a failure toast.
 */
package real.photo.dress.up.maker.editor.com.pcpe;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.AsyncTask;
import android.widget.Toast;

import java.util.Calendar;

public class SavePhotoTask extends AsyncTask<Void, Void, Void>
{
	private int width;
	private int height;
	private Bitmap bitmap;
	private Context context;
	private boolean saved;
	final PCPE_ACT_PHOTO_DRESS_32 activity;
	private ProgressDialog dialog;

	public SavePhotoTask(final PCPE_ACT_PHOTO_DRESS_32 activity, Context context, Bitmap bitmap)
	{
		this.activity = activity;
		this.context = context;
		// Width and height are read in the constructor, so a null bitmap throws here rather than
		// in the background.
		width = bitmap.getWidth();
		height = bitmap.getHeight();
		this.bitmap = bitmap;
	}

	@Override
	protected void onPreExecute() 
	{
		dialog = new ProgressDialog(context);
		dialog.setCancelable(false);
		dialog.setMessage("Saving Photo...");
		dialog.show();

		super.onPreExecute();
	}

	@Override
	protected Void doInBackground(final Void... params) 
	{
		return saveInBackground(params);
	}

	@Override
	protected void onPostExecute(final Void result) 
	{
		onSaved(result);
	}

	protected Void saveInBackground(final Void... params) 
	{
		// A zero-sized bitmap is skipped, and saved stays false, so onSaved reports failure.
		if (width == 0 || height == 0)
			return null;

		bitmap = cropToContent(bitmap);
		// The name is stored in the shared field before the save call. For example, app name X and
		// time 1000 give X_1000.
		AppConfig.fileName = context.getString(R.string.app_name) + "_"
				+ Calendar.getInstance().getTimeInMillis() + "";

		saved = activity.saveBitmapToGallery("", 100, bitmap);
		return null;
	}

	protected void onSaved(Void result) 
	{
		if(dialog != null)
			dialog.dismiss();
		if (saved) 
		{
			Toast.makeText(context, "Saving photo in your Creations",
					Toast.LENGTH_SHORT).show();
			
			AppConstants.sampleSize = 2;
			Intent ob = new Intent(context, PCPE_ACT_PHOTO_DRESS_2.class);
			context.startActivity(ob);										//Jump To the after-save screen
			
			activity.showInterstitial();
		} 
		else 
		{
			Toast.makeText(context, "Saving Failed", Toast.LENGTH_SHORT).show();
		}
		super.onPostExecute(result);
	}

	/**
	 * Returns the bounding box of every non-transparent pixel. For example, content spanning x
	 * 10..49 and y 20..79 gives a crop starting at (10,20) that is 40 wide and 60 high.
	 */
	private Bitmap cropToContent(Bitmap bmp)
	{
		 int width = bmp.getWidth();
		 int height = bmp.getHeight();
		 // Starting top and left at the far edges and bottom and right at 0 lets the first
		 // non-transparent pixel set all four bounds.
		 int top = height, bottom = 0, left = width, right = 0;
		 for (int y = 0; y < height; ++y)
		 {
		  for (int x = 0; x < width; ++x)
		  {
		   if (bmp.getPixel(x, y) != Color.TRANSPARENT)
		   {
		    if (top > y)
		    {
		     top = y;
		    }
		    if (bottom < y)
		    {
		     bottom = y;
		    }
		    if (left > x)
		    {
		     left = x;
		    }
		    if (right < x)
		    {
		     right = x;
		    }
		   }
		  }
		 }
		
		 int newWidth = right - left + 1;
		 int newHeight = bottom - top + 1;
		
		 // A fully transparent bitmap leaves right below left, and is returned uncropped.
		 if (newWidth > 0 && newHeight > 0)
		 {
		   bmp = Bitmap.createBitmap(bmp, left, top, newWidth, newHeight);
		 }
		 return bmp;
	}

}
