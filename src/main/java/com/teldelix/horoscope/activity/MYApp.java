package com.teldelix.horoscope.activity;

import android.app.Application;
import android.util.Log;

import app.ads.AppAdListener;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.firebase.FirebaseApp;

import com.teldelix.horoscope.R;

/**
 * Application-wide interstitial, reloaded by AppAdListener when it closes or fails to load.
 */
public class MYApp extends Application {
    public InterstitialAd interstitialAd;
    public boolean loadOnStart = true;

    /**
     * Replaces the field and attaches a new AppAdListener every time it is called.
     */
    public InterstitialAd createInterstitialAd() {
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.interstial_ad_unit_id));
        interstitialAd.setAdListener(new AppAdListener(this)); // Pass `this` (the application context) as an argument
        return interstitialAd;
    }
    /**
     * The loadOnStart parameter is not read; every call sends a new request.
     */
    public void loadInterstitialAd(boolean loadOnStart) {
        // A new instance is made when none exists or when the current one is loaded.
        if (interstitialAd == null || interstitialAd.isLoaded()) {
            interstitialAd = createInterstitialAd();
        }
        interstitialAd.loadAd(new AdRequest.Builder().build());
    }

    @Override
    public void onCreate() {
        super.onCreate();

        if (!FirebaseApp.getApps(this).isEmpty()) {
            b.b.c.h.c_2.a().a(true);
        }
        MobileAds.initialize(this, getResources().getString(R.string.app_id));
        //for interstitial
        Log.d("MyApplication", "onCreate: " +loadOnStart);
        // Runs once per process, after MobileAds is initialized with app_id.
        loadInterstitialAd(loadOnStart);
        Log.d("MyApplication", "onCreate: " +loadOnStart);
    }
}
