package com.finance.taxrate.gstcalculator;

import android.app.Application;

import androidx.startup.InitializationProvider;

import com.finance.taxrate.gstcalculator.Data.Constant_Data;
import com.finance.taxrate.gstcalculator.Data.Gst_SharedPreference;
import com.finance.taxrate.gstcalculator.Data.Util;
import com.squareup.picasso.PicassoProvider;

import java.io.IOException;
import java.nio.file.Paths;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import standin.StandInServer;

/**
 * What every test starts from: the host's part that Robolectric leaves out (the manifest's
 * providers), the app's static state as a fresh process has it, and the stand-in server.
 */
public final class AppTestSupport {
    private static StandInServer server;

    private AppTestSupport() {
    }

    public static Application freshApp() throws IOException {
        Application app = RuntimeEnvironment.getApplication();
        Robolectric.setupContentProvider(InitializationProvider.class);
        Robolectric.setupContentProvider(PicassoProvider.class);
        // the wrapper's preferences are static: point them at this test's application
        Constant_Data.sharedPreference = new Gst_SharedPreference(app);
        Constant_Data.GOOGLE_API_KEY = null;
        Constant_Data.openAdDisplayedInLifeCycle = false;
        Constant_Data.dbl_value_Latitude = 0;
        Constant_Data.dbl_value_Longitude = 0;
        Constant_Data.Gst_Data_list.clear();
        ViewUtils.rewardedAd = null;
        if (server == null) {
            server = new StandInServer(Paths.get("stubs/data"));
        }
        System.setProperty(Util.BASE_URL_PROPERTY, server.baseUrl());
        return app;
    }
}
