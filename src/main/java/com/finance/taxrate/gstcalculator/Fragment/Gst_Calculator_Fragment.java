/*
 * Computes GST from a typed amount and rate, either adding the tax on top or taking it out of an
 * amount that already includes it. It shows the net, the GST, the even CGST/SGST split and the
 * total. A successful calculate keeps a Gst_Data in gst_data; save_to_history stamps it and
 * appends it to the JSON list in Constant_Data.sharedPreference, and reset clears it, so saving
 * needs a calculation first. Sharing draws the fragment's root view to a PNG in the cache
 * directory and sends it through a FileProvider URI.
 */
package com.finance.taxrate.gstcalculator.Fragment;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;

import com.finance.taxrate.gstcalculator.BuildConfig;
import com.finance.taxrate.gstcalculator.Data.Constant_Data;
import com.finance.taxrate.gstcalculator.Data.Gst_Data;
import com.finance.taxrate.gstcalculator.Data.Gst_SharedPreference;
import com.finance.taxrate.gstcalculator.R;
import com.finance.taxrate.gstcalculator.databinding.GstCalculatorBinding;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Adds GST to an amount or takes it out of one, saves the result to the history and shares a
 * screenshot of it.
 */
public class Gst_Calculator_Fragment extends Fragment implements View.OnClickListener {
    /**
     * Set in onCreateView and used by every handler for the inputs and the result texts.
     */
    private GstCalculatorBinding binding;
    /**
     * The last calculation, as saved to the history; null until Calculate succeeds.
     */
    private Gst_Data gst_data;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // save_to_history writes through this static field, which MainActivity also assigns.
        Constant_Data.sharedPreference = new Gst_SharedPreference(getActivity());
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = GstCalculatorBinding.inflate(inflater, container, false);
        binding.llGstCalculate.setOnClickListener(this);
        binding.imgReset.setOnClickListener(this);
        binding.llSaveToHistory.setOnClickListener(this);
        binding.llScreenShot.setOnClickListener(this);
        return binding.getRoot();
    }

    /**
     * The title is set on each resume because other screens set their own on the shared action
     * bar; this needs the host to be an AppCompatActivity with an action bar.
     */
    @Override
    public void onResume() {
        super.onResume();
        ((AppCompatActivity) getActivity()).getSupportActionBar().setTitle(getString(R.string.gst_calculator));
    }

    @Override
    public void onClick(View v) {
        // One listener serves all four buttons and picks the action by view ID.
        if (v.getId() == R.id.ll_gst_calculate) {
            calculate();
        } else if (v.getId() == R.id.img_reset) {
            reset();
        } else if (v.getId() == R.id.ll_save_to_history) {
            save_to_history();
        } else if (v.getId() == R.id.ll_screen_shot) {
            share_screenshot();
        }
    }

    private void calculate() {
        String str_amount = binding.edtAmt.getText().toString().trim();
        String str_rate = binding.edtRateGst.getText().toString().trim();
        double amount, rate;
        // Empty or non-numeric input throws here; the toast is shown, and the earlier results and
        // gst_data stay unchanged.
        try {
            amount = Double.parseDouble(str_amount);
            rate = Double.parseDouble(str_rate);
        } catch (NumberFormatException e) {
            Toast.makeText(getActivity(), getString(R.string.str_enter_amount_rate), Toast.LENGTH_SHORT).show();
            return;
        }
        double gst, net, total;
        if (binding.radioRemove.isChecked()) {
            // The amount already holds the GST: 118 at 18% is 100 net and 18 GST.
            gst = amount - (amount * 100 / (100 + rate));
            net = amount - gst;
            total = amount;
        } else {
            // Adding: 100 at 18% gives GST 18.00, net 100.00 and total 118.00, shown as CGST 9.00
            // and SGST 9.00.
            gst = amount * rate / 100;
            net = amount;
            total = amount + gst;
        }
        binding.txtNetprice.setText(getString(R.string.net_Amount) + " " + format(net));
        binding.txtGstprice.setText(getString(R.string.gst_Amount) + " " + format(gst));
        binding.txtICGstValue.setText(getString(R.string.cgst_Amount) + " " + format(gst / 2) + "\n"
                + getString(R.string.sgst_Amount) + " " + format(gst / 2));
        binding.txtTotalPrice.setText(getString(R.string.total_Amount) + " " + format(total));

        // The saved values are the raw typed texts plus the two-decimal GST and total; the net is
        // not kept.
        gst_data = new Gst_Data();
        gst_data.setIntitail_amount(str_amount);
        gst_data.setRate_of_gst(str_rate);
        gst_data.setGst_amount(format(gst));
        gst_data.setTotal_amount(format(total));
    }

    private static String format(double value) {
        // Locale.ENGLISH keeps a dot as the decimal mark whatever the device locale is, and values
        // round to two places.
        return String.format(Locale.ENGLISH, "%.2f", value);
    }

    private void reset() {
        binding.edtAmt.setText("");
        binding.edtRateGst.setText("");
        binding.txtNetprice.setText(getString(R.string.net_Amount));
        binding.txtGstprice.setText(getString(R.string.gst_Amount));
        binding.txtICGstValue.setText(getString(R.string.cgst_Amount));
        binding.txtTotalPrice.setText(getString(R.string.total_Amount));
        // Clearing gst_data makes save_to_history refuse until the next calculation.
        gst_data = null;
    }

    /**
     * Appends the last calculation to the list that Gst_Histroy_Fragment reads. The time stamp's
     * text order is its time order, which is how the history sorts.
     */
    private void save_to_history() {
        // Without a successful calculation there is nothing to save, so the same enter-amount
        // message is shown.
        if (gst_data == null) {
            Toast.makeText(getActivity(), getString(R.string.str_enter_amount_rate), Toast.LENGTH_SHORT).show();
            return;
        }
        gst_data.setTimezone(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(new Date()));
        // Each save reads the list, appends to it and writes the whole list back as one JSON
        // string.
        String str_history_array = Constant_Data.sharedPreference.getString(Gst_SharedPreference.KEY_History_Array, "");
        List<Gst_Data> history = str_history_array == null ? null
                : new Gson().<List<Gst_Data>>fromJson(str_history_array, new TypeToken<List<Gst_Data>>() {
        }.getType());
        // When the stored text parses to no list, a new list is started.
        if (history == null) {
            history = new ArrayList<>();
        }
        // Tapping Save twice without recalculating stores two entries with different time stamps.
        history.add(gst_data);
        Constant_Data.sharedPreference.putString(Gst_SharedPreference.KEY_History_Array, new Gson().toJson(history));
        Toast.makeText(getActivity(), getString(R.string.str_saved_to_history), Toast.LENGTH_SHORT).show();
    }

    private void share_screenshot() {
        try {
            View view = binding.getRoot();
            // Before layout the view's size is zero and createBitmap throws; the catch below logs
            // that and shares nothing.
            Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
            view.draw(new Canvas(bitmap));
            // The file name is fixed in the cache directory, so each share overwrites the previous
            // image.
            File file = new File(getActivity().getCacheDir(), "gst_calculation.png");
            try (FileOutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            // getUriForFile needs a provider declared with this authority whose paths cover the
            // cache directory; otherwise it throws and the catch logs it.
            Uri uri = FileProvider.getUriForFile(getActivity(), BuildConfig.APPLICATION_ID + ".fileprovider", file);
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("image/png");
            intent.putExtra(Intent.EXTRA_STREAM, uri);
            // The grant lets the chosen app read the content URI.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            startActivity(Intent.createChooser(intent, getString(R.string.gst_screenshot)));
        } catch (Exception e) {
            Log.e("share_screenshot", e.toString());
        }
    }
}
