package com.google.android.gms.ads;

/**
 * Stand-in for the ad service's listener: only the close event the app listens to.
 */
public abstract class AdListener {
    public void onAdClosed() {
    }
}
