/*
 * Binds the row_hsn_code_details layout to typed fields; its root is a ConstraintLayout, and
 * getRoot returns that type. inflate builds the tree from the layout and hands the root to bind.
 * bind finds a CardView, a LinearLayout and two TextViews by ID and returns a holder only when all
 * four exist.
 */
package com.finance.taxrate.gstcalculator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.finance.taxrate.gstcalculator.R;

public final class RowHsnCodeDetailsBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout, so the layout's root element must be one for the cast in bind to
   * succeed.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardItem;

  @NonNull
  public final LinearLayout llSection;

  @NonNull
  public final TextView txtGstItemCode;

  @NonNull
  public final TextView txtGstItemCodeDetails;

  private RowHsnCodeDetailsBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cardItem,
      @NonNull LinearLayout llSection, @NonNull TextView txtGstItemCode,
      @NonNull TextView txtGstItemCodeDetails) {
    this.rootView = rootView;
    this.cardItem = cardItem;
    this.llSection = llSection;
    this.txtGstItemCode = txtGstItemCode;
    this.txtGstItemCodeDetails = txtGstItemCodeDetails;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowHsnCodeDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowHsnCodeDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so parent only supplies layout parameters. addView attaches the root
    // when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.row_hsn_code_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowHsnCodeDetailsBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its ID.
    int id;
    // Lookups run in the order card_item, ll_section, txt_gst_item_code,
    // txt_gst_item_code_details, and the first missing one breaks out with id set to it. For
    // example, a row lacking only the details text reports txt_gst_item_code_details.
    missingId: {
      id = R.id.card_item;
      CardView cardItem = ViewBindings.findChildViewById(rootView, id);
      if (cardItem == null) {
        break missingId;
      }

      id = R.id.ll_section;
      LinearLayout llSection = ViewBindings.findChildViewById(rootView, id);
      if (llSection == null) {
        break missingId;
      }

      id = R.id.txt_gst_item_code;
      TextView txtGstItemCode = ViewBindings.findChildViewById(rootView, id);
      if (txtGstItemCode == null) {
        break missingId;
      }

      id = R.id.txt_gst_item_code_details;
      TextView txtGstItemCodeDetails = ViewBindings.findChildViewById(rootView, id);
      if (txtGstItemCodeDetails == null) {
        break missingId;
      }

      // The children are found anywhere below rootView, not only as its direct children, so they
      // may sit inside the CardView.
      return new RowHsnCodeDetailsBinding((ConstraintLayout) rootView, cardItem, llSection,
          txtGstItemCode, txtGstItemCodeDetails);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
