/*
 * Shows one section's title and HTML details, passed in the launching Intent, and lets the user
 * share them as plain text. onCreate reads the "title" and "details" extras, puts the title in the
 * action bar and renders the details with Html.fromHtml after adding breaks. onCreateOptionsMenu
 * turns the action_delete item of R.menu.main into a white share icon, and onOptionsItemSelected
 * answers it with an ACTION_SEND intent. setTextViewHTML and makeLinkClickable swap URL spans for
 * click handlers that open the link with ACTION_VIEW.
 */
package com.finance.taxrate.gstcalculator.Activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import com.finance.taxrate.gstcalculator.Data.Constant_Data;
import com.finance.taxrate.gstcalculator.Data.Gst_SharedPreference;
import com.finance.taxrate.gstcalculator.R;
import com.finance.taxrate.gstcalculator.utils.AppAdmob;

public class Section_Details_Activity extends AppCompatActivity {

    private ActionBar actionBar;
    private TextView txt_section_title, txt_section_details;
    private Menu menu;
    private MenuItem shareItem;
    private String str_section_title, str_section_details;
    private LinearLayout ad_view_container;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.section_details_activity);
        actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        // Constant_Data.sharedPreference is assigned here so that code reading that static, such
        // as the Yes button of Constant_Data.showAlert, finds it set.
        Constant_Data.sharedPreference = new Gst_SharedPreference(this);

        Bundle bundle = getIntent().getExtras();
        // Without extras both strings stay null: the action bar keeps its default title and the
        // details view stays blank.
        if (bundle!=null){
            str_section_title = bundle.getString("title");
            str_section_details = bundle.getString("details");
        }

        txt_section_title = findViewById(R.id.txt_section_title);
        txt_section_details = findViewById(R.id.txt_section_details);

        if (str_section_title!=null){
            actionBar.setTitle(str_section_title);
        }

        if (str_section_details!=null){
            // Only markers preceded by a space change, and " (ii)" does not match the "(i)"
            // pattern. For example, "Rule (i) one (ii) two" becomes "Rule<br><br>(i)
            // one<br><br>(ii) two".
            str_section_details = str_section_details.replaceAll(" \\(i\\)", "<br><br>" + "(i)").replaceAll(" \\(ii\\)", "<br><br>" + "(ii)");
            // API 24 and later use the overload that takes a mode; older releases only have the
            // one-argument form.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                txt_section_details.setText(Html.fromHtml(str_section_details, Html.FROM_HTML_MODE_COMPACT));
            } else {
                txt_section_details.setText(Html.fromHtml(str_section_details));
            }
        }

        /*********************** Banner Ads********************************/

        Banner_Ad_laod();
    }

    /**
     * Any exception from loading the banner is logged, so a failure leaves the screen without an
     * ad rather than crashing it.
     */
    private void Banner_Ad_laod() {
        try {
            ad_view_container = findViewById(R.id.ad_view_container);
            AppAdmob.Companion.loadBannerAds(this,ad_view_container);
        } catch (Exception e) {
            Log.e("Banner_Exception ", "" + e.toString());
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main, menu);

        this.menu = menu;
        // The share action reuses the menu item whose id is action_delete; its icon is replaced
        // and the item is forced visible.
        shareItem=menu.findItem(R.id.action_delete);
        shareItem.setIcon(getResources().getDrawable(R.drawable.share_app));
        shareItem.setVisible(true);

        // DrawableCompat.wrap returns a tintable drawable, which is tinted white and set back on
        // the same item.
        Drawable shareIcon = menu.findItem(R.id.action_delete).getIcon();
        shareIcon = DrawableCompat.wrap(shareIcon);
        DrawableCompat.setTint(shareIcon, ContextCompat.getColor(this, R.color.white));
        menu.findItem(R.id.action_delete).setIcon(shareIcon);
        return super.onCreateOptionsMenu(menu);
    }

    public boolean onOptionsItemSelected(MenuItem item) {
        // The Up arrow closes this screen.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        if (item.getItemId() == R.id.action_delete) {

            // The shared text is the title, a newline, then the details rendered from HTML, so
            // tags are not sent as markup. Missing details share as empty text.
            String str_share_text = "";
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                str_share_text = str_section_title+"\n"+Html.fromHtml(str_section_details == null ? "" : str_section_details, Html.FROM_HTML_MODE_COMPACT);
            } else {
                str_share_text = str_section_title+"\n"+Html.fromHtml(str_section_details == null ? "" : str_section_details);
            }

            // No chooser is built; the system resolves ACTION_SEND for text/plain. A null title
            // shows up as the word "null" in the shared text.
            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);
            sendIntent.putExtra(Intent.EXTRA_TEXT, str_share_text);
            sendIntent.setType("text/plain");
            startActivity(sendIntent);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    protected void setTextViewHTML(TextView text, String html) {
        // Here each marker gets a single break after it instead of two before it, so "a (i) b"
        // becomes "a(i)<br> b". html must not be null.
        CharSequence sequence = Html.fromHtml(html.replaceAll(" \\(i\\)", "(i)<br>").replaceAll(" \\(ii\\)", "(ii)<br>"));

        SpannableStringBuilder strBuilder = new SpannableStringBuilder(sequence);
        // Collects every URLSpan over the whole converted text.
        URLSpan[] urls = strBuilder.getSpans(0, sequence.length(), URLSpan.class);
        for(URLSpan span : urls) {
            makeLinkClickable(strBuilder, span);
        }
    }

    /**
     * Replaces one URLSpan with a ClickableSpan on the same range and with the same flags, so the
     * visible link text stays the same while a tap starts ACTION_VIEW on the span's URL. Each call
     * also sets the link colour of txt_section_details to blue.
     */
    protected void makeLinkClickable(SpannableStringBuilder strBuilder, final URLSpan span) {
        // Start, end and flags are read before removeSpan below, because a span that has been
        // removed no longer has a position in the builder.
        int start = strBuilder.getSpanStart(span);
        int end = strBuilder.getSpanEnd(span);
        int flags = strBuilder.getSpanFlags(span);
        ClickableSpan clickable = new ClickableSpan() {
            public void onClick(View view) {
                Intent intent = new Intent(Intent.ACTION_VIEW,
                        Uri.parse(span.getURL()));

                startActivity(intent);
            }
        };
        strBuilder.setSpan(clickable, start, end, flags);
        strBuilder.removeSpan(span);
        int color = Color.BLUE;
        txt_section_details.setLinkTextColor(color);
    }

}
