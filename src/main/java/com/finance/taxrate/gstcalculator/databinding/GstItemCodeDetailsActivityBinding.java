/*
 * Binds the gst_item_code_details_activity layout, a LinearLayout root with one RecyclerView
 * exposed as gstItemCodeList. inflate creates the views and hands the root to bind, which finds
 * the RecyclerView by ID and throws, naming it, when it is absent.
 */
package com.finance.taxrate.gstcalculator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.finance.taxrate.gstcalculator.R;

public final class GstItemCodeDetailsActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView gstItemCodeList;

  private GstItemCodeDetailsActivityBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView gstItemCodeList) {
    this.rootView = rootView;
    this.gstItemCodeList = gstItemCodeList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GstItemCodeDetailsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GstItemCodeDetailsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the inflated root itself; parent, if any, only supplies layout
    // parameters.
    View root = inflater.inflate(R.layout.gst_item_code_details_activity, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, otherwise NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GstItemCodeDetailsActivityBinding bind(@NonNull View rootView) {
    // id holds the one ID searched, so the message below can name it after the break.
    int id;
    missingId: {
      id = R.id.gst_item_code_list;
      RecyclerView gstItemCodeList = ViewBindings.findChildViewById(rootView, id);
      if (gstItemCodeList == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new GstItemCodeDetailsActivityBinding((LinearLayout) rootView, gstItemCodeList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
