// Stand-in for the ads library's interstitial (shrunk name b.b.b.b.a.i). It counts requests, and
// no ad fills by itself: only a test's own call sets loaded or calls reportLoaded(). Showing a
// loaded ad closes it at once through each listener's a().
package b.b.b.b.a;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class i {
    public final Loader a_5 = new Loader();
    public final List<b_2> listeners = new ArrayList<>();
    public String adUnitId;
    public boolean loaded;

    public i(Context context) {
    }

    public void a(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void a(b_2 listener) {
        listeners.add(listener);
    }

    public void a(d_2 request) {
        a_5.a(request.a);
    }

    /** Whether an ad is loaded. */
    public boolean a() {
        return loaded;
    }

    public void reportLoaded() {
        loaded = true;
        for (b_2 listener : listeners) {
            listener.d();
        }
    }

    public class Loader {
        public int requests;
        public int shows;

        public void a(d_2.Params request) {
            requests++;
        }

        /** Shows the loaded ad, which closes at once. */
        public void c() {
            loaded = false;
            shows++;
            for (b_2 listener : listeners) {
                listener.a();
            }
        }
    }
}
