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

import b.b.b.b.a.b_2;
import b.b.b.b.a.d_2;
import b.b.b.b.a.e_2;
import b.b.b.b.a.f;
import b.b.b.b.a.i;

import com.teldelix.horoscope.R;

/**
 * Grid of signs; a tap opens HoroscopeNamesActivity for the tapped sign.
 */
public class HoroscopeListActivity extends AppCompatActivity {

    public f bannerAd;
    public i interstitialAd;
    public GridView gridView;


    /**
     * Static so ListAdListener can call it; does nothing unless interstitialAd is set and a()
     * passes.
     */
    public static void showInterstitial(HoroscopeListActivity activity) {
        if (activity.interstitialAd != null && activity.interstitialAd.a()) {
            activity.interstitialAd.a_5.c();
        }
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_horoscope_listview);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        gridView = (GridView) findViewById(R.id.listview);
        HoroscopeAdapter horoscopeAdapter = new HoroscopeAdapter(this);
        gridView.setAdapter(horoscopeAdapter);
        // horscope detail -> click opens

        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {

                // The horo_icon extra is not read by HoroscopeNamesActivity, which uses
                // selectedIndex.
                Intent intent = new Intent(HoroscopeListActivity.this, HoroscopeNamesActivity.class);
                intent.putExtra("horo_icon",
                        HoroscopeData.icons[position]);
                startActivity(intent);
                // Setting it after startActivity still works, because the new activity's onCreate
                // runs after this handler returns.
                HoroscopeData.selectedIndex = position;
                showInterstitial(HoroscopeListActivity.this);

            }
        });

        // Set the ad unit ID for the interstitial ad.
        interstitialAd = new i(this);
        interstitialAd.a(getString(R.string.interstial_ad_unit_id));
        interstitialAd.a(new ListAdListener(this));  // Pass 'this' (the activity) as an argument


        d_2.a_2 builder = new d_2.a_2();
        // Only this first request carries the n value; the listener below builds requests without
        // it.
        builder.a.n = "android_studio:ad_template";

        d_2 adRequest = builder.a();
        interstitialAd.a_5.a(adRequest.a);

        // banner Ad

        bannerAd = new f(this);
        bannerAd.setAdSize(e_2.m);
        bannerAd.setAdUnitId(getResources().getString(R.string.banner_ad_unit_id));
        RelativeLayout adLayout =  (RelativeLayout) findViewById(R.id.admob);
        adLayout.addView(bannerAd);
        //requesting for Banner ad
        d_2 adRequest1 = new d_2.a_2().a();

        bannerAd.a(adRequest1);

        // Registered after ListAdListener through the same a(b_2) call.
        interstitialAd.a(new b_2() {
            @Override
            public void a() {
                // Create a new ad request.

                d_2.a_2 builder = new d_2.a_2();
              String unit_id =  getString(R.string.interstial_ad_unit_id);

                builder.a.a(unit_id);

                d_2 adRequest = builder.a();
                interstitialAd.a_5.a(adRequest.a);
            }
        });

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            // finish does not return early; the interstitial check below still runs.
            finish();

            if (interstitialAd != null && interstitialAd.a()) {
                interstitialAd.a_5.c();
            }

        }
        // Calls super for every item, including home.
        return super.onOptionsItemSelected(item);
    }


}
