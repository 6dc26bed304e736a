// Stand-in for Google Mobile Ads (not served by any registry here): called members only.
package com.google.android.gms.ads;

public class AdSize {
    public static final AdSize BANNER = new AdSize();
}
