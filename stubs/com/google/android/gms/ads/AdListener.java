// Stand-in for the ad SDK's AdListener: InterstitialAd calls onAdLoaded when a load ends.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdLoaded() {
    }
}
