/*
 * Holds app-wide constants and mutable static state, such as location values, ad flags, request
 * codes, URL templates and the shared Gst_SharedPreference, together with static helpers for
 * permissions, connectivity, dialogs and fetching the Places key. Other classes read and write the
 * static fields directly, so a value set on one screen is seen by the next. showAlert needs
 * sharedPreference to be assigned first. getPlaceKey loads Firebase Remote Config and hands the
 * key on through GOOGLE_API_KEY and the preference "place_api_key_android", then notifies the
 * listener.
 */
package com.finance.taxrate.gstcalculator.Data;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.location.Location;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.finance.taxrate.gstcalculator.Fragment.GST_Adviser_Fragment;
import com.finance.taxrate.gstcalculator.R;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

import java.util.ArrayList;
import java.util.List;

public class Constant_Data {
    public static String LAST_AD_SCREEN = "HomeFragment";
    public static String Android_google_api_key = "";
    public static String GOOGLE_API_KEY;
    public static final String Curr_Timestamp = "Curr_Timestamp";
    public static final String Curr_Timestamp_For_OpenAD = "Curr_Timestamp_For_OpenAD";
    public static final String DEVICE_TYPE_ANDROID = "Android";
    public static final String ARGUMENT_TYPE = "ARGUMENT_TYPE";
    public static final String GST_ADVICER = "GST_ADVICER";
    public static final String IsReviewd = "isReviewd";
    public static final String IsFirstTime = "isfirsttime";
    /**
     * One list shared by all callers for the life of the process.
     */
    public static ArrayList<Gst_Data> Gst_Data_list = new ArrayList<Gst_Data>();
    /**
     * Three %s placeholders, which String.format fills in order as ned, gl and hl.
     */
    public static final String Gst_URL = "https://news.google.com/news/rss/headlines/section/q/GST/GST?ned=%s&gl=%s&hl=%s";
    /**
     * The key fills %s, then latitude and longitude print with six decimals, so 12.3456789 becomes
     * 12.345679.
     */
    public static final String Gst_Adviser_Search_URL = "https://maps.googleapis.com/maps/api/place/textsearch/json?query=gst&key=%s&location=%.6f,%.6f&type=finance";
    public static double dbl_value_Latitude;
    public static double dbl_value_Longitude;
    public static double dbl_value_Altitude;
    public static double currentLat;
    public static double currentLng;
    public static Location currentLocation;
    public static final long MIN_DISTANCE_CHANGE_FOR_UPDATES = 10;
    /**
     * Evaluates to 60000.
     */
    public static final long MIN_TIME_BW_UPDATES = 1000 * 60 * 1;
    public static final int REQUEST_CODE_ASK_record_IMAGES_READ_WRITE_EXTERNAL_PERMISSIONS = 103;
    public static final int REQUEST_CODE_ASK_record_Location_EXTERNAL_PERMISSIONS = 104;
    public static boolean openAdDisplayedInLifeCycle;
    public static final String EVENTBUS_PUSH_Interstitial_closed = "EVENTBUS_PUSH_Interstitial_closed";
    public static final String[] READ_WRITE_EXTERNAL_requiredPermissions = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };
    public static final String[] Location_requiredPermissions = {
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION
    };
    public static int ADS_TIME_90 = 60;
    public static boolean ad_show_flag = true;
    public static boolean ad_show_flag_OnBackPressd;
    /**
     * Null until an activity assigns it, as Section_Details_Activity.onCreate does.
     */
    public static Gst_SharedPreference sharedPreference;
    public static int Reward_Add_POPUP = 101;
    public static boolean adRemoveFlag=false;

    /**
     * A granted permission returns true and leaves the list untouched. A missing one is appended,
     * and the return value tells whether the system wants a rationale shown, so false means denied
     * with no rationale.
     */
    public static boolean addPermission(List<String> permissionsList, String permission, Activity activity) {
        if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
            permissionsList.add(permission);
            // Check for Rationale Option
            return ActivityCompat.shouldShowRequestPermissionRationale(activity, permission);
        }
        return true;
    }

    /**
     * Stops at the first permission not granted; an empty argument list returns true.
     */
    public static boolean hasPermissions(Activity activity, String... permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * Returns true as soon as any network reports CONNECTED. It returns false when the service is
     * missing or no network is connected.
     */
    public static boolean isInternetConnectionAvailable(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm != null) {
            NetworkInfo[] infoAvailableNetworks = cm.getAllNetworkInfo();
            if (infoAvailableNetworks != null) {
                for (int i = 0; i < infoAvailableNetworks.length; i++)
                    if (infoAvailableNetworks[i].getState() == NetworkInfo.State.CONNECTED)
                        return true;
            }
        }
        return false;
    }

    public static void showAlertDialogInterNet(Context context) {
        AlertDialog adb = new AlertDialog.Builder(context).create();
        adb.setTitle(context.getString(R.string.dialog_Title_No_InternetConncetion));
        adb.setMessage(context.getString(R.string.dialog_check_internet_connection));
        // The listener is empty: the button only closes the dialog.
        adb.setButton(AlertDialog.BUTTON_POSITIVE, context.getString(R.string.dialog_OK), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        });
        adb.show();
    }

    /**
     * The dialog is built on the activity, whose window it needs; applicationContext gives only its
     * texts. Both buttons clear ad_show_flag. Yes also ends the task and sets AppLaunch_FirstTime;
     * No sets ad_show_flag_OnBackPressd.
     */
    public static void showAlert(final Activity activity, final Context applicationContext) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle(applicationContext.getString(R.string.app_name));
        builder.setMessage(applicationContext.getString(R.string.confirm_dailog_message))
                .setCancelable(false)
                .setPositiveButton(activity.getResources().getString(R.string.confirm_delete_yes), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        ad_show_flag = false;
                        ad_show_flag_OnBackPressd = false;
                        // finishAndRemoveTask does not stop this method, so the preference write
                        // below still runs. sharedPreference must be set by then.
                        activity.finishAndRemoveTask();
                        sharedPreference.putBoolean(Gst_SharedPreference.AppLaunch_FirstTime,true);

                    }
                })
                .setNegativeButton(activity.getResources().getString(R.string.confirm_delete_no), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        ad_show_flag = false;
                        ad_show_flag_OnBackPressd = true;
                    }
                });
        builder.create();
        builder.show();


    }

    /*
     * Method name | getPlaceKey
     * Method Desc | Get place api key from fire base remote config
     * */
    public static void getPlaceKey(Context context, GST_Adviser_Fragment.PlacesKeyListener listener){
        // getInstance keeps the instance built from the first context it was given.
        Gst_SharedPreference preference = Gst_SharedPreference.getInstance(context);
        FirebaseRemoteConfig mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
        // With a 3600 s minimum interval, fetches within an hour reuse the cached config.
        FirebaseRemoteConfigSettings configSettings = new FirebaseRemoteConfigSettings.Builder()
                .setMinimumFetchIntervalInSeconds(3600)
                .build();
        mFirebaseRemoteConfig.setConfigSettingsAsync(configSettings);

        mFirebaseRemoteConfig.fetchAndActivate()
                .addOnCompleteListener((Activity) context, new OnCompleteListener<Boolean>() {
                    @Override
                    public void onComplete(@NonNull Task<Boolean> task) {
                        if (task.isSuccessful()) {
                            boolean updated = task.getResult();
                            Log.e("getPlaceKey","Config params updated: " + updated);
                        }
                        // Runs on failure too: the last activated or default value is read, so the
                        // listener is still called once the task completes.
                        String val = mFirebaseRemoteConfig.getString("gstcalc_place_api_key_android");
                        preference.putString("place_api_key_android",val);
                        Constant_Data.GOOGLE_API_KEY=val;
                        Log.e("getPlaceKey PLACE_APIKEY ","= "+val);
                        if (listener != null) {
                            listener.onKeyFetched();
                        }
                    }
                });
    }
}
