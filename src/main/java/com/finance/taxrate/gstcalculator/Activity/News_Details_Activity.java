/*
 * Shows a news article from the "news_url" extra in a WebView with JavaScript on, keeps a progress
 * bar up until a page finishes, and closes on the Up arrow.
 */
package com.finance.taxrate.gstcalculator.Activity;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;

import com.finance.taxrate.gstcalculator.R;

/**
 * Shows the article whose link comes in the "news_url" extra. The progress bar shows until the
 * page has loaded.
 */
public class News_Details_Activity extends AppCompatActivity {
    private WebView webview;
    private ProgressBar progressBar1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_news_details);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(getString(R.string.news_updates));

        webview = findViewById(R.id.webview);
        progressBar1 = findViewById(R.id.progressBar1);
        webview.getSettings().setJavaScriptEnabled(true);
        // With a client set, followed links load in this WebView; the bar is hidden on the first
        // finished page and never shown again.
        webview.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                progressBar1.setVisibility(View.GONE);
            }
        });
        webview.loadUrl(getIntent().getStringExtra("news_url"));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Up finishes this screen and returns to the one that started it.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
