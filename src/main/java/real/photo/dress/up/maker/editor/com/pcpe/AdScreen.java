package real.photo.dress.up.maker.editor.com.pcpe;

import android.app.Activity;
import android.os.SystemClock;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

/**
 * A screen with an interstitial and a click guard against double taps.
 */
abstract class AdScreen extends Activity {
    InterstitialAd interstitial;
    private long lastClick;

    void setupInterstitial(AdListener listener) {
        interstitial = new InterstitialAd(this);
        interstitial.setAdListener(listener);
        loadInterstitial();
    }

    void loadInterstitial() {
        interstitial.loadAd(new AdRequest.Builder().build());
    }

    void showInterstitial() {
        if (interstitial.isLoaded()) {
            interstitial.show();
        }
    }

    /**
     * Accepts a click only when a second has passed since the last accepted one.
     */
    boolean isClickAllowed() {
        long now = SystemClock.uptimeMillis();
        if (lastClick != 0 && now - lastClick < 1000) {
            return false;
        }
        lastClick = now;
        return true;
    }
}
