/*
 * Finds places matching the query "gst" around the device through the Places text search web
 * service, lists them nearest first, and turns a compass arrow in each visible row toward its
 * place. onCreate and onResume take the position from stored coordinates or the location
 * providers. updateGPSCoordinates publishes each new rounded fix into Constant_Data, and getData
 * turns the chosen radius index into metres and starts Gst_Adviser_Task. The task fills the shared
 * gst_adviser_list on a background thread, then onPostExecute sorts it, copies it and binds it to
 * a new Gst_Adviser_list_Adapter. The flag field lets only one fetch start until a changed
 * position clears it, and onSensorChanged works only once an adapter exists.
 */
package com.finance.taxrate.gstcalculator.Fragment;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.finance.taxrate.gstcalculator.Activity.MainActivity;
import com.finance.taxrate.gstcalculator.Data.Constant_Data;
import com.finance.taxrate.gstcalculator.Data.Gst_Adviser_Data;
import com.finance.taxrate.gstcalculator.Data.Gst_SharedPreference;
import com.finance.taxrate.gstcalculator.Data.LowPassFilter;
import com.finance.taxrate.gstcalculator.Data.Util;
import com.finance.taxrate.gstcalculator.R;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResult;
import com.google.android.gms.location.LocationSettingsStatusCodes;
import com.google.android.gms.maps.model.LatLng;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Acts as its own sensor listener, click listener and GoogleApiClient callback target, so the
 * registrations in onResume and onCreateView pass this. Most state lives in fields shared by
 * lifecycle methods, sensor callbacks and the task, whose background thread writes
 * gst_adviser_list and nextPageToken.
 */
@SuppressWarnings("CanBeFinal")
public class GST_Adviser_Fragment extends Fragment implements SensorEventListener, View.OnClickListener, GoogleApiClient.OnConnectionFailedListener, GoogleApiClient.ConnectionCallbacks {

    /**
     * Request code passed with the location settings resolution in askForGPS; because that call is
     * made on the host activity, the result is delivered to the activity.
     */
    public static final int MY_PERMISSIONS_REQUEST_LOCATION = 99;
    private static final int CONNECTION_FAILURE_RESOLUTION_REQUEST = 9000;
    /**
     * Latest low-pass filtered accelerometer reading, passed back to the filter with the next
     * reading and combined with mag to build the rotation matrix. Static, so every instance shares
     * the values.
     */
    private static final float[] grav = new float[3];
    /**
     * Latest filtered magnetometer reading, kept the same way as grav.
     */
    private static final float[] mag = new float[3];
    /**
     * Row-major 3x3 rotation matrix filled by SensorManager.getRotationMatrix.
     */
    private static final float[] rotation = new float[9];
    /**
     * Azimuth, pitch and roll in radians from SensorManager.getOrientation; only the azimuth at
     * index 0 is read.
     */
    private static final float[] orientation = new float[3];
    /**
     * Set when the first result list is shown; being static, later instances in the same process
     * skip the branch in onPostExecute that makes the bottom text and attribution visible.
     */
    public static boolean powered_by_flag = false;
    public static File direct;

    private SensorManager mSensorManager;
    /**
     * Holds the filter's last output before it is copied into grav or mag.
     */
    private static float[] smoothed = new float[3];

    private Location endingLocation;
    /**
     * Device azimuth in degrees, rewritten on each sensor pass before a row's arrow angle is
     * computed.
     */
    private static double floatBearing;
    /**
     * Origin for compass bearings, copied from mLocation when getData starts a fetch.
     */
    double startingLat, startingLng;
    private Sensor sensorAccelerometer, sensorMagneticField;
    private ListView lstMosque;
    private ImageView img, powered_by_google;
    private TextView txtNoData, txt_halal_bottom_text;
    private List<Gst_Adviser_Data> gst_adviser_list;
    private boolean isTablet = false;
    private LocationManager locationManager;

    public static ActionBar mActionBar;
    private Menu menu;
    private MenuItem deleteItem;
    private LocationManager locManager;
    private LinearLayout adView;
    private LinearLayout medium_rectangle_view;
    private RotateAnimation ra;
    private MainActivity mainActivity;
    private ProgressDialog mdialog;
    /**
     * Overwritten in getData from currentSelectedRadius; an index outside 0 to 6 keeps the
     * previous value.
     */
    private int radius = 1000; //in metres
    /**
     * lastSelectedRadius starts at -1 so it differs from any index and the first onResume calls
     * getData; it takes the current index when a fetch starts or a new position arrives.
     * currentSelectedRadius is an index from 0 to 6, default 2, which getData maps to 2000 m.
     */
    private int lastSelectedRadius = -1, currentSelectedRadius = 2;
    /**
     * A value of 1 makes the adapter show miles; any other value shows kilometres.
     */
    private int lastSelectedDistance = -1, currentSelectedDistance = 1;

    private SensorEvent sensorEvent;
    private Gst_Adviser_list_Adapter gst_adviser_adapter;
    /**
     * Replaced by each task from the response's next_page_token and set to null when an OK
     * response has none.
     */
    private String nextPageToken = null;

    private boolean isGPSEnabled, isNetworkEnabled;
    /**
     * flag becomes true once a fetch has started and makes getData do nothing until
     * updateGPSCoordinates clears it for a new position. flag_popup keeps the no-internet dialog
     * in getData to one showing per instance.
     */
    private boolean flag = false, flag_popup = false;
    /**
     * Position used for fetches: rebuilt from stored coordinates in onResume, then replaced by
     * last-known fixes and listener updates, and null after a provider has no last-known fix.
     */
    private Location mLocation = null;
    private LocationRequest mLocationRequest;
    public PendingResult<LocationSettingsResult> result;
    private GoogleApiClient mGoogleApiClient;
    /**
     * Angle of the last arrow rotation, used as the start of the next one.
     */
    private float currentDegree = 0f;
    private int location_selection, possition1;
    private int currentPage = 0;
    private int previousTotal = 0;

    private boolean loading = true;
    private int visibleThreshold = 5;
    private LocationListener mlocListener;
    /**
     * Per-position bearing to each place and arrow angle, reallocated to the list size in getCount
     * and written by onSensorChanged.
     */
    public float degree[], bear_degree[];

    private static int firstVisibleItem;
    private static int visibleItemCount;

    /**
     * Reused as the bearing origin on every sensor pass; its coordinates are reset from
     * startingLat and startingLng each time.
     */
    private Location startingLocation = new Location("starting point");
    /**
     * First visible row saved before a load-more request and restored with setSelection after
     * results are shown; starts at 0.
     */
    private int data_length = 0;
    private boolean Ad_Remove_Flag = false;
    private ArrayList<Gst_Adviser_Data> gst_adviser_list_Ads;
    private int theme_color_selected = 0;
    private Gst_SharedPreference sharedPreference;


    /**
     * Loads the saved coordinates, 0.0 when none are stored, into Constant_Data and looks up both
     * sensors. A missing Places key is fetched first, and getData is tried again once it arrives.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        sharedPreference = Gst_SharedPreference.getInstance(getActivity());
        Constant_Data.dbl_value_Latitude = sharedPreference.getDouble_to_Long(Gst_SharedPreference.KEY_Latitude, 0.0);
        Constant_Data.dbl_value_Longitude = sharedPreference.getDouble_to_Long(Gst_SharedPreference.KEY_Longitude, 0.0);

        mSensorManager = (SensorManager) getActivity().getSystemService(Context.SENSOR_SERVICE);
        sensorAccelerometer = mSensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        sensorMagneticField = mSensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD);

        // The key counts as missing when it is null or the text "null"; onKeyFetched retries
        // getData, which flag then limits to one started fetch.
        if (Constant_Data.GOOGLE_API_KEY == null || Constant_Data.GOOGLE_API_KEY.equalsIgnoreCase(null) || Constant_Data.GOOGLE_API_KEY.equalsIgnoreCase("null")) {
            Constant_Data.getPlaceKey(getActivity(), new PlacesKeyListener() {
                @Override
                public void onKeyFetched() {
                    getData();
                }
            });
        }
        locationManager = (LocationManager) getActivity().getSystemService(Context.LOCATION_SERVICE);
        mlocListener = new MyLocationListener();

        // Runtime permission is only asked for on API 23 and above; when it is already held, or
        // not needed, getData runs at once. mLocation is still null at this point, so that call
        // logs and returns without fetching, and onResume supplies a position.
        try {
            if (Build.VERSION.SDK_INT > 22 && !Constant_Data.hasPermissions(getActivity(), Constant_Data.Location_requiredPermissions)) {
                Location_permission();
            } else {
                getData();
            }
        } catch (Exception ignored) {
        }
    }


    /**
     * Keeps the host as MainActivity; a host of any other type throws ClassCastException here.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        mainActivity = (MainActivity) activity;
    }

    /**
     * Builds the list with a footer for the attribution image, creates the GoogleApiClient that
     * onStart connects and askForGPS uses, and opens directions when a row is tapped.
     * setHasOptionsMenu makes the host call onPrepareOptionsMenu.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        @SuppressLint("InflateParams") View rootView = inflater.inflate(R.layout.gst_adviser_finder_list, container, false);
        mActionBar = getActionBar();
        txtNoData = rootView.findViewById(R.id.txtNoData);
        txt_halal_bottom_text = rootView.findViewById(R.id.txt_halal_bottom_text);

        isTablet = isTablet(getActivity());

        lstMosque = rootView.findViewById(R.id.lstMosque);
        ViewGroup footer = (ViewGroup) getLayoutInflater().inflate(R.layout.listview_footer, lstMosque, false);
        // isSelectable is false, so the footer takes no item clicks or selection.
        lstMosque.addFooterView(footer, null, false);

        powered_by_google = footer.findViewById(R.id.powered_by_google);

        mGoogleApiClient = new GoogleApiClient.Builder(getActivity())
                .addConnectionCallbacks(this)
                .addOnConnectionFailedListener(this)
                .addApi(LocationServices.API)
                .build();


        gst_adviser_list = new ArrayList<>();

        // position indexes gst_adviser_list, whose order matches the adapter's copy because both
        // come from the same sorted list. Directions run from the stored coordinates (saddr) to
        // the place (daddr).
        lstMosque.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                try {
                    // With an empty list there is nothing to route to; a bad position or a missing
                    // latLng throws and is ignored.
                    if (gst_adviser_list.size() > 0) {
                        Intent intent = new Intent(Intent.ACTION_VIEW,
                                Uri.parse("http://maps.google.com/maps?saddr=" + Constant_Data.dbl_value_Latitude + "," + Constant_Data.dbl_value_Longitude + "&daddr=" + (gst_adviser_list.get(position).latLng.latitude) + "," + (gst_adviser_list.get(position).latLng.longitude)));
                        startActivity(intent);
                    }
                } catch (Exception ignored) {
                }
            }
        });

        setHasOptionsMenu(true);
        return rootView;
    }

    /**
     * Requires the host to be an AppCompatActivity; the cast fails otherwise.
     */
    public ActionBar getActionBar() {
        return ((AppCompatActivity) getActivity()).getSupportActionBar();
    }

    /**
     * Sets the fall-down layout animation before notifying, so the relayout that
     * notifyDataSetChanged triggers plays it on the rows; errors are only logged.
     */
    private void runLayoutAnimation(final ListView listView, final Gst_Adviser_list_Adapter customAdapter) {

        try {
            final Context context = listView.getContext();
            final LayoutAnimationController controller =
                    AnimationUtils.loadLayoutAnimation(context, R.anim.layout_animation_fall_down);
            listView.setLayoutAnimation(controller);
            customAdapter.notifyDataSetChanged();
            listView.scheduleLayoutAnimation();
        } catch (Exception e) {
            Log.e("runLayoutAnimation", "" + e.toString());
        }
    }

    /**
     * Refreshes the title and units, rebuilds mLocation from the stored coordinates, possibly
     * fetches, asks for location updates, then registers both sensors, which onPause unregisters.
     */
    @Override
    public void onResume() {
        super.onResume();
        location_selection = sharedPreference.getInt(Gst_SharedPreference.KEY_Location_selection, 0);
        mActionBar = getActionBar();
        mActionBar.setTitle(getString(R.string.gst_Adviser));
        mActionBar.setSubtitle("");
        currentSelectedDistance = sharedPreference.getInt(Gst_SharedPreference.KEY_distance_Unit, 0);
        if (currentSelectedDistance != lastSelectedDistance) {
            lastSelectedDistance = currentSelectedDistance;
        }
        // Seeding mLocation from the stored coordinates lets getData fetch at the last saved
        // position before any new fix arrives; 0,0 counts as no position there.
        mLocation = new Location("");
        mLocation.setLatitude(Constant_Data.dbl_value_Latitude);
        mLocation.setLongitude(Constant_Data.dbl_value_Longitude);
        mLocation.setAltitude(Constant_Data.dbl_value_Altitude);

        // The radius index is read at the end of this method, so this test compares the value read
        // on the previous resume with the one last fetched.
        if (currentSelectedRadius != lastSelectedRadius) {
            getData();
        }

        // Also sets isGPSEnabled, which the check below reads.
        get_current_location();

        if (!isGPSEnabled) {
            // Without GPS the list stays visible only if some position is stored; 0,0 is treated
            // as none.
            if (Constant_Data.dbl_value_Latitude != 0.0 && Constant_Data.dbl_value_Longitude != 0.0) {
                lstMosque.setVisibility(View.VISIBLE);
                txtNoData.setVisibility(View.GONE);
            } else {
                lstMosque.setVisibility(View.GONE);
                txtNoData.setVisibility(View.VISIBLE);
                txtNoData.setText(getString(R.string.Location_service_is_not_enabled));
            }
        }
        // Read after the comparison above, so a radius changed elsewhere only takes effect on a
        // later resume.
        currentSelectedRadius = sharedPreference.getInt(Gst_SharedPreference.KEY_radius, 2);
        // The accelerometer is sampled at the UI rate and the magnetometer at the normal rate;
        // both feed onSensorChanged.
        mSensorManager.registerListener(this, sensorAccelerometer, SensorManager.SENSOR_DELAY_UI);
        mSensorManager.registerListener(this, sensorMagneticField, SensorManager.SENSOR_DELAY_NORMAL);
    }

    // get data from server
    private void getData() {
        // Starts at most one fetch, and only with an internet connection, flag false and a known
        // mLocation. Radius indexes map to metres as 0 to 500, 1 to 1000, 2 to 2000, 3 to 5000, 4
        // to 10000, 5 to 20000 and 6 to 50000, so the default index 2 searches 2000 m.
        if (Constant_Data.isInternetConnectionAvailable(getActivity())) {
            try {
                if (!flag) {
                    switch (currentSelectedRadius) {

                        case 0:
                            radius = 500;
                            break;
                        case 1:
                            radius = 1000;
                            break;
                        case 2:
                            radius = 2000;
                            break;
                        case 3:
                            radius = 5000;
                            break;
                        case 4:
                            radius = 10000;
                            break;
                        case 5:
                            radius = 20000;
                            break;
                        case 6:
                            radius = 50000;
                            break;


                    }


                    // get_current_location may have set mLocation to a null last-known fix, and in
                    // that case, or at the unknown position 0,0, nothing is fetched.
                    if (mLocation != null && (mLocation.getLatitude() != 0.0 || mLocation.getLongitude() != 0.0)) {
                        // Recorded so onResume does not start another fetch for the same radius.
                        lastSelectedRadius = currentSelectedRadius;

                        // Published for the task, which measures each result's distance from
                        // Constant_Data.currentLocation.
                        Constant_Data.currentLocation = mLocation;
                        Constant_Data.currentLat = mLocation.getLatitude();
                        Constant_Data.currentLng = mLocation.getLongitude();

                        // Bearings in onSensorChanged start from this position, so the arrows stay
                        // tied to where the last fetch was made.
                        startingLat = mLocation.getLatitude();
                        startingLng = mLocation.getLongitude();
                        if (Constant_Data.isInternetConnectionAvailable(getActivity())) {
                            gst_adviser_list = new ArrayList<>();
                            new Gst_Adviser_Task(mLocation, radius, false, null).execute();
                            txtNoData.setVisibility(View.GONE);
                            // Set before the task finishes, so calls made while it runs return at
                            // once.
                            flag = true;
                        } else {
                            Constant_Data.showAlertDialogInterNet(getActivity());
                            txtNoData.setText(getString(R.string.str_no_data));
                            txtNoData.setVisibility(View.VISIBLE);
                        }
                    } else {
                        Log.e("ShowMapActivity", "Cannot get location");
                    }
                }
            } catch (Exception e) {
                Log.e("getData Exception", e.toString());
            }
        } else {
            // The dialog appears once per instance, but the no-data text is shown on every call
            // without a connection.
            if (!flag_popup) {
                Constant_Data.showAlertDialogInterNet(getActivity());
                flag_popup = true;
            }
            txtNoData.setText(getString(R.string.str_no_data));
            txtNoData.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Asks Google Play services whether the device settings meet a high-accuracy request at 30 s
     * intervals, fastest 5 s, and fetches when they already do. When a change is needed the system
     * dialog is started on the host activity; when no change is possible nothing happens.
     */
    @SuppressWarnings({"MissingPermission"})
    private void askForGPS() {
        try {
            mLocationRequest = LocationRequest.create();
            mLocationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
            mLocationRequest.setInterval(30000);
            mLocationRequest.setFastestInterval(5000);
            LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder().addLocationRequest(mLocationRequest);

            builder.setAlwaysShow(true);
            // Runs against mGoogleApiClient, built in onCreateView and connected in onStart; the
            // answer arrives in the callback below.
            result = LocationServices.SettingsApi.checkLocationSettings(mGoogleApiClient, builder.build());
            result.setResultCallback(new ResultCallback<LocationSettingsResult>() {
                @SuppressLint("MissingPermission")
                @Override
                public void onResult(@NonNull LocationSettingsResult result) {
                    final Status status = result.getStatus();
                    switch (status.getStatusCode()) {
                        case LocationSettingsStatusCodes.SUCCESS:

                            // Settings are already met, so a fetch is tried with the current
                            // mLocation.
                            getData();
                            break;
                        case LocationSettingsStatusCodes.RESOLUTION_REQUIRED:
                            // Location settings are not satisfied. But could be fixed by showing the user
                            // a dialog.
                            try {
                                // Show the dialog by calling startResolutionForResult().
                                status.startResolutionForResult(getActivity(), MY_PERMISSIONS_REQUEST_LOCATION);


                            } catch (IntentSender.SendIntentException e) {
                                // Ignore the error.
                            }
                            break;
                        // Nothing can change the settings, so neither a fetch nor a dialog
                        // follows.
                        case LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE:
                            break;
                    }
                }
            });
        } catch (Exception e) {
            Log.e("LocationSettiException", "" + e.toString());
        }
    }

    // Prepare Options Menu
    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        // The menu is cleared and re-inflated on each preparation so its items are not added
        // twice, and the delete action stays hidden on this screen.
        menu.clear();
        getActivity().getMenuInflater().inflate(R.menu.main, menu);
        this.menu = menu;
        deleteItem = menu.findItem(R.id.action_delete);
        deleteItem.setVisible(false);
        super.onPrepareOptionsMenu(menu);
    }


    @Override
    public void onStart() {
        // The client's connection follows the visible lifetime: connected here, disconnected in
        // onStop.
        mGoogleApiClient.connect();
        super.onStart();
    }

    @Override
    public void onStop() {
        mGoogleApiClient.disconnect();
        super.onStop();
    }

    @Override
    public void onClick(View v) {
        // Handles the load-more view: saves the first visible row for onPostExecute to restore
        // and, when online, starts another task with the current position and radius; offline,
        // only the no-internet dialog is shown.
        if (v.getId() == R.id.txtLoadMoreData) {
                data_length = lstMosque.getFirstVisiblePosition();
                if (Constant_Data.isInternetConnectionAvailable(getActivity())) {
                    new Gst_Adviser_Task(mLocation, radius, true, nextPageToken).execute();
                    flag = true;
                } else {
                    Constant_Data.showAlertDialogInterNet(getActivity());
                }
        }
    }

    // get GST adviser task
    public class Gst_Adviser_Task extends AsyncTask<Void, Void, List<Gst_Adviser_Data>> {

        /**
         * Blocking progress dialog shown in onPreExecute and dismissed in onPostExecute.
         */
        private ProgressDialog dialog;

        private Location location;
        private Gst_Adviser_Data adviserData;
        private int radius;
        private boolean isLoadMore;

        /**
         * Captures the position and radius that the request URL is built from.
         */
        public Gst_Adviser_Task(Location location, int radius, boolean isLoadMore, String nextPageToken) {
            super();
            this.isLoadMore = isLoadMore;
            this.location = location;
            this.radius = radius;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Not cancelable, so the user waits for the request to end before using the screen.
            dialog = new ProgressDialog(getActivity());
            dialog.setMessage(getString(R.string.dialog_loadingData));
            dialog.setCancelable(false);
            dialog.show();
        }

        @Override
        protected List<Gst_Adviser_Data> doInBackground(Void... arg0) {
            // Locale.ENGLISH keeps '.' as the decimal separator in the coordinates, and %.6f sends
            // six decimals. The radius is in metres.
            String url = String.format(Locale.ENGLISH, "https://maps.googleapis.com/maps/api/place/textsearch/json?query=gst&key=%s&location=%.6f,%.6f&radius=%d&type=finance", Constant_Data.GOOGLE_API_KEY, location.getLatitude(), location.getLongitude(), radius);

            // Writes straight into the fragment's gst_adviser_list from the background thread;
            // onPostExecute reads that field, and the value returned here is null.
            try {
                gst_adviser_list = new ArrayList<>();
                // Util.openUrl performs the GET; a null or empty response leaves the list empty.
                String response = Util.openUrl(url, "GET", null);
                Log.e("RESULT", response);

                if (response != null && !TextUtils.isEmpty(response)) {
                    JSONObject jo = new JSONObject(response);
                    // Only status OK is parsed; any other status, such as ZERO_RESULTS, leaves the
                    // list empty and nextPageToken as it was.
                    String status = jo.getString("status");
                    if (status.equalsIgnoreCase("OK")) {
                        JSONArray results = jo.getJSONArray("results");
                        // A response without next_page_token clears the stored token.
                        if (jo.has("next_page_token")) {
                            nextPageToken = jo.getString("next_page_token");
                        } else {
                            nextPageToken = null;
                        }

                        for (int i = 0; i < results.length(); i++) {
                            JSONObject obj = results.getJSONObject(i);
                            // Each result becomes one entry; fields whose keys are missing stay
                            // unset.
                            adviserData = new Gst_Adviser_Data();
                            if (obj.has("geometry")) {
                                JSONObject jGeoObject = obj.getJSONObject("geometry");
                                if (jGeoObject.has("location")) {
                                    JSONObject job = jGeoObject.getJSONObject("location");
                                    // latLng is set only when both coordinates exist; without it
                                    // the distance step below fails and the entry keeps no
                                    // distance.
                                    if (job.has("lat") && job.has("lng")) {
                                        adviserData.latLng = new LatLng(job.getDouble("lat"), job.getDouble("lng"));
                                    }
                                }
                            }

                            if (obj.has("icon")) {
                                adviserData.icon = obj.getString("icon");
                            }

                            if (obj.has("id")) {
                                adviserData.id = obj.getString("id");
                            }

                            if (obj.has("name")) {
                                adviserData.name = obj.getString("name");
                            }

                            if (obj.has("rating")) {
                                adviserData.rating = obj.getString("rating");
                            }

                            if (obj.has("reference")) {
                                adviserData.reference = obj.getString("reference");
                            }

                            if (obj.has("types")) {
                                // types is a JSON array, stored as its text form.
                                adviserData.types = obj.getString("types");
                            }

                            if (obj.has("formatted_address")) {
                                // formatted_address goes into vicinity, which the row shows as its
                                // description.
                                adviserData.vicinity = obj.getString("formatted_address");
                            }

                            //set distance
                            try {
                                // Copies the current location, then moves the copy to the result.
                                // distanceTo returns metres, divided by 1000 for kilometres with
                                // two decimals and '.' as separator: 1534.7 m gives "1.53".
                                Location resultLocation = new Location(Constant_Data.currentLocation);
                                resultLocation.setLatitude(adviserData.latLng.latitude);
                                resultLocation.setLongitude(adviserData.latLng.longitude);
                                try {
                                    adviserData.distantce = String.format(Locale.ENGLISH, "%.2f", Constant_Data.currentLocation.distanceTo(resultLocation) / 1000);
                                } catch (Exception ignored) {
                                }
                            } catch (Exception ignored) {
                            }

                            // Added whether or not a distance was set.
                            gst_adviser_list.add(adviserData);
                        }
                    }
                }
            } catch (Exception e) {
                // A parse error ends the loop; entries added before it are kept.
                Log.e("Error Retrieving Data:- ", e.toString());
            }
            return null;
        }

        @Override
        protected void onPostExecute(List<Gst_Adviser_Data> list) {
            // Runs on the UI thread: closes the dialog, sorts the results nearest first, copies
            // them into gst_adviser_list_Ads and either binds a new adapter or shows the no-data
            // text.
            super.onPostExecute(list);
            try {
                if (dialog != null) {
                    dialog.dismiss();
                    powered_by_google.setVisibility(View.VISIBLE);

                }
            } catch (Exception ignored) {
            }

            if (gst_adviser_list.size() > 0) {
                // DistanceComparator parses each entry's distance text.
                Collections.sort((gst_adviser_list), new DistanceComparator());

            }
            try {
                gst_adviser_list_Ads = null; // each answer replaces the rows of the one before
                if (gst_adviser_list.size() > 0) {
                    Collections.sort((gst_adviser_list), new DistanceComparator());
                    // Copied in sorted order, so adapter positions match the gst_adviser_list
                    // indexes used by onItemClick and onSensorChanged.
                    gst_adviser_list_Ads = new ArrayList<>();
                    Log.e("gst_adviser_list.size ", "" + gst_adviser_list.size());
                    for (int i = 0; i < gst_adviser_list.size(); i++) {
                        gst_adviser_list_Ads.add(gst_adviser_list.get(i));
                    }

                    Log.e("gst_adviser_list_Ads.size ", "" + gst_adviser_list_Ads.size());
                }
            } catch (Exception ignored) {
            }
            try {
                if (gst_adviser_list_Ads == null || gst_adviser_list_Ads.size() <= 0) {
                    txtNoData.setText(getString(R.string.str_no_data));
                    txtNoData.setVisibility(View.VISIBLE);
                    lstMosque.setVisibility(View.GONE);

                } else {
                    lstMosque.setVisibility(View.VISIBLE);
                    txtNoData.setVisibility(View.GONE);
                    // A new adapter per result replaces the old one; onSensorChanged starts
                    // turning arrows once this field is non-null.
                    gst_adviser_adapter = new Gst_Adviser_list_Adapter(getActivity(), gst_adviser_list_Ads);
                    lstMosque.setAdapter(gst_adviser_adapter);
                    runLayoutAnimation(lstMosque, gst_adviser_adapter);
                    if (!powered_by_flag) {
                        txt_halal_bottom_text.setVisibility(View.VISIBLE);
                        powered_by_google.setVisibility(View.VISIBLE);
                        powered_by_flag = true;
                    }
                    // Returns to the row saved before load more; with the starting value 0 the
                    // list opens at the top.
                    if (data_length != -1) {
                        lstMosque.setSelection(data_length);
                    }
                }
            } catch (Exception ignored) {
            }
        }
    }


    // Sorts results by their distance
    public class DistanceComparator implements Comparator<Gst_Adviser_Data> {
        /**
         * Parses both distance texts as floats and orders them ascending, so "9.50" sorts before
         * "10.00" although it comes after it as text.
         */
        @Override
        public int compare(Gst_Adviser_Data lhs, Gst_Adviser_Data rhs) {
            return Float.valueOf(lhs.distantce).compareTo(Float.valueOf(rhs.distantce));
        }

    }

    private boolean isTablet(Context context) {
        // Large and xlarge screens count as tablets.
        boolean xlarge = ((context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_XLARGE);
        boolean large = ((context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_LARGE);
        return (xlarge || large);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Both sensor registrations are removed one by one and then the listener as a whole, so no
        // sensor event reaches this fragment while paused.
        mSensorManager.unregisterListener(this, sensorAccelerometer);
        mSensorManager.unregisterListener(this, sensorMagneticField);
        mSensorManager.unregisterListener(this);
        // onResume requests location updates again with a new listener.
        locationManager.removeUpdates(mlocListener);

    }


    /**
     * Row views looked up once per inflation in getView and stored as the row's tag.
     */
    public class ViewHolder {
        TextView txtName;
        TextView txtDesc;
        TextView txtDistance;
        ImageView img;
        ImageView img_mosque;
        TextView txt_load_more;
        LinearLayout linear_load_more;
    }


    /**
     * Binds place entries to row_gst_adviser rows, each with a compass image that onSensorChanged
     * finds through its position tag. Both constructors take the inflater from the fragment's
     * activity, not from the passed context.
     */
    @SuppressWarnings("unchecked")
    public class Gst_Adviser_list_Adapter extends BaseAdapter {
        private List<Gst_Adviser_Data> gst_adviser_list_adpt;
        private LayoutInflater layoutInflater;
        private Activity activity;

        public Gst_Adviser_list_Adapter(Context context, List<Gst_Adviser_Data> gst_adviser_list) {
            super();
            gst_adviser_list_adpt = gst_adviser_list;

            layoutInflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }

        /**
         * Chosen by onPostExecute, which passes an Activity and an ArrayList; it also keeps the
         * activity.
         */
        public Gst_Adviser_list_Adapter(Activity activity, ArrayList<Gst_Adviser_Data> gst_adviser_list) {
            super();
            layoutInflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            gst_adviser_list_adpt = gst_adviser_list;
            this.activity = activity;
        }

        @Override
        public int getCount() {

            // ListView calls this on each layout pass, so the per-row angle arrays are reallocated
            // to the list size each time and earlier angles are dropped; degree keeps its old
            // array when the list is empty.
            if (gst_adviser_list_adpt.size() > 0) {
                degree = new float[gst_adviser_list_adpt.size()];
            }
            bear_degree = new float[gst_adviser_list_adpt.size()];

            return gst_adviser_list_adpt.size();
        }

        /**
         * getItem returns null and getItemId returns 0; clicks are resolved by position against
         * gst_adviser_list instead.
         */
        @Override
        public Object getItem(int index) {
            return null;
        }

        @Override
        public long getItemId(int index) {
            return 0;
        }

        /**
         * A fresh row is inflated on every call rather than reusing convertView. The compass image
         * and the load-more area are tagged with the position as text, which onSensorChanged and
         * the click handler parse back.
         */
        @Override
        public View getView(final int position, View convertView, final ViewGroup parent) {
            View vi = convertView;
            if (gst_adviser_list_adpt.get(position) != null) {
                ViewHolder holder = new ViewHolder();
                vi = layoutInflater.inflate(R.layout.row_gst_adviser, null);
                holder.txtName = vi.findViewById(R.id.txtName);
                holder.txtDesc = vi.findViewById(R.id.txtVicinity);
                holder.txtDistance = vi.findViewById(R.id.txtDistance);
                holder.txt_load_more = vi.findViewById(R.id.txt_load_more);
                holder.img = vi.findViewById(R.id.imageView_compass);
                holder.linear_load_more = vi.findViewById(R.id.linear_load_more);
                holder.linear_load_more.setVisibility(View.GONE);

                holder.img_mosque = vi.findViewById(R.id.img_mosque);

                vi.setTag(holder);

                holder.img.setTag("" + position);
                holder.linear_load_more.setTag("" + position);

                holder.txtName.setText(gst_adviser_list_adpt.get(position).name);
                holder.txtDesc.setText(gst_adviser_list_adpt.get(position).vicinity);
                // The distance text is in kilometres; with unit 1 it is shown in miles at 0.621371
                // miles per km, so "2.50" shows 1.55 miles. String.format here uses the default
                // locale, so the separator may be a comma.
                float distanceKm = Float.parseFloat(gst_adviser_list_adpt.get(position).distantce);

                if (currentSelectedDistance == 1) {
                    float distanceM = (float) (distanceKm * 0.621371);
                    holder.txtDistance.setText((String.format("%.2f", distanceM)) + " miles");
                } else {
                    holder.txtDistance.setText((String.format("%.2f", distanceKm)) + " km");
                }

                if (nextPageToken != null) {
                    if (gst_adviser_list_adpt.size() - 1 == position) {
                        holder.linear_load_more.setVisibility(View.GONE);
                    } else {

                        holder.linear_load_more.setVisibility(View.GONE);
                    }
                } else {
                    holder.linear_load_more.setVisibility(View.GONE);
                }

                // Only the last row starts a load more, the same way as onClick; taps on earlier
                // rows do nothing.
                holder.linear_load_more.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        if (Integer.parseInt(v.getTag().toString()) == gst_adviser_list_adpt.size() - 1) {
                            data_length = lstMosque.getFirstVisiblePosition();
                            if (Constant_Data.isInternetConnectionAvailable(getActivity())) {
                                new Gst_Adviser_Task(mLocation, radius, true, nextPageToken).execute();
                                flag = true;
                            } else {
                                Constant_Data.showAlertDialogInterNet(getActivity());
                            }
                        }
                    }
                });

            } else {
                // An entry that is null gets the medium rectangle layout instead of a place row.
                try {
                    vi = layoutInflater.inflate(R.layout.medium_rectangle_ad, null);
                    new MyViewHolderAds(vi);

                    LayoutInflater.from(activity);
                } catch (Exception Ex) {
                    Log.e(" NativeAd Exception", "" + Ex.toString());
                }
            }
            return vi;
        }


    }

    /**
     * Looks up the medium_rectangle_view container in an inflated ad row.
     */
    public class MyViewHolderAds {
        public LinearLayout medium_rectangle_view;

        public MyViewHolderAds(View view) {
            medium_rectangle_view = view.findViewById(R.id.medium_rectangle_view);
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {

    }

    /**
     * Runs only after an adapter is bound. Each reading is smoothed into grav or mag; then, if a
     * rotation matrix can be formed, every visible row with a named place gets an arrow angle
     * equal to the device azimuth minus the bearing to the place. For azimuth 30 and bearing 90
     * the angle is -60, and the arrow turns 60 degrees clockwise toward the place.
     */
    @Override
    public void onSensorChanged(SensorEvent event) {

        if (null != gst_adviser_adapter) {

            switch (event.sensor.getType()) {
                case Sensor.TYPE_MAGNETIC_FIELD:
                    // The filter gets the raw values and the previous state; its output becomes
                    // the new state.
                    smoothed = LowPassFilter.filter(event.values, mag);
                    mag[0] = smoothed[0];
                    mag[1] = smoothed[1];
                    mag[2] = smoothed[2];
                    break;

                case Sensor.TYPE_ACCELEROMETER:
                    smoothed = LowPassFilter.filter(event.values, grav);
                    grav[0] = smoothed[0];
                    grav[1] = smoothed[1];
                    grav[2] = smoothed[2];
                    break;
            }

            // Passing null skips the inclination matrix; false means no matrix could be built from
            // grav and mag, and no arrow is turned.
            boolean success = SensorManager.getRotationMatrix(rotation, null, grav, mag);
            // Only rows currently on screen are children; a row without a compass image yields
            // null and is skipped.
            int count = lstMosque.getChildCount();

            for (int i = 0; i < count; i++) {
                try {
                    img = lstMosque.getChildAt(i).findViewById(R.id.imageView_compass);
                    if (img != null) {
                        // The tag set in getView ties the view back to its list index.
                        int position = Integer.parseInt(img.getTag().toString());
                        if (success && gst_adviser_list.get(position).name != null && gst_adviser_list.get(position).name.length() > 0) {
                            SensorManager.getOrientation(rotation, orientation);
                            // getOrientation gives the azimuth in radians, from -π to π, converted
                            // on the next line to degrees.
                            floatBearing = orientation[0];
                            floatBearing = Math.toDegrees(floatBearing);
                            startingLocation.setLatitude(startingLat);
                            startingLocation.setLongitude(startingLng);
                            endingLocation = new Location("Network provider");
                            endingLocation.setLatitude(gst_adviser_list.get(position).latLng.latitude);
                            endingLocation.setLongitude(gst_adviser_list.get(position).latLng.longitude);
                            // bearingTo gives degrees east of true north from the last fetch
                            // position to the place.
                            degree[position] = startingLocation.bearingTo(endingLocation);
                            bear_degree[position] = (float) floatBearing;
                            bear_degree[position] = bear_degree[position] - degree[position];
                            // The rotation runs from the previous angle to the new one about the
                            // image centre; both angles are negated, so a negative
                            // azimuth-minus-bearing turns the arrow clockwise.
                            ra = new RotateAnimation(-currentDegree, -bear_degree[position], Animation.RELATIVE_TO_SELF,
                                    0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                            ra.setInterpolator(new LinearInterpolator());
                            // A 1 ms duration with fill-after makes each turn nearly instant and
                            // keeps the image at its final angle until the next event.
                            ra.setDuration(1);
                            ra.setFillAfter(true);
                            ra.setFillEnabled(true);
                            ra.setRepeatCount(0);
                            img.startAnimation(ra);
                            // currentDegree is shared by all rows, so each row's animation starts
                            // from the angle of the row handled before it.
                            currentDegree = bear_degree[position];
                        }
                    }
                } catch (Exception e) {
                    Log.e("Exception Get List Item:", e.toString());
                }
            }
        }
    }

    /**
     * Reads which providers are on; with neither, askForGPS checks the settings. With network on,
     * network updates are requested and its last-known fix, possibly null, replaces mLocation. GPS
     * updates are requested only if mLocation is null at that point, and with GPS off askForGPS
     * runs as well. Every fix goes through updateGPSCoordinates.
     */
    private void get_current_location() {
        try {
            locationManager = (LocationManager) getActivity().getSystemService(Context.LOCATION_SERVICE);
            mlocListener = new MyLocationListener();
            isGPSEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
            isNetworkEnabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
            try {
                if (locationManager != null) {
                    locationManager.getProvider(LocationManager.GPS_PROVIDER).supportsAltitude();
                }
            } catch (Exception ignored) {
            }


            if (!isGPSEnabled && !isNetworkEnabled) {
                askForGPS();
            } else {
                if (isNetworkEnabled) {
                    //noinspection ResourceType
                    locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, Constant_Data.MIN_TIME_BW_UPDATES, Constant_Data.MIN_DISTANCE_CHANGE_FOR_UPDATES, mlocListener);
                    Log.d("Network", "Network");
                    if (locationManager != null) {
                        //noinspection ResourceType
                        mLocation = locationManager
                                .getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
                        updateGPSCoordinates(mLocation);
                    }
                }

                if (isGPSEnabled) {
                    if (mLocation == null) {
                        //noinspection ResourceType
                        locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, Constant_Data.MIN_TIME_BW_UPDATES, Constant_Data.MIN_DISTANCE_CHANGE_FOR_UPDATES, mlocListener);
                        Log.d("GPS Enabled", "GPS Enabled");
                        if (locationManager != null) {
                            //noinspection ResourceType
                            mLocation = locationManager
                                    .getLastKnownLocation(LocationManager.GPS_PROVIDER);

                            updateGPSCoordinates(mLocation);
                        }
                    }
                } else {
                    askForGPS();
                }
            }
        } catch (Exception ex) {
            Log.e("Error : Location", "Impossible to connect to LocationManager", ex);
        }
    }

    /**
     * Forwards each new fix to updateGPSCoordinates; provider and status changes are ignored.
     */
    public class MyLocationListener implements LocationListener {

        @Override
        public void onLocationChanged(Location loc) {
            updateGPSCoordinates(loc);
        }

        @Override
        public void onProviderDisabled(String provider) {

        }

        @Override
        public void onProviderEnabled(String provider) {

        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {

        }

    }

    /**
     * Uses the parent activity when the host is embedded in one, so the dialog belongs to the
     * top-level window.
     */
    private Context getDialogContext() {
        Context context;
        if (getActivity().getParent() != null) {
            context = getActivity().getParent();
        } else {
            context = getActivity();
        }
        return context;
    }

    /**
     * Offers to open the system location settings; the neutral Cancel button only closes the
     * dialog. The positive listener's switch acts only on BUTTON_POSITIVE, the one button it is
     * attached to.
     */
    public void show_alert() {
        AlertDialog.Builder alert = new AlertDialog.Builder(getDialogContext());

        alert.setTitle(""); //set alertdialog title
        alert.setPositiveButton(getResources().getString(R.string.action_settings), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int whichButton) {
                switch (whichButton) {
                    case DialogInterface.BUTTON_POSITIVE:
                        try {
                            Intent intent = new Intent(
                                    Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                            startActivity(intent);
                        } catch (Exception ignored) {
                        }
                        break;
                    case DialogInterface.BUTTON_NEUTRAL:

                        break;
                    case DialogInterface.BUTTON_NEGATIVE:

                        break;
                }
            }
        });

        alert.setNeutralButton(getResources().getString(R.string.str_Cancel), new DialogInterface.OnClickListener() {

            public void onClick(DialogInterface dialog, int which) {

            }
        });
        final AlertDialog alertDialog = alert.create();
        alertDialog.show();
    }

    /**
     * Accepts any non-null fix into mLocation, unrounded, and starts a new fetch only when its
     * rounded latitude or longitude differs from the stored one; a change in altitude alone never
     * does.
     */
    public void updateGPSCoordinates(Location location) {
        if (location != null) {
            try {
                mLocation = location;
                double latvalue = mLocation.getLatitude();
                double lngval = mLocation.getLongitude();
                double altval = mLocation.getAltitude();

                // Rounding to six decimals (about 0.1 m of latitude) means drift below that is not
                // treated as a move. For example, 12.3456789 becomes 12.345679.
                // Locale.ENGLISH keeps '.' as the decimal separator, so parseDouble can read it back.
                double lat = Double.parseDouble(String.format(Locale.ENGLISH, "%.6f", latvalue));
                double lng = Double.parseDouble(String.format(Locale.ENGLISH, "%.6f", lngval));
                double alt = Double.parseDouble(String.format(Locale.ENGLISH, "%.6f", altval));

                Log.e("getLatitude", "" + lat);
                Log.e("getLongitude", "" + lng);
                Log.e("getAltitude", "" + alt);

                // A move resets flag and records the radius, so getData can start one fetch at the
                // new spot without onResume fetching again. For a stored 12.345679, a fix at
                // 12.3456791 with the same longitude rounds to the same value and fetches nothing.
                if (Constant_Data.dbl_value_Latitude != lat || Constant_Data.dbl_value_Longitude != lng) {
                    Constant_Data.dbl_value_Latitude = lat;
                    Constant_Data.dbl_value_Longitude = lng;
                    Constant_Data.dbl_value_Altitude = alt;
                    lastSelectedRadius = currentSelectedRadius;
                    flag = false;
                    getData();
                }
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * The client is used only for the settings check, so connection, failure and suspension need
     * no handling.
     */
    @Override
    public void onConnected(Bundle connectionHint) {

    }

    @Override
    public void onConnectionFailed(@NonNull ConnectionResult result) {

    }

    @Override
    public void onConnectionSuspended(int i) {

    }

    /**
     * Callback given to Constant_Data.getPlaceKey in onCreate; onKeyFetched runs getData once the
     * key is available.
     */
    public interface PlacesKeyListener {
        void onKeyFetched();
    }

    /**
     * Collects the location permissions not yet held through Constant_Data.addPermission and asks
     * for them with the fragment's requestPermissions, so the answer reaches
     * onRequestPermissionsResult here. Both branches make the same request.
     */
    private void Location_permission() {
        if (Build.VERSION.SDK_INT > 22 && !Constant_Data.hasPermissions(getActivity(), Constant_Data.Location_requiredPermissions)) {

            int permsRequestCode = Constant_Data.REQUEST_CODE_ASK_record_Location_EXTERNAL_PERMISSIONS;
            List<String> mPermission = new ArrayList<>();
            List<String> mPermissionNeeded = new ArrayList<>();


            if (!Constant_Data.addPermission(mPermission, Manifest.permission.ACCESS_FINE_LOCATION, getActivity())) {
                mPermissionNeeded.add("READ STORAGE");
            }

            if (!Constant_Data.addPermission(mPermission, Manifest.permission.ACCESS_COARSE_LOCATION, getActivity())) {
                mPermissionNeeded.add("WRITE STORAGE");
            }


            // No request is made when nothing was collected.
            if (mPermission.size() > 0) {
                if (mPermissionNeeded.size() > 0) {
                    requestPermissions(mPermission.toArray(new String[mPermission.size()]), permsRequestCode);
                    return;
                } else {
                    requestPermissions(mPermission.toArray(new String[mPermission.size()]), permsRequestCode);
                }
            }
        }
    }

    /**
     * Both location permissions start as granted and are overwritten by the answers, so getData
     * runs only when neither answer was a denial.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {

        switch (requestCode) {
            case Constant_Data.REQUEST_CODE_ASK_record_Location_EXTERNAL_PERMISSIONS: {

                HashMap<String, Integer> perms = new HashMap<String, Integer>();

                perms.put(Manifest.permission.ACCESS_FINE_LOCATION, PackageManager.PERMISSION_GRANTED);
                perms.put(Manifest.permission.ACCESS_COARSE_LOCATION, PackageManager.PERMISSION_GRANTED);


                // permissions and grantResults are parallel arrays.
                for (int i = 0; i < permissions.length; i++) {
                    perms.put(permissions[i], grantResults[i]);
                }

                if (perms.get(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED &&
                        perms.get(Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                    getData();

                }
            }
            break;
            // Other request codes go to the default handling.
            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }

    }


}
