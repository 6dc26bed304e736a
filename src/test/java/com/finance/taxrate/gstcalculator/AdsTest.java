/*
 * Runs the app's ad paths under Robolectric: the splash launch into MainActivity, the app-open
 * timer, the rewarded gate behind the GST Adviser item, the older popup, detail-screen banners and
 * the Places key fetch. Every test starts from AppTestSupport.freshApp and the shared
 * Gst_SharedPreference instance. setUp queues null with StandInFill, so ad loads come back empty
 * unless a test queues a RewardingAd before building the screen. Tests change ad behaviour by
 * writing the consent, ads-removed and app-open time-stamp preferences between launches.
 */
package com.finance.taxrate.gstcalculator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;

import com.finance.taxrate.gstcalculator.Activity.Gst_Item_Code_Details_Activity;
import com.finance.taxrate.gstcalculator.Activity.MainActivity;
import com.finance.taxrate.gstcalculator.Activity.RewardedAdsPopUpActivity;
import com.finance.taxrate.gstcalculator.Activity.Reward_Add_POPUP_Activity;
import com.finance.taxrate.gstcalculator.Activity.Section_Details_Activity;
import com.finance.taxrate.gstcalculator.Activity.SplashActivity;
import com.finance.taxrate.gstcalculator.Data.Constant_Data;
import com.finance.taxrate.gstcalculator.Data.Gst_SharedPreference;
import com.finance.taxrate.gstcalculator.utils.AppAdmob;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.StandInFill;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.material.navigation.NavigationView;
import com.google.firebase.FirebaseApp;

import java.util.Properties;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    private Application app;
    private Gst_SharedPreference prefs;

    /** A rewarded ad as the SDK plays one: the reward, then the dismissal. */
    static class RewardingAd extends RewardedAd {
        /**
         * AppAdmob sets this before show; show calls it after the reward, so showing without it
         * set would throw.
         */
        private FullScreenContentCallback callback;

        @Override
        public void setFullScreenContentCallback(FullScreenContentCallback callback) {
            this.callback = callback;
        }

        @Override
        public void show(Activity activity, OnUserEarnedRewardListener listener) {
            // Reward amount 1 reaches onAdsShowEarnedReward, and the dismissal follows, which is
            // the order the gate must handle.
            listener.onUserEarnedReward(new RewardItem() {
                public int getAmount() {
                    return 1;
                }

                public String getType() {
                    return "reward";
                }
            });
            callback.onAdDismissedFullScreenContent();
        }
    }

    @Before
    public void setUp() throws Exception {
        app = AppTestSupport.freshApp();
        prefs = Gst_SharedPreference.getInstance(app);
        StandInFill.deliverNext(null);
    }

    private static void idle() {
        // Runs the main-looper tasks already due without moving the clock.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the splash: nothing starts in its first 3 s, MainActivity by 4 s. */
    private static void launch() {
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertNull(shadowOf(splash.get()).peekNextStartedActivity());
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        Intent next = shadowOf(splash.get()).getNextStartedActivity();
        // A second read returning null proves the splash started exactly one activity.
        assertNull("started once", shadowOf(splash.get()).getNextStartedActivity());
        // The splash is torn down so the next launch builds a new one against the updated
        // preferences.
        splash.pause().stop().destroy();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void launchReachesMainOnEveryAdPath() throws Exception {
        // Taken before launch so the Curr_Timestamp the splash writes can be checked to be no
        // older.
        long before = System.currentTimeMillis();
        launch(); // no consent stored
        assertTrue(prefs.getLong(Constant_Data.Curr_Timestamp) >= before);
        // Each following launch changes one preference: consent on, a recent app-open stamp, ads
        // removed, consent off, then ads back with a recent stamp. Every combination must still
        // reach MainActivity.
        prefs.putBoolean(Gst_SharedPreference.KEY_IS_CONSENT, true);
        launch(); // MyApplication.showAdOpen: no app-open ad (no fill)
        prefs.putLong(Constant_Data.Curr_Timestamp_For_OpenAD, System.currentTimeMillis());
        launch(); // an app-open ad was shown a moment ago
        prefs.putBoolean(Gst_SharedPreference.KEY_Ad_Remove_Count, true);
        launch();
        prefs.putBoolean(Gst_SharedPreference.KEY_IS_CONSENT, false);
        launch(); // ads removed, no consent
        prefs.putBoolean(Gst_SharedPreference.KEY_Ad_Remove_Count, false);
        prefs.putLong(Constant_Data.Curr_Timestamp_For_OpenAD, System.currentTimeMillis());
        launch(); // an app-open ad a moment ago, no consent
        // MyApplication -> AppCheck.setAppCheck initialises Firebase on a background thread
        for (int i = 0; i < 100 && FirebaseApp.getApps(app).isEmpty(); i++) {
            Thread.sleep(50);
        }
        // Firebase must have been started with the app id in the google_app_id resource.
        assertEquals(app.getString(R.string.google_app_id), FirebaseApp.getInstance().getOptions().getApplicationId());
    }

    @Test
    public void splashLeftAndResumedWithinItsWaitStillReachesMain() {
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        // The splash is paused two seconds in and resumed; four more seconds, six in all, must
        // still start MainActivity.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        splash.pause().resume();
        ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS);
        assertEquals(MainActivity.class.getName(), shadowOf(splash.get()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void appOpenAdTimerWaitsTheInterval() {
        Activity activity = Robolectric.buildActivity(SplashActivity.class).get();
        // ADS_TIME_90 is in seconds, while the timer compares milliseconds.
        long interval = Constant_Data.ADS_TIME_90 * 1000L;
        assertTrue(AppAdmob.Companion.checkAppOpenAdTimer(activity)); // none shown yet
        // With the stamp set five seconds short of the interval, the ad is not yet allowed.
        prefs.putLong(Constant_Data.Curr_Timestamp_For_OpenAD, System.currentTimeMillis() - interval + 5000);
        assertFalse(AppAdmob.Companion.checkAppOpenAdTimer(activity));
        // Five seconds past the interval, the ad is allowed again.
        prefs.putLong(Constant_Data.Curr_Timestamp_For_OpenAD, System.currentTimeMillis() - interval - 5000);
        assertTrue(AppAdmob.Companion.checkAppOpenAdTimer(activity));
    }

    /** The gate as MainActivity's drawer item GST Adviser starts it. */
    private static Intent adviserGateIntent(MainActivity main) {
        NavigationView nav = main.findViewById(R.id.nav_view);
        // Calls the listener directly instead of clicking, then reads the intent started for a
        // result.
        main.onNavigationItemSelected(nav.getMenu().findItem(R.id.menu_gst_adviser));
        return shadowOf(main).getNextStartedActivityForResult().intent;
    }

    private static void assertExtras(Intent sent, Activity gate) {
        // Passing requires a finished gate whose result carries back the adviser type that
        // MainActivity.onActivityResult checks, plus the same cat_name.
        assertTrue(gate.isFinishing());
        Intent result = shadowOf(gate).getResultIntent();
        assertEquals(Constant_Data.GST_ADVICER, result.getStringExtra(Constant_Data.ARGUMENT_TYPE));
        assertEquals(sent.getStringExtra("cat_name"), result.getStringExtra("cat_name"));
    }

    private static void assertNoExtras(Activity gate) {
        assertTrue(gate.isFinishing());
        Intent result = shadowOf(gate).getResultIntent();
        // Either no result intent or one without extras counts as empty, and MainActivity then
        // opens nothing.
        assertTrue(result == null || result.getExtras() == null);
    }

    @Test
    public void gateReturnsExtrasAfterRewardOrWhenAdsRemoved() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Intent sent = adviserGateIntent(main);
        // Queued before the gate is built, so the gate's load receives this ad.
        StandInFill.deliverNext(new RewardingAd());
        RewardedAdsPopUpActivity gate = Robolectric.buildActivity(RewardedAdsPopUpActivity.class, sent).setup().get();
        // The gate waits for a tap before playing the ad.
        assertFalse(gate.isFinishing());
        gate.findViewById(R.id.tvWatchNow).performClick();
        assertExtras(sent, gate);

        // With ads removed, the gate finishes during setup with the extras, and no tap is needed.
        prefs.putBoolean(Gst_SharedPreference.KEY_Ad_Remove_Count, true);
        assertExtras(sent, Robolectric.buildActivity(RewardedAdsPopUpActivity.class, sent).setup().get());
    }

    @Test
    public void gateReturnsNoExtrasOnNoFillOrClose() {
        Intent sent = adviserGateIntent(Robolectric.buildActivity(MainActivity.class).setup().get());
        // setUp queued no ad, so this gate's load fails.
        RewardedAdsPopUpActivity gate = Robolectric.buildActivity(RewardedAdsPopUpActivity.class, sent).setup().get();
        // no fill: a message, and the gate waits for Watch Now, which then closes it empty
        assertEquals(app.getString(R.string.something_went_wrong_please_try_again_later), ShadowToast.getTextOfLatestToast());
        assertFalse(gate.isFinishing());
        gate.findViewById(R.id.tvWatchNow).performClick();
        assertNoExtras(gate);

        gate = Robolectric.buildActivity(RewardedAdsPopUpActivity.class, sent).setup().get();
        // Close finishes a fresh gate without extras.
        gate.findViewById(R.id.tvClose).performClick();
        assertNoExtras(gate);
    }

    @Test
    public void olderPopupReturnsExtrasAfterRewardAndNoneOnClose() {
        // Built by hand with the same extras the drawer would send.
        Intent sent = new Intent(app, Reward_Add_POPUP_Activity.class)
                .putExtra(Constant_Data.ARGUMENT_TYPE, Constant_Data.GST_ADVICER).putExtra("cat_name", "GST Adviser");
        StandInFill.deliverNext(new RewardingAd());
        Activity popup = Robolectric.buildActivity(Reward_Add_POPUP_Activity.class, sent).setup().get();
        popup.findViewById(R.id.fl_watch_now).performClick();
        // The older popup reports RESULT_OK along with the extras.
        assertEquals(Activity.RESULT_OK, shadowOf(popup).getResultCode());
        assertExtras(sent, popup);

        popup = Robolectric.buildActivity(Reward_Add_POPUP_Activity.class, sent).setup().get();
        popup.findViewById(R.id.img_close).performClick();
        assertNoExtras(popup);
    }

    private static ViewGroup bannerContainer(Class<? extends Activity> screen) {
        // Both detail screens are started with these type and title extras.
        Intent intent = new Intent().putExtra("type", "Goods").putExtra("title", "Section 1");
        return Robolectric.buildActivity(screen, intent).setup().get().findViewById(R.id.ad_view_container);
    }

    @Test
    public void detailScreensShowABannerUnlessAdsRemoved() {
        // loadBannerAds puts its AdView in as the container's first child.
        assertTrue(bannerContainer(Section_Details_Activity.class).getChildAt(0) instanceof AdView);
        assertTrue(bannerContainer(Gst_Item_Code_Details_Activity.class).getChildAt(0) instanceof AdView);
        prefs.putBoolean(Gst_SharedPreference.KEY_Ad_Remove_Count, true);
        // With ads removed, loadBannerAds returns before touching the container, leaving it empty.
        assertEquals(0, bannerContainer(Section_Details_Activity.class).getChildCount());
    }

    @Test
    public void placeKeyComesFromRemoteConfig() throws Exception {
        Properties server = new Properties();
        // The key expected from the remote config server is read from a properties resource on the
        // test classpath.
        server.load(getClass().getClassLoader().getResourceAsStream("remote-config-server.properties"));
        String key = server.getProperty("gstcalc_place_api_key_android");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get(); // fetches ahead
        idle();
        // After the looper runs, the key is both in the static Constant_Data.GOOGLE_API_KEY and
        // stored under place_api_key_android.
        assertEquals(key, Constant_Data.GOOGLE_API_KEY);
        assertEquals(key, prefs.getString("place_api_key_android", null));

        // A one-element array lets the lambda record that it ran.
        boolean[] fetched = {false};
        // A second fetch with a callback must run that callback once the looper is idle.
        Constant_Data.getPlaceKey(main, () -> fetched[0] = true);
        idle();
        assertTrue(fetched[0]);
    }
}
