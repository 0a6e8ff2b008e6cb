// Stand-in for the ads library's start-up.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {
    public static String appId;

    public static void initialize(Context context, String appId) {
        // Only records the id, where the library also starts the SDK.
        MobileAds.appId = appId;
    }
}
