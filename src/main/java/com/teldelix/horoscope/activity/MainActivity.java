package com.teldelix.horoscope.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import app.ads.MainAdListener;

import b.b.b.b.a.d_2;
import b.b.b.b.a.i;

import com.teldelix.horoscope.R;

/**
 * Launcher; its button opens HoroscopeListActivity.
 */
public class MainActivity extends AppCompatActivity {

    public i interstitialAd;

    /**
     * Static so MainAdListener can call it; does nothing unless interstitialAd is set and a()
     * passes.
     */
    public static void showInterstitial(MainActivity activity) {
        if (activity.interstitialAd != null && activity.interstitialAd.a()) {
            activity.interstitialAd.a_5.c();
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

        interstitialAd = new i(this);
        interstitialAd.a(getString(R.string.interstial_ad_unit_id));
        interstitialAd.a(new MainAdListener(this));
        interstitialAd.a(new d_2.a_2().a());
    }
}
