package app.ads;

import com.teldelix.horoscope.activity.HoroscopeNamesActivity;

import b.b.b.b.a.b_2;

public class NamesAdListener extends b_2 {
    public final HoroscopeNamesActivity activity;

    public NamesAdListener(HoroscopeNamesActivity activity) {
        this.activity = activity;
    }

    /**
     * Both a callbacks are intentionally empty here.
     */
    @Override
    public void a(int errorCode) {
    }

    @Override
    public void a() {
    }

    @Override
    public void d() {
        // Forwards d to the activity, which runs the same check as its Back and Up handling.
        HoroscopeNamesActivity.handleAdClosed(activity);
    }
}
