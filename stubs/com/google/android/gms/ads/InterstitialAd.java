// Stand-in for the ads library's interstitial. It counts requests, and no ad fills by itself:
// only a test's own call sets loaded or calls reportLoaded(). Every listener that is set is kept
// and called. Showing a loaded ad closes it at once.
package com.google.android.gms.ads;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class InterstitialAd {
    public final List<AdListener> listeners = new ArrayList<>();
    public String adUnitId;
    public boolean loaded;
    public int requests;
    public int shows;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener listener) {
        // The library keeps only the latest listener; here each call adds one.
        listeners.add(listener);
    }

    public void loadAd(AdRequest request) {
        requests++;
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void reportLoaded() {
        loaded = true;
        for (AdListener listener : listeners) {
            listener.onAdLoaded();
        }
    }

    /**
     * Runs even when nothing is loaded, where the library shows nothing.
     */
    public void show() {
        loaded = false;
        shows++;
        for (AdListener listener : listeners) {
            listener.onAdClosed();
        }
    }
}
