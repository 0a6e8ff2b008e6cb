package app.ads;

import com.teldelix.horoscope.activity.HoroscopeListActivity;

import com.google.android.gms.ads.AdListener;

public class ListAdListener extends AdListener {
    public final HoroscopeListActivity activity;

    public ListAdListener(HoroscopeListActivity activity) {
        this.activity = activity;
    }

    /**
     * onAdFailedToLoad and onAdClosed are left empty; only onAdLoaded forwards to the activity.
     */
    @Override
    public void onAdFailedToLoad(int errorCode) {
    }

    @Override
    public void onAdClosed() {
    }

    @Override
    public void onAdLoaded() {
        // Reuses the activity's own check, so nothing is shown unless that activity's
        // interstitialAd is set and loaded.
        HoroscopeListActivity.showInterstitial(activity); // Pass the activity instance to the static method
    }
}
