/*
 * Shows a list of news headlines from an RSS feed inside a fragment, and opens a details screen
 * for the headline the user taps. onCreate works out a country code and a language code from the
 * SIM, falling back to the device locale. onCreateView then starts Finance_List. That task
 * downloads the feed off the main thread with a modal progress dialog showing. Back on the main
 * thread it parses the XML with a pull parser into RssFeedModel records. It then installs a fresh
 * News_List_Adapter over the results, or shows the empty-state text when no records are found.
 */
package com.finance.taxrate.gstcalculator.Fragment;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;
import android.util.Xml;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.finance.taxrate.gstcalculator.Activity.News_Details_Activity;
import com.finance.taxrate.gstcalculator.Data.Constant_Data;
import com.finance.taxrate.gstcalculator.Data.Gst_SharedPreference;
import com.finance.taxrate.gstcalculator.Data.RssFeedModel;
import com.finance.taxrate.gstcalculator.Data.Util;
import com.finance.taxrate.gstcalculator.R;
import com.squareup.picasso.Picasso;

import info.hoang8f.android.segmented.SegmentedGroup;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.xmlpull.v1.XmlPullParser;

public class News_List_Fragment extends Fragment {

    /**
     * Static, so it is shared across every instance of this fragment; onResume overwrites it with
     * the host activity's support action bar.
     */
    public static ActionBar mActionBar = null;

    private LinearLayout adView;
    private LinearLayout medium_rectangle_view;

    private News_List_Adapter news_list_adapter;

    private Menu menu;

    private SegmentedGroup radio_news;

    private MenuItem deleteItem;

    private TextView txtNoData;

    private RecyclerView lst_news;

    private int selectedId = 0;

    /**
     * Set once in onCreate and read by both tasks, which pass them in this order as the three
     * format arguments for Constant_Data.Gst_URL.
     */
    private String str_ned, str_gl, str_hl;
    private String str_getCountry;
    private String str_deviceId_md5;

    // feed fields
    private ArrayList<RssFeedModel> rssFeed_list = new ArrayList<RssFeedModel>();

    /**
     * Receive the title, link and description of the last complete set of fields parsed outside an
     * item element, normally the channel's own header.
     */
    private String mFeedTitle;
    private String mFeedLink;
    private String mFeedDescription;
    /**
     * Holds the text of the most recent url element in the feed; a later url overwrites an earlier
     * one.
     */
    private String imageURL = null;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Replaces the shared static preference holder in Constant_Data, so other code reading it
        // afterwards gets one bound to this fragment's activity.
        Constant_Data.sharedPreference = new Gst_SharedPreference(getActivity());

        Bundle extras = getArguments();

        try {
            // A failure here is only logged, and the country stays null so the locale fallback
            // below applies.
            TelephonyManager telephonyManager = (TelephonyManager) this.getActivity().getSystemService(Context.TELEPHONY_SERVICE);
            str_getCountry = telephonyManager.getSimCountryIso();
        } catch (Exception e) {
            Log.e("str_hl:- ", e.getMessage());
        }

        Locale locale;

        // From API 24 the configuration exposes a locale list, and its first entry is the primary
        // locale; older versions have only the single locale field.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            locale = getActivity().getResources().getConfiguration().getLocales().get(0);
        } else {
            locale = getActivity().getResources().getConfiguration().locale;
        }
        String languageCode = locale.getLanguage();

        // An empty language tag falls back to English so the request always carries a language.
        if (TextUtils.isEmpty(languageCode))
            languageCode = "en";

        // Fall back to the configured locale's country, then to US
        if (TextUtils.isEmpty(str_getCountry)) {
            str_getCountry = locale.getCountry();
            if (TextUtils.isEmpty(str_getCountry))
                str_getCountry = "US";
        }

        // For example, a SIM country "in" with language "en" gives str_ned "in", str_gl "IN" and
        // str_hl "en"; with no SIM or locale country all three come from "US" and "en".
        str_ned = str_getCountry.toLowerCase();
        str_gl = str_getCountry.toUpperCase();
        str_hl = languageCode;

        Log.e("str_ned:- ", str_ned);
        Log.e("str_gl:- ", str_gl);
        Log.e("str_hl:- ", str_hl);

    }


    /**
     * Requires the host to be an AppCompatActivity, otherwise the cast throws ClassCastException.
     */
    public ActionBar getActionBar() {
        return ((AppCompatActivity) getActivity()).getSupportActionBar();
    }

    /**
     * Defines the layout of the associated view for the fragment
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // The view is inflated detached (attachToRoot false); the fragment manager adds it to the
        // container.
        View rootView = inflater.inflate(R.layout.news_list, container, false);

        txtNoData = rootView.findViewById(R.id.txtNoData);
        lst_news = rootView.findViewById(R.id.lst_news);

        Log.e("selected id", "" + selectedId);

        // A new fetch starts every time the view is created, so returning from the back stack
        // downloads and parses the feed again.
        Finance_List finance_list = new Finance_List();
        finance_list.execute();

        // Needed for onCreateOptionsMenu below to be called for this fragment.
        setHasOptionsMenu(true);

        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();

        // Fetched again on each resume so the static field tracks the current host, then used to
        // set the screen title.
        mActionBar = getActionBar();

        mActionBar.setTitle(getString(R.string.news_updates));

    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {

        // Clearing first drops any items already placed in the menu, so inflating R.menu.main does
        // not add a second copy.
        menu.clear();
        getActivity().getMenuInflater().inflate(R.menu.main, menu);
        this.menu = menu;

        // The delete action from the shared menu has no use on this screen, so it is hidden.
        deleteItem = menu.findItem(R.id.action_delete);
        deleteItem.setVisible(false);

        super.onCreateOptionsMenu(menu, inflater);
    }


    // ================================= News List Adapter ================================

    public class News_List_Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {
        /**
         * Only the three-argument constructor sets this; the other two leave it null.
         */
        private Activity activity;
        private LayoutInflater layoutInflater;
        private ArrayList<RssFeedModel> rssFeed_list_adpt;

        /**
         * Takes its inflater from the fragment's current activity, so it must be built while the
         * fragment is attached.
         */
        public News_List_Adapter() {
            layoutInflater = ((LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE));
        }

        /**
         * Keeps the caller's list itself, so later changes to that list show after a notify call.
         */
        public News_List_Adapter(ArrayList<RssFeedModel> array) {
            layoutInflater = ((LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE));
            rssFeed_list_adpt = array;
        }

        public News_List_Adapter(Activity activity, ArrayList<RssFeedModel> array) {
            layoutInflater = ((LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE));
            rssFeed_list_adpt = array;
            this.activity = activity;
        }


        @Override
        public int getItemCount() {
            // The list must have been supplied through a constructor that takes one, or this call
            // fails.
            return rssFeed_list_adpt.size();
        }


        @Override
        public int getItemViewType(int position) {
            Log.e("position", "::" + position);
            Log.e("rssFeed_list_adpt", "::" + rssFeed_list_adpt.size());
            if (rssFeed_list_adpt.get(position) == null) {
                if (position == rssFeed_list_adpt.size() - 1) {
                    return 3;
                } else {
                    return 2;
                }
            } else {
                return 0;
            }
        }


        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

            // The holder's type comes from getItemViewType, and onCreateViewHolder built the
            // matching holder class for it.
            int viewType = holder.getItemViewType();

            switch (viewType) {
                case 0:
                    final MyViewHolder myViewHolder = (MyViewHolder) holder;

                    try {

                        // Each view is tagged with its adapter position as a string, so a handler
                        // can recover which row it belongs to.
                        myViewHolder.img_news.setTag("" + position);
                        myViewHolder.txt_title.setTag("" + position);
                        myViewHolder.linearMain_RowNews.setTag("" + position);

                        // Records with an empty image url show the built-in news drawable, tinted
                        // with the primary colour by multiplying; others are loaded by Picasso,
                        // which falls back to the app icon on error.
                        if (rssFeed_list_adpt.get(position).img_url.equalsIgnoreCase("")) {
                            myViewHolder.img_news.setImageResource(R.drawable.news);
                            // Setting ImageColor
                            myViewHolder.img_news.setColorFilter(ContextCompat.getColor(getActivity(), R.color.colorPrimary),
                                    PorterDuff.Mode.MULTIPLY);
                        } else {
                            // Loading news image
                            Picasso.get()
                                    .load(rssFeed_list_adpt.get(position).img_url)
                                    .error(R.mipmap.icon)
                                    .into(myViewHolder.img_news);
                        }

                        myViewHolder.txt_title.setText(rssFeed_list_adpt.get(position).title);

                        // The listener captures the position passed in at bind time; a new
                        // listener replaces the old one on each rebind.
                        myViewHolder.linearMain_RowNews.setOnClickListener(new View.OnClickListener() {

                            @Override
                            public void onClick(View v) {

                                if (position >= 0) {
                                    // Rows whose title is null or empty are not clickable, and any
                                    // error while starting the activity is swallowed.
                                    if (rssFeed_list_adpt.get(position).title != null && rssFeed_list_adpt.get(position).title.length() > 0) {

                                        try {
                                            String url = rssFeed_list_adpt.get(position).link;
                                            Bundle extras = new Bundle();
                                            extras.putString("news_url", url);
                                            // The details screen receives the record's link under
                                            // the key "news_url".
                                            Intent i = new Intent(getActivity(), News_Details_Activity.class);
                                            i.putExtras(extras);
                                            getActivity().startActivity(i);
                                        } catch (Exception e) {
                                        }
                                    }
                                }

                            }
                        });

                    } catch (final Exception e) {
                    }
                    break;
                // Ad rows do no binding beyond the cast, and any exception is caught.
                case 2:
                    try {
                        final MyViewHolderAds viewHolder2 = (MyViewHolderAds) holder;
                        try {
                            LayoutInflater.from(activity);

                        } catch (Exception exx) {
                            Log.e(" NativeAd Exception", "" + exx.toString());
                        }
                    } catch (final Exception e) {
                    }
                    break;
                // The footer layout needs no data, so nothing is bound.
                case 3:

                    break;

            }

        }


        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

            // Type 1 has no holder and returns null; getItemViewType yields only 0, 2 or 3.
            switch (viewType) {
                case 1:
                    return null;
                case 2:
                    return new MyViewHolderAds(LayoutInflater.from(parent.getContext()).inflate(R.layout.medium_rectangle_ad, parent, false));
                case 0:
                    return new MyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_news_list, parent, false));
                case 3:
                    return new MyFooterViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.listview_footer, parent, false));
            }
            return null;
        }


        @Override
        public void onClick(View v) {
            int pos = lst_news.getChildLayoutPosition(v);
        }


        /**
         * Holds the container view of an ad row.
         */
        public class MyViewHolderAds extends RecyclerView.ViewHolder {
            public LinearLayout medium_rectangle_view;

            public MyViewHolderAds(View view) {
                super(view);

                medium_rectangle_view = view.findViewById(R.id.medium_rectangle_view);
            }

        }

        /**
         * Holds the three views of a headline row: the clickable container, the image and the
         * title.
         */
        public class MyViewHolder extends RecyclerView.ViewHolder {
            private LinearLayout linearMain_RowNews;
            private ImageView img_news;
            private TextView txt_title;

            public MyViewHolder(View view) {
                super(view);
                linearMain_RowNews = view.findViewById(R.id.linearMain_RowNews);
                txt_title = view.findViewById(R.id.txt_title);
                img_news = view.findViewById(R.id.img_news);

            }

        }


        /**
         * Holds the footer's single image view.
         */
        public class MyFooterViewHolder extends RecyclerView.ViewHolder {

            private ImageView powered_by_google;

            public MyFooterViewHolder(View view) {
                super(view);

                powered_by_google = view.findViewById(R.id.powered_by_google);
            }

        }

    }


    // ======================= Money List Async Task ===========================

    public class Money_List extends AsyncTask<Void, Void, String> {

        // Progress Dialog
        private ProgressDialog dialog;

        /**
         * Money_List follows the same download, parse and display steps as Finance_List. The
         * progress dialog cannot be cancelled, so the user waits until onPostExecute dismisses it.
         */
        @Override
        protected void onPreExecute() {
            super.onPreExecute();

            dialog = new ProgressDialog(getActivity());
            dialog.setMessage(getString(R.string.dialog_loadingData));
            dialog.setCancelable(false);
            dialog.show();
        }

        @Override
        protected String doInBackground(Void... params) {

            // The three placeholders in the URL pattern are filled with the lower-case country,
            // upper-case country and language, in that order.
            String rss_feed_url = String.format(
                    Constant_Data.Gst_URL,
                    str_ned, str_gl, str_hl);

            try {

                Log.e("Money_URL requestUrl", rss_feed_url);
                // Runs on a worker thread; Util.openUrl performs a GET with no body.
                String response = Util.openUrl(rss_feed_url, "GET", null);
                Log.e("Money_URL RESULT", response);

                return response;

            } catch (Exception e) {
                Log.e("Retrieving Data:- ", e.toString());
            }

            // Any failure yields null, which onPostExecute treats the same as an empty response.
            return null;
        }

        @Override
        protected void onPostExecute(String response) {
            super.onPostExecute(response);

            // The dialog is dismissed first, so it closes even when parsing below fails.
            try {
                // Dismiss Progress Dialog
                if (null != dialog) {
                    dialog.dismiss();
                }
            } catch (Exception exce) {
            }

            try {

                // A new list replaces the field's old one, so results from an earlier run are not
                // kept.
                rssFeed_list = new ArrayList<RssFeedModel>();

                if (TextUtils.isEmpty(response)) {
                    // No data received
                } else {

                    // The response string is encoded back to UTF-8 bytes; passing a null encoding
                    // to setInput lets the parser take the encoding from the XML declaration or
                    // default.
                    InputStream inputStream = new ByteArrayInputStream(response.getBytes("UTF-8"));

                    // for adding rss_feed_models into a list
                    List<RssFeedModel> rss_feed_models = new ArrayList<RssFeedModel>();

                    try {
                        XmlPullParser parser = Xml.newPullParser();
                        // With namespaces off, prefixed element names such as media:content arrive
                        // as the full qualified name and match none of the field names below.
                        parser.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, false);
                        parser.setInput(inputStream, null);
                        // Moves to the root start tag; the loop then starts from the next event.
                        parser.nextTag();

                        // title, link, description, pubDate, image_url
                        String title = null;
                        String link = null;
                        String description = null;
                        // pubDate and img_url start as empty strings, but the reset after each
                        // record sets them to null.
                        String pubDate = "";
                        String img_url = "";

                        // Set by an item start tag and cleared when a record is stored, so fields
                        // completed outside an item go to the channel fields instead.
                        boolean isItem = false;
                        // Each named start tag is read as a single field. Events with no name
                        // (text, document markers) are skipped, as are every end tag, both
                        // `image` tags and the `channel` start tag, whose children are read as
                        // fields. So a `url` nested in the channel image is still read, and
                        // stored in imageURL.
                        while (parser.next() != XmlPullParser.END_DOCUMENT) {
                            // The event type is read before the name, since the name is null for
                            // text and document events.
                            int eventType = parser.getEventType();

                            String name = parser.getName();
                            if (name == null) {
                                continue;
                            }

                            if (eventType == XmlPullParser.END_TAG && name.equalsIgnoreCase("image")) {
                                continue;
                            } else if (eventType == XmlPullParser.START_TAG && (name.equalsIgnoreCase("image") || name.equalsIgnoreCase("channel"))) {
                                continue;
                            } else if (eventType == XmlPullParser.END_TAG) {
                                continue;
                            }

                            // An item start tag only flags that the next complete field set is an
                            // item; it is not read as a field itself.
                            if (eventType == XmlPullParser.START_TAG && name.equalsIgnoreCase("item")) {
                                isItem = true;
                                continue;
                            }


                            Log.d("MyXmlParser", "Parsing name ==> " + name);
                            String result = "";
                            // Reads one text event for the element and then moves to its end tag.
                            // An element with no text, or whose first child is a tag, gives an
                            // empty result, and that following event is consumed here.
                            if (parser.next() == XmlPullParser.TEXT) {
                                result = parser.getText();
                                parser.nextTag();
                            }

                            // A url element only updates imageURL; it never forms part of a
                            // record.
                            if (name.equalsIgnoreCase("url")) {
                                imageURL = result;
                            }
                            else if (name.equalsIgnoreCase("title")) {
                                title = result;
                            } else if (name.equalsIgnoreCase("link")) {
                                link = result;
                            } else if (name.equalsIgnoreCase("description")) {
                                // Image url is taken from the description's img tag, empty if none
                                img_url = "";
                                // Takes the text between the first two double quotes after "img
                                // src". For example, a description containing <img src="pic.jpg"
                                // width=80> gives pic.jpg. With no quote at all, substring(0, -1)
                                // throws, the error is logged, and img_url stays empty.
                                if (result.contains("img src")) {
                                    try {

                                        int start = result.indexOf("img src");
                                        String str_all_remaining_data = result.substring(start);

                                        String img_url_all = str_all_remaining_data.substring(str_all_remaining_data.indexOf('"') + 1);

                                        img_url = img_url_all.substring(0, img_url_all.indexOf('"'));

                                        Log.e("str_all_remaining_data", " " + str_all_remaining_data);
                                        Log.e("img_url_all", " " + img_url_all);
                                        Log.e("img_url", " " + img_url);

                                    } catch (Exception e) {
                                        Log.e("img src ", " " + e.toString());
                                    }
                                }
                                description = result;
                            } else if (name.equalsIgnoreCase("pubDate")) {
                                pubDate = result;
                            }

                            // A record is written as soon as title, link and description are all
                            // set, in any order. A pubDate that comes after the third of these is
                            // kept for the following record, and an item missing one of the three
                            // is merged with the next one.
                            if (title != null && link != null && description != null) {
                                if (isItem) {
                                    RssFeedModel item = new RssFeedModel(title, link, description, pubDate, img_url);
                                    rss_feed_models.add(item);
                                } else {
                                    mFeedTitle = title;
                                    mFeedLink = link;
                                    mFeedDescription = description;
                                }

                                // Reset values to null
                                title = null;
                                // Clearing all fields, including the item flag, starts the next
                                // record from nothing.
                                link = null;
                                description = null;
                                pubDate = null;
                                img_url = null;
                                isItem = false;

                            }
                        }

                    } finally {
                        // Runs even when the parser throws; that exception then reaches the outer
                        // catch, which shows the no-data text.
                        inputStream.close();
                    }

                    Log.e("RssFeedModel items", "" + rss_feed_models.size());

                    // Records are copied one by one into the field list, in feed order.
                    if (null != rss_feed_models &&
                            rss_feed_models.size() > 0) {

                        for (int i = 0; i < rss_feed_models.size(); i++) {
                            final RssFeedModel rssFeedModel = rss_feed_models.get(i);

                            Log.e("i ", "" + i);
                            Log.e("title ", "" + rssFeedModel.title);
                            Log.e("link ", "" + rssFeedModel.link);
                            Log.e("pubDate ", "" + rssFeedModel.pubDate);
                            Log.e("description ", "" + rssFeedModel.description);
                            Log.e("img_url ", "" + rssFeedModel.img_url);

                            rssFeed_list.add(rssFeedModel);
                        }

                    }

                }

                // A new adapter, layout manager, animator and divider are installed on each run,
                // and the divider is added to those already present.
                news_list_adapter = new News_List_Adapter(getActivity(), rssFeed_list);
                lst_news.setHasFixedSize(true);
                lst_news.addItemDecoration(new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL));
                lst_news.setLayoutManager(new LinearLayoutManager(getActivity()));
                lst_news.setItemAnimator(new DefaultItemAnimator());
                lst_news.setAdapter(news_list_adapter);

                // An empty result, whether from no response or a feed with no complete items,
                // shows the no-data text instead of the list.
                if (null != rssFeed_list && rssFeed_list.size() <= 0) {
                    txtNoData.setVisibility(View.VISIBLE);
                } else {
                    txtNoData.setVisibility(View.GONE);
                }

                news_list_adapter.notifyDataSetChanged();
            } catch (Exception e) {
                // Any parse or view error leaves the list as it was and shows the no-data text.
                Log.e("RssFeedModel ", "" + e.toString());
                txtNoData.setVisibility(View.VISIBLE);
            }

        }

    }


    // ======================= Finance List Async Task ===========================

    public class Finance_List extends AsyncTask<Void, Void, String> {

        // Progress Dialog
        private ProgressDialog dialog;

        /**
         * Creating the dialog needs the fragment's activity, so the task must start while the
         * fragment is attached.
         */
        @Override
        protected void onPreExecute() {
            super.onPreExecute();

            dialog = new ProgressDialog(getActivity());
            dialog.setMessage(getString(R.string.dialog_loadingData));
            dialog.setCancelable(false);
            dialog.show();
        }

        @Override
        protected String doInBackground(Void... params) {

            // Uses the same URL pattern and arguments as Money_List, so both tasks request the
            // same feed.
            String rss_feed_url = String.format(
                    Constant_Data.Gst_URL,
                    str_ned, str_gl, str_hl);

            try {

                Log.e("Gst_URL requestUrl", rss_feed_url);
                // Both the request URL and the raw response are written to the error log on every
                // fetch.
                String response = Util.openUrl(rss_feed_url, "GET", null);
                Log.e("Gst_URL RESULT", response);

                return response;

            } catch (Exception e) {
                Log.e("Retrieving Data:- ", e.toString());
            }

            return null;
        }

        @Override
        protected void onPostExecute(String response) {
            super.onPostExecute(response);

            try {
                // Dismiss Progress Dialog
                if (null != dialog) {
                    dialog.dismiss();
                }
            } catch (Exception exce) {
            }

            try {

                // The shared field is swapped for a new list before parsing, so the adapter later
                // receives only this run's records.
                rssFeed_list = new ArrayList<RssFeedModel>();

                if (TextUtils.isEmpty(response)) {
                    // No data received
                } else {

                    InputStream inputStream = new ByteArrayInputStream(response.getBytes("UTF-8"));

                    // for adding rss_feed_models into a list
                    List<RssFeedModel> rss_feed_models = new ArrayList<RssFeedModel>();

                    try {
                        // Android's Xml.newPullParser gives a parser that works without any
                        // network or file access, reading only the in-memory stream.
                        XmlPullParser parser = Xml.newPullParser();
                        parser.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, false);
                        parser.setInput(inputStream, null);
                        parser.nextTag();

                        // title, link, description, pubDate, image_url
                        String title = null;
                        String link = null;
                        String description = null;
                        String pubDate = "";
                        String img_url = "";

                        boolean isItem = false;
                        // Each step of the loop is one parser event, and the text-read step below
                        // advances the parser further, to the element's end tag.
                        while (parser.next() != XmlPullParser.END_DOCUMENT) {
                            int eventType = parser.getEventType();

                            String name = parser.getName();
                            if (name == null) {
                                continue;
                            }

                            if (eventType == XmlPullParser.END_TAG && name.equalsIgnoreCase("image")) {
                                continue;
                            } else if (eventType == XmlPullParser.START_TAG && (name.equalsIgnoreCase("image") || name.equalsIgnoreCase("channel"))) {
                                continue;
                            } else if (eventType == XmlPullParser.END_TAG) {
                                continue;
                            }

                            if (eventType == XmlPullParser.START_TAG && name.equalsIgnoreCase("item")) {
                                isItem = true;
                                continue;
                            }


                            Log.d("MyXmlParser", "Parsing name ==> " + name);
                            String result = "";
                            // After the text has been read, nextTag skips to the element's end
                            // tag, and the next loop turn moves past it.
                            if (parser.next() == XmlPullParser.TEXT) {
                                result = parser.getText();
                                parser.nextTag();
                            }

                            if (name.equalsIgnoreCase("url")) {
                                imageURL = result;
                            }
                            else if (name.equalsIgnoreCase("title")) {
                                title = result;
                            } else if (name.equalsIgnoreCase("link")) {
                                link = result;
                            } else if (name.equalsIgnoreCase("description")) {
                                // Image url is taken from the description's img tag, empty if none
                                img_url = "";
                                // The search is case-sensitive and uses the first occurrence only,
                                // so an uppercase IMG SRC or a single-quoted source leaves img_url
                                // empty.
                                if (result.contains("img src")) {
                                    try {

                                        int start = result.indexOf("img src");
                                        String str_all_remaining_data = result.substring(start);

                                        String img_url_all = str_all_remaining_data.substring(str_all_remaining_data.indexOf('"') + 1);

                                        img_url = img_url_all.substring(0, img_url_all.indexOf('"'));

                                        Log.e("str_all_remaining_data", " " + str_all_remaining_data);
                                        Log.e("img_url_all", " " + img_url_all);
                                        Log.e("img_url", " " + img_url);

                                    } catch (Exception e) {
                                        Log.e("img src ", " " + e.toString());
                                    }
                                }
                                description = result;
                            } else if (name.equalsIgnoreCase("pubDate")) {
                                pubDate = result;
                            }

                            // The built record takes the pubDate and img_url current at this
                            // moment; either may be null when the feed lacks them after a reset.
                            if (title != null && link != null && description != null) {
                                if (isItem) {
                                    RssFeedModel item = new RssFeedModel(title, link, description, pubDate, img_url);
                                    rss_feed_models.add(item);
                                } else {
                                    mFeedTitle = title;
                                    mFeedLink = link;
                                    mFeedDescription = description;
                                }

                                // Reset values to null
                                title = null;
                                // pubDate and img_url become null here rather than empty, which is
                                // what a record gets when its feed item has no such field.
                                link = null;
                                description = null;
                                pubDate = null;
                                img_url = null;
                                isItem = false;

                            }
                        }

                    } finally {
                        inputStream.close();
                    }

                    Log.e("RssFeedModel items", "" + rss_feed_models.size());

                    if (null != rss_feed_models &&
                            rss_feed_models.size() > 0) {

                        for (int i = 0; i < rss_feed_models.size(); i++) {
                            final RssFeedModel rssFeedModel = rss_feed_models.get(i);

                            Log.e("i ", "" + i);
                            Log.e("title ", "" + rssFeedModel.title);
                            Log.e("link ", "" + rssFeedModel.link);
                            Log.e("pubDate ", "" + rssFeedModel.pubDate);
                            Log.e("description ", "" + rssFeedModel.description);
                            Log.e("img_url ", "" + rssFeedModel.img_url);

                            rssFeed_list.add(rssFeedModel);
                        }

                    }

                    // Only this task logs the last channel url value after parsing; it is not
                    // passed to the adapter.
                    Log.e("Google imageURL", "" + imageURL);
                }

                // The adapter is given the fragment's activity, so ad rows have an activity to
                // inflate from.
                news_list_adapter = new News_List_Adapter(getActivity(), rssFeed_list);
                lst_news.setHasFixedSize(true);
                lst_news.addItemDecoration(new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL));
                lst_news.setLayoutManager(new LinearLayoutManager(getActivity()));
                lst_news.setItemAnimator(new DefaultItemAnimator());
                lst_news.setAdapter(news_list_adapter);

                // The null check always passes, because the list was created earlier in this
                // method.
                if (null != rssFeed_list && rssFeed_list.size() <= 0) {
                    txtNoData.setVisibility(View.VISIBLE);
                } else {
                    txtNoData.setVisibility(View.GONE);
                }

                news_list_adapter.notifyDataSetChanged();
            } catch (Exception e) {
                // Errors from the XML parser or from setting up the list all end here, after the
                // progress dialog has already been closed.
                Log.e("RssFeedModel ", "" + e.toString());
                txtNoData.setVisibility(View.VISIBLE);
            }

        }

    }


}
