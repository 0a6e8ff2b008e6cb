/*
 * Robolectric tests of HoroscopeNamesActivity, the detail screen for one sign, run against one
 * local HoroscopeServer that all the tests share. The JVM proxy settings send the app's unchanged
 * http URL to that server. AsyncTask work runs on the calling thread, so a fetch's answer reaches
 * the views once the main looper idles. Each test opens the screen with open() and checks text,
 * highlights, the dialog, ad counters or finishing.
 */
package com.teldelix.horoscope;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import app.data.HoroscopeData;
import app.task.HoroscopeFetchTask;

import com.sun.net.httpserver.HttpServer;
import com.teldelix.horoscope.activity.HoroscopeNamesActivity;

import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.util.Date;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import server.HoroscopeServer;

/** The detail screen: its fetches from the server stand-in, the periods, offline, Back and Up. */
@RunWith(RobolectricTestRunner.class)
public class HoroscopeNamesActivityTest {

    static HttpServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        // Port 0 takes a free port, read back from getAddress. HttpURLConnection then sends every
        // http request to that port as its proxy, with the full URL in the request line.
        server = HoroscopeServer.start(0);
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(server.getAddress().getPort()));
    }

    @AfterClass
    public static void stopServer() {
        server.stop(0);
    }

    @Before
    public void runFetchesInPlace() {
        // Direct execution makes doInBackground finish inside execute(), so only the post-execute
        // step waits on the main looper.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        // The field is static and outlives each test, so it is reset here and every test opens on
        // index 2, which the first test shows is virgo.
        HoroscopeData.selectedIndex = 2;
    }

    static HoroscopeNamesActivity open() {
        return Robolectric.buildActivity(HoroscopeNamesActivity.class).setup().get();
    }

    static String text(TextView view) {
        return view.getText().toString();
    }

    static int background(Button button) {
        return shadowOf(button.getBackground()).getCreatedFromResId();
    }

    @Test
    public void opensOnTheSignAndShowsTodaysHoroscope() {
        HoroscopeNamesActivity names = open();
        assertEquals("VIRGO", names.getSupportActionBar().getTitle().toString());
        assertEquals(R.drawable.virgo, shadowOf(names.iconView.getDrawable()).getCreatedFromResId());
        // The birth date keeps two leading spaces. dateView uses the device clock in dd-MM-yyyy
        // form, while the content carries the server's label in LocalDate's yyyy-MM-dd form.
        assertEquals("  Aug 23rd - Sep 22nd", text(names.birthDateView));
        assertEquals(new SimpleDateFormat("dd-MM-yyyy").format(new Date()), text(names.dateView));
        assertEquals("Virgo, your horoscope for today, " + LocalDate.now()
                + ": the stars favour patience.", text(names.contentView));
        assertEquals(View.GONE, names.findViewById(R.id.progressDialog).getVisibility());
    }

    @Test
    public void periodButtonsFetchThatPeriodAndMoveTheHighlight() {
        HoroscopeNamesActivity names = open();
        names.weekButton.performClick();
        // The click's fetch result waits on the paused main looper, so idle() runs before the text
        // is read.
        shadowOf(Looper.getMainLooper()).idle();
        // The week label comes from the server's own label helper, Monday to Sunday, so the test
        // holds on any day.
        assertEquals("Virgo, your horoscope for week, " + HoroscopeServer.label("week", LocalDate.now())
                + ": the stars favour patience.", text(names.contentView));
        assertEquals(R.drawable.button_selected, background(names.weekButton));
        // Only the tapped period keeps button_selected, and the one highlighted before goes back
        // to button.
        assertEquals(R.drawable.button, background(names.todayButton));

        names.yearButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Virgo, your horoscope for year, " + LocalDate.now().getYear()
                + ": the stars favour patience.", text(names.contentView));
        assertEquals(R.drawable.button_selected, background(names.yearButton));
        assertEquals(R.drawable.button, background(names.weekButton));
    }

    @Test
    public void offlineAsksToConnectAndYesClosesTheScreen() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network is how the screen is made to see no connection.
        shadowOf(cm).setActiveNetworkInfo(null);
        HoroscopeNamesActivity names = open();
        assertEquals("Please Connect to Internet", text(names.contentView));
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Connection Error", text(dialog.findViewById(androidx.appcompat.R.id.alertTitle)));
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertTrue(names.isFinishing());
    }

    @Test
    public void loadedInterstitialShowsOnLoadAndAfterBackClosesTheScreen() {
        HoroscopeNamesActivity names = open();
        // Loading shows the ad (shows 1), and its close requests again. With loaded set again
        // without onAdLoaded, Back shows the ad a second time and finishes the screen, so requests
        // go 1 + 1 + 1 = 3.
        names.interstitialAd.reportLoaded();
        assertEquals(1, names.interstitialAd.shows);
        names.interstitialAd.loaded = true;
        names.onBackPressed();
        assertTrue(names.isFinishing());
        assertEquals(2, names.interstitialAd.shows);
        assertEquals(3, names.interstitialAd.requests);
    }

    @Test
    public void upClosesTheScreen() {
        HoroscopeNamesActivity names = open();
        names.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
        assertTrue(names.isFinishing());
    }

    @Test
    public void showHoroscopeUnwrapsListTextAndRewritesEscapes() {
        TextView view = new TextView(RuntimeEnvironment.getApplication());
        // The task is never executed; only showHoroscope runs, on a horoscope string set by hand.
        HoroscopeFetchTask task = new HoroscopeFetchTask("", view.getContext(), view, null);
        // The doubled backslash leaves a raw backslash escape in the string, as a JSON body would
        // hold it. The three cases cover a quoted list, a u-prefixed list and bare text; each is
        // unwrapped, with Ganesha replaced and the escape turned into a plain apostrophe.
        task.horoscope = "['Ganesha says it\\u2019s your day']";
        task.showHoroscope();
        assertEquals("Astroleger says it's your day", text(view));
        task.horoscope = "[u'Ganesha: rest\\u2019s good']";
        task.showHoroscope();
        assertEquals("Astroleger: rest's good", text(view));
        task.horoscope = "Ganesha knows it\\u2019s late";
        task.showHoroscope();
        assertEquals("Astroleger knows it's late", text(view));
    }

    @Test
    public void aFetchAnswered404ShowsThatItFailed() {
        HoroscopeNamesActivity names = open();
        // The server knows no sign named nobody, so it answers 404, and the task must show its
        // failure text and still hide the progress view.
        new HoroscopeFetchTask("http://horoscope-api.herokuapp.com/horoscope/today/nobody",
                names, names.contentView, names).execute();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Could not load the horoscope", text(names.contentView));
        assertEquals(View.GONE, names.findViewById(R.id.progressDialog).getVisibility());
    }
}
