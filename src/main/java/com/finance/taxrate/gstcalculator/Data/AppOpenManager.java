/*
 * Loads and shows at most one app open ad per process, and only while the splash screen exists.
 * Activity lifecycle callbacks track the current activity. On each process ON_START,
 * showAdIfAvailable either shows a held ad or falls back to fetchAd. When that load finishes,
 * showAdIfAvailable is called again, which makes a load-then-show loop. The ad sits in the static
 * appOpenAd, which MyApplication.showAdOpen also uses. Constant_Data.openAdDisplayedInLifeCycle
 * stops further shows once one has happened. When the ad is dismissed, or no load is needed,
 * control goes on from the splash to the main screen through
 * SplashActivity.call_start_main_screen.
 */
package com.finance.taxrate.gstcalculator.Data;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.finance.taxrate.gstcalculator.Activity.MyApplication;
import com.finance.taxrate.gstcalculator.Activity.SplashActivity;
import com.finance.taxrate.gstcalculator.R;
import com.finance.taxrate.gstcalculator.ViewUtils;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import java.util.Date;

public class AppOpenManager implements Application.ActivityLifecycleCallbacks, LifecycleObserver {
    /**
     * Filled from a string resource just before each load.
     */
    private static String AD_UNIT_ID = "";
    private static final String LOG_TAG = "AppOpenManager";
    /**
     * Static. Set true when an ad goes full screen and false on dismissal, so a second show cannot
     * start over a running one.
     */
    private static boolean isShowingAd = false;
    /**
     * Shared with MyApplication.showAdOpen. It is null when no ad has loaded or the loaded ad has
     * been used up.
     */
    public static AppOpenAd appOpenAd = null;
    private final MyApplication myApplication;
    private AppOpenAd.AppOpenAdLoadCallback loadCallback;
    FullScreenContentCallback fullScreenContentCallback;
    /**
     * The activity most recently started or resumed. It is the host for the ad request and for
     * show, and it is null after any activity is destroyed.
     */
    private Activity currentActivity;
    /**
     * Time in epoch milliseconds of the last successful load, or 0 before the first one.
     */
    private long loadTime = 0;


    public AppOpenManager(MyApplication myApplication) {
        this.myApplication = myApplication;
        this.myApplication.registerActivityLifecycleCallbacks(this);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }


    /**
     * Returns early if a fresh ad is held. It loads only while no ad has been shown yet and the
     * splash exists. Otherwise it moves the splash on without loading.
     */
    public void fetchAd() {
        if (isAdAvailable()) {
            return;
        }
        if (!Constant_Data.openAdDisplayedInLifeCycle && SplashActivity.isExist) {
            loadCallback =
                    new AppOpenAd.AppOpenAdLoadCallback() {
                        @Override
                        public void onAdLoaded(@NonNull AppOpenAd ad) {
                            super.onAdLoaded(ad);
                            appOpenAd = ad;
                            loadTime = (new Date()).getTime();
                            Log.e("AppOpenManager ", "onAppOpenAdLoaded");
                            // The load may finish after the splash is gone, so the ad is shown
                            // only if the splash is still there.
                            if (SplashActivity.isExist) {
                                showAdIfAvailable();
                            }
                        }

                        /**
                         * Called when an app open ad has failed to load.
                         *
                         * @param loadAdError the error.
                         */
                        @Override
                        public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                            super.onAdFailedToLoad(loadAdError);
                            Log.e(LOG_TAG, "onAppOpenAdFailedToLoad error " + loadAdError.toString());
                        }
                    };
            // With no tracked activity, this call neither loads nor moves the splash on.
            if (currentActivity != null) {
                AdRequest request = ViewUtils.get_adrequest(currentActivity);
                AD_UNIT_ID = myApplication.getString(R.string.GOOGLE_Admob_OpenAd_KEY);

                AppOpenAd.load(
                        myApplication, AD_UNIT_ID, request,
                        AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, loadCallback);
            }
        } else {
            if (SplashActivity.isExist) {
                SplashActivity.call_start_main_screen(SplashActivity.splashActivity);
            }
        }

    }

    /**
     * Shows the ad only when all four checks pass: nothing is showing, a fresh ad exists, no ad
     * has been shown yet, and the splash exists. Otherwise it calls fetchAd.
     */
    public void showAdIfAvailable() {

        if (!isShowingAd && isAdAvailable() && !Constant_Data.openAdDisplayedInLifeCycle && SplashActivity.isExist) {
            Log.e(LOG_TAG, "showAdIfAvailable Will show ad.");

            FullScreenContentCallback fullScreenContentCallback =
                    new FullScreenContentCallback() {
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            // Set the reference to null so isAdAvailable() returns false.
                            appOpenAd = null;
                            isShowingAd = false;
                            // Marks the ad as shown so no later path shows or loads another. Then
                            // the splash continues to the main screen.
                            Constant_Data.openAdDisplayedInLifeCycle = true;
                            Log.e("AppOpenManager onAdDismissedFullScreenContent", "" + Constant_Data.openAdDisplayedInLifeCycle);
                            if (SplashActivity.isExist) {
                                SplashActivity.call_start_main_screen(SplashActivity.splashActivity);

                            }
                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                            // A failed show also counts as shown, so the app does not try again.
                            // This path does not move the splash on.
                            Constant_Data.openAdDisplayedInLifeCycle = true;
                            Log.e(LOG_TAG, " onAdFailedToShowFullScreenContent " + adError.getMessage());
                        }

                        @Override
                        public void onAdShowedFullScreenContent() {
                            isShowingAd = true;
                            Constant_Data.openAdDisplayedInLifeCycle = true;
                            Log.e("AppOpenManager onAdShowedFullScreenContent ", "" + Constant_Data.openAdDisplayedInLifeCycle);
                        }
                    };


            if (!Constant_Data.openAdDisplayedInLifeCycle && SplashActivity.isExist) {
                Log.e("AppOpenManager openAdDisplayedInLifeCycle", "" + Constant_Data.openAdDisplayedInLifeCycle);
                // The flag is set before show so that another ON_START or load callback that
                // arrives while the show is pending does not start a second show.
                Constant_Data.openAdDisplayedInLifeCycle = true;
                Log.e("AppOpenManager currentActivity name @@@------------->", "" + getActivityName(currentActivity));
                if (appOpenAd != null && currentActivity != null) {
                    // Matches the fully qualified class name from the manifest.
                    if ((getActivityName(currentActivity).equals(SplashActivity.class.getName()))) {
                        appOpenAd.setFullScreenContentCallback(fullScreenContentCallback);
                        appOpenAd.show(currentActivity);
                    }
                }

            } else {
                if (SplashActivity.isExist) {
                    SplashActivity.call_start_main_screen(SplashActivity.splashActivity);
                }
            }

        } else {
            Log.e(LOG_TAG, "showAdIfAvailable Can not show ad.");

            // fetchAd returns early when a fresh ad is held, and its load callback calls back into
            // this method.
            fetchAd();

        }
    }

    /**
     * Check if the ad was loaded less than the given number of hours ago.
     */
    private boolean wasLoadTimeLessThanNHoursAgo(long numHours) {
        // Example: an ad loaded three hours ago gives 10,800,000 ms, which is less than 14,400,000
        // for four hours, so the result is true. At exactly four hours it is false.
        long dateDifference = (new Date()).getTime() - this.loadTime;
        long numMilliSecondsPerHour = 3600000;
        return (dateDifference < (numMilliSecondsPerHour * numHours));
    }

    public boolean isAdAvailable() {
        // An ad loaded four or more hours ago counts as unavailable, even though the reference is
        // still set.
        return appOpenAd != null && wasLoadTimeLessThanNHoursAgo(4);
    }


    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {

    }

    @Override
    public void onActivityStarted(Activity activity) {
        // Both started and resumed update the field, so it follows whichever activity came to the
        // front last.
        currentActivity = activity;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        currentActivity = activity;
        Log.e(LOG_TAG, "onResumed");

    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {

    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Cleared when any activity is destroyed, not only the tracked one, and it stays null
        // until the next start or resume.
        currentActivity = null;
        PackageManager pm = activity.getPackageManager();
        ComponentName compName = activity.getComponentName();
        try {
            ActivityInfo activityInfo = pm.getActivityInfo(compName, 0);
            Log.e("app", "onActivityDestroyed Activity name:" + activityInfo.name);
            if (activityInfo.name.equals(" Activities.Main.MainActivity")) {
                Log.e("AppOpenManager onActivityDestroyed", "Activity name:" + activityInfo.name);
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        Log.e(LOG_TAG, "onActivityDestroyed");
    }

    /**
     * Runs each time the whole app comes to the foreground, not on each activity start.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        showAdIfAvailable();
        Log.e(LOG_TAG, "onStart");
        Log.e("AppOpenManager:openAdDisplayedInLifeCycle", "" + Constant_Data.openAdDisplayedInLifeCycle);

    }

    /**
     * Returns the activity's class name as the package manager reports it, or "" when the
     * component is not found, so the splash name check then fails.
     */
    String getActivityName(Activity activity) {

        PackageManager pm = activity.getPackageManager();
        ComponentName compName = activity.getComponentName();
        try {
            ActivityInfo activityInfo = pm.getActivityInfo(compName, 0);
            Log.e("inside getActivityName", " Activity name:" + activityInfo.name);

            return activityInfo.name;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();

            return "";
        }
    }
}
