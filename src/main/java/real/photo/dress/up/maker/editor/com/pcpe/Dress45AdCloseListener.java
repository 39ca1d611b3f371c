/*
 * Each time an ad closes, this calls loadInterstitial on the screen passed in at construction.
 */
package real.photo.dress.up.maker.editor.com.pcpe;

import com.google.android.gms.ads.AdListener;

class Dress45AdCloseListener extends AdListener {
	final PCPE_ACT_PHOTO_DRESS_45 activity;

	Dress45AdCloseListener(PCPE_ACT_PHOTO_DRESS_45 activity) {
		this.activity = activity;
	}
	@Override
	public void onAdClosed() {
		activity.loadInterstitial();   
	}
}
