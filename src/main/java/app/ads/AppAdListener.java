package app.ads;

import android.util.Log;

import com.teldelix.horoscope.activity.MYApp;

import b.b.b.b.a.b_2;

public class AppAdListener extends b_2 {
    public final MYApp app;

    public AppAdListener(MYApp app) {
        this.app = app;
    }

    /**
     * Both a callbacks ask the app for another load, so MYApp keeps its interstitial refilled.
     */
    @Override
    public void a() {
        app.loadInterstitialAd(false);
    }

    @Override
    public void a(int i) {
        // The code is only logged; the reload below runs regardless of its value.
        Log.d("MyApplication", "onAdFailedToLoad: " + i);
        app.loadInterstitialAd(false);
    }

    @Override
    public void d() {
    }
}
