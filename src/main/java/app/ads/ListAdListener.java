package app.ads;

import com.teldelix.horoscope.activity.HoroscopeListActivity;

import b.b.b.b.a.b_2;

public class ListAdListener extends b_2 {
    public final HoroscopeListActivity activity;

    public ListAdListener(HoroscopeListActivity activity) {
        this.activity = activity;
    }

    /**
     * The a callbacks are left empty; only d forwards to the activity.
     */
    @Override
    public void a(int errorCode) {
    }

    @Override
    public void a() {
    }

    @Override
    public void d() {
        // Reuses the activity's own check, so nothing is shown unless that activity's
        // interstitialAd is set and passes a().
        HoroscopeListActivity.showInterstitial(activity); // Pass the activity instance to the static method
    }
}
