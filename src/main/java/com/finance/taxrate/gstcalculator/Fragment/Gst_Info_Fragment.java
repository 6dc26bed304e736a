/*
 * Shows an information screen built from a preference XML resource, where tapping a preference
 * starts an outside action: composing an email, viewing a privacy page, sharing the app through an
 * editable dialog, rating it in the store, or browsing the publisher's other apps.
 * onCreatePreferences looks up each preference by key and attaches the click listeners, and the
 * share listener reuses the store link built there. onCreateOptionsMenu replaces the options menu
 * and hides its delete item. onResume sets the action bar title each time the screen returns.
 */
package com.finance.taxrate.gstcalculator.Fragment;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;

import com.finance.taxrate.gstcalculator.R;

public class Gst_Info_Fragment extends PreferenceFragmentCompat {

    /**
     * Preferences looked up by key in onCreatePreferences; all but aboutus get a click listener
     * there.
     */
    private Preference aboutus, contactus, shareapps, RateThisapp, MoreApps, Privacy;
    /**
     * Store details link for this app's package, built in onCreatePreferences and placed inside
     * the share message.
     */
    private String APP_LINK;
    private MenuItem deleteItem;
    private Menu menu;
    private ActionBar actionBar;

    @Override
    public void onCreatePreferences(Bundle bundle, String rootKey) {

        setPreferencesFromResource(R.xml.preference, rootKey);

        aboutus = getPreferenceManager().findPreference("aboutus");
        contactus = getPreferenceManager().findPreference("contactus");
        shareapps = getPreferenceManager().findPreference("shareapps");
        RateThisapp = getPreferenceManager().findPreference("RateThisapp");
        MoreApps = getPreferenceManager().findPreference("MoreApps");
        Privacy = getPreferenceManager().findPreference("Privacy");
        // For a package named a.b the link ends in id=a.b.
        APP_LINK = "https://play.google.com/store/apps/details?id=" + getActivity().getPackageName();

        // Lets this fragment receive onCreateOptionsMenu so it can replace the host's menu.
        setHasOptionsMenu(true);

        // Opens a chooser over apps that handle mailto, with a subject that names the app. If no
        // activity can start, the exception is caught and the tap does nothing. Returning false
        // reports the click to the preference framework as unhandled.
        contactus.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
            public boolean onPreferenceClick(Preference preference) {
                try {
                    Intent emailIntent = new Intent(Intent.ACTION_SENDTO, Uri.fromParts(
                            "mailto", "info@gstapp.example", null));
                    emailIntent.putExtra(Intent.EXTRA_SUBJECT, "Contact from - " + getString(R.string.app_name));
                    startActivity(Intent.createChooser(emailIntent, "Send email..."));
                } catch (Exception e) {

                }

                return false;
            }
        });
        // Opens the privacy page in whatever app handles web links; a failure to start is caught
        // and ignored.
        Privacy.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
            public boolean onPreferenceClick(Preference preference) {
                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse("https://www.gstapp.example/apps/gstcalculator/privacy.html"));
                    startActivity(intent);
                } catch (Exception e) {
                }
                return false;
            }
        });
        shareapps.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
            public boolean onPreferenceClick(Preference preference) {
                // Builds a dialog that can't be dismissed by back or outside taps. Its text field
                // is prefilled with a message joined from string resources and APP_LINK, so the
                // user can edit it before sending.
                LayoutInflater factory = LayoutInflater.from(getActivity());
                View textEntryView = factory.inflate(R.layout.share_edit, null);
                AlertDialog.Builder builder_in = new AlertDialog.Builder(getActivity());
                builder_in.setTitle(getString(R.string.app_name));
                builder_in.setView(textEntryView);
                final EditText edt_Text = textEntryView.findViewById(R.id.edtName);
                String strBody = getString(R.string.share_spp_body_top) + " " + getString(R.string.app_name) + " " + getString(R.string.share_app_body_middle) + " " + APP_LINK + " " + getString(R.string.share_app_body_bottom);

                edt_Text.setText(strBody);
                builder_in.setCancelable(false).setPositiveButton(getString(R.string.str_Send), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {


                        // The text is read when Send is pressed, so any edits the user made are
                        // what gets shared.
                        String strText = edt_Text.getText().toString();

                        Intent sharingIntent = new Intent(Intent.ACTION_SEND);
                        sharingIntent.setType("text/plain");
                        sharingIntent.putExtra(Intent.EXTRA_EMAIL, "");
                        sharingIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        sharingIntent.putExtra(Intent.EXTRA_SUBJECT, " " + getString(R.string.app_name) + " " + getString(R.string.share_andoird) + getString(R.string.share_application));
                        sharingIntent.putExtra(Intent.EXTRA_TEXT, strText);

                        try {
                            // Only ActivityNotFoundException is caught here, while the mail,
                            // privacy and rate listeners catch any Exception.
                            startActivity(Intent.createChooser(sharingIntent, "Send Message..."));
                        } catch (ActivityNotFoundException anfe) {
                        }

                    }
                }).setNegativeButton(getString(R.string.str_Cancel), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {

                        // Cancel just closes the dialog and shares nothing.
                        dialog.cancel();

                    }
                });


                // The dialog is created and shown only after both buttons are set on the builder.
                AlertDialog dlg_in = builder_in.create();
                dlg_in.show();
                return false;
            }
        });

        RateThisapp.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
            public boolean onPreferenceClick(Preference preference) {
                try {
                    // Uses the market scheme so a store app opens the details page for this
                    // package. If no app handles it, starting fails and the general catch swallows
                    // the exception.
                    Uri uri = Uri.parse(String.format("market://details?id=%s",
                            getActivity().getPackageName()));
                    Intent intentRateus = new Intent(Intent.ACTION_VIEW).setData(uri);
                    startActivity(intentRateus);
                } catch (Exception e) {
                }
                return false;
            }
        });

        MoreApps.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
            public boolean onPreferenceClick(Preference preference) {
                // The intent is built outside the try, so only starting it is guarded.
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri
                        .parse("http://play.google.com/store/search?q=pub:Sample+Publisher"));
                try {
                    startActivity(intent);
                } catch (ActivityNotFoundException anfe) {
                }

                return false;
            }
        });

    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Clears items already in the menu so the items of R.menu.main appear once. The activity's
        // inflater is used rather than the inflater parameter.
        menu.clear();
        getActivity().getMenuInflater().inflate(R.menu.main, menu);
        this.menu = menu;
        // The reference is kept in a field. The action_delete item must exist in R.menu.main, or
        // findItem returns null and the next line fails.
        deleteItem = menu.findItem(R.id.action_delete);
        deleteItem.setVisible(false);
        super.onCreateOptionsMenu(menu, inflater);
    }

    /**
     * Assumes the host activity is an AppCompatActivity; the cast throws otherwise.
     */
    public ActionBar getActionBar() {
        return ((AppCompatActivity) getActivity()).getSupportActionBar();
    }


    @Override
    public void onResume() {
        super.onResume();
        // The title is set on every resume rather than once, so it is put back whenever this
        // screen returns to the front.
        actionBar = getActionBar();
        actionBar.setTitle(getString(R.string.gst_info));
    }
}
