// Stand-in for the ads library's ad size.
package com.google.android.gms.ads;

public class AdSize {
    /**
     * Carries no dimensions, unlike the library's 320x50 BANNER.
     */
    public static final AdSize BANNER = new AdSize();
}
