/*
 * Lists the goods codes saved in shared preferences whose type matches the "type" extra of the
 * launching Intent, and shows them as animated cards. onCreate reads that type, titles the action
 * bar with it and loads a banner ad. onResume parses the stored JSON again on every return to the
 * screen, filters it ignoring case, and attaches a fresh adapter over the filtered list. The inner
 * adapter reads the activity's str_type_hsn. A tap on a card shares that row's description and
 * code as plain text.
 */
package com.finance.taxrate.gstcalculator.Activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.finance.taxrate.gstcalculator.Data.Constant_Data;
import com.finance.taxrate.gstcalculator.Data.Goods_Item_Code;
import com.finance.taxrate.gstcalculator.Data.Gst_SharedPreference;
import com.finance.taxrate.gstcalculator.R;
import com.finance.taxrate.gstcalculator.utils.AppAdmob;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

public class Gst_Item_Code_Details_Activity extends AppCompatActivity {

    private ActionBar actionBar;

    private ArrayList<Goods_Item_Code> Goods_Item_Code_list;
    /**
     * Holds every parsed item, while Goods_Item_Code_list holds only the matching subset, which
     * the adapter keeps by reference.
     */
    private ArrayList<Goods_Item_Code> Goods_Item_Code_list_main;
    private Gst_Item_Code_list_Adapter Item_Code_Adapter;

    private RecyclerView gst_item_code_list;

    private String str_item_code;
    /**
     * Set once in onCreate from the Intent, then read by onResume and by the adapter. The
     * launching Intent must carry a "type" extra, because onResume calls equalsIgnoreCase on it
     * whenever stored items exist.
     */
    private String str_type_hsn;

    private LinearLayout ad_view_container;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.gst_item_code_details_activity);
        actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);

        // Must be assigned here, since onResume reads the stored list through this static helper
        // and always runs after onCreate.
        Constant_Data.sharedPreference = new Gst_SharedPreference(this);

        gst_item_code_list = findViewById(R.id.gst_item_code_list);

        str_type_hsn = getIntent().getStringExtra("type");
        Log.e("str_type_hsn", "" + str_type_hsn);

        // The localized label and the type are joined with one space, so a type of "HSN" gives
        // "<label> HSN".
        actionBar.setTitle(getResources().getString(R.string.gst_code_details) + " " + str_type_hsn);

        Banner_Ad_laod();
    }

    private void Banner_Ad_laod() {

        // A failure while finding the container or loading the ad is only logged, so the screen
        // still opens without the banner.
        try {

            ad_view_container = findViewById(R.id.ad_view_container);
            AppAdmob.Companion.loadBannerAds(this, ad_view_container);
        } catch (Exception e) {

            Log.e("Banner_Exception ", "" + e.toString());
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        // The empty default leaves the list empty, and then no adapter is attached.
        str_item_code = Constant_Data.sharedPreference.getString(Gst_SharedPreference.KEY_Item_Code_ArrayList, "");
        // Both lists are rebuilt on each resume, so items do not pile up across repeated resumes.
        Goods_Item_Code_list = new ArrayList<>();

        Goods_Item_Code_list_main = new ArrayList<>();

        if (str_item_code != null && !str_item_code.isEmpty()) {
            // The TypeToken carries the generic element type that erasure would otherwise lose,
            // letting Gson build Goods_Item_Code objects rather than maps.
            Goods_Item_Code_list_main = new Gson().fromJson(str_item_code, new TypeToken<List<Goods_Item_Code>>() {

            }.getType());

            Log.e("Goods_Item_Code_list_main", "" + Goods_Item_Code_list_main.size());
        }

        // With zero stored items, the RecyclerView is left untouched and keeps whatever adapter it
        // had before.
        if (Goods_Item_Code_list_main.size() > 0) {

            for (int f = 0; f < Goods_Item_Code_list_main.size(); f++) {

                Goods_Item_Code code_item = Goods_Item_Code_list_main.get(f);

                // Matching ignores case, so a selected type "HSN" keeps an item stored as "hsn".
                if (str_type_hsn.equalsIgnoreCase(code_item.getGoods_type())) {

                    Goods_Item_Code_list.add(code_item);
                }
            }

            Log.e("Goods_Item_Code_list", "" + Goods_Item_Code_list.size());

            RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(Gst_Item_Code_Details_Activity.this);

            gst_item_code_list.setLayoutManager(layoutManager);
            gst_item_code_list.setItemAnimator(new DefaultItemAnimator());
            // A new adapter replaces any previous one, so the rows reflect the latest saved data.
            Item_Code_Adapter = new Gst_Item_Code_list_Adapter(Gst_Item_Code_Details_Activity.this, Goods_Item_Code_list);
            gst_item_code_list.setAdapter(Item_Code_Adapter);
            runLayoutAnimation(gst_item_code_list);
        }
    }

    /**
     * Must run after setAdapter, because it calls getAdapter(). Any exception, including a missing
     * adapter, is only logged.
     */
    private void runLayoutAnimation(final RecyclerView recyclerView) {
        try {

            final Context context = recyclerView.getContext();

            final LayoutAnimationController controller = AnimationUtils.loadLayoutAnimation(context, R.anim.layout_animation_fall_down);

            recyclerView.setLayoutAnimation(controller);
            // Rebinding forces the rows to lay out again, so the scheduled fall-down animation
            // plays on the next layout pass.
            recyclerView.getAdapter().notifyDataSetChanged();
            recyclerView.scheduleLayoutAnimation();
        } catch (Exception mException) {

            Log.e("runLayoutAnimation", "" + mException.toString());
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {

            // The action bar's up arrow closes this screen and returns to the previous one.
            case android.R.id.home:

                finish();

                return true;

            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Binds the already-filtered list passed in by onResume, and shares str_type_hsn with the
     * enclosing activity.
     */
    public class Gst_Item_Code_list_Adapter extends RecyclerView.Adapter<Gst_Item_Code_list_Adapter.ViewHolder> {
        private Activity activity;
        private ArrayList<Goods_Item_Code> Item_Code_list;

        public Gst_Item_Code_list_Adapter(Activity activity, ArrayList<Goods_Item_Code> Item_Code_list) {
            this.Item_Code_list = Item_Code_list;
            this.activity = activity;

        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_hsn_code_details, parent, false);
            return new ViewHolder(v);
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

            Goods_Item_Code item_code = Item_Code_list.get(position);

            // Text is set when the item's type matches the selected type, ignoring case as the
            // filter in onResume does.
            if (item_code.getGoods_type().equalsIgnoreCase(str_type_hsn)) {

                holder.txt_gst_item_code_details.setText(item_code.getGoods_Description());
                // Uses the same "Code :  " prefix, with two spaces, that the share text in onClick
                // uses.
                holder.txt_gst_item_code.setText("Code :  " + item_code.getGoods_hsn_code());
            }
        }

        @Override
        public int getItemCount() {

            return Item_Code_list.size();
        }

        public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

            private TextView txt_gst_item_code_details;
            private TextView txt_gst_item_code;
            private CardView card_item;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);

                txt_gst_item_code_details = itemView.findViewById(R.id.txt_gst_item_code_details);
                txt_gst_item_code = itemView.findViewById(R.id.txt_gst_item_code);
                card_item = itemView.findViewById(R.id.card_item);

                // Only the card view has a listener, which is why onClick checks for card_item.
                card_item.setOnClickListener(this);
            }

            @Override
            public void onClick(View view) {

                int position = getAdapterPosition();

                // The item is looked up by the holder's current adapter position, so the shared
                // text matches the row that was tapped.
                final Goods_Item_Code item = Item_Code_list.get(position);

                if (view.getId() == R.id.card_item) {

                    // For a description "Item A" and code "1234", this builds "Item A" and "Code :
                    // 1234" on two lines.
                    String str_description = item.getGoods_Description() + "\nCode :  " + item.getGoods_hsn_code();

                    Intent sendIntent = new Intent();
                    sendIntent.setAction(Intent.ACTION_SEND);
                    sendIntent.putExtra(Intent.EXTRA_TEXT, str_description);
                    sendIntent.setType("text/plain");

                    // Sent as a plain ACTION_SEND with a text/plain type, without a chooser, so
                    // the system resolves which app receives it.
                    startActivity(sendIntent);
                }
            }
        }
    }
}
