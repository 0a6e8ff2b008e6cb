package com.teldelix.horoscope.activity;

import android.app.Application;
import android.util.Log;

import app.ads.AppAdListener;

import b.b.b.b.a.d_2;
import b.b.b.b.a.i;
import b.b.b.b.a.j;

import com.teldelix.horoscope.R;

/**
 * Application-wide interstitial, reloaded by AppAdListener on each a callback.
 */
public class MYApp extends Application {
    public i interstitialAd;
    public boolean loadOnStart = true;

    /**
     * Replaces the field and attaches a new AppAdListener every time it is called.
     */
    public i createInterstitialAd() {
        interstitialAd = new i(this);
        interstitialAd.a(getString(R.string.interstial_ad_unit_id));
        interstitialAd.a(new AppAdListener(this)); // Pass `this` (the application context) as an argument
        return interstitialAd;
    }
    /**
     * The loadOnStart parameter is not read; every call sends a new request.
     */
    public void loadInterstitialAd(boolean loadOnStart) {
        // A new instance is made when none exists or when a() is true on the current one.
        if (interstitialAd == null || interstitialAd.a()) {
            interstitialAd = createInterstitialAd();
        }
        interstitialAd.a(new d_2.a_2().a());
    }

    @Override
    public void onCreate() {
        super.onCreate();

        if (!b.b.c.c_2.d().isEmpty()) {
            b.b.c.h.c_2.a().a(true);
        }
        j.a(this, getResources().getString(R.string.app_id));
        //for interstitial
        Log.d("MyApplication", "onCreate: " +loadOnStart);
        // Runs once per process, after the j.a call with app_id.
        loadInterstitialAd(loadOnStart);
        Log.d("MyApplication", "onCreate: " +loadOnStart);
    }
}
