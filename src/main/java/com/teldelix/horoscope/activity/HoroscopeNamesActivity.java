/*
 * Shows the selected sign's icon, title, today's date and its date range, and fetches its
 * horoscope for one of four periods through HoroscopeFetchTask. The sign comes from
 * HoroscopeData.selectedIndex. Each period button sets HoroscopeData.period, starts a new task
 * whose URL ends in the period and sign name, and marks itself as the selected button. A today
 * fetch starts as soon as the screen is created. An interstitial and a banner are also loaded
 * during onCreate, and the interstitial is shown on Back or Up only if it has finished loading.
 */
package com.teldelix.horoscope.activity;

import android.os.Bundle;
import android.text.format.DateFormat;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.ads.NamesAdListener;
import app.data.HoroscopeData;
import app.task.HoroscopeFetchTask;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import com.teldelix.horoscope.R;

import java.util.Date;

public class HoroscopeNamesActivity extends AppCompatActivity {

    public ImageView iconView;
    public TextView dateView;
    public TextView birthDateView;
    /**
     * Only one of the four buttons carries the selected background at a time; every handler resets
     * the other three.
     */
    public Button todayButton, weekButton, monthButton, yearButton;
    /**
     * Receives the task's horoscope text, its error line and its no-network message.
     */
    public TextView contentView;
    public AdView bannerAd;
    /**
     * One interstitial per screen, created in onCreate and read by every show path; the null check
     * covers calls made before it exists.
     */
    public InterstitialAd interstitialAd;

    /**
     * Back closes this screen, then runs the interstitial check.
     */
    @Override
    public void onBackPressed() {
        AdView.a();
        super.onBackPressed();
        showInterstitial();
    }

    /**
     * Shared by Back, Up and handleAdLoaded; acts only when interstitialAd is set and loaded.
     */
    public final void showInterstitial() {
        if (interstitialAd != null && interstitialAd.isLoaded()) {
            interstitialAd.show();
        }
    }

    /**
     * Static entry point used by NamesAdListener.onAdLoaded.
     */
    public static void handleAdLoaded(HoroscopeNamesActivity activity) {
        activity.showInterstitial();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_horoscope_names);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // selectedIndex must be between 0 and 11 here, since it indexes names, icons and dates.
        String signName = HoroscopeData.names[HoroscopeData.selectedIndex];
        // Names are stored in lower case, so for example aries becomes the title ARIES.
        getSupportActionBar().setTitle(signName.toUpperCase());


        iconView = findViewById(R.id.horoscope_icon);
        dateView = findViewById(R.id.date);
        birthDateView = findViewById(R.id.dateofbirth);
        todayButton = findViewById(R.id.btn_today);
        weekButton = findViewById(R.id.btn_week);
        monthButton = findViewById(R.id.btn_month);
        yearButton = findViewById(R.id.btn_year);
        contentView = findViewById(R.id.horoscope_content);

        iconView.setImageResource(HoroscopeData.icons[HoroscopeData.selectedIndex]);

        // Date format for current date
        long date = new Date().getTime();
        // Formats the current time as a two-digit day and month and a four-digit year, separated
        // by hyphens.
        CharSequence dateString = DateFormat.format("dd-MM-yyyy", date);
        dateView.setText(dateString);

        // Set the birth date for the selected horoscope name
        birthDateView.setText(HoroscopeData.dates[HoroscopeData.selectedIndex]);

        contentView.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
        // Today starts selected, matching the request sent below. Each button's handler repeats
        // this highlight pattern for its own button.
        todayButton.setBackgroundResource(R.drawable.button_selected);
        weekButton.setBackgroundResource(R.drawable.button);
        monthButton.setBackgroundResource(R.drawable.button);
        yearButton.setBackgroundResource(R.drawable.button);

//         making request to API
 HoroscopeData.period = "today";


        // The period must be assigned before the task is built, because both the URL and
        // doInBackground's branch choice read the same static field. Context and Activity are both
        // this screen: the task finds the progress bar in it and finishes it from the no-network
        // dialog.
        new HoroscopeFetchTask(
                "http://horoscope-api.herokuapp.com/horoscope/"
                        +  HoroscopeData.period
                        +"/"
                        + HoroscopeData.names[HoroscopeData.selectedIndex], this, contentView, this).execute();
        // Every tap starts a new task, even for the period already selected, so the text is
        // fetched again.
        todayButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // making request to API
                todayButton.setBackgroundResource(R.drawable.button_selected);
                weekButton.setBackgroundResource(R.drawable.button);
                monthButton.setBackgroundResource(R.drawable.button);
                yearButton.setBackgroundResource(R.drawable.button);

               HoroscopeData.period = "today";

                new HoroscopeFetchTask(
                        "http://horoscope-api.herokuapp.com/horoscope/"
                                +  HoroscopeData.period
                                +"/"
                                + HoroscopeData.names[HoroscopeData.selectedIndex], HoroscopeNamesActivity.this, contentView, HoroscopeNamesActivity.this).execute();


            }
        });

        weekButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // making request to API
               HoroscopeData.period = "week";

                // Here the request starts before the highlight changes. The order does not matter,
                // because the task touches the progress bar and contentView, not the buttons.
                new HoroscopeFetchTask(
                        "http://horoscope-api.herokuapp.com/horoscope/"
                                +  HoroscopeData.period
                                +"/"
                                + HoroscopeData.names[HoroscopeData.selectedIndex], HoroscopeNamesActivity.this, contentView, HoroscopeNamesActivity.this).execute();
                todayButton.setBackgroundResource(R.drawable.button);
                weekButton.setBackgroundResource(R.drawable.button_selected);
                monthButton.setBackgroundResource(R.drawable.button);
                yearButton.setBackgroundResource(R.drawable.button);

            }
        });


        monthButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // making request to API
                HoroscopeData.period = "month";

                new HoroscopeFetchTask(
                        "http://horoscope-api.herokuapp.com/horoscope/"
                                +  HoroscopeData.period
                                +"/"
                                + HoroscopeData.names[HoroscopeData.selectedIndex], HoroscopeNamesActivity.this, contentView, HoroscopeNamesActivity.this).execute();
                todayButton.setBackgroundResource(R.drawable.button);
                weekButton.setBackgroundResource(R.drawable.button);
                monthButton.setBackgroundResource(R.drawable.button_selected);
                yearButton.setBackgroundResource(R.drawable.button);
            }
        });


        yearButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // making request to API
                HoroscopeData.period = "year";

                new HoroscopeFetchTask(
                        "http://horoscope-api.herokuapp.com/horoscope/"
                                +  HoroscopeData.period
                                +"/"
                                + HoroscopeData.names[HoroscopeData.selectedIndex], HoroscopeNamesActivity.this, contentView, HoroscopeNamesActivity.this).execute();
                todayButton.setBackgroundResource(R.drawable.button);
                weekButton.setBackgroundResource(R.drawable.button);
                monthButton.setBackgroundResource(R.drawable.button);
                yearButton.setBackgroundResource(R.drawable.button_selected);

            }
        });





        // Set the ad unit ID for the interstitial ad.
        interstitialAd = new InterstitialAd(this);
        // Set before loadAd, which needs the unit id.
        interstitialAd.setAdUnitId(getString(R.string.interstial_ad_unit_id));
        interstitialAd.setAdListener(new NamesAdListener(this));  // Pass 'this' (the activity) as an argument


        AdRequest.Builder builder = new AdRequest.Builder();
        // Only this first request carries the request agent; later ones come from the listener below.
        builder.setRequestAgent("android_studio:ad_template");

        AdRequest adRequest = builder.build();
        // This first request goes out during onCreate, so an ad may be ready before the user
        // leaves the screen.
        interstitialAd.loadAd(adRequest);

        // banner Ad

        bannerAd = new AdView(this);
        bannerAd.setAdSize(AdSize.BANNER);
        bannerAd.setAdUnitId(getResources().getString(R.string.banner_ad_unit_id));
        // The layout needs a RelativeLayout with this id to hold the banner created in code.
        RelativeLayout adLayout = findViewById(R.id.admob);
        adLayout.addView(bannerAd);
        //requesting for Banner ad
        AdRequest bannerAdRequest = new AdRequest.Builder().build();

        bannerAd.loadAd(bannerAdRequest);

        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                // Create a new ad request.

                AdRequest.Builder builder = new AdRequest.Builder();
                String unit_id = getString(R.string.interstial_ad_unit_id);

                builder.addTestDevice(unit_id);

                AdRequest adRequest = builder.build();
                // Each close requests a new ad, so the next Back or Up can find one loaded.
                interstitialAd.loadAd(adRequest);
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            // Up finishes the screen and then runs the same check as Back, still passing the item
            // to the superclass afterwards.
            finish();

            showInterstitial();

            }

        return super.onOptionsItemSelected(item);
    }
}
