/*
 * Shows two choices, goods and services, each of which opens Gst_Item_Code_Details_Activity with a
 * type extra. On creation it reads the hsn.json asset into a string. Unless the
 * KEY_IS_add_item_code flag is already set, it turns each feature's properties into a
 * Goods_Item_Code. It then stores the list as JSON under KEY_Item_Code_ArrayList and sets the
 * flag. The asset is read on every creation but is parsed and saved only while the flag is unset.
 */
package com.finance.taxrate.gstcalculator.Fragment;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.finance.taxrate.gstcalculator.Activity.Gst_Item_Code_Details_Activity;
import com.finance.taxrate.gstcalculator.Data.Constant_Data;
import com.finance.taxrate.gstcalculator.Data.Goods_Item_Code;
import com.finance.taxrate.gstcalculator.Data.Gst_SharedPreference;
import com.finance.taxrate.gstcalculator.R;
import com.google.gson.Gson;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Gst_item_Code_Fragment extends Fragment implements View.OnClickListener {
    private ActionBar actionBar;
    private Menu menu;
    private MenuItem deleteItem;
    private LinearLayout ll_item_code_goods, ll_item_code_services;
    private String str_item_code;
    private ArrayList<Goods_Item_Code> Goods_Item_Code_List = new ArrayList<>();
    private Gson gson = new Gson();
    private boolean is_item_code_add;



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Constant_Data.sharedPreference = new Gst_SharedPreference(getActivity());
        setHasOptionsMenu(true);
        // A null result means the asset could not be opened or read, and the import is skipped.
        str_item_code = loadJSONFromAsset();

        is_item_code_add = Constant_Data.sharedPreference.getBoolean(Gst_SharedPreference.KEY_IS_add_item_code);

        if (!is_item_code_add){
            if (str_item_code != null) {
                get_item_code_json_data(str_item_code);
            }
        }else{
            Log.e("str_item_code","item_code_Already_add");
        }

    }

    /**
     * Expects a root object whose "features" array holds objects, each with a "properties" object
     * carrying the string fields type, description, rate and hsn. Any missing key throws
     * JSONException, which abandons the whole import. Nothing is saved and the flag stays false,
     * so the next onCreate tries again.
     */
    private void get_item_code_json_data(String str_item_code) {
        try {
            JSONObject root = new JSONObject(str_item_code);

            JSONArray jsonarray = root.getJSONArray("features");
            for (int i = 0; i < jsonarray.length(); i++) {
                Goods_Item_Code obj = new Goods_Item_Code();

                JSONObject jsonObject = jsonarray.getJSONObject(i);
                JSONObject properties = jsonObject.getJSONObject("properties");

                //properties
                String type = properties.getString("type");
                String description = properties.getString("description");
                String rate = properties.getString("rate");
                String hsn = properties.getString("hsn");

                obj.setGoods_type(type);
                obj.setGoods_Description(description);
                obj.setGoods_rate(rate);
                obj.setGoods_hsn_code(hsn);

                // Rows build up in the field list, which is serialized as a whole only after the
                // loop finishes.
                Goods_Item_Code_List.add(obj);
            }

            if(Goods_Item_Code_List.size() > 0){

                String json = gson.toJson(Goods_Item_Code_List);
                Constant_Data.sharedPreference.putString(Gst_SharedPreference.KEY_Item_Code_ArrayList, json);
                // The flag is written after the list, and only for a non-empty list, so it is not
                // set unless a list was stored first.
                Constant_Data.sharedPreference.putBoolean(Gst_SharedPreference.KEY_IS_add_item_code,true);

            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.gst_item_code_fragment, container, false);

        ll_item_code_goods = view.findViewById(R.id.ll_item_code_goods);
        ll_item_code_services = view.findViewById(R.id.ll_item_code_services);

        ll_item_code_goods.setOnClickListener(this);
        ll_item_code_services.setOnClickListener(this);

        return view;
    }

    public ActionBar getActionBar() {
        return ((AppCompatActivity) getActivity()).getSupportActionBar();
    }


    @Override
    public void onResume() {
        super.onResume();
        // Set title bar
        actionBar = getActionBar();
        actionBar.setTitle(getString(R.string.gst_item_code));
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Inflate the menu; this adds items to the action bar if it is present.
        menu.clear();
        getActivity().getMenuInflater().inflate(R.menu.main, menu);
        this.menu = menu;
        deleteItem = menu.findItem(R.id.action_delete);
        // The delete item from the shared menu is hidden, since this screen has nothing to delete.
        deleteItem.setVisible(false);

        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ll_item_code_goods) {
            Intent i = new Intent(getActivity(), Gst_Item_Code_Details_Activity.class);
            // The details activity receives "goods" or "service" under the "type" key, one value
            // per button.
            i.putExtra("type", "goods");
            startActivity(i);

        } else if (v.getId() == R.id.ll_item_code_services) {
            Intent i = new Intent(getActivity(), Gst_Item_Code_Details_Activity.class);
            i.putExtra("type", "service");
            startActivity(i);
        }
    }

    /**
     * Reads the whole asset into one buffer sized by available() and decodes it as UTF-8. It
     * returns null on any IOException so that onCreate skips the import.
     */
    public String loadJSONFromAsset() {
        String json = null;
        try {
            InputStream is = getActivity().getAssets().open("hsn.json");
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            json = new String(buffer, "UTF-8");
        } catch (IOException ex) {
            ex.printStackTrace();
            return null;
        }
        return json;
    }
}
