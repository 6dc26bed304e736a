package com.finance.taxrate.gstcalculator.Activity;

import android.app.Application;
import android.content.Context;
import android.util.Log;

import androidx.multidex.MultiDex;

import com.finance.taxrate.gstcalculator.Data.AppOpenManager;
import com.finance.taxrate.gstcalculator.ViewUtils;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class MyApplication extends Application {
    AppOpenManager appOpenManager;

    public MyApplication() {
    }

    @Override
    public void onCreate() {
        super.onCreate();

        MobileAds.setRequestConfiguration(ViewUtils.add_RequestConfiguration());
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
                Log.e("MobileAds initializationStatus ",""+initializationStatus.toString());

            }
        });

        // The constructor registers the manager for activity callbacks and process lifecycle
        // events, so creating it is enough. The field only keeps a reference to it.
        appOpenManager=new AppOpenManager(MyApplication.this);

    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // MultiDex.install has to run here, before any class from a secondary dex file is loaded.
        MultiDex.install(this);
    }





}
