package real.photo.dress.up.maker.editor.com.pcpe;

import com.google.android.gms.ads.AdListener;

/**
 * When the interstitial ad closes, the activity loads the next one.
 */
class Dress25AdCloseListener extends AdListener {
    final PCPE_ACT_PHOTO_DRESS_25 activity;

    Dress25AdCloseListener(PCPE_ACT_PHOTO_DRESS_25 activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClosed() {
        this.activity.loadInterstitial();
    }
}
