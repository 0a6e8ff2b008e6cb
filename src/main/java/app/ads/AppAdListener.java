package app.ads;

import android.util.Log;

import com.teldelix.horoscope.activity.MYApp;

import com.google.android.gms.ads.AdListener;

public class AppAdListener extends AdListener {
    public final MYApp app;

    public AppAdListener(MYApp app) {
        this.app = app;
    }

    /**
     * onAdClosed and onAdFailedToLoad ask the app for another load, so MYApp keeps its interstitial refilled.
     */
    @Override
    public void onAdClosed() {
        app.loadInterstitialAd(false);
    }

    @Override
    public void onAdFailedToLoad(int i) {
        // The code is only logged; the reload below runs regardless of its value.
        Log.d("MyApplication", "onAdFailedToLoad: " + i);
        app.loadInterstitialAd(false);
    }

    @Override
    public void onAdLoaded() {
    }
}
