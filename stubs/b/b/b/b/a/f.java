// Stand-in for the ads library's banner view (shrunk name b.b.b.b.a.f): an empty view that keeps
// its last request; no ad fills it.
package b.b.b.b.a;

import android.content.Context;
import android.view.View;

public class f extends View {
    public e_2 adSize;
    public String adUnitId;
    public d_2 request;

    public f(Context context) {
        super(context);
    }

    /** Called by the detail screen's Back; the stand-in has nothing to do there. */
    public static void a() {
    }

    public void setAdSize(e_2 adSize) {
        this.adSize = adSize;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void a(d_2 request) {
        this.request = request;
    }
}
