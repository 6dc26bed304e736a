/*
 * Inflates activity_rewarded_ads_pop_up and looks up its four TextViews by ID. It fails fast with
 * a NullPointerException that names the first ID not found, so the held views are never null.
 */
package com.finance.taxrate.gstcalculator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.finance.taxrate.gstcalculator.R;

/**
 * Binding for activity_rewarded_ads_pop_up: four required TextViews under a LinearLayout root.
 */
public final class ActivityRewardedAdsPopUpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVideoStarting;

  @NonNull
  public final TextView tvWatchNow;

  /**
   * Only bind creates instances, and only after all four lookups succeed.
   */
  private ActivityRewardedAdsPopUpBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvClose, @NonNull TextView tvTitle, @NonNull TextView tvVideoStarting,
      @NonNull TextView tvWatchNow) {
    this.rootView = rootView;
    this.tvClose = tvClose;
    this.tvTitle = tvTitle;
    this.tvVideoStarting = tvVideoStarting;
    this.tvWatchNow = tvWatchNow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRewardedAdsPopUpBinding inflate(@NonNull LayoutInflater inflater) {
    // The layout is inflated without a parent, so the root gets no layout params from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRewardedAdsPopUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated unattached and then added by hand; with attachToParent true, a
    // null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_rewarded_ads_pop_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRewardedAdsPopUpBinding bind(@NonNull View rootView) {
    // A missing view leaves the block and reports its ID below.
    int id;
    missingId: {
      // id is set before each lookup, so after a break it holds the ID that failed, checked in the
      // order tvClose, tvTitle, tvVideoStarting, tvWatchNow.
      id = R.id.tvClose;
      TextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvVideoStarting;
      TextView tvVideoStarting = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoStarting == null) {
        break missingId;
      }

      id = R.id.tvWatchNow;
      TextView tvWatchNow = ViewBindings.findChildViewById(rootView, id);
      if (tvWatchNow == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityRewardedAdsPopUpBinding((LinearLayout) rootView, tvClose, tvTitle,
          tvVideoStarting, tvWatchNow);
    }
    // getResourceName gives the full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
