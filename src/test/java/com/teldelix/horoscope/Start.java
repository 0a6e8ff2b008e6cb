/*
 * Runs an app start as a device would, outside one. It starts a HoroscopeServer on a free loopback
 * port and points the JVM's http proxy at it. It then creates the manifest's providers, launches
 * the activity that the manifest's launch intent names, and prints the application class, that
 * screen's title and its button text. Other tests reuse startProviders before each test.
 */
package com.teldelix.horoscope;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.HoroscopeServer;

/**
 * The host's part of a start (README): the server stand-in on loopback behind the proxy setting,
 * the manifest's providers, the manifest's launcher started in the manifest's application, and what
 * its screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    @Test
    public void start() throws Exception {
        int port = HoroscopeServer.start(0).getAddress().getPort();
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(port));

        startProviders();
        Context app = RuntimeEnvironment.getApplication();
        // The launcher class is looked up from the manifest rather than fixed here, and the launch
        // intent is handed to the activity as on a real launch.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity screen = Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch)
                .setup().get();
        System.out.println(app.getClass().getSimpleName() + " started " + screen.getLocalClassName()
                + ": title \"" + screen.getTitle() + "\", button \""
                + ((Button) screen.findViewById(R.id.btn_signs)).getText() + "\"");
    }

    /** Creates the manifest's content providers, as a device does when the app starts. */
    static void startProviders() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        for (ProviderInfo info : app.getPackageManager().getPackageInfo(app.getPackageName(),
                PackageManager.GET_PROVIDERS).providers) {
            // Each provider that GET_PROVIDERS lists is created with its own manifest
            // ProviderInfo.
            Robolectric.buildContentProvider(Class.forName(info.name).asSubclass(ContentProvider.class))
                    .create(info);
        }
    }
}
