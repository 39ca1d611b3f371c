/*
 * Static settings and shared state for the whole process: store links, the frame-list URL, storage
 * folders and the filter list. Frame click handlers write urlText just before they open the next
 * screen, and that screen reads it. The two folder paths are fixed when the class loads, while
 * creationsDir and isOnline work against the Context they are given on each call. Nothing here is
 * synchronized, and the writers shown are click handlers, which run on the UI thread.
 */
package real.photo.dress.up.maker.editor.com.pcpe;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Environment;

import java.io.File;

public class AppConfig {
	public static String titleText = "";
	public static String messageText = "";
	public static String fileName = "";
	/**
	 * Each frame click handler overwrites this just before startActivity, so the screen being
	 * opened sees the URL of the frame tapped last.
	 */
	public static String urlText = "";
	public static String storeUrlPrimary = "https://play.google.com/store/apps/details?id=";
	public static String storeUrlSecondary = "https://play.google.com/store/apps/details?id=";
	public static String storeUrlTertiary = "https://play.google.com/store/apps/details?id=";
	public static String storeUrlQuaternary = "https://play.google.com/store/apps/details?id=";
	public static String storeUrlMoreApps = "https://play.google.com/store/apps/details?id=m";

	public static boolean showAds = true;

	/**
	 * The more-apps list. This app's own entry in it, ownAppLink, is shown as replacementLink with
	 * replacementIcon instead.
	 */
	public static String adsUrl = "http://apps.example/MixingApp/api/getApps.php";
	/**
	 * Static fields initialize in textual order, so this copies the initial value of
	 * storeUrlPrimary, and later assignments to storeUrlPrimary do not change it; replacementLink
	 * copies storeUrlMoreApps the same way.
	 */
	public static String ownAppLink = storeUrlPrimary + "real.photo.dress.up.maker.editor.com.pcpe";
	public static String replacementLink = storeUrlMoreApps;
	public static String replacementIcon = "http://apps.example/MixingApp/icons/more/more_apps.png";
	/**
	 * Set by the start screen from the display.
	 */
	public static int screenWidth;

	/**
	 * Computed once at class load, so a storage change after that is not seen; it has no trailing
	 * separator, so append File.separator before a file name.
	 */
	public static final String effectsDir =  Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM) + File.separator  +  "Effects";  
	/**
	 * Unlike effectsDir, this ends in File.separator, so a file name can be appended directly.
	 */
	public static final String cacheDir = Environment.getExternalStorageDirectory() + File.separator  + "pcpe_dress_up_Girl"  + File.separator + 
              "photoshapecollages" + File.separator + "cache" + File.separator;
	/**
	 * Holds all 68 FilterType constants in declaration order, and index i pairs with
	 * filterNames[i], so both arrays must change together.
	 */
	public static final FilterType[] filterTypes = {FilterType.Original, FilterType.Sepia, FilterType.Saturate, FilterType.Contrast,
	                FilterType.Sharpen, FilterType.Blur, FilterType.Gama, FilterType.Posterize, FilterType.Invert, FilterType.Alpha,
	                FilterType.Brighten, FilterType.BoostRed, FilterType.Adjust, FilterType.Slumber, FilterType.Perpeta, FilterType.Greenish,
	                FilterType.Expose , FilterType.EarlyBird, FilterType.Lomo, FilterType.Bluegreen, FilterType.Sepia2,
	                FilterType.Pop1,FilterType.Pop2,FilterType.RedScale,FilterType.Anna1, FilterType.Anna2, FilterType.EarlyBird2,
	                FilterType.Gray,FilterType.Toster, FilterType.DXeffect1, FilterType.DXeffect2,FilterType.DXeffect3,FilterType.DXeffect4,FilterType.DXeffect5,
	                FilterType.DXeffect6,FilterType.DXeffect7, FilterType.DXeffect8,FilterType.DXeffect9,FilterType.DXeffect10,FilterType.DXeffect11,
	                FilterType.DXeffect12,FilterType.DXeffect13, FilterType.DXeffect14,FilterType.DXeffect15,FilterType.DXeffect16,FilterType.DXeffect17,
	                FilterType.DXeffect18,FilterType.DXeffect19, FilterType.DXeffect20,FilterType.DXeffect21, FilterType.DXeffect22, FilterType.DXeffect23,
	                FilterType.DXeffect24, FilterType.DXeffect25,FilterType.DXeffect26, FilterType.DXeffect27,FilterType.DXeffect28, FilterType.DXeffect29,
	                FilterType.DXeffect30, FilterType.DXeffect31,FilterType.DXeffect32,FilterType.DXeffect33,FilterType.DXeffect34,FilterType.DXeffect35,
	                FilterType.DXeffect36,FilterType.DXeffect37,FilterType.DXeffect38,FilterType.DXeffect39};

	/**
	 * Each label equals filterTypes[i].name(); for example, index 29 is "DXeffect1".
	 */
	public static final String[] filterNames =  {"Original", "Sepia", "Saturate", "Contrast",                 "Sharpen", "Blur", "Gama", 
		 "Posterize", "Invert", "Alpha", "Brighten", "BoostRed", "Adjust", "Slumber", 
		 "Perpeta", "Greenish", "Expose", "EarlyBird", "Lomo","Bluegreen",
		 "Sepia2","Pop1","Pop2", "RedScale","Anna1","Anna2", "EarlyBird2", "Gray","Toster", "DXeffect1","DXeffect2","DXeffect3","DXeffect4","DXeffect5",
		 "DXeffect6","DXeffect7","DXeffect8","DXeffect9","DXeffect10","DXeffect11","DXeffect12","DXeffect13","DXeffect14","DXeffect15",
		 "DXeffect16","DXeffect17","DXeffect18","DXeffect19","DXeffect20","DXeffect21","DXeffect22","DXeffect23","DXeffect24","DXeffect25",
		 "DXeffect26","DXeffect27","DXeffect28","DXeffect29","DXeffect30","DXeffect31","DXeffect32","DXeffect33","DXeffect34","DXeffect35","DXeffect36","DXeffect37","DXeffect38","DXeffect39"};

	/**
	 * DCIM/&lt;app_name&gt; on external storage, where the creations are saved.
	 */
	public static File creationsDir(Context context) {
		// Built again on each call from the app_name string, under the root of external storage
		// rather than the public DCIM directory that effectsDir uses; the folder is not created
		// here.
		return new File(Environment.getExternalStorageDirectory(), "DCIM/" + context.getString(R.string.app_name));
	}

	public static boolean isOnline(Context context){
		ConnectivityManager connectivityMgr = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		// A null result means there is no active network and counts as offline; a connection still
		// being set up counts as online, so a request made at once can still fail.
		NetworkInfo networkInfo = connectivityMgr.getActiveNetworkInfo();
		return (networkInfo != null && networkInfo.isConnectedOrConnecting());
	}
}
