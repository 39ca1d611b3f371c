package real.photo.dress.up.maker.editor.com.pcpe;

import com.google.android.gms.ads.AdListener;

/**
 * Requests a new interstitial as soon as the one on screen is closed.
 */
class AdClosedListener extends AdListener {

	/**
	 * Reference to parent activity
	 */
	final PCPE_ACT_PHOTO_DRESS_32 activity;

	/**
	 * Constructs a new instance of this with a reference to the given activity
	 * @param activity The activity
	 */
	AdClosedListener(PCPE_ACT_PHOTO_DRESS_32 activity){

		this.activity = activity;
	}

	@Override
	public void onAdClosed() {
		activity.loadInterstitial();
	}
}
