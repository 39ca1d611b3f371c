/*
 * Accepts a name when its lowercased form ends in ".png", so "Photo.PNG" passes and "photo.jpg"
 * does not.
 */
package real.photo.dress.up.maker.editor.com.pcpe;

import android.annotation.SuppressLint;

import java.io.File;
import java.io.FilenameFilter;

class PngFileFilter implements FilenameFilter { 
	final PCPE_ACT_PHOTO_DRESS_44 activity;

	PngFileFilter(PCPE_ACT_PHOTO_DRESS_44 activity) {
		this.activity = activity;
	}
	@SuppressLint("DefaultLocale") 
	@Override
	public boolean accept(File dir, String filename) {  
		return filename.toLowerCase().endsWith(".png");
	}
}
