/*
 * Shows a splash layout for four seconds, then decides whether an app-open ad should come before
 * the main screen. onCreate colours the status bar, stores the current time under
 * Constant_Data.Curr_Timestamp, reads the ad-removal and consent flags and builds splashTimer.
 * onResume posts the timer after SPLASH_DISPLAY_LENGTH; onPause, onDestroy and back press remove
 * pending callbacks. Every successful branch of the timer ends in call_start_main_screen, either
 * directly or from an ad listener callback.
 */
package com.finance.taxrate.gstcalculator.Activity;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;

import com.finance.taxrate.gstcalculator.Data.Constant_Data;
import com.finance.taxrate.gstcalculator.Data.Gst_SharedPreference;
import com.finance.taxrate.gstcalculator.R;
import com.finance.taxrate.gstcalculator.utils.AppAdmob;
import com.finance.taxrate.gstcalculator.utils.AppLog;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.UserMessagingPlatform;

import java.util.Calendar;

public class SplashActivity extends Activity {
    /**
     * Delay in milliseconds before splashTimer runs: 4000 ms is 4 s.
     */
    private final int SPLASH_DISPLAY_LENGTH = 4000;
    public static Activity splashActivity=null;
    /**
     * True from onCreate until onDestroy, so other code can test whether the splash is alive.
     */
    public static boolean isExist=false;
    private ConsentInformation consentInformation;
    private Handler handler=new Handler(Looper.myLooper());
    private boolean adRemoveFlag=false;
    private Runnable splashTimer;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.splashscreen);
        isExist = true;

        consentInformation = UserMessagingPlatform.getConsentInformation(this);
        splashActivity = SplashActivity.this;
        // Errors while styling the status bar are ignored, so the splash still shows.
        try {
            Window window = this.getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(ContextCompat.getColor(this,R.color.colorPrimaryDark));
        } catch (Exception ignored) { }

        long ms = Calendar.getInstance().getTimeInMillis();
        // Both this instance and the cached one from getInstance read the same "Gst_Preference"
        // file.
        Gst_SharedPreference sharedPreference = new Gst_SharedPreference(this);
        // Both flags are read once here, so changes made while the splash is up are not seen by
        // the timer. A key that was never stored reads as false.
        adRemoveFlag=Gst_SharedPreference.getInstance(this).getBoolean(Gst_SharedPreference.KEY_Ad_Remove_Count);
        boolean isConcent=Gst_SharedPreference.getInstance(this).getBoolean(Gst_SharedPreference.KEY_IS_CONSENT);
        sharedPreference.putLong(Constant_Data.Curr_Timestamp, ms);

        handler=new Handler(Looper.myLooper());
        // This runnable is posted on each resume and cleared in onPause, onDestroy and on back
        // press, so leaving within the 4 s cancels the navigation and coming back starts it again.
        splashTimer = () -> runOnUiThread(() -> {
            try {
            // When ad removal is set, every ad check is skipped.
            if (adRemoveFlag){
                call_start_main_screen(SplashActivity.this);
            }
            else {
                // A false result skips the app-open ad and goes straight to the main screen.
                boolean checkAdStatus =  AppAdmob.Companion.checkAppOpenAdTimer(SplashActivity.this);

                Log.e("Splashscreen ", "checkAppOpenAdTimer " + checkAdStatus);
                if (checkAdStatus) {
                    Application application = getApplication();

                    // Check if the application is an instance of MyApplication
                    if (!(application instanceof MyApplication)) {
                        Log.e("Splashscreen ", "Failed to cast application to MyApplication." );
                        call_start_main_screen(SplashActivity.this);
                        return;
                    }


                    consentInformation = UserMessagingPlatform.getConsentInformation(SplashActivity.this);
                    // With consent, the main screen opens from whichever of the three callbacks
                    // fires, so navigation waits until the ad is closed or found unavailable.
                    if (isConcent) {
                        Log.e("Splashscreen ", " showAdOpen ");
                        // Display an app open ad.
                        ((MyApplication) application)
                                .showAdOpen(
                                        SplashActivity.this,
                                        new MyApplication.OnShowAdCompleteListener() {
                                            @Override
                                            public void onAdDismissed() {
                                                call_start_main_screen(SplashActivity.this);
                                            }

                                            @Override
                                            public void onAdFailed() {
                                                call_start_main_screen(SplashActivity.this);
                                            }

                                            @Override
                                            public void onAdNotAvailable() {
                                                call_start_main_screen(SplashActivity.this);
                                            }
                                        });
                    }
                    // When no consent is stored, no app-open ad is shown and the main screen opens
                    // here.
                    if (!isConcent) {
                        call_start_main_screen(SplashActivity.this);
                    }
                } else {
                    //Call Home screen
                    call_start_main_screen(SplashActivity.this);
                }
            }

            }
            catch (Exception ignored){
                // An exception inside the timer is logged, and no navigation happens on that path.
                AppLog.e("Splash handler Timer");
            }
        });

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Posting on each resume means that coming back from the background restarts the full 4 s
        // wait.
        handler.postDelayed(splashTimer, SPLASH_DISPLAY_LENGTH);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        isExist = false;
        handler_remove();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        handler_remove();
    }

    @Override
    protected void onPause() {
        super.onPause();
        handler_remove();
    }
    private void handler_remove(){
        try {
            if (handler!=null){
                // A null token clears every callback and message on this handler, including
                // splashTimer.
                handler.removeCallbacksAndMessages(null);
            }
        }
        catch (Exception ignore){

        }

    }

    /**
     * start main home screen based upon MainActivity object
     */
    public static void call_start_main_screen(Activity context){
        try {
            // A null activity does nothing.
            if (context!=null){
                Intent i = new Intent(context, MainActivity.class);
                i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK |Intent.FLAG_ACTIVITY_CLEAR_TOP);
                context.startActivity(i);
                // finishAffinity closes this activity and those below it in the task that share
                // its affinity, so Back from the main screen does not come back here.
                context.finishAffinity();
            }
        } catch (Exception e) {
            e.printStackTrace();
            Log.e("call_start_main_screen", e.toString());
        }
    }
}
