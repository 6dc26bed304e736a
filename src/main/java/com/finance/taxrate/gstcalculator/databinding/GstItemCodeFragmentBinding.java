/*
 * Binds the gst_item_code_fragment layout to typed fields. inflate builds the view tree and passes
 * its root to bind, which finds each required child by ID and returns a holder whose fields never
 * change. bind also works on a tree inflated elsewhere, as long as its root is a LinearLayout that
 * contains all three IDs.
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

public final class GstItemCodeFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llItemCodeGoods;

  @NonNull
  public final LinearLayout llItemCodeServices;

  @NonNull
  public final TextView txtGstSectionTitle;

  private GstItemCodeFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llItemCodeGoods, @NonNull LinearLayout llItemCodeServices,
      @NonNull TextView txtGstSectionTitle) {
    this.rootView = rootView;
    this.llItemCodeGoods = llItemCodeGoods;
    this.llItemCodeServices = llItemCodeServices;
    this.txtGstSectionTitle = txtGstSectionTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GstItemCodeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GstItemCodeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater only reads layout parameters from parent. The addView below
    // does the attaching, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.gst_item_code_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GstItemCodeFragmentBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its ID.
    int id;
    // A failed lookup breaks out of this labelled block with id still holding the ID just tried.
    // For example, if ll_item_code_goods is found but ll_item_code_services is not, the exception
    // names ll_item_code_services.
    missingId: {
      id = R.id.ll_item_code_goods;
      LinearLayout llItemCodeGoods = ViewBindings.findChildViewById(rootView, id);
      if (llItemCodeGoods == null) {
        break missingId;
      }

      id = R.id.ll_item_code_services;
      LinearLayout llItemCodeServices = ViewBindings.findChildViewById(rootView, id);
      if (llItemCodeServices == null) {
        break missingId;
      }

      id = R.id.txt_gst_section_title;
      TextView txtGstSectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtGstSectionTitle == null) {
        break missingId;
      }

      // The cast needs the root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new GstItemCodeFragmentBinding((LinearLayout) rootView, llItemCodeGoods,
          llItemCodeServices, txtGstSectionTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
