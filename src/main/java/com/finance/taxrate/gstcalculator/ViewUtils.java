package com.finance.taxrate.gstcalculator;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.util.Log;

public final class ViewUtils {
    private ViewUtils() {
    }
    public static ProgressDialog progressDialog;
    /**
     * Shows a themed dialog with a single button; the listener gets that button's click.
     */
    public static void showAlertDialog_Positive_Button(Context context, String positive,String negative, String title, String message, DialogInterface.OnClickListener listener) {
        try {
            new AlertDialog.Builder(context, R.style.AlertDialogTheme)
                    .setIcon(R.mipmap.ic_launcher)
                    .setTitle(title)
                    .setMessage(message)
                    .setPositiveButton(positive, listener).show();


        } catch (Exception ex) {
            // Failures while building or showing are only logged, so the caller sees neither a
            // dialog nor an exception.
            Log.e("showAlertDialog_Positive_Button  ", ex.toString());
        }
    }


}
