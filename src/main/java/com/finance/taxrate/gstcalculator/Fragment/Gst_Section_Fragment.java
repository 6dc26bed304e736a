/*
 * Shows a list of GST section titles and opens Section_Details_Activity with the tapped section's
 * title and details. On first use, onCreate copies the gst_section.json asset into shared
 * preferences as JSON and sets a flag, so later creations skip the import. onResume reads that
 * preference string, parses it into a new list and binds it to the inner adapter, or shows the
 * no-data text when nothing is stored. The delete menu item is hidden on this screen.
 */
package com.finance.taxrate.gstcalculator.Fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.finance.taxrate.gstcalculator.Activity.Section_Details_Activity;
import com.finance.taxrate.gstcalculator.Data.Constant_Data;
import com.finance.taxrate.gstcalculator.Data.Gst_Section_Data;
import com.finance.taxrate.gstcalculator.Data.Gst_SharedPreference;
import com.finance.taxrate.gstcalculator.R;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public class Gst_Section_Fragment extends Fragment {
    private RecyclerView gst_section_list;
    private Gst_Section_list_Adapter gst_adapter;
    private ActionBar actionBar;
    private TextView txt_no_data;
    private String section_ArrayList;
    private Menu menu;
    private MenuItem deleteItem;
    private ArrayList<Gst_Section_Data> section_data_list;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This must be set before the flag check below, which reads through it.
        Constant_Data.sharedPreference = new Gst_SharedPreference(getActivity());
        setHasOptionsMenu(true);
        // The sections asset is imported once; "add_section" marks that it was saved.
        if (!Constant_Data.sharedPreference.getBoolean(Gst_SharedPreference.KEY_IS_add_section)) {
            import_section_data();
        }
    }

    /**
     * Uses Gson to parse the UTF-8 asset stream straight into a list, and try-with-resources
     * closes the stream. The flag is set only after the list is saved, and only when it has at
     * least one entry. A missing asset, a parse error or an empty array therefore leaves the flag
     * false, and the import is tried again on the next onCreate.
     */
    private void import_section_data() {
        try (InputStream is = getActivity().getAssets().open("gst_section.json")) {
            List<Gst_Section_Data> sections = new Gson().fromJson(new InputStreamReader(is, StandardCharsets.UTF_8),
                    new TypeToken<List<Gst_Section_Data>>() {
                    }.getType());
            if (sections != null && sections.size() > 0) {
                // The list is stored as re-serialized JSON, the same form onResume parses back.
                Constant_Data.sharedPreference.putString(Gst_SharedPreference.KEY_section_data_ArrayList, new Gson().toJson(sections));
                Constant_Data.sharedPreference.putBoolean(Gst_SharedPreference.KEY_IS_add_section, true);
            }
        } catch (IOException | JsonParseException e) {
            Log.e("import_section_data", "" + e.toString());
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.gst_section_history, container, false);
        gst_section_list = view.findViewById(R.id.gst_section_list);
        txt_no_data = view.findViewById(R.id.txt_no_data);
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
        actionBar.setTitle(getString(R.string.gst_section));

        // An empty default means the import has not yet stored anything.
        section_ArrayList = Constant_Data.sharedPreference.getString(Gst_SharedPreference.KEY_section_data_ArrayList, "");

        // Starting from an empty list means the no-data branch below is taken when no string is
        // stored.
        section_data_list = new ArrayList<>();
        if (section_ArrayList != null && !section_ArrayList.isEmpty()) {

            Gson gson = new Gson();
            section_data_list = gson.fromJson(section_ArrayList, new TypeToken<List<Gst_Section_Data>>() {
            }.getType());

            Log.e("onResume_section_data_list", "" + section_data_list.size());
        }
        if (section_data_list.size() > 0) {
            gst_section_list.setVisibility(View.VISIBLE);
            txt_no_data.setVisibility(View.GONE);
            RecyclerView.LayoutManager category_layoutManager = new LinearLayoutManager(getActivity());
            gst_section_list.setLayoutManager(category_layoutManager);
            gst_section_list.setItemAnimator(new DefaultItemAnimator());
            // The adapter keeps this list object, and each resume builds a new list and a new
            // adapter from the stored string.
            gst_adapter = new Gst_Section_list_Adapter(getActivity(), section_data_list);
            gst_section_list.setAdapter(gst_adapter);
            runLayoutAnimation(gst_section_list);
        } else {
            gst_section_list.setVisibility(View.GONE);
            txt_no_data.setVisibility(View.VISIBLE);
        }


    }


    /**
     * The delete item from the shared menu is hidden every time, since this screen offers no
     * delete action.
     */
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Inflate the menu; this adds items to the action bar if it is present.
        menu.clear();
        getActivity().getMenuInflater().inflate(R.menu.main, menu);
        this.menu = menu;
        deleteItem = menu.findItem(R.id.action_delete);
        deleteItem.setVisible(false);

        super.onCreateOptionsMenu(menu, inflater);
    }


    /**
     * Sets the fall-down layout controller, refreshes the adapter so all rows are laid out again,
     * and schedules the animation for that next layout. It must run after setAdapter because
     * getAdapter is dereferenced, and any error is only logged.
     */
    private void runLayoutAnimation(final RecyclerView recyclerView) {
        try {
            final Context context = recyclerView.getContext();
            final LayoutAnimationController controller =
                    AnimationUtils.loadLayoutAnimation(context, R.anim.layout_animation_fall_down);
            recyclerView.setLayoutAnimation(controller);
            recyclerView.getAdapter().notifyDataSetChanged();
            recyclerView.scheduleLayoutAnimation();
        } catch (Exception e) {
            Log.e("runLayoutAnimation", "" + e.toString());
        }
    }


    public class Gst_Section_list_Adapter extends RecyclerView.Adapter<Gst_Section_list_Adapter.ViewHolder> {

        private ArrayList<Gst_Section_Data> Gst_list;
        private Activity activity;


        public Gst_Section_list_Adapter(Activity activity, ArrayList<Gst_Section_Data> Gst_list) {
            this.Gst_list = Gst_list;
            this.activity = activity;

        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            final View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.row_section_list, viewGroup, false);
            return new ViewHolder(view);
        }


        @Override
        public void onBindViewHolder(ViewHolder viewHolder, int i) {
            final Gst_Section_Data data = Gst_list.get(i);
            // Each row shows only the getSt text; getDetails is passed on when the row is tapped.
            viewHolder.txt_gst_section_title.setText(data.getSt());

        }

        @Override
        public int getItemCount() {
            return Gst_list.size();
        }

        public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

            private TextView txt_gst_section_title;
            private LinearLayout ll_section;


            public ViewHolder(View view) {
                super(view);
                txt_gst_section_title = itemView.findViewById(R.id.txt_gst_section_title);
                ll_section = itemView.findViewById(R.id.ll_section);
                ll_section.setOnClickListener(this);
            }

            @Override
            public void onClick(View v) {
                // The tapped row's current position selects which section's text goes into the
                // bundle.
                final int position = getAdapterPosition();
                switch (v.getId()) {
                    case R.id.ll_section:
                        Intent i = new Intent(getActivity(), Section_Details_Activity.class);
                        Bundle bundle = new Bundle();
                        // The receiving activity gets the two strings under the keys "title" and
                        // "details".
                        bundle.putString("title", Gst_list.get(position).getSt());
                        bundle.putString("details", Gst_list.get(position).getDetails());
                        i.putExtras(bundle);
                        startActivity(i);

                        break;

                }
            }
        }
    }
}
