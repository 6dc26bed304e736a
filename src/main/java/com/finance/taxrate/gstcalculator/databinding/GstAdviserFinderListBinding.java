/*
 * Binds the gst_adviser_finder_list layout, whose root is a FrameLayout, to fields for an
 * ImageView, a ListView and three TextViews. inflate creates the views and passes the root to
 * bind, which finds each child by ID in order and throws, naming the first one it cannot find. The
 * root is exposed twice: through getRoot and through the public RootView field.
 */
package com.finance.taxrate.gstcalculator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.finance.taxrate.gstcalculator.R;

public final class GstAdviserFinderListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same object as rootView; bind gets it by casting the root, not by an ID lookup.
   */
  @NonNull
  public final FrameLayout RootView;

  @NonNull
  public final ImageView imgMap;

  @NonNull
  public final ListView lstMosque;

  @NonNull
  public final TextView txtHalalBottomText;

  @NonNull
  public final TextView txtLoadMoreData;

  @NonNull
  public final TextView txtNoData;

  private GstAdviserFinderListBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout RootView, @NonNull ImageView imgMap, @NonNull ListView lstMosque,
      @NonNull TextView txtHalalBottomText, @NonNull TextView txtLoadMoreData,
      @NonNull TextView txtNoData) {
    this.rootView = rootView;
    this.RootView = RootView;
    this.imgMap = imgMap;
    this.lstMosque = lstMosque;
    this.txtHalalBottomText = txtHalalBottomText;
    this.txtLoadMoreData = txtLoadMoreData;
    this.txtNoData = txtNoData;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GstAdviserFinderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GstAdviserFinderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.gst_adviser_finder_list, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true, otherwise NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GstAdviserFinderListBinding bind(@NonNull View rootView) {
    // A missing view leaves the block and reports its ID below.
    int id;
    missingId: {
      // The root is cast rather than searched for, so it needs no ID check; a root that is not a
      // FrameLayout throws ClassCastException here, before any child lookup.
      FrameLayout RootView = (FrameLayout) rootView;

      id = R.id.img_map;
      ImageView imgMap = ViewBindings.findChildViewById(rootView, id);
      if (imgMap == null) {
        break missingId;
      }

      // If img_map was found but lstMosque is absent, the break leaves id at R.id.lstMosque and
      // the message below names it; the later three IDs are never searched.
      id = R.id.lstMosque;
      ListView lstMosque = ViewBindings.findChildViewById(rootView, id);
      if (lstMosque == null) {
        break missingId;
      }

      id = R.id.txt_halal_bottom_text;
      TextView txtHalalBottomText = ViewBindings.findChildViewById(rootView, id);
      if (txtHalalBottomText == null) {
        break missingId;
      }

      id = R.id.txtLoadMoreData;
      TextView txtLoadMoreData = ViewBindings.findChildViewById(rootView, id);
      if (txtLoadMoreData == null) {
        break missingId;
      }

      id = R.id.txtNoData;
      TextView txtNoData = ViewBindings.findChildViewById(rootView, id);
      if (txtNoData == null) {
        break missingId;
      }

      return new GstAdviserFinderListBinding((FrameLayout) rootView, RootView, imgMap, lstMosque,
          txtHalalBottomText, txtLoadMoreData, txtNoData);
    }
    // getResourceName yields a package:id/entry name for the message, and the failure is reported
    // as an unchecked NullPointerException rather than a checked exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
