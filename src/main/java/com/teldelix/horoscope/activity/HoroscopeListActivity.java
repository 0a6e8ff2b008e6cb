/*
 * Shows the twelve signs in a grid and opens the names screen for the tapped sign, recording its
 * index in HoroscopeData. It also creates one interstitial, loaded during onCreate, and a banner
 * placed into the admob layout. The interstitial is shown after a grid tap or on Up, but only if
 * it has already loaded.
 */
package com.teldelix.horoscope.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import app.adapter.HoroscopeAdapter;
import app.ads.ListAdListener;
import app.data.HoroscopeData;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import com.teldelix.horoscope.R;

public class HoroscopeListActivity extends AppCompatActivity {

    public AdView bannerAd;
    public InterstitialAd interstitialAd;
    public GridView gridView;


    /**
     * Static so ListAdListener can call it; does nothing unless interstitialAd is set and
     * loaded.
     */
    public static void showInterstitial(HoroscopeListActivity activity) {
        if (activity.interstitialAd != null && activity.interstitialAd.isLoaded()) {
            activity.interstitialAd.show();
        }
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_horoscope_listview);
        // Assumes the theme provides an action bar; a null here would throw.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        gridView = findViewById(R.id.listview);
        HoroscopeAdapter horoscopeAdapter = new HoroscopeAdapter(this);
        gridView.setAdapter(horoscopeAdapter);
        // horscope detail -> click opens

        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {

                Intent intent = new Intent(HoroscopeListActivity.this, HoroscopeNamesActivity.class);
                // The icon travels as an intent extra, while the index goes through the shared
                // static field.
                intent.putExtra("horo_icon",
                        HoroscopeData.icons[position]);
                startActivity(intent);
                // Written right after startActivity. The new activity's onCreate reads it, and
                // starting an activity does not run that onCreate within this call.
                HoroscopeData.selectedIndex = position;
                // Shows the ad over the newly started screen only if a load has already finished;
                // otherwise the tap just navigates.
                showInterstitial(HoroscopeListActivity.this);

            }
        });

        // Set the ad unit ID for the interstitial ad.
        interstitialAd = new InterstitialAd(this);
        // The unit id must be set before loadAd is called.
        interstitialAd.setAdUnitId(getString(R.string.interstial_ad_unit_id));
        interstitialAd.setAdListener(new ListAdListener(this));  // Pass 'this' (the activity) as an argument


        AdRequest.Builder builder = new AdRequest.Builder();
        // Only this first request carries the request agent; the listener below builds requests
        // without it.
        builder.setRequestAgent("android_studio:ad_template");

        AdRequest adRequest = builder.build();
        interstitialAd.loadAd(adRequest);

        // banner Ad

        bannerAd = new AdView(this);
        bannerAd.setAdSize(AdSize.BANNER);
        bannerAd.setAdUnitId(getResources().getString(R.string.banner_ad_unit_id));
        // The layout must contain a RelativeLayout with this id; the banner view is created in
        // code and added to it.
        RelativeLayout adLayout = findViewById(R.id.admob);
        adLayout.addView(bannerAd);
        //requesting for Banner ad
        AdRequest bannerAdRequest = new AdRequest.Builder().build();

        bannerAd.loadAd(bannerAdRequest);

        // Set after ListAdListener through the same setAdListener call.
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                // Create a new ad request.

                AdRequest.Builder builder = new AdRequest.Builder();
              String unit_id =  getString(R.string.interstial_ad_unit_id);

                builder.addTestDevice(unit_id);

                AdRequest adRequest = builder.build();
                // Each close requests another ad, so a later tap or Up can find one ready to show.
                interstitialAd.loadAd(adRequest);
            }
        });

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            // finish is called before the show check, so the ad appears over the screen that is
            // revealed. The call still falls through to the superclass.
            finish();

            if (interstitialAd != null && interstitialAd.isLoaded()) {
                interstitialAd.show();
            }

        }
        return super.onOptionsItemSelected(item);
    }


}
