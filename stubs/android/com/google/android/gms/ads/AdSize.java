// Stand-in for Google Mobile Ads: the banner size the app asks for (its value is not used here).
package com.google.android.gms.ads;

public final class AdSize {
    /**
     * No dimensions here; the library's BANNER is 320 by 50 dp.
     */
    public static final AdSize BANNER = new AdSize();

    private AdSize() {
    }
}
