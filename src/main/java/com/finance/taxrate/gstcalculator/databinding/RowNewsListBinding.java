/*
 * Binds the row_news_list layout, a LinearLayout root with an ImageView and a TextView, to typed
 * fields. inflate builds the tree and hands its root to bind, which looks up both children by ID
 * and returns a holder. linearMainRowNews is the root itself, so it and getRoot return the same
 * object.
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

public final class RowNewsListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgNews;

  @NonNull
  public final LinearLayout linearMainRowNews;

  @NonNull
  public final TextView txtTitle;

  private RowNewsListBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgNews,
      @NonNull LinearLayout linearMainRowNews, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.imgNews = imgNews;
    this.linearMainRowNews = linearMainRowNews;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowNewsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowNewsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so parent only supplies layout parameters. addView attaches the root
    // when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.row_news_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowNewsListBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its ID.
    int id;
    missingId: {
      id = R.id.img_news;
      ImageView imgNews = ViewBindings.findChildViewById(rootView, id);
      if (imgNews == null) {
        break missingId;
      }

      // Not looked up by ID, so it can never be the missing view. The cast sits between the two
      // lookups, so a root that is not a LinearLayout but has img_news throws ClassCastException
      // before txt_title is checked.
      LinearLayout linearMainRowNews = (LinearLayout) rootView;

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      return new RowNewsListBinding((LinearLayout) rootView, imgNews, linearMainRowNews, txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
