/*
 * Binds the fragment_info layout: a LinearLayout root holding eight LinearLayout rows and two
 * AppCompatTextViews, each kept in a public final field. inflate builds the views from the layout
 * and hands the root to bind, and bind can also be called on a root inflated elsewhere. bind looks
 * up all ten IDs in a fixed order and constructs the object only if every lookup succeeds, so no
 * field is ever null on a returned instance.
 */
package com.finance.taxrate.gstcalculator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.finance.taxrate.gstcalculator.R;

public final class FragmentInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llContactUS;

  @NonNull
  public final LinearLayout llFollowUsOnInstagram;

  @NonNull
  public final LinearLayout llFollowUsOnTwitter;

  @NonNull
  public final LinearLayout llLikeUsOnFacebook;

  @NonNull
  public final LinearLayout llMoreApps;

  @NonNull
  public final LinearLayout llRateThisApp;

  @NonNull
  public final LinearLayout llShareApp;

  @NonNull
  public final LinearLayout llVisitOurWebsite;

  @NonNull
  public final AppCompatTextView txtAppVersion;

  @NonNull
  public final AppCompatTextView txtPrivacy;

  /**
   * Private, so instances come only from bind, after every view has been found.
   */
  private FragmentInfoBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llContactUS,
      @NonNull LinearLayout llFollowUsOnInstagram, @NonNull LinearLayout llFollowUsOnTwitter,
      @NonNull LinearLayout llLikeUsOnFacebook, @NonNull LinearLayout llMoreApps,
      @NonNull LinearLayout llRateThisApp, @NonNull LinearLayout llShareApp,
      @NonNull LinearLayout llVisitOurWebsite, @NonNull AppCompatTextView txtAppVersion,
      @NonNull AppCompatTextView txtPrivacy) {
    this.rootView = rootView;
    this.llContactUS = llContactUS;
    this.llFollowUsOnInstagram = llFollowUsOnInstagram;
    this.llFollowUsOnTwitter = llFollowUsOnTwitter;
    this.llLikeUsOnFacebook = llLikeUsOnFacebook;
    this.llMoreApps = llMoreApps;
    this.llRateThisApp = llRateThisApp;
    this.llShareApp = llShareApp;
    this.llVisitOurWebsite = llVisitOurWebsite;
    this.txtAppVersion = txtAppVersion;
    this.txtPrivacy = txtPrivacy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout parameters from a container and is
    // left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's root rather than parent; the parent, when
    // given, still decides the root's layout parameters.
    View root = inflater.inflate(R.layout.fragment_info, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, otherwise this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInfoBinding bind(@NonNull View rootView) {
    // id always holds the ID of the last lookup tried, so after a break it names the view that was
    // missing.
    int id;
    missingId: {
      // Lookups run in this order and stop at the first absent view; for example, if ll_ContactUS
      // exists but ll_follow_us_on_instagram does not, id is left at that second ID and nothing
      // after it is searched.
      id = R.id.ll_ContactUS;
      LinearLayout llContactUS = ViewBindings.findChildViewById(rootView, id);
      if (llContactUS == null) {
        break missingId;
      }

      id = R.id.ll_follow_us_on_instagram;
      LinearLayout llFollowUsOnInstagram = ViewBindings.findChildViewById(rootView, id);
      if (llFollowUsOnInstagram == null) {
        break missingId;
      }

      id = R.id.ll_follow_us_on_twitter;
      LinearLayout llFollowUsOnTwitter = ViewBindings.findChildViewById(rootView, id);
      if (llFollowUsOnTwitter == null) {
        break missingId;
      }

      id = R.id.ll_like_us_on_facebook;
      LinearLayout llLikeUsOnFacebook = ViewBindings.findChildViewById(rootView, id);
      if (llLikeUsOnFacebook == null) {
        break missingId;
      }

      id = R.id.ll_More_Apps;
      LinearLayout llMoreApps = ViewBindings.findChildViewById(rootView, id);
      if (llMoreApps == null) {
        break missingId;
      }

      id = R.id.ll_Rate_This_App;
      LinearLayout llRateThisApp = ViewBindings.findChildViewById(rootView, id);
      if (llRateThisApp == null) {
        break missingId;
      }

      id = R.id.ll_Share_App;
      LinearLayout llShareApp = ViewBindings.findChildViewById(rootView, id);
      if (llShareApp == null) {
        break missingId;
      }

      id = R.id.ll_visit_our_website;
      LinearLayout llVisitOurWebsite = ViewBindings.findChildViewById(rootView, id);
      if (llVisitOurWebsite == null) {
        break missingId;
      }

      id = R.id.txt_app_version;
      AppCompatTextView txtAppVersion = ViewBindings.findChildViewById(rootView, id);
      if (txtAppVersion == null) {
        break missingId;
      }

      id = R.id.txt_privacy;
      AppCompatTextView txtPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (txtPrivacy == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout, even when
      // all ten children were found.
      return new FragmentInfoBinding((LinearLayout) rootView, llContactUS, llFollowUsOnInstagram,
          llFollowUsOnTwitter, llLikeUsOnFacebook, llMoreApps, llRateThisApp, llShareApp,
          llVisitOurWebsite, txtAppVersion, txtPrivacy);
    }
    // getResourceName turns the numeric ID into a package:id/entry string, such as one ending in
    // id/ll_Share_App, so the message names the missing view; the failure is thrown as
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
