// Stand-in for the ads library's start-up (shrunk name b.b.b.b.a.j).
package b.b.b.b.a;

import android.content.Context;

public class j {
    public static String appId;

    public static void a(Context context, String appId) {
        j.appId = appId;
    }
}
