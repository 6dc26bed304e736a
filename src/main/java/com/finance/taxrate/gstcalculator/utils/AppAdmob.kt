/*
 * Loads and shows AdMob ads, keeping at most one rewarded and one rewarded interstitial ad in
 * companion fields shared by every caller. A load call stores the ad when it arrives and reports
 * only failures. A show call takes the stored ad, clears the field and plays it, so each loaded ad
 * plays at most once and a new load must come before the next show. Banners are skipped when the
 * ads-removed preference is set, and the app-open timer compares a stored time stamp with now.
 */
package com.finance.taxrate.gstcalculator.utils

import android.app.Activity
import android.content.Context
import android.widget.LinearLayout
import com.finance.taxrate.gstcalculator.Data.Constant_Data
import com.finance.taxrate.gstcalculator.Data.Gst_SharedPreference
import com.finance.taxrate.gstcalculator.R
import com.finance.taxrate.gstcalculator.ViewUtils
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAdLoadCallback

/**
 * Banner, rewarded and rewarded interstitial ads. A loaded ad is held until it is shown once.
 */
class AppAdmob {
    companion object {
        /**
         * Each successful load replaces any ad already held, and a failed load clears it.
         */
        private var rewardedAd: RewardedAd? = null
        private var rewardedInterstitialAd: RewardedInterstitialAd? = null

        /**
         * Only a failed load is reported; success is seen through getRewardedAd or a later show.
         */
        interface OnAdLoadListener {
            fun onAdsLoadError()
        }

        interface OnAdShowListener {
            fun onAdsShowError()
            fun onAdShowDismissed()
            fun onAdsShowEarnedReward(earnedReward: Int)
        }

        /**
         * True when no app-open ad was shown in the last Constant_Data.ADS_TIME_90 seconds.
         */
        fun checkAppOpenAdTimer(activity: Activity): Boolean {
            val shownAt = Gst_SharedPreference.getInstance(activity).getLong(Constant_Data.Curr_Timestamp_For_OpenAD)
            // Both sides are in milliseconds. With the stamp set five seconds less than the
            // interval ago, the difference falls short and the result is false; five seconds more
            // than the interval ago, it is true.
            return System.currentTimeMillis() - shownAt >= Constant_Data.ADS_TIME_90 * 1000L
        }

        fun loadBannerAds(activity: Activity, container: LinearLayout) {
            if (Gst_SharedPreference.getInstance(activity).getBoolean(Gst_SharedPreference.KEY_Ad_Remove_Count)) {
                return
            }
            val adView = AdView(activity)
            adView.setAdUnitId(activity.getString(R.string.GOOGLE_Admob_BANNERS_KEY))
            adView.setAdSize(AdSize.BANNER)
            // Clearing first keeps repeated calls to a single banner in the container.
            container.removeAllViews()
            container.addView(adView)
            adView.loadAd(ViewUtils.get_adrequest(activity))
        }

        fun getRewardedAd(): RewardedAd? = rewardedAd

        fun loadRewardedAd(context: Context, activity: Activity, onAdLoadListener: OnAdLoadListener) {
            RewardedAd.load(context, context.getString(R.string.GOOGLE_Admob_RewardAd_KEY), ViewUtils.get_adrequest(activity),
                object : RewardedAdLoadCallback() {
                    override fun onAdLoaded(ad: RewardedAd) {
                        rewardedAd = ad
                    }

                    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                        rewardedAd = null
                        onAdLoadListener.onAdsLoadError()
                    }
                })
        }

        fun showRewardedAd(context: Context, activity: Activity, onAdLoadListener: OnAdLoadListener, onAdShowListener: OnAdShowListener) {
            // With nothing held, the show error is reported at once and nothing plays.
            val ad = rewardedAd ?: return onAdShowListener.onAdsShowError()
            // The field is cleared before showing, so a second call while this ad plays finds
            // nothing.
            rewardedAd = null
            ad.setFullScreenContentCallback(showCallback(onAdShowListener))
            // The reward amount from the SDK's reward item is passed on; dismissal and show
            // failure arrive through the content callback.
            ad.show(activity) { rewardItem -> onAdShowListener.onAdsShowEarnedReward(rewardItem.amount) }
        }

        fun getRewardedInterstitialAd(): RewardedInterstitialAd? = rewardedInterstitialAd

        fun loadRewardedInterstitialAd(context: Context, activity: Activity, onAdLoadListener: OnAdLoadListener) {
            RewardedInterstitialAd.load(context, context.getString(R.string.GOOGLE_Admob_RewardAd_Interstitial_KEY), ViewUtils.get_adrequest(activity),
                object : RewardedInterstitialAdLoadCallback() {
                    override fun onAdLoaded(ad: RewardedInterstitialAd) {
                        rewardedInterstitialAd = ad
                    }

                    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                        rewardedInterstitialAd = null
                        onAdLoadListener.onAdsLoadError()
                    }
                })
        }

        fun showRewardedInterstitialAd(context: Context, activity: Activity, onAdLoadListener: OnAdLoadListener, onAdShowListener: OnAdShowListener) {
            // Same take, clear and show order as the rewarded ad, on the interstitial field.
            val ad = rewardedInterstitialAd ?: return onAdShowListener.onAdsShowError()
            rewardedInterstitialAd = null
            ad.setFullScreenContentCallback(showCallback(onAdShowListener))
            ad.show(activity) { rewardItem -> onAdShowListener.onAdsShowEarnedReward(rewardItem.amount) }
        }

        /**
         * Each show gets a fresh callback bound to that show's listener.
         */
        private fun showCallback(onAdShowListener: OnAdShowListener) = object : FullScreenContentCallback() {
            override fun onAdDismissedFullScreenContent() {
                onAdShowListener.onAdShowDismissed()
            }

            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                onAdShowListener.onAdsShowError()
            }
        }
    }
}
