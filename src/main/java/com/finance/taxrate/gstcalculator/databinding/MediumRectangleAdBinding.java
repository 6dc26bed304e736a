/*
 * Binds the medium_rectangle_ad layout, a LinearLayout root with one LinearLayout child under
 * medium_rectangle_view, to typed fields. inflate builds the tree and hands its root to bind,
 * which resolves the child or throws NullPointerException naming the missing ID.
 */
package com.finance.taxrate.gstcalculator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.finance.taxrate.gstcalculator.R;

public final class MediumRectangleAdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout mediumRectangleView;

  private MediumRectangleAdBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout mediumRectangleView) {
    this.rootView = rootView;
    this.mediumRectangleView = mediumRectangleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MediumRectangleAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MediumRectangleAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // addView does the attaching separately, so the inflater only uses parent for layout
    // parameters. attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.medium_rectangle_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MediumRectangleAdBinding bind(@NonNull View rootView) {
    // Stops if the required child view is missing and reports its ID.
    int id;
    missingId: {
      id = R.id.medium_rectangle_view;
      LinearLayout mediumRectangleView = ViewBindings.findChildViewById(rootView, id);
      if (mediumRectangleView == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed. The child is a view looked up
      // among the root's descendants, not the root itself.
      return new MediumRectangleAdBinding((LinearLayout) rootView, mediumRectangleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
