/*
 * Binds the row_gst_adviser layout to typed fields: two ImageViews, three LinearLayouts and four
 * TextViews under a LinearLayout root. inflate builds the view tree and passes its root to bind.
 * bind looks up the children in declaration order and returns a holder only when all are found.
 * linearMainRowMosque is taken from the root itself rather than looked up, so it and getRoot refer
 * to the same object.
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

public final class RowGstAdviserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageViewCompass;

  @NonNull
  public final ImageView imgMosque;

  @NonNull
  public final LinearLayout linearLoadMore;

  /**
   * Holds the root LinearLayout, not a child; bind fills it by casting rootView.
   */
  @NonNull
  public final LinearLayout linearMainRowMosque;

  @NonNull
  public final LinearLayout linearRowMosque;

  @NonNull
  public final TextView txtDistance;

  @NonNull
  public final TextView txtLoadMore;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtVicinity;

  private RowGstAdviserBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageViewCompass, @NonNull ImageView imgMosque,
      @NonNull LinearLayout linearLoadMore, @NonNull LinearLayout linearMainRowMosque,
      @NonNull LinearLayout linearRowMosque, @NonNull TextView txtDistance,
      @NonNull TextView txtLoadMore, @NonNull TextView txtName, @NonNull TextView txtVicinity) {
    this.rootView = rootView;
    this.imageViewCompass = imageViewCompass;
    this.imgMosque = imgMosque;
    this.linearLoadMore = linearLoadMore;
    this.linearMainRowMosque = linearMainRowMosque;
    this.linearRowMosque = linearRowMosque;
    this.txtDistance = txtDistance;
    this.txtLoadMore = txtLoadMore;
    this.txtName = txtName;
    this.txtVicinity = txtVicinity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowGstAdviserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowGstAdviserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so parent only supplies layout parameters. addView attaches the root
    // when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.row_gst_adviser, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowGstAdviserBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its ID.
    int id;
    // Eight lookups run here, and the first miss breaks out with id naming that view. For
    // instance, a layout lacking both txtName and txtVicinity reports txtName.
    missingId: {
      id = R.id.imageView_compass;
      ImageView imageViewCompass = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCompass == null) {
        break missingId;
      }

      id = R.id.img_mosque;
      ImageView imgMosque = ViewBindings.findChildViewById(rootView, id);
      if (imgMosque == null) {
        break missingId;
      }

      id = R.id.linear_load_more;
      LinearLayout linearLoadMore = ViewBindings.findChildViewById(rootView, id);
      if (linearLoadMore == null) {
        break missingId;
      }

      // Taken from the root rather than found by ID, so it cannot be the missing view. The cast
      // throws ClassCastException if the root is not a LinearLayout, before the remaining lookups
      // run.
      LinearLayout linearMainRowMosque = (LinearLayout) rootView;

      id = R.id.linear_RowMosque;
      LinearLayout linearRowMosque = ViewBindings.findChildViewById(rootView, id);
      if (linearRowMosque == null) {
        break missingId;
      }

      id = R.id.txtDistance;
      TextView txtDistance = ViewBindings.findChildViewById(rootView, id);
      if (txtDistance == null) {
        break missingId;
      }

      // ID naming styles differ across this block (txt_load_more next to txtDistance), so each
      // R.id constant must match the layout exactly rather than follow the field name.
      id = R.id.txt_load_more;
      TextView txtLoadMore = ViewBindings.findChildViewById(rootView, id);
      if (txtLoadMore == null) {
        break missingId;
      }

      id = R.id.txtName;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txtVicinity;
      TextView txtVicinity = ViewBindings.findChildViewById(rootView, id);
      if (txtVicinity == null) {
        break missingId;
      }

      return new RowGstAdviserBinding((LinearLayout) rootView, imageViewCompass, imgMosque,
          linearLoadMore, linearMainRowMosque, linearRowMosque, txtDistance, txtLoadMore, txtName,
          txtVicinity);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
