/*
 * Static helpers for AdMob requests, rewarded-ad loading and a themed alert dialog.
 * rewardedAd_loadAd starts an asynchronous load whose callback later writes the shared static
 * rewardedAd, so code reading that field must allow for null until a load completes.
 */
package com.finance.taxrate.gstcalculator;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.util.Log;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

public final class ViewUtils {
    private ViewUtils() {
    }
    public static ProgressDialog progressDialog;
    /**
     * The rewarded ad loaded for Reward_Add_POPUP_Activity; null until a load succeeds.
     */
    public static RewardedAd rewardedAd;

    public static RequestConfiguration add_RequestConfiguration() {
        return new RequestConfiguration.Builder().build();
    }

    public static AdRequest get_adrequest(Activity activity) {
        return new AdRequest.Builder().build();
    }

    public static void rewardedAd_loadAd(Context context, Activity activity) {
        // The ad unit ID comes from string resources, and each call builds a fresh default
        // request, so repeated calls start separate loads that race to set rewardedAd.
        RewardedAd.load(context, context.getString(R.string.GOOGLE_Admob_RewardAd_KEY), get_adrequest(activity), new RewardedAdLoadCallback() {
            @Override
            public void onAdLoaded(RewardedAd ad) {
                rewardedAd = ad;
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                // A failed load also discards any ad stored by an earlier success, so nothing
                // remains to show.
                rewardedAd = null;
                Log.e("rewardedAd_loadAd", loadAdError.getMessage());
            }
        });
    }
    public static void showAlertDialog_Positive_Button(Context context, String positive,String negative, String title, String message, DialogInterface.OnClickListener listener) {
        // Only the positive button is attached, with the listener; any exception raised while
        // building or showing the dialog is logged, not rethrown.
        try {
            new AlertDialog.Builder(context, R.style.AlertDialogTheme)
                    .setIcon(R.mipmap.ic_launcher)
                    .setTitle(title)
                    .setMessage(message)
                    .setPositiveButton(positive, listener).show();


        } catch (Exception ex) {
            Log.e("showAlertDialog_Positive_Button  ", ex.toString());
        }
    }


}
