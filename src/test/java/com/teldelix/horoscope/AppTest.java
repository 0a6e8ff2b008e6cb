/*
 * Robolectric tests of the app's start, the launcher and the sign grid: each test creates the
 * manifest's providers, builds an activity, drives it with clicks or menu items, and checks the
 * started intents, the views and the ad counters. Ads never load by themselves here, so the tests
 * call reportLoaded, set loaded or fire listener methods to move an ad on.
 */
package com.teldelix.horoscope;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.view.View;

import app.data.HoroscopeData;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

import com.teldelix.horoscope.activity.HoroscopeListActivity;
import com.teldelix.horoscope.activity.HoroscopeNamesActivity;
import com.teldelix.horoscope.activity.MYApp;
import com.teldelix.horoscope.activity.MainActivity;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;

/** Start, the main screen, the sign grid and their ads. */
@RunWith(RobolectricTestRunner.class)
public class AppTest {

    @Before
    public void startProviders() throws Exception {
        // Runs before each test, so each test sees an app whose manifest providers were created,
        // as on a device start.
        Start.startProviders();
    }

    @Test
    public void startLoadsTheAppInterstitialAndReloadsOnCloseAndFailure() {
        MYApp app = (MYApp) RuntimeEnvironment.getApplication();
        assertEquals("horoscope-app", MobileAds.appId);
        InterstitialAd ad = app.interstitialAd;
        assertEquals("horoscope-interstitial", ad.adUnitId);
        assertEquals(1, ad.requests);
        // Start made one request, and a close and a failed load each request again, so the count
        // goes 1 + 1 + 1 = 3.
        ad.listeners.get(0).onAdClosed();
        ad.listeners.get(0).onAdFailedToLoad(3);
        assertEquals(3, ad.requests);
    }

    @Test
    public void mainButtonOpensTheGridAndALoadedInterstitialShows() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.btn_signs).performClick();
        assertEquals(HoroscopeListActivity.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        // reportLoaded calls onAdLoaded on every listener, so shows reaching 1 means a loaded ad
        // is shown at once.
        main.interstitialAd.reportLoaded();
        assertEquals(1, main.interstitialAd.shows);
    }

    @Test
    public void gridShowsTwelveSignsAndATapOpensTheTappedSign() throws Exception {
        HoroscopeListActivity list = Robolectric.buildActivity(HoroscopeListActivity.class).setup().get();
        GridView grid = list.gridView;
        assertEquals(12, grid.getAdapter().getCount());
        View row = grid.getAdapter().getView(5, null, grid);
        assertEquals("aquarius", ((TextView) row.findViewById(R.id.horo_name)).getText().toString());
        assertEquals("Jan 20th - Feb 18th", ((TextView) row.findViewById(R.id.horo_date)).getText().toString());
        ImageView icon = row.findViewById(R.id.horo_icon);
        Drawable placeholder = icon.getDrawable();
        assertEquals(R.drawable.appicon_100, shadowOf(placeholder).getCreatedFromResId());
        // Each pass sleeps 10 ms of real time and runs the paused main looper 100 ms ahead. Passes
        // stop once the placeholder is replaced, or after 500 passes (about 5 s of sleep), so the
        // assertion below fails instead of hanging.
        for (int i = 0; i < 500 && icon.getDrawable() == placeholder; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        assertEquals(R.drawable.aquarius,
                shadowOf(((BitmapDrawable) icon.getDrawable()).getBitmap()).getCreatedFromResId());

        // The tap must both store position 5 in HoroscopeData.selectedIndex and start the detail
        // screen.
        grid.performItemClick(row, 5, 0);
        assertEquals(HoroscopeNamesActivity.class.getName(),
                shadowOf(list).getNextStartedActivity().getComponent().getClassName());
        assertEquals(5, HoroscopeData.selectedIndex);

        // android.R.id.home is the Up item, and handling it finishes the grid.
        list.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
        assertTrue(list.isFinishing());
    }

    @Test
    public void gridAdsLoadShowOnLoadAndOnTapAndReloadOnClose() {
        HoroscopeListActivity list = Robolectric.buildActivity(HoroscopeListActivity.class).setup().get();
        RelativeLayout admob = list.findViewById(R.id.admob);
        // The banner sits as the admob container's first child, and a non-null request shows that
        // loadAd was called.
        AdView banner = (AdView) admob.getChildAt(0);
        assertEquals("horoscope-banner", banner.adUnitId);
        assertTrue(banner.request != null);

        InterstitialAd ad = list.interstitialAd;
        assertEquals(1, ad.requests);
        // The load shows the ad (shows 1), and show fires onAdClosed, which requests again
        // (requests 2).
        ad.reportLoaded();
        assertEquals(1, ad.shows);
        assertEquals(2, ad.requests);

        // show cleared loaded, so it is set directly, without onAdLoaded, to prove that the tap
        // itself shows an ad that is already loaded.
        ad.loaded = true;
        list.gridView.performItemClick(null, 0, 0);
        assertEquals(2, ad.shows);
    }
}
