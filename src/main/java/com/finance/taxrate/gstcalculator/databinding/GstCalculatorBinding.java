/*
 * Binds the gst_calculator layout: a LinearLayout root with two EditTexts, an ImageView, three
 * LinearLayouts, two RadioButtons and six TextViews, each held in a public final field. Callers
 * reach it through inflate, which builds the view tree and forwards its root to bind, or call bind
 * directly on an existing root. bind checks the fourteen IDs one after another and builds an
 * instance only when all are present, so callers can use any field without a null check.
 */
package com.finance.taxrate.gstcalculator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.finance.taxrate.gstcalculator.R;

public final class GstCalculatorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edtAmt;

  @NonNull
  public final EditText edtRateGst;

  @NonNull
  public final ImageView imgReset;

  @NonNull
  public final LinearLayout llGstCalculate;

  @NonNull
  public final LinearLayout llSaveToHistory;

  @NonNull
  public final LinearLayout llScreenShot;

  /**
   * radioAdd and radioRemove are bound as two separate fields; this class does not link them or
   * track which one is checked.
   */
  @NonNull
  public final RadioButton radioAdd;

  @NonNull
  public final RadioButton radioRemove;

  @NonNull
  public final TextView textSaveToHistory;

  @NonNull
  public final TextView textShareScreenshot;

  @NonNull
  public final TextView txtGstprice;

  @NonNull
  public final TextView txtICGstValue;

  @NonNull
  public final TextView txtNetprice;

  @NonNull
  public final TextView txtTotalPrice;

  /**
   * Private; its only caller is bind, which passes views already checked to be non-null, in the
   * same order as the fields.
   */
  private GstCalculatorBinding(@NonNull LinearLayout rootView, @NonNull EditText edtAmt,
      @NonNull EditText edtRateGst, @NonNull ImageView imgReset,
      @NonNull LinearLayout llGstCalculate, @NonNull LinearLayout llSaveToHistory,
      @NonNull LinearLayout llScreenShot, @NonNull RadioButton radioAdd,
      @NonNull RadioButton radioRemove, @NonNull TextView textSaveToHistory,
      @NonNull TextView textShareScreenshot, @NonNull TextView txtGstprice,
      @NonNull TextView txtICGstValue, @NonNull TextView txtNetprice,
      @NonNull TextView txtTotalPrice) {
    this.rootView = rootView;
    this.edtAmt = edtAmt;
    this.edtRateGst = edtRateGst;
    this.imgReset = imgReset;
    this.llGstCalculate = llGstCalculate;
    this.llSaveToHistory = llSaveToHistory;
    this.llScreenShot = llScreenShot;
    this.radioAdd = radioAdd;
    this.radioRemove = radioRemove;
    this.textSaveToHistory = textSaveToHistory;
    this.textShareScreenshot = textShareScreenshot;
    this.txtGstprice = txtGstprice;
    this.txtICGstValue = txtICGstValue;
    this.txtNetprice = txtNetprice;
    this.txtTotalPrice = txtTotalPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GstCalculatorBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the inflated root gets no layout parameters from a container, and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GstCalculatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout's own root, the view bind expects;
    // attaching, if asked for, happens in the next step.
    View root = inflater.inflate(R.layout.gst_calculator, parent, false);
    if (attachToParent) {
      // With attachToParent true and parent null this throws NullPointerException, so a parent is
      // required in that case.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GstCalculatorBinding bind(@NonNull View rootView) {
    // A missing view leaves the block and reports its ID below.
    int id;
    missingId: {
      // The order of these lookups decides which ID is reported: with edt_amt present and
      // edt_rate_gst missing, the break happens at the second check and the remaining twelve IDs
      // are never searched.
      id = R.id.edt_amt;
      EditText edtAmt = ViewBindings.findChildViewById(rootView, id);
      if (edtAmt == null) {
        break missingId;
      }

      id = R.id.edt_rate_gst;
      EditText edtRateGst = ViewBindings.findChildViewById(rootView, id);
      if (edtRateGst == null) {
        break missingId;
      }

      id = R.id.img_reset;
      ImageView imgReset = ViewBindings.findChildViewById(rootView, id);
      if (imgReset == null) {
        break missingId;
      }

      id = R.id.ll_gst_calculate;
      LinearLayout llGstCalculate = ViewBindings.findChildViewById(rootView, id);
      if (llGstCalculate == null) {
        break missingId;
      }

      id = R.id.ll_save_to_history;
      LinearLayout llSaveToHistory = ViewBindings.findChildViewById(rootView, id);
      if (llSaveToHistory == null) {
        break missingId;
      }

      id = R.id.ll_screen_shot;
      LinearLayout llScreenShot = ViewBindings.findChildViewById(rootView, id);
      if (llScreenShot == null) {
        break missingId;
      }

      id = R.id.radio_add;
      RadioButton radioAdd = ViewBindings.findChildViewById(rootView, id);
      if (radioAdd == null) {
        break missingId;
      }

      id = R.id.radio_remove;
      RadioButton radioRemove = ViewBindings.findChildViewById(rootView, id);
      if (radioRemove == null) {
        break missingId;
      }

      id = R.id.text_save_to_history;
      TextView textSaveToHistory = ViewBindings.findChildViewById(rootView, id);
      if (textSaveToHistory == null) {
        break missingId;
      }

      id = R.id.text_share_screenshot;
      TextView textShareScreenshot = ViewBindings.findChildViewById(rootView, id);
      if (textShareScreenshot == null) {
        break missingId;
      }

      id = R.id.txt_gstprice;
      TextView txtGstprice = ViewBindings.findChildViewById(rootView, id);
      if (txtGstprice == null) {
        break missingId;
      }

      id = R.id.txt_i_c_gst_value;
      TextView txtICGstValue = ViewBindings.findChildViewById(rootView, id);
      if (txtICGstValue == null) {
        break missingId;
      }

      id = R.id.txt_netprice;
      TextView txtNetprice = ViewBindings.findChildViewById(rootView, id);
      if (txtNetprice == null) {
        break missingId;
      }

      id = R.id.txt_total_price;
      TextView txtTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalPrice == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout, even after all
      // fourteen children were found.
      return new GstCalculatorBinding((LinearLayout) rootView, edtAmt, edtRateGst, imgReset,
          llGstCalculate, llSaveToHistory, llScreenShot, radioAdd, radioRemove, textSaveToHistory,
          textShareScreenshot, txtGstprice, txtICGstValue, txtNetprice, txtTotalPrice);
    }
    // The resource name, of the form package:id/entry, makes the message readable, for example
    // ending in id/txt_netprice when that view is the first one absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
