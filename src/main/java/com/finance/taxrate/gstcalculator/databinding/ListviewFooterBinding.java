/*
 * Binds the listview_footer layout to typed fields: an ImageView under powered_by_google and a
 * TextView under txtLoadMoreData, inside a LinearLayout root. inflate creates the tree from the
 * layout and passes its root to bind, which looks up both children and builds the holder.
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

public final class ListviewFooterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView poweredByGoogle;

  @NonNull
  public final TextView txtLoadMoreData;

  private ListviewFooterBinding(@NonNull LinearLayout rootView, @NonNull ImageView poweredByGoogle,
      @NonNull TextView txtLoadMoreData) {
    this.rootView = rootView;
    this.poweredByGoogle = poweredByGoogle;
    this.txtLoadMoreData = txtLoadMoreData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListviewFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListviewFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the parent only supplies layout parameters. When
    // attachToParent is true the root is added to parent right after, which requires parent to be
    // non-null.
    View root = inflater.inflate(R.layout.listview_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListviewFooterBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its ID.
    int id;
    // Lookups run in order, image first. A missing view breaks here with id set to its ID, and
    // getResourceName turns that ID into the name placed in the message.
    missingId: {
      id = R.id.powered_by_google;
      ImageView poweredByGoogle = ViewBindings.findChildViewById(rootView, id);
      if (poweredByGoogle == null) {
        break missingId;
      }

      id = R.id.txtLoadMoreData;
      TextView txtLoadMoreData = ViewBindings.findChildViewById(rootView, id);
      if (txtLoadMoreData == null) {
        break missingId;
      }

      return new ListviewFooterBinding((LinearLayout) rootView, poweredByGoogle, txtLoadMoreData);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
