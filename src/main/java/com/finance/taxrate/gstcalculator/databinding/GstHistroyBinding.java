/*
 * Binds the gst_histroy layout: a LinearLayout root holding a RecyclerView and a TextView, reached
 * through public final fields. inflate builds the views and passes the root to bind, which looks
 * up gst_calculate_list and then txt_no_data and throws, naming whichever is first absent.
 */
package com.finance.taxrate.gstcalculator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.finance.taxrate.gstcalculator.R;

public final class GstHistroyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView gstCalculateList;

  @NonNull
  public final TextView txtNoData;

  private GstHistroyBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView gstCalculateList, @NonNull TextView txtNoData) {
    this.rootView = rootView;
    this.gstCalculateList = gstCalculateList;
    this.txtNoData = txtNoData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GstHistroyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GstHistroyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return this layout's own root for bind, with parent only
    // setting its layout parameters.
    View root = inflater.inflate(R.layout.gst_histroy, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GstHistroyBinding bind(@NonNull View rootView) {
    // A missing view leaves the block and reports its ID below.
    int id;
    missingId: {
      id = R.id.gst_calculate_list;
      RecyclerView gstCalculateList = ViewBindings.findChildViewById(rootView, id);
      if (gstCalculateList == null) {
        break missingId;
      }

      // Reached only once the RecyclerView was found; if txt_no_data is missing, id already holds
      // its ID for the message below.
      id = R.id.txt_no_data;
      TextView txtNoData = ViewBindings.findChildViewById(rootView, id);
      if (txtNoData == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new GstHistroyBinding((LinearLayout) rootView, gstCalculateList, txtNoData);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
