/*
 * Binds the news_list layout to typed fields: a RecyclerView list plus two TextViews under a
 * LinearLayout root. inflate creates the tree and hands its root to bind, which resolves the three
 * children in order and builds the holder. The public RootView field and the private rootView
 * returned by getRoot hold the same LinearLayout object.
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

public final class NewsListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * bind fills this from the root view itself rather than from a child lookup, so it is the same
   * object getRoot returns.
   */
  @NonNull
  public final LinearLayout RootView;

  @NonNull
  public final RecyclerView lstNews;

  @NonNull
  public final TextView txtLoadMoreData;

  @NonNull
  public final TextView txtNoData;

  private NewsListBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout RootView,
      @NonNull RecyclerView lstNews, @NonNull TextView txtLoadMoreData,
      @NonNull TextView txtNoData) {
    this.rootView = rootView;
    this.RootView = RootView;
    this.lstNews = lstNews;
    this.txtLoadMoreData = txtLoadMoreData;
    this.txtNoData = txtNoData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated unattached, so parent only contributes layout parameters. addView attaches the root
    // when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.news_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsListBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its ID.
    int id;
    missingId: {
      // The root is cast first, so a root that is not a LinearLayout throws ClassCastException
      // before any child lookup runs.
      LinearLayout RootView = (LinearLayout) rootView;
      id = R.id.lst_news;
      RecyclerView lstNews = ViewBindings.findChildViewById(rootView, id);
      if (lstNews == null) {
        break missingId;
      }

      // This is checked after lst_news, so if both lst_news and txtLoadMoreData are missing, the
      // message names lst_news.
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

      return new NewsListBinding((LinearLayout) rootView, RootView, lstNews, txtLoadMoreData,
          txtNoData);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
