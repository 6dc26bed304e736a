/*
 * Binds the row_finance_news_image layout, a LinearLayout root with a single ImageView child under
 * medium_rectangle_view, to typed fields. inflate builds the tree and hands its root to bind,
 * which looks the image up and returns a holder or throws naming the missing ID.
 */
package com.finance.taxrate.gstcalculator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.finance.taxrate.gstcalculator.R;

public final class RowFinanceNewsImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Uses the same ID name as the LinearLayout child bound in MediumRectangleAdBinding, but here
   * the view is an ImageView.
   */
  @NonNull
  public final ImageView mediumRectangleView;

  private RowFinanceNewsImageBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView mediumRectangleView) {
    this.rootView = rootView;
    this.mediumRectangleView = mediumRectangleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowFinanceNewsImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowFinanceNewsImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so parent only supplies layout parameters. addView attaches the root
    // when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.row_finance_news_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowFinanceNewsImageBinding bind(@NonNull View rootView) {
    // Stops if the required child view is missing and reports its ID.
    int id;
    missingId: {
      id = R.id.medium_rectangle_view;
      ImageView mediumRectangleView = ViewBindings.findChildViewById(rootView, id);
      if (mediumRectangleView == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException at this cast.
      return new RowFinanceNewsImageBinding((LinearLayout) rootView, mediumRectangleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
