/*
 * Forwards the interstitial's load callback to MainActivity, whose static showInterstitial decides
 * whether the ad is shown.
 */
package app.ads;

import com.teldelix.horoscope.activity.MainActivity;

import com.google.android.gms.ads.AdListener;

public class MainAdListener extends AdListener {
    public final MainActivity activity;

    public MainAdListener(MainActivity activity) {
        this.activity = activity;
    }

    /**
     * onAdFailedToLoad and onAdClosed are left empty; only onAdLoaded reaches the activity.
     */
    @Override
    public void onAdFailedToLoad(int errorCode) {
    }

    @Override
    public void onAdClosed() {
    }

    @Override
    public void onAdLoaded() {
        // The held activity is passed in because showInterstitial is static and needs the instance
        // that owns the ad.
        MainActivity.showInterstitial(activity);
    }
}
