/*
 * Binds the gst_section_history layout, a LinearLayout root holding a RecyclerView list and a
 * no-data TextView, to typed fields. inflate turns the layout into views and hands the root to
 * bind. bind resolves both children by ID or throws before any holder exists, so a returned
 * binding always has both fields set.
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

public final class GstSectionHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView gstSectionList;

  @NonNull
  public final TextView txtNoData;

  private GstSectionHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView gstSectionList, @NonNull TextView txtNoData) {
    this.rootView = rootView;
    this.gstSectionList = gstSectionList;
    this.txtNoData = txtNoData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GstSectionHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GstSectionHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // addView applies attachToParent instead of the inflater, so parent still supplies layout
    // parameters when the root is not attached. A null parent with attachToParent true fails at
    // addView.
    View root = inflater.inflate(R.layout.gst_section_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GstSectionHistoryBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its ID.
    int id;
    // id is reassigned before each lookup, so after a break it names the view that was missing.
    // The list is checked before txt_no_data, so if both are absent the message names
    // gst_section_list.
    missingId: {
      id = R.id.gst_section_list;
      RecyclerView gstSectionList = ViewBindings.findChildViewById(rootView, id);
      if (gstSectionList == null) {
        break missingId;
      }

      id = R.id.txt_no_data;
      TextView txtNoData = ViewBindings.findChildViewById(rootView, id);
      if (txtNoData == null) {
        break missingId;
      }

      return new GstSectionHistoryBinding((LinearLayout) rootView, gstSectionList, txtNoData);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
