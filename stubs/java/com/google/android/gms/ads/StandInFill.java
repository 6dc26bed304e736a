// Stand-in for Google Mobile Ads (not served by any registry here): called members only.
// Every load reports no fill, unless a test has handed in the ad to deliver next
// (deliverNext is for tests alone; the app never calls it).
package com.google.android.gms.ads;

public final class StandInFill {
    private static Object next;

    private StandInFill() {
    }

    public static void deliverNext(Object ad) {
        next = ad;
    }

    public static <AdT> void load(Class<AdT> type, AdLoadCallback<AdT> callback) {
        if (type.isInstance(next)) {
            AdT ad = type.cast(next);
            next = null;
            callback.onAdLoaded(ad);
        } else {
            callback.onAdFailedToLoad(new LoadAdError(3, "No fill."));
        }
    }
}
