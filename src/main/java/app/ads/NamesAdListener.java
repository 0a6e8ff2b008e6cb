package app.ads;

import com.teldelix.horoscope.activity.HoroscopeNamesActivity;

import com.google.android.gms.ads.AdListener;

public class NamesAdListener extends AdListener {
    public final HoroscopeNamesActivity activity;

    public NamesAdListener(HoroscopeNamesActivity activity) {
        this.activity = activity;
    }

    /**
     * onAdClosed and onAdFailedToLoad are intentionally empty here.
     */
    @Override
    public void onAdFailedToLoad(int errorCode) {
    }

    @Override
    public void onAdClosed() {
    }

    @Override
    public void onAdLoaded() {
        // Forwards onAdLoaded to the activity, which runs the same check as its Back and Up handling.
        HoroscopeNamesActivity.handleAdLoaded(activity);
    }
}
