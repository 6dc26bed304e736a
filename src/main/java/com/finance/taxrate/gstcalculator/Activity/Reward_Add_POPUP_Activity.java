/*
 * Shows a popup that offers a rewarded ad and reports to the caller whether a reward was earned.
 * The ad lives in the static ViewUtils.rewardedAd. onCreate starts loading it when none is held
 * and there is a connection. Tapping watch now shows the ad and keeps the reward amount. When the
 * ad is dismissed, the popup returns RESULT_OK with the caller's own extras, but only if a reward
 * came in, and then closes. The close button and back both finish the popup without setting a
 * result, so the caller gets the default RESULT_CANCELED. After every dismissal or failed show, a
 * new ad load starts.
 */
package com.finance.taxrate.gstcalculator.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.finance.taxrate.gstcalculator.Data.Constant_Data;
import com.finance.taxrate.gstcalculator.Data.Gst_SharedPreference;
import com.finance.taxrate.gstcalculator.R;
import com.finance.taxrate.gstcalculator.ViewUtils;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;

public class Reward_Add_POPUP_Activity extends AppCompatActivity implements View.OnClickListener {
    private ImageView img_close;
    private FrameLayout fl_watch_now;
    private Bundle bundle_data;
    private String str_cat_name;
    private LinearLayout ll_finance_finder;
    /**
     * -1 means no reward yet. onUserEarnedReward overwrites it with the ad's amount. On dismissal
     * any value of 0 or more counts as earned, so an amount of 0 still returns RESULT_OK.
     */
    private int reward_amount = -1;


    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Replaces the shared preference instance in Constant_Data with one built on this
        // activity.
        Constant_Data.sharedPreference = new Gst_SharedPreference(Reward_Add_POPUP_Activity.this);
        bundle_data = getIntent().getExtras();

        setContentView(R.layout.activity_reward_add_pop_up);
        int_view();
        click_view();

        // A load starts only when no ad is held, so reopening the popup reuses a loaded ad. The
        // try keeps a load exception from crashing onCreate; the exception is only logged.
        try {
            if (!Constant_Data.isInternetConnectionAvailable(Reward_Add_POPUP_Activity.this)) {
                Toast.makeText(Reward_Add_POPUP_Activity.this, getString(R.string.No_Internet_Connection), Toast.LENGTH_SHORT).show();
            } else {
                if (ViewUtils.rewardedAd == null) {
                    ViewUtils.rewardedAd_loadAd(this, Reward_Add_POPUP_Activity.this);
                }
            }
        } catch (Exception e) {
            Log.e("rewardedAd_loadAd:", "" + e.getMessage());
        }


        // Extras are absent when the popup is opened without any, and then cat_name is not read.
        if (bundle_data != null) {
            str_cat_name = bundle_data.getString("cat_name");
            ll_finance_finder.setVisibility(View.VISIBLE);
        }
    }

    private void click_view() {
        img_close.setOnClickListener(this);
        fl_watch_now.setOnClickListener(this);
    }


    /**
     * Must run before click_view, because the listeners are attached to the views found here.
     */
    private void int_view() {
        ll_finance_finder = findViewById(R.id.ll_finance_finder);
        img_close = findViewById(R.id.img_close);
        fl_watch_now = findViewById(R.id.fl_watch_now);
        ll_finance_finder.setVisibility(View.VISIBLE);


    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        switch (id) {
            case android.R.id.home:
                finish();
                return true;

        }
        return super.onOptionsItemSelected(item);
    }


    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();

    }

    @Override
    public void onClick(View view) {
        // Close goes through onBackPressed without calling setResult.
        if (view.getId() == R.id.img_close) {
            onBackPressed();
        } else if (view.getId() == R.id.fl_watch_now) {
            try {
                if (!Constant_Data.isInternetConnectionAvailable(Reward_Add_POPUP_Activity.this)) {
                    Toast.makeText(Reward_Add_POPUP_Activity.this, getString(R.string.No_Internet_Connection), Toast.LENGTH_SHORT).show();
                } else {
                    // When no ad is held yet, the tap only starts a load, and the user has to tap
                    // again once it has loaded.
                    if (ViewUtils.rewardedAd != null) {

                        // The callback is attached before show so that the shown, failed and
                        // dismissed events reach this popup.
                        ViewUtils.rewardedAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                            @Override
                            public void onAdShowedFullScreenContent() {
                                Log.d("TAG", "Ad was shown.");
                            }

                            @Override
                            public void onAdFailedToShowFullScreenContent(AdError adError) {
                                Log.d("TAG", "Ad failed to show.");
                                // Starts a new load so that the next tap has an ad to show.
                                ViewUtils.rewardedAd_loadAd(Reward_Add_POPUP_Activity.this, Reward_Add_POPUP_Activity.this);
                            }

                            @Override
                            public void onAdDismissedFullScreenContent() {
                                Log.e("TAG", "Ad was dismissed.");
                                // A rewarded ad is shown only once, so a new one is loaded for the
                                // next time. The result is set only if onUserEarnedReward stored
                                // an amount before the dismissal.
                                ViewUtils.rewardedAd_loadAd(Reward_Add_POPUP_Activity.this, Reward_Add_POPUP_Activity.this);
                                if (reward_amount >= 0) {
                                    Intent returnIntent = new Intent();
                                    // Hands back the same extras the popup was opened with, so the
                                    // caller can match the result to its request.
                                    returnIntent.putExtras(bundle_data);
                                    setResult(RESULT_OK, returnIntent);
                                }
                                onBackPressed();
                            }
                        });


                        ViewUtils.rewardedAd.show(Reward_Add_POPUP_Activity.this, new OnUserEarnedRewardListener() {
                            @Override
                            public void onUserEarnedReward(RewardItem rewardItem) {
                                Log.d("TAG", "The user earned the reward.");
                                // Keeps the amount for the dismissal check. Any exception while
                                // reading the item is logged and leaves reward_amount unchanged.
                                if (rewardItem != null) {
                                    try {
                                        reward_amount = rewardItem.getAmount();
                                        Log.e("onUserEarnedReward: ", "" + rewardItem.getType());
                                        Log.e("onUserEarnedReward: ", "" + rewardItem.getAmount());
                                    } catch (Exception e) {
                                        Log.e("onUserEarnedReward: ", "" + e.toString());
                                    }

                                }
                            }
                        });
                    } else {
                        ViewUtils.rewardedAd_loadAd(this, Reward_Add_POPUP_Activity.this);
                    }
                }


            } catch (Exception e) {
                Log.e("rewardedAd_show:", "" + e.toString());
            }
        }
    }
}
