/*
 * Fetches one horoscope text over HTTP and shows it in a TextView, as an AsyncTask started by
 * HoroscopeNamesActivity. onPreExecute shows the activity's progress bar. doInBackground reads the
 * whole response, parses it as JSON and picks fields by the shared HoroscopeData.period.
 * onPostExecute hides the bar, then shows an error text, the cleaned horoscope, or a no-network
 * dialog that closes the activity. The background and UI steps share state only through this
 * instance's fields, chiefly horoscope, which stays empty whenever fetching or parsing fails.
 */
package app.task;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.util.Log;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import app.data.HoroscopeData;
import app.data.HoroscopeStore;

import com.teldelix.horoscope.R;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Used raw: execute is called with no arguments, and doInBackground ignores its parameters,
 * reading the URL from the field.
 */
public class HoroscopeFetchTask extends AsyncTask {

    public String url;
    /**
     * Accumulates the body line by line. readLine drops line breaks, so the lines are joined with
     * no separator.
     */
    public String response = "";
    /**
     * Empty until a matching period is parsed; onPostExecute treats empty as a failed load.
     */
    public String horoscope = "";

    public Activity activity;
    public ProgressBar progressBar;

    public String date = "";
    public String month = "";
    public String week = "";
    public String year = "";

    /**
     * Each task makes its own store and fills it with whatever the matched period parsed.
     */
    public HoroscopeStore store = new HoroscopeStore();
    public TextView contentView;
    public Context context;

    public HoroscopeFetchTask(String url, Context context, TextView contentView, Activity activity) {
        this.url = url;
        this.context = context;
        this.contentView = contentView;
        this.activity = activity;
    }

    @Override
    public void onPreExecute() {
        super.onPreExecute();
        // The calling activity's layout must contain this id, because onPostExecute hides the same
        // bar without a null check.
        progressBar = activity.findViewById(R.id.progressDialog);
        progressBar.setVisibility(View.VISIBLE);


    }

    @Override
    public Object doInBackground(Object[] objects) {

        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(
                    this.url).openConnection();
            InputStream in = connection
                    .getInputStream();

            BufferedReader con_reader = new BufferedReader(
                    new InputStreamReader(in));

            String string = "";
            while ((string = con_reader.readLine()) != null) {
                this.response += string;
            }
            con_reader.close();
            Log.d("MyAsyncTask", "doInBackground: string   " + string + this.response);
            // A malformed body throws JSONException here. A period outside the four checked values
            // matches no branch below. Either way horoscope stays empty.
            JSONObject jsonObject = new JSONObject(this.response);

            // Collecting data for Today
            if (HoroscopeData.period.equals("today")) {
                // Each branch reads two keys. If the second key is missing, JSONException is
                // thrown after horoscope was already set, so that text is still shown.
                this.horoscope = jsonObject.getString("horoscope");
                Log.d("MyAsyncTask", "doInBackground: Data " + this.horoscope);
                this.date = jsonObject.getString("date");
                Log.d("MyAsyncTask", "doInBackground:Date " + this.date);
                store.setDate(this.date);
            }

            // Collecting Data for week
            if (HoroscopeData.period.equals("week")) {
                this.horoscope = jsonObject.getString("horoscope");
                Log.d("MyAsyncTask", "doInBackground: Data " + this.horoscope);
                this.week = jsonObject.getString("week");
                Log.d("MyAsyncTask", "doInBackground: week" + this.week);

                store.week = week;
                store.setHoroscope(this.horoscope);
                Log.d("MyAsyncTask", "doInBackground1234450: " + store.week);

            }

            // collecting data for month
            if (HoroscopeData.period.equals("month")) {
                this.horoscope = jsonObject.getString("horoscope");
                Log.d("MyAsyncTask", "doInBackground: Data " + this.horoscope);
                this.month = jsonObject.getString("month");
                Log.d("MyAsyncTask", "doInBackground: month" + this.month);
                store.setMonth(this.month);
                store.setHoroscope(this.horoscope);
            }

            // collecting data for year
            if (HoroscopeData.period.equals("year")) {
                this.horoscope = jsonObject.getString("horoscope");
                Log.d("MyAsyncTask", "doInBackground: Data " + this.horoscope);
                this.year = jsonObject.getString("year");
                Log.d("MyAsyncTask", "doInBackground: year" + this.year);
                store.setYear(this.year);
                store.setHoroscope(this.horoscope);
            }

        } catch (MalformedURLException e) {
            Log.d("MyAsyncTask", "doInBackground: mmm");
            e.printStackTrace();
        } catch (IOException e) {
            Log.d("MyAsyncTask", "doInBackground: io");
            e.printStackTrace();
        } catch (JSONException e) {
            Log.d("MyAsyncTask", "doInBackground: json");
            e.printStackTrace();
        } finally {
            // Releases the connection whether the steps above succeeded or threw.
            if (connection != null) {
                connection.disconnect();
            }
        }

        // The result is unused; onPostExecute reads the fields set above.
        return null;

    }

    @Override
    public void onPostExecute(Object o) {
        super.onPostExecute(o);
        // Hidden first, so the bar goes away on every outcome.
        progressBar.setVisibility(View.GONE);

        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        // Connectivity is checked only now, after the fetch, so it describes the network at
        // completion.
        boolean isConnected = activeNetwork != null &&
                activeNetwork.isConnected();
        // Cases in order: connected with no text gives an error line, connected with text shows
        // it, and no network shows the blocking dialog even if text arrived.
        if (isConnected && this.horoscope.isEmpty()) {
            // The fetch failed although a network is up.
            this.contentView.setText("Could not load the horoscope");
        } else if (isConnected) {
            try {
                showHoroscope();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            this.contentView.setText("Please Connect to Internet");
            AlertDialog.Builder aBuilder = new AlertDialog.Builder(context);
            aBuilder.setTitle("Connection Error");
            aBuilder.setMessage("Please Connect to Internet");

            // Not cancelable, so the only way out is the button, which also finishes the activity.
            aBuilder.setCancelable(false);
            DialogInterface.OnClickListener positiveListener = new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int id) {

                    dialog.dismiss();
                    activity.finish();

                }
            };
            aBuilder.setPositiveButton(android.R.string.yes, positiveListener);
            aBuilder.setIcon(android.R.drawable.ic_dialog_alert);

            AlertDialog alertDialog = aBuilder.create();
            alertDialog.show();

        }

    }

    /**
     * Cleans the raw text before display. A bracketed form keeps only the part between the first
     * and second single quote: for example ['Good day'] splits into [, Good day and ], and Good
     * day is shown. Otherwise the whole string is used, because contains with an empty string is
     * true for every string, so the last branch catches everything else. Each branch then applies
     * the same chain of literal text replacements.
     */
    public final void showHoroscope() {
        if (this.horoscope.contains("['")) {
            String horoscopeData = this.horoscope.split("'")[1];
            // replaceAll takes regex patterns; this first pattern matches a literal backslash
            // followed by u and turns it into a space.
            horoscopeData = horoscopeData
                    .replaceAll("\\\\u", " ")
                    .replaceAll("Ganesha", "Astroleger")
                    .replaceAll(" 2019", "'");
            this.contentView.setText("" + horoscopeData);
        } else if (this.horoscope.contains("[u'")) {
            // Reached for text starting [u', which the first test misses because u sits between
            // the bracket and the quote. The slicing is the same.
            String horoscopeData = this.horoscope.split("'")[1];
            horoscopeData = horoscopeData
                    .replaceAll("\\\\u", " ")
                    .replaceAll("Ganesha", "Astroleger")
                    .replaceAll(" 2019", "'");
            this.contentView.setText("" + horoscopeData);
        } else if (this.horoscope.contains("")) {
            String horoscopeData = this.horoscope;
            horoscopeData = horoscopeData
                    .replaceAll("\\\\u", " ")
                    .replaceAll("Ganesha", "Astroleger")
                    .replaceAll(" 2019", "'");
            this.contentView.setText("" + horoscopeData);

        }

    }

}
