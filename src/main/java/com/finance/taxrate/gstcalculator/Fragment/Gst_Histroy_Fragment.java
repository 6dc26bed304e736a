/*
 * Shows the saved GST calculation history as a list and lets the user delete one entry, delete all
 * entries, or share an entry as text. The history is kept as a JSON array in shared preferences
 * under KEY_History_Array. onResume parses it into the static Constant_Data.Gst_Data_list, sorts
 * it, and binds it to the inner adapter, which holds that same list object. Each delete changes
 * that list and writes it back as JSON, then re-runs onResume when the list ends up empty. The
 * options menu reads the static list's size, and the invalidateOptionsMenu call at the end of
 * onResume makes the menu re-read it.
 */
package com.finance.taxrate.gstcalculator.Fragment;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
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
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.finance.taxrate.gstcalculator.Data.Constant_Data;
import com.finance.taxrate.gstcalculator.Data.Gst_Data;
import com.finance.taxrate.gstcalculator.Data.Gst_SharedPreference;
import com.finance.taxrate.gstcalculator.R;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class Gst_Histroy_Fragment extends Fragment {
    private RecyclerView gst_calculate_list;
    private Gst_History_list_Adapter gst_adapter;
    private ActionBar actionBar;
    private TextView txt_no_data;
    private String str_history_array;
    private Menu menu;
    private MenuItem deleteItem;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Replaces the static preference wrapper with one bound to the host activity. onResume and
        // both delete paths read and write history through it, so it must be set before they run.
        Constant_Data.sharedPreference = new Gst_SharedPreference(getActivity());
        // Without this, onCreateOptionsMenu and onOptionsItemSelected are not called for this
        // fragment, and the delete-all item never appears.
        setHasOptionsMenu(true);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.gst_histroy, container, false);
        gst_calculate_list = view.findViewById(R.id.gst_calculate_list);
        txt_no_data = view.findViewById(R.id.txt_no_data);
        return view;
    }

    /**
     * Clears whatever the menu already held and rebuilds it from R.menu.main. The delete-all item
     * is shown only while the shared history list has at least one entry. This runs again after
     * each invalidateOptionsMenu call in onResume.
     */
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Inflate the menu; this adds items to the action bar if it is present.
        menu.clear();
        getActivity().getMenuInflater().inflate(R.menu.main, menu);
        this.menu = menu;
        deleteItem = menu.findItem(R.id.action_delete);

        if (Constant_Data.Gst_Data_list.size() > 0) {
            deleteItem.setVisible(true);
        } else {
            deleteItem.setVisible(false);
        }
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // Delete-all first asks for confirmation, and nothing is cleared or written unless the
        // positive button is pressed.
        if (id == R.id.action_delete) {
            AlertDialog.Builder alert = new AlertDialog.Builder(getActivity());
            alert.setMessage(getResources().getString(R.string.str_all_record_delete));
            alert.setCancelable(true);
            alert.setPositiveButton(getResources().getString(R.string.str_delete),
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            dialog.cancel();
                            // Clearing the static list also empties the adapter, because the
                            // adapter was built around this same list object.
                            Constant_Data.Gst_Data_list.clear();
                            Gson gson = new Gson();
                            // An empty list serializes to "[]", which is not the empty string.
                            // onResume therefore still parses it and takes the no-data branch
                            // instead of skipping the load.
                            String json = gson.toJson(Constant_Data.Gst_Data_list);
                            Constant_Data.sharedPreference.putString(Gst_SharedPreference.KEY_History_Array, json);

                            // Calling onResume directly reloads from preferences and swaps in the
                            // no-data text. Its invalidateOptionsMenu call then hides the delete
                            // item, since the list size is now 0.
                            onResume();
                        }
                    });

            alert.setNegativeButton(getResources().getString(R.string.str_no),
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            dialog.cancel();
                        }
                    });
            AlertDialog alertDialog = alert.create();
            alertDialog.show();
        }
        // Returns the superclass result for every item, including the delete item, so the click is
        // not reported as consumed here.
        return super.onOptionsItemSelected(item);
    }


    public ActionBar getActionBar() {
        // Casts the host to AppCompatActivity, so a host of any other type makes this throw.
        return ((AppCompatActivity) getActivity()).getSupportActionBar();
    }


    @Override
    public void onResume() {
        super.onResume();
        // Set title bar
        actionBar = getActionBar();
        actionBar.setTitle(getString(R.string.gst_history));

        try {
            // If nothing has been saved yet, the default empty string skips parsing, and the
            // static list and the views keep whatever state they had before.
            str_history_array = Constant_Data.sharedPreference.getString(Gst_SharedPreference.KEY_History_Array, "");
            if (!str_history_array.equalsIgnoreCase("")) {
                Gson gson = new Gson();
                // The parsed list replaces the static list reference, so the adapter created below
                // and the options menu both see this new object.
                Constant_Data.Gst_Data_list = gson.fromJson(str_history_array, new TypeToken<List<Gst_Data>>() {
                }.getType());
                Log.e("Gst_Data_list", "" + Constant_Data.Gst_Data_list.size());
                // The sort is descending because it compares rhs to lhs, ignoring case. A row
                // whose getTimezone text is "b" goes before one whose text is "a". The values are
                // compared as plain text.
                Collections.sort(Constant_Data.Gst_Data_list, new Comparator<Gst_Data>() {
                    @Override
                    public int compare(Gst_Data lhs, Gst_Data rhs) {
                        return rhs.getTimezone().compareToIgnoreCase(lhs.getTimezone());
                    }
                });

                // A stored "[]" lands here with size 0 and shows the no-data text in place of the
                // list.
                if (Constant_Data.Gst_Data_list.size() > 0) {
                    gst_calculate_list.setVisibility(View.VISIBLE);
                    txt_no_data.setVisibility(View.GONE);
                    RecyclerView.LayoutManager category_layoutManager = new LinearLayoutManager(getActivity());
                    gst_calculate_list.setLayoutManager(category_layoutManager);
                    gst_calculate_list.setItemAnimator(new DefaultItemAnimator());
                    // A new adapter is made on every resume, so it always wraps the list object
                    // parsed just above.
                    gst_adapter = new Gst_History_list_Adapter(getActivity(), Constant_Data.Gst_Data_list);
                    gst_calculate_list.setAdapter(gst_adapter);
                    runLayoutAnimation(gst_calculate_list);
                } else {
                    gst_calculate_list.setVisibility(View.GONE);
                    txt_no_data.setVisibility(View.VISIBLE);
                }
            }
        } catch (Exception e) {
            // Parse, sort or bind failures are only logged, and the menu refresh below still runs.
            Log.e("Exception", "" + e.toString());
        }
        // The delete-all action follows the list just loaded.
        getActivity().invalidateOptionsMenu();

    }

    /**
     * Plays the fall-down layout animation on the list. It sets the controller and tells the
     * adapter its data changed so every row is laid out again. scheduleLayoutAnimation then makes
     * the animation run on that next layout pass. It must be called after setAdapter because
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


    /**
     * Binds each Gst_Data to a gst_history_row view and offers delete or share when a row is
     * tapped. It keeps a reference to the caller's list object, not a copy.
     */
    public class Gst_History_list_Adapter extends RecyclerView.Adapter<Gst_History_list_Adapter.ViewHolder> {

        private ArrayList<Gst_Data> Gst_list;
        private Activity activity;


        public Gst_History_list_Adapter(Activity activity, ArrayList<Gst_Data> Gst_list) {
            this.Gst_list = Gst_list;
            this.activity = activity;

        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            final View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.gst_history_row, viewGroup, false);
            return new ViewHolder(view);
        }


        @Override
        public void onBindViewHolder(ViewHolder viewHolder, int i) {
            final Gst_Data data = Gst_list.get(i);
            // The first line shows the amount, the rate and a percent sign: an initial amount of
            // 1000 at a rate of 18 shows as "1000 @ 18%".
            viewHolder.txt_initail_amt_gst_rate.setText(data.getIntitail_amount() + " @ " + data.getRate_of_gst() + "%");
            viewHolder.txt_gst_price.setText(getResources().getString(R.string.gst_cal_Amount) + " " + data.getGst_amount());
            viewHolder.txt_total_amt.setText(getResources().getString(R.string.total_Amount) + " " + data.getTotal_amount());
            viewHolder.txt_Timezone.setText(data.getTimezone());
        }

        @Override
        public int getItemCount() {
            return Gst_list.size();
        }

        public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

            private TextView txt_initail_amt_gst_rate, txt_gst_price, txt_total_amt, txt_Timezone;
            private LinearLayout ll_bg;


            public ViewHolder(View view) {
                super(view);

                txt_initail_amt_gst_rate = itemView.findViewById(R.id.txt_initail_amt_gst_rate);
                txt_gst_price = itemView.findViewById(R.id.txt_gst_price);
                txt_total_amt = itemView.findViewById(R.id.txt_total_amt);
                txt_Timezone = itemView.findViewById(R.id.txt_Timezone);

                ll_bg = itemView.findViewById(R.id.ll_bg);

                // Only the ll_bg container has this listener, so the switch in onClick handles
                // just that id.
                ll_bg.setOnClickListener(this);
            }

            @Override
            public void onClick(View v) {
                // The position is captured once here and reused inside the dialog callbacks, which
                // run later.
                final int position = getAdapterPosition();

                final Gst_Data gst_data = Gst_list.get(position);
                switch (v.getId()) {
                    case R.id.ll_bg:

                        // The order of this array sets the which index in the callback: 0 is
                        // Delete and 1 is Share.
                        CharSequence option[] = new CharSequence[]{"Delete", "Share"};
                        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(getActivity());


                        dialogBuilder.setTitle(R.string.app_name)
                                .setItems(option, new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        if (which == 0) {
                                            AlertDialog.Builder alert = new AlertDialog.Builder(activity);
                                            alert.setMessage(activity.getResources().getString(R.string.str_record_delete_one));
                                            alert.setCancelable(true);
                                            alert.setPositiveButton(activity.getResources().getString(R.string.str_delete), new DialogInterface.OnClickListener() {
                                                public void onClick(DialogInterface dialog, int id) {
                                                    dialog.cancel();
                                                    // Removing by the captured index also removes the
                                                    // entry from the static history list, since both
                                                    // names refer to the same list. The whole list is
                                                    // then redrawn.
                                                    Gst_list.remove(position);
                                                    notifyDataSetChanged();

                                                    Gson gson = new Gson();
                                                    // The remaining rows are saved back, so the next
                                                    // onResume reload matches what is shown.
                                                    String json = gson.toJson(Gst_list);
                                                    Constant_Data.sharedPreference.putString(Gst_SharedPreference.KEY_History_Array, json);
                                                    // With the last row gone, reloading shows the
                                                    // no-data text.
                                                    if (Gst_list.isEmpty()) {
                                                        onResume();
                                                    }

                                                }
                                            });

                                            alert.setNegativeButton(activity.getResources().getString(R.string.str_no),
                                                    new DialogInterface.OnClickListener() {
                                                        public void onClick(DialogInterface dialog, int id) {
                                                            dialog.cancel();
                                                        }
                                                    });
                                            AlertDialog alertDialog = alert.create();
                                            alertDialog.show();

                                        } else if (which == 1) {
                                            // The shared text repeats the row's four values, one
                                            // per line, using the same string resources as
                                            // onBindViewHolder.
                                            String share_msg = gst_data.getIntitail_amount() + " @ " + gst_data.getRate_of_gst() + "% \n"
                                                    + getResources().getString(R.string.gst_cal_Amount) + " " + gst_data.getGst_amount() + "\n"
                                                    + getResources().getString(R.string.total_Amount) + " " + gst_data.getTotal_amount() + "\n"
                                                    + gst_data.getTimezone();

                                            Intent intent = new Intent();
                                            intent.setAction(Intent.ACTION_SEND);
                                            intent.putExtra(Intent.EXTRA_TEXT, share_msg);
                                            intent.setType("text/plain");

                                            // Sends plain text through an implicit ACTION_SEND
                                            // intent with no target component, so the system
                                            // resolves which app receives it.
                                            startActivity(intent);

                                        }


                                    }


                                });
                        AlertDialog dialod = dialogBuilder.create();
                        dialod.show();

                        break;

                }
            }
        }
    }

}
