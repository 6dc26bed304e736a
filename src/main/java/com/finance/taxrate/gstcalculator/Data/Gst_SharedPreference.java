package com.finance.taxrate.gstcalculator.Data;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Set;

/**
 * Wrapper over the private "Gst_Preference" file. The SharedPreferences field is static, so every
 * instance reads and writes the same file.
 */
public class Gst_SharedPreference {
    private static SharedPreferences preferences;
    private static final String PREFERENCE_NAME = "Gst_Preference";

    private static Gst_SharedPreference instance;


    public static final String KEY_Is_Login = "isLogin";
    public static final String KEY_User_UUID = "user_uuid";
    public static final String AppLaunch_FirstTime = "AppLaunch_FirstTime";
    public static final String KEY_Longitude = "Longitude";
    public static final String KEY_Latitude = "Latitude";
    public static final String KEY_Altitude = "Altitude";
    public static final String KEY_radius = "radius";
    public static final String KEY_distance_Unit = "distance_Unit";
    public static final String KEY_Location_selection = "Location_selection";
    public static final String KEY_Ad_Remove_Count = "Ad_Remove_Count";
    public static final String KEY_IS_CONSENT = "consent";
    public static final String KEY_IS_add_section = "add_section";
    public static final String KEY_IS_add_item_code = "add_item_code";
    public static final String KEY_Is_RATING = "Is_RATING";
    public static final String KEY_section_data_ArrayList = "section_data_ArrayList";
    public static final String KEY_Item_Code_ArrayList = "Item_Code_ArrayList";
    public static final String KEY_History_Array = "history_array";

    /**
     * Constructor
     *
     * @param context
     */
    public Gst_SharedPreference(Context context) {
        // Each construction reassigns the shared static field. This also affects the object
        // returned by getInstance.
        preferences = context.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Created once, lazily. The context is only used on the first call.
     */
    public static Gst_SharedPreference getInstance(Context context) {
        if (instance == null) {
            instance = new Gst_SharedPreference(context);
        }
        return instance;
    }

    /**
     * SharedPreferences has no double type, so the raw 64-bit pattern is stored as a long. For
     * example, 1.0 is stored as 0x3FF0000000000000, and the round trip is exact.
     */
    public void putDouble_to_Long(String KEY_Double, double pdValue) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putLong(String.valueOf(KEY_Double), Double.doubleToLongBits(pdValue));
        // apply writes to disk in the background; the new value is readable at once.
        editor.apply();
    }

    /**
     * Get the value from SharedPreferences
     *
     * @param KEY_Double
     * @param defaultValue
     * @return
     */
    public double getDouble_to_Long(String KEY_Double, double defaultValue) {
        // The default is encoded the same way, so a missing key returns defaultValue exactly.
        return Double.longBitsToDouble(preferences.getLong(KEY_Double, Double.doubleToLongBits(defaultValue)));
    }


    public void putString(String KEY_STRING, String value) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(KEY_STRING, value);
        editor.apply();
    }

    /**
     * Putting a boolean value in SharedPreferences for a given keyword
     *
     * @param KEY_BOOL
     * @param value
     */
    public void putBoolean(String KEY_BOOL, Boolean value) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean(KEY_BOOL, value);
        editor.apply();
    }

    /**
     * Boxed parameter: passing null fails on unboxing. putBoolean and putInt behave the same.
     */
    public void putLong(String KEY_LONG, Long value) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putLong(KEY_LONG, value);
        editor.apply();
    }

    /**
     * Putting a int value in SharedPreferences for a given keyword
     *
     * @param KEY_INT
     * @param value
     */
    public void putInt(String KEY_INT, Integer value) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putInt(KEY_INT, value);
        editor.apply();
    }

    /**
     * Putting a Set<String> value in SharedPreferences for a given keyword
     *
     * @param KEY_SET
     * @param value
     */
    public void putStringSet(String KEY_SET, Set<String> value) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putStringSet(KEY_SET, value);
        editor.apply();
    }

    /**
     * Get the value from SharedPreferences
     *
     * @param KEY_STRING
     * @param defaultValue
     * @return
     */
    public String getString(String KEY_STRING, String defaultValue) {
        // A missing key gives defaultValue.
        return preferences.getString(KEY_STRING, defaultValue);
    }

    /**
     * Get the value from SharedPreferences
     *
     * @param KEY_BOOL
     * @return
     */
    public Boolean getBoolean(String KEY_BOOL) {

        // A missing key gives false.
        return preferences.getBoolean(KEY_BOOL, false);
    }

    public long getLong(String KEY_LONG) {

        // A missing key gives 0.
        return preferences.getLong(KEY_LONG, 0L);
    }

    /**
     * Get the value from SharedPreferences
     *
     * @param KEY_INT
     * @param defaultValue
     * @return
     */
    public int getInt(String KEY_INT, int defaultValue) {
        return preferences.getInt(String.valueOf(KEY_INT), defaultValue);
    }

    public int getInt(String KEY_INT) {
        return preferences.getInt(KEY_INT, 0);
    }

    /**
     * Get the value from SharedPreferences
     *
     * @param KEY_SET
     * @return
     */
    public Set<String> getStringSet(String KEY_SET) {
        // A missing key gives null.
        return preferences.getStringSet(KEY_SET, null);
    }
}
