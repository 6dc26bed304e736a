/*
 * Sets up the Mobile Ads SDK when the process starts and creates the AppOpenManager, which then
 * watches activity and process lifecycle events for the rest of the app's life. It also registers
 * AppCheck. showAdOpen lets any screen show the app open ad that AppOpenManager keeps in its
 * static field, and reports the outcome through OnShowAdCompleteListener. attachBaseContext
 * installs MultiDex before onCreate runs.
 */
package com.finance.taxrate.gstcalculator.Activity;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.util.Log;

import androidx.multidex.MultiDex;

import com.finance.taxrate.gstcalculator.Data.AppOpenManager;
import com.finance.taxrate.gstcalculator.Data.Constant_Data;
import com.finance.taxrate.gstcalculator.Data.Gst_SharedPreference;
import com.finance.taxrate.gstcalculator.ViewUtils;
import com.finance.taxrate.gstcalculator.utils.AppCheck;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class MyApplication extends Application {
    /**
     * Created in onCreate, so showAdOpen may only be called after onCreate has run.
     */
    AppOpenManager appOpenManager;

    public MyApplication() {
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // Set before initialize so that the configuration is already in place for every later ad
        // request.
        MobileAds.setRequestConfiguration(ViewUtils.add_RequestConfiguration());
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
                Log.e("MobileAds initializationStatus ",""+initializationStatus.toString());

            }
        });

        // The constructor registers the manager for activity and process lifecycle callbacks, so
        // from here on it tracks the current activity and reacts when the app comes to the
        // foreground.
        appOpenManager=new AppOpenManager(MyApplication.this);
        AppCheck.Companion.setAppCheck(this);

    }

    /**
     * showAdOpen reports through onAdNotAvailable straight away, or later through onAdDismissed or
     * onAdFailed from the ad's full screen callback.
     */
    public interface OnShowAdCompleteListener {
        void onAdDismissed();

        void onAdFailed();

        void onAdNotAvailable();
    }

    /**
     * Shows the app open ad that AppOpenManager holds, recording the time for
     * AppAdmob.checkAppOpenAdTimer. Without one, the listener hears onAdNotAvailable.
     */
    public void showAdOpen(Activity activity, OnShowAdCompleteListener listener) {
        if (!appOpenManager.isAdAvailable()) {
            listener.onAdNotAvailable();
            return;
        }
        AppOpenManager.appOpenAd.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdShowedFullScreenContent() {
                // Setting the flag makes AppOpenManager skip loading and showing its own ad for
                // the rest of this process.
                Constant_Data.openAdDisplayedInLifeCycle = true;
                Gst_SharedPreference.getInstance(activity).putLong(Constant_Data.Curr_Timestamp_For_OpenAD, System.currentTimeMillis());
            }

            @Override
            public void onAdDismissedFullScreenContent() {
                // Clearing the shared reference makes isAdAvailable return false, so the next
                // fetchAd loads a new ad.
                AppOpenManager.appOpenAd = null;
                listener.onAdDismissed();
            }

            @Override
            public void onAdFailedToShowFullScreenContent(AdError adError) {
                AppOpenManager.appOpenAd = null;
                listener.onAdFailed();
            }
        });
        AppOpenManager.appOpenAd.show(activity);
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // MultiDex is installed here so that classes in secondary dex files can be loaded before
        // onCreate.
        MultiDex.install(this);
    }





}
