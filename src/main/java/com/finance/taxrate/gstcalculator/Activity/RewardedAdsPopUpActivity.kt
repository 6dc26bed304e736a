/*
 * Shows a pop-up that makes the user watch a rewarded ad before a feature opens, or skips the ad
 * when the stored ad-removal flag is set. Which ad type is used depends on a stored preference: a
 * rewarded interstitial plays on its own after a five-second countdown, while a plain rewarded ad
 * plays when the user taps Watch Now. AppAdmob reports back through the load, show, reward and
 * dismiss listener methods. The earned reward is recorded first and checked when the ad is
 * dismissed. Every exit returns RESULT_OK. Callers can tell success from failure only by whether
 * the original extras come back.
 */
package com.finance.taxrate.gstcalculator.Activity

import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.util.Log
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.finance.taxrate.gstcalculator.Data.Constant_Data
import com.finance.taxrate.gstcalculator.Data.Gst_SharedPreference
import com.finance.taxrate.gstcalculator.R
import com.finance.taxrate.gstcalculator.databinding.ActivityRewardedAdsPopUpBinding
import com.finance.taxrate.gstcalculator.utils.AppAdmob
import com.finance.taxrate.gstcalculator.utils.AppToast
import com.finance.taxrate.gstcalculator.utils.NetworkUtils

class RewardedAdsPopUpActivity : AppCompatActivity(), View.OnClickListener, AppAdmob.Companion.OnAdLoadListener,
    AppAdmob.Companion.OnAdShowListener {
    private var binding: ActivityRewardedAdsPopUpBinding ?= null
    private var bundleData: Bundle ?= null
    private var screenType: String = ""
    private var catName: String = ""
    private var adRemoveFlag: Boolean = false
    private var countDownTimer: CountDownTimer? = null
    private var timeRemaining: Long = 0
    /**
     * -1 means no reward has been reported yet; any value of 0 or more from onAdsShowEarnedReward
     * counts as earned.
     */
    private var rewardAmount: Int = -1
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding= ActivityRewardedAdsPopUpBinding.inflate(layoutInflater)
        setContentView(binding!!.root)
        onClick()
        // The extras are kept so that they can be handed back unchanged to the caller once the
        // reward is granted.
        bundleData = if (intent !=null) intent.extras else null
        screenType = bundleData?.getString(Constant_Data.ARGUMENT_TYPE) ?: ""
        catName = bundleData?.getString("cat_name") ?: ""
      adRemoveFlag = Gst_SharedPreference.getInstance(this).getBoolean(Gst_SharedPreference.KEY_Ad_Remove_Count)
        // With ads removed, no ad is loaded and the caller gets its extras back at once; this path
        // needs the launching intent to carry extras.
        if (adRemoveFlag){
            val intent = Intent()
            intent.putExtras(bundleData!!)
            setResult(RESULT_OK, intent)
            finish()
        } else {
            // Both branches set the same title, so screenType does not change the displayed text.
            if (screenType == Constant_Data.GST_ADVICER) {
                binding!!.tvTitle.text = getString(R.string.gst_Adviser)

            } else {
                binding!!.tvTitle.text =  getString(R.string.gst_Adviser)
            }
            try {
                if (NetworkUtils.isNetworkAvailable(this)) {
                    // Only the value "1" selects the rewarded interstitial; the default "0" and
                    // any other value select the plain rewarded ad.
                    if (Gst_SharedPreference.getInstance(this).getString("android_admob_rewarded_type", "0") == "1") {
                        binding!!.tvWatchNow.visibility = View.GONE
                        binding!!.tvVideoStarting.visibility = View.VISIBLE
                        // An ad already cached in AppAdmob is reused. The countdown starts whether
                        // or not a load was needed.
                        if (AppAdmob.getRewardedInterstitialAd()==null){
                            AppAdmob.loadRewardedInterstitialAd(this, this, this)
                        }
                        createTimer()
                    } else {
                        binding!!.tvWatchNow.visibility = View.VISIBLE
                        binding!!.tvVideoStarting.visibility = View.GONE
                        if (AppAdmob.getRewardedAd()==null) {
                            AppAdmob.loadRewardedAd(this, this, this)
                        }
                    }
                } else {
                    // Without a network no ad is requested and the screen stays open behind the
                    // alert.
                    Constant_Data.showAlertDialogInterNet(this)
                }
            } catch (e: Exception) {
                Log.e("rewardedAd_loadAd:", "" + e.message)
            }
        }
    }

    override fun onResume() {
        super.onResume()

    }

    private fun onClick() {
        binding!!.tvClose.setOnClickListener(this)
        binding!!.tvWatchNow.setOnClickListener(this)
    }

    override fun onClick(view: View) {
        // Close goes through onBackPressed so that the timer is cancelled and an empty result is
        // set.
        if (view.id== R.id.tvClose){
            onBackPressed()
        }
        else if (view.id == R.id.tvWatchNow){
            try {
                if (NetworkUtils.isNetworkAvailable(this)) {
                   // The outcome arrives later through onAdsShowError, onAdsShowEarnedReward and
                   // onAdShowDismissed.
                   AppAdmob.showRewardedAd(this, this@RewardedAdsPopUpActivity, this, this)
                } else {
                    Constant_Data.showAlertDialogInterNet(this)
                }
            } catch (e: Exception) {
                Log.e("rewardedAd_show:", "" + e)
            }
        }
    }

    private fun createTimer() {
        countDownTimer?.cancel()
        countDownTimer = object : CountDownTimer(5000L, 50L) {
            override fun onTick(millisUnitFinished: Long) {
                // The +1 keeps the label from reaching zero: 4960 ms left shows 5, 950 ms shows 1.
                timeRemaining = (millisUnitFinished / 1000) + 1
                binding?.tvVideoStarting?.text =
                    String.format(this@RewardedAdsPopUpActivity.getString(R.string.video_start_in_seconds), timeRemaining.toString())
            }

            override fun onFinish() {
                // When the countdown ends, the interstitial is shown without any tap from the
                // user.
                AppAdmob.showRewardedInterstitialAd(this@RewardedAdsPopUpActivity,this@RewardedAdsPopUpActivity, this@RewardedAdsPopUpActivity, this@RewardedAdsPopUpActivity)
            }
        }
        countDownTimer?.start()
    }
    private fun timerCancel(){
        // Setting the timer to null makes the second call harmless, since both closeThisScreen and
        // onDestroy call this.
        if (countDownTimer != null) {
            countDownTimer?.cancel()
            countDownTimer = null
        }
    }

    private fun closeThisScreen(){
        timerCancel()
        // An empty Intent leaves out the original extras, which signals to the caller that no
        // reward was given.
        setResult(RESULT_OK, Intent())
        finish()
    }

    override fun onAdsLoadError() {
        // A load failure only shows a message; the screen stays open, so the user can still close
        // it.
        AppToast.sBottom(this, getString(R.string.something_went_wrong_please_try_again_later))
    }

    override fun onAdsShowError() {
        AppToast.sBottom(this, getString(R.string.something_went_wrong_please_try_again_later))
        // A show failure ends the screen with the empty result.
        closeThisScreen()
    }

    override fun onAdShowDismissed() {
        // The reward callback must come before dismissal for the extras to be returned; otherwise
        // the user sees an error and the empty result is sent.
        if (rewardAmount>=0){
            val intent = Intent()
            intent.putExtras(bundleData!!)
            setResult(RESULT_OK, intent)
            finish()
        } else{
            AppToast.sBottom(this, getString(R.string.something_went_wrong_please_try_again_later))
            setResult(RESULT_OK, Intent())
            finish()
        }
    }

    override fun onAdsShowEarnedReward(earnedReward: Int) {
        rewardAmount = earnedReward
    }
    override fun onBackPressed() {
        // closeThisScreen has already set the empty result and called finish before the default
        // back handling runs.
        closeThisScreen()
        super.onBackPressed()
    }
    override fun onDestroy() {
        super.onDestroy()
        // Cancelling here stops ticks from updating the view or showing an ad after the screen is
        // gone.
        timerCancel()
    }
}
