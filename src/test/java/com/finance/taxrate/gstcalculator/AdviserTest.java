/*
 * Drives the GST adviser screen end to end under Robolectric. setUp builds a fresh application
 * with location permissions granted, GPS and network providers enabled and ads marked removed,
 * then starts MainActivity. openAdviser takes the drawer item through RewardedAdsPopUpActivity and
 * feeds its result back to MainActivity. fixAt pushes a location fix, and settle waits for the
 * places request's progress dialog to close. openAdviser reassigns list and noData each time, so
 * row always reads the screen opened last. The tests check the sorted list, number formatting by
 * locale, the listener count, the route intent, the key fetch, the error messages and the compass
 * arrows.
 */
package com.finance.taxrate.gstcalculator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.animation.Animation;
import android.widget.ListView;
import android.widget.TextView;

import com.finance.taxrate.gstcalculator.Activity.MainActivity;
import com.finance.taxrate.gstcalculator.Activity.RewardedAdsPopUpActivity;
import com.finance.taxrate.gstcalculator.Data.Constant_Data;
import com.finance.taxrate.gstcalculator.Data.Gst_SharedPreference;
import com.finance.taxrate.gstcalculator.Fragment.GST_Adviser_Fragment;
import com.google.android.material.navigation.NavigationView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLocationManager;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;

/** The GST adviser, from the drawer through the rewarded gate to the list of places. */
@RunWith(RobolectricTestRunner.class)
public class AdviserTest {
    /**
     * Application from freshApp; used for its strings and system services.
     */
    private Application app;
    /**
     * Kept so a test can pause and resume the activity through its lifecycle.
     */
    private ActivityController<MainActivity> controller;
    private MainActivity main;
    /**
     * Shadow of the system LocationManager. enableLocation switches its providers, fixAt feeds it
     * fixes, and one test counts its listeners.
     */
    private ShadowLocationManager locations;
    /**
     * list and noData belong to the adviser fragment's view and are null until openAdviser runs.
     */
    private ListView list;
    private TextView noData;

    @Before
    public void setUp() throws Exception {
        // Resets the app's static state and points the base URL at the local server before any
        // activity is built.
        app = AppTestSupport.freshApp();
        // Granted before MainActivity starts, so the adviser can register for updates without a
        // permission request.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        locations = shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE));
        // Both providers are on by default; noLocationOrNoNetworkShowsItsMessage turns them off
        // before opening the adviser.
        enableLocation(true);
        // ads removed: the gate hands its extras back at once
        Constant_Data.sharedPreference.putBoolean(Gst_SharedPreference.KEY_Ad_Remove_Count, true);
        GST_Adviser_Fragment.powered_by_flag = false; // static: as in a fresh process
        // setup() runs create, start and resume; idle then runs work the activity posted, such as
        // its first fragment transaction.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        main = controller.get();
        idle();
    }

    /**
     * Both providers are switched together, so a check of either one sees the same state.
     */
    private void enableLocation(boolean on) {
        locations.setProviderEnabled(LocationManager.GPS_PROVIDER, on);
        locations.setProviderEnabled(LocationManager.NETWORK_PROVIDER, on);
    }

    /**
     * Runs every task queued on the main looper that is due now, without moving the clock forward.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Drawer item -> the real gate -> its result back to MainActivity, which shows the adviser. */
    private void openAdviser() throws InterruptedException {
        NavigationView nav = main.findViewById(R.id.nav_view);
        main.onNavigationItemSelected(nav.getMenu().findItem(R.id.menu_gst_adviser));
        // The drawer item does not show the adviser directly: it starts the gate for a result, and
        // this reads that pending request.
        ShadowActivity.IntentForResult started = shadowOf(main).getNextStartedActivityForResult();
        // Building the gate with the same intent runs its onCreate. Because setUp marks ads as
        // removed, the gate sets its result at once and finishes, which the next line checks.
        Activity gate = Robolectric.buildActivity(RewardedAdsPopUpActivity.class, started.intent).setup().get();
        assertTrue(gate.isFinishing());
        // Passes the gate's own result intent back to MainActivity with RESULT_OK; only this shows
        // the adviser fragment in the container.
        shadowOf(main).receiveResult(started.intent, Activity.RESULT_OK, shadowOf(gate).getResultIntent());
        // Opening may start a places request from the stored position (see the second openAdviser
        // in the first test), so this waits for it to end.
        settle();
        View root = main.getSupportFragmentManager().findFragmentById(R.id.container).getView();
        list = root.findViewById(R.id.lstMosque);
        noData = root.findViewById(R.id.txtNoData);
    }

    /**
     * The clock is advanced first so the app's once-a-minute limit on updates does not hold the
     * fix back.
     */
    private void fixAt(double lat, double lng) throws InterruptedException {
        // the app asks for updates at most once a minute
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        // The fix carries the current wall time and elapsed time, so it reads as a fresh fix
        // rather than one stamped at zero.
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(lat);
        fix.setLongitude(lng);
        fix.setTime(System.currentTimeMillis());
        fix.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        // Delivers the fix to every listener registered for updates, which starts a places fetch.
        locations.simulateLocation(fix);
        // The fetch runs off the main thread, so the test waits for it before reading the list.
        settle();
    }

    /** Waits (bounded) until no Places request is in flight: its progress dialog is gone. */
    private static void settle() throws InterruptedException {
        idle();
        // At most 500 polls of 20 ms, about 10 seconds. On timeout it returns quietly, and the
        // assertions that follow fail instead.
        for (int i = 0; i < 500; i++) {
            // Only the newest dialog is checked, so a later dialog that is not a progress dialog,
            // such as the no-internet alert, also ends the wait.
            Dialog d = ShadowDialog.getLatestDialog();
            if (!(d instanceof ProgressDialog && d.isShowing())) {
                return;
            }
            // A real sleep lets the background request move on; idle then runs the result and the
            // dialog dismissal it posted to the main looper.
            Thread.sleep(20);
            idle();
        }
    }

    /**
     * Builds the row straight from the adapter rather than from laid-out children and joins name
     * and distance, e.g. "Ledger Point GST Advisers | 2.25 km".
     */
    private String row(int position) {
        View row = list.getAdapter().getView(position, null, list);
        return ((TextView) row.findViewById(R.id.txtName)).getText() + " | " + ((TextView) row.findViewById(R.id.txtDistance)).getText();
    }

    @Test
    public void fixListsMatchingPlacesNearestFirstInKmOrMiles() throws Exception {
        openAdviser();
        fixAt(12.9716, 77.5946);
        assertEquals(View.VISIBLE, list.getVisibility());
        assertEquals(21, list.getAdapter().getCount()); // a page of 20, and the footer
        assertEquals(View.VISIBLE, main.findViewById(R.id.txt_halal_bottom_text).getVisibility());
        assertEquals("Ledger Point GST Advisers | 2.25 km", row(0));
        assertEquals("TaxEase GST Practitioners | 2.42 km", row(1));
        // the place without "gst" (Lakeview Chartered Accountants, 2.8 km) is left out
        assertEquals("Anand GST Associates | 6.45 km", row(2));
        // The regex removes everything up to "| " and the " km" suffix, so "… | 2.25 km" parses as
        // 2.25. Each of the 20 places must be at least as far as the one before it; the footer at
        // 20 is skipped.
        float last = 0;
        for (int i = 0; i < 20; i++) {
            float km = Float.parseFloat(row(i).replaceAll(".*\\| | km", ""));
            assertTrue(row(i), km >= last);
            last = km;
        }
        fixAt(19.0760, 72.8777); // a new fix fetches again
        assertEquals("Balaji GST Filing Centre | 0.54 km", row(0));
        // Unit 1 switches distances to miles: 0.54 km / 1.609 ≈ 0.336, shown as 0.34 miles below.
        Constant_Data.sharedPreference.putInt(Gst_SharedPreference.KEY_distance_Unit, 1);
        openAdviser(); // from the stored position
        assertEquals("Balaji GST Filing Centre | 0.34 miles", row(0));
        assertEquals("Crest GST Advisory | 1.06 miles", row(1));
    }

    /**
     * The German locale writes decimals with a comma, so the same 2.25 km place must be listed and
     * shown as "2,25 km".
     */
    @Test
    @Config(qualifiers = "de-rDE")
    public void fixInACommaDecimalLocaleListsPlaces() throws Exception {
        openAdviser();
        fixAt(12.9716, 77.5946);
        assertEquals("Ledger Point GST Advisers | 2,25 km", row(0));
    }

    @Test
    public void pausingAndResumingKeepsOneLocationListener() throws Exception {
        openAdviser();
        for (int i = 0; i < 3; i++) {
            controller.pause().resume();
        }
        // Three pause and resume cycles: any count above one would mean a cycle left a listener
        // registered.
        assertEquals(1, locations.getLocationUpdateListeners().size());
    }

    @Test
    public void tappedRowOpensRouteFromStoredPositionToPlace() throws Exception {
        openAdviser();
        fixAt(12.9716, 77.5946);
        // Drops the intents queued earlier, such as the gate's, so the next one read is the route.
        shadowOf(main).clearNextStartedActivities();
        // Position 1 is the second-nearest place.
        list.performItemClick(list.getAdapter().getView(1, null, list), 1, 0);
        Intent route = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, route.getAction());
        // saddr is the stored fix as given to fixAt; daddr is the tapped place's coordinates.
        assertEquals("http://maps.google.com/maps?saddr=12.9716,77.5946&daddr=12.977341,77.57311", route.getDataString());
    }

    @Test
    public void withoutPlacesKeyTheKeyIsFetchedElseNoData() throws Exception {
        Constant_Data.GOOGLE_API_KEY = "null"; // the adviser fetches the key itself first
        openAdviser();
        fixAt(12.9716, 77.5946);
        // The key fetched before the request replaces the "null" marker in the static field, and
        // that request then lists places.
        assertEquals("standin-places-key", Constant_Data.GOOGLE_API_KEY);
        assertEquals("Ledger Point GST Advisers | 2.25 km", row(0));
        Constant_Data.GOOGLE_API_KEY = ""; // what getPlaceKey stores when Remote Config has no value
        // With the key empty, the request for the new fix lists nothing: the list is hidden and
        // the no-data text is shown.
        fixAt(19.0760, 72.8777);
        assertEquals(View.GONE, list.getVisibility());
        assertEquals(View.VISIBLE, noData.getVisibility());
        assertEquals(app.getString(R.string.str_no_data), noData.getText().toString());
    }

    @Test
    public void noLocationOrNoNetworkShowsItsMessage() throws Exception {
        // Providers are off before opening, so the adviser shows the location message and no list.
        enableLocation(false);
        openAdviser();
        assertEquals(View.VISIBLE, noData.getVisibility());
        assertEquals(app.getString(R.string.Location_service_is_not_enabled), noData.getText().toString());
        assertEquals(View.GONE, list.getVisibility());

        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Marks every network type as disconnected, so any connectivity check finds no connection.
        for (NetworkInfo info : cm.getAllNetworkInfo()) {
            shadowOf(cm).setNetworkInfo(info.getType(), ShadowNetworkInfo.newInstance(
                    NetworkInfo.DetailedState.DISCONNECTED, info.getType(), 0, true, NetworkInfo.State.DISCONNECTED));
        }
        // Location is turned back on so the next fix gets as far as the connectivity check.
        enableLocation(true);
        openAdviser();
        fixAt(12.9716, 77.5946);
        // The no-internet alert is shown, and the no-data text is set as well.
        android.app.AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals(app.getString(R.string.dialog_Title_No_InternetConncetion), shadowOf(dialog).getTitle().toString());
        assertEquals(View.VISIBLE, noData.getVisibility());
        assertEquals(app.getString(R.string.str_no_data), noData.getText().toString());
    }

    @Test
    public void sensorsTurnTheCompassArrows() throws Exception {
        SensorManager sensors = (SensorManager) app.getSystemService(Context.SENSOR_SERVICE);
        // The sensors are added before openAdviser so the adviser finds them when it registers its
        // listeners.
        Sensor accel = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
        Sensor magnet = ShadowSensor.newInstance(Sensor.TYPE_MAGNETIC_FIELD);
        shadowOf(sensors).addSensor(accel);
        shadowOf(sensors).addSensor(magnet);
        openAdviser();
        fixAt(12.9716, 77.5946);
        // Before any sensor event the arrow has no rotation animation.
        assertNull(list.getChildAt(0).findViewById(R.id.imageView_compass).getAnimation());
        // device flat, north at its top, then at its right: the arrow to the nearest place
        // (bearing -52.7 degrees) turns by 90 degrees
        float[][] norths = {{0, 22, -40}, {22, 0, -40}};
        // The second expected angle is the first turned by 90 degrees: -52.73 + 90 = 37.27.
        float[] arrows = {-52.73f, 37.27f};
        for (int n = 0; n < 2; n++) {
            // At 5 % per step, 300 steps leave 0.95^300 ≈ 2e-7 of the old reading, so the filtered
            // values match the ones sent. The 9.81 on z is gravity for a device lying flat.
            for (int i = 0; i < 300; i++) { // the low-pass filter moves 5 % a step
                shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder(accel, new float[]{0, 0, 9.81f}).build());
                shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder(magnet, norths[n]).build());
            }
            Animation turn = list.getChildAt(0).findViewById(R.id.imageView_compass).getAnimation();
            // RotateAnimation has no public getter for its end angle, so its private field is
            // read; the tolerance is 0.1 degree.
            assertEquals(arrows[n], (float) ReflectionHelpers.getField(turn, "mToDegrees"), 0.1f);
        }
    }
}
