package app.ads;

import com.teldelix.horoscope.activity.MainActivity;

import b.b.b.b.a.b_2;

public class MainAdListener extends b_2 {
    public final MainActivity activity;

    public MainAdListener(MainActivity activity) {
        this.activity = activity;
    }

    /**
     * Both a callbacks are left empty; only d reaches the activity.
     */
    @Override
    public void a(int errorCode) {
    }

    @Override
    public void a() {
    }

    @Override
    public void d() {
        MainActivity.showInterstitial(activity);
    }
}
