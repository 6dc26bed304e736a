/*
 * Binds the gst_history_row layout: a LinearLayout root with an ImageView, a nested LinearLayout
 * and four TextViews, each in a public final field. Passing a parent to inflate lets the root take
 * layout parameters from it without being attached unless asked. bind then finds each child by ID
 * in a fixed order and fails on the first one absent, so a returned instance has every field set.
 */
package com.finance.taxrate.gstcalculator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.finance.taxrate.gstcalculator.R;

public final class GstHistoryRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgDelete;

  /**
   * Found beneath the root by ID, so it is a separate view from rootView itself.
   */
  @NonNull
  public final LinearLayout llBg;

  @NonNull
  public final TextView txtGstPrice;

  @NonNull
  public final TextView txtInitailAmtGstRate;

  @NonNull
  public final TextView txtTimezone;

  @NonNull
  public final TextView txtTotalAmt;

  private GstHistoryRowBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgDelete,
      @NonNull LinearLayout llBg, @NonNull TextView txtGstPrice,
      @NonNull TextView txtInitailAmtGstRate, @NonNull TextView txtTimezone,
      @NonNull TextView txtTotalAmt) {
    this.rootView = rootView;
    this.imgDelete = imgDelete;
    this.llBg = llBg;
    this.txtGstPrice = txtGstPrice;
    this.txtInitailAmtGstRate = txtInitailAmtGstRate;
    this.txtTimezone = txtTimezone;
    this.txtTotalAmt = txtTotalAmt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GstHistoryRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GstHistoryRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the inflated root, not parent, because attachToRoot is false; parent still shapes
    // the root's layout parameters.
    View root = inflater.inflate(R.layout.gst_history_row, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true, otherwise NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GstHistoryRowBinding bind(@NonNull View rootView) {
    // A missing view leaves the block and reports its ID below.
    int id;
    missingId: {
      id = R.id.img_delete;
      ImageView imgDelete = ViewBindings.findChildViewById(rootView, id);
      if (imgDelete == null) {
        break missingId;
      }

      id = R.id.ll_bg;
      LinearLayout llBg = ViewBindings.findChildViewById(rootView, id);
      if (llBg == null) {
        break missingId;
      }

      id = R.id.txt_gst_price;
      TextView txtGstPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtGstPrice == null) {
        break missingId;
      }

      // If img_delete, ll_bg and txt_gst_price exist but this view does not, id stays at
      // R.id.txt_initail_amt_gst_rate and that name appears in the message below.
      id = R.id.txt_initail_amt_gst_rate;
      TextView txtInitailAmtGstRate = ViewBindings.findChildViewById(rootView, id);
      if (txtInitailAmtGstRate == null) {
        break missingId;
      }

      id = R.id.txt_Timezone;
      TextView txtTimezone = ViewBindings.findChildViewById(rootView, id);
      if (txtTimezone == null) {
        break missingId;
      }

      id = R.id.txt_total_amt;
      TextView txtTotalAmt = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalAmt == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout root is not a LinearLayout.
      return new GstHistoryRowBinding((LinearLayout) rootView, imgDelete, llBg, txtGstPrice,
          txtInitailAmtGstRate, txtTimezone, txtTotalAmt);
    }
    // getResourceName gives a package:id/entry string, so the exception names the missing view
    // rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
