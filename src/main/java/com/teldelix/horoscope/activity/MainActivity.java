/*
 * Sets up the launcher screen: its button starts HoroscopeListActivity, and onCreate creates one
 * interstitial, attaches a MainAdListener holding this activity and requests an ad. The ad is
 * shown only through the static showInterstitial.
 */
package com.teldelix.horoscope.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import app.ads.MainAdListener;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import com.teldelix.horoscope.R;

/**
 * Launcher; its button opens HoroscopeListActivity.
 */
public class MainActivity extends AppCompatActivity {

    public InterstitialAd interstitialAd;

    /**
     * Static so MainAdListener can call it; does nothing unless interstitialAd is set and
     * loaded.
     */
    public static void showInterstitial(MainActivity activity) {
        // The null check covers a call made before onCreate has created the ad, and isLoaded keeps
        // an ad that has not filled from being shown.
        if (activity.interstitialAd != null && activity.interstitialAd.isLoaded()) {
            activity.interstitialAd.show();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        findViewById(R.id.btn_signs).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(MainActivity.this, HoroscopeListActivity.class));
            }
        });

        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.interstial_ad_unit_id));
        // Attached before loadAd so the listener is in place when the request's result arrives.
        interstitialAd.setAdListener(new MainAdListener(this));
        interstitialAd.loadAd(new AdRequest.Builder().build());
    }
}
