/*
 * Checks the drawer screens other than the calculator and adviser: HSN item codes, GST sections,
 * the info list and news. setUp resets the app and replaces Picasso's static singleton with one
 * whose downloader records each requested image URL in imagesAsked and then fails, so image loads
 * end without a network. The item-code and section tests read the same asset JSON the app imports
 * and compare it row by row with what the lists show. The news tests poll until the fetch sets an
 * adapter and point Util.BASE_URL_PROPERTY at local servers. They check titles, images, the
 * article view, an indented feed and the no-data cases.
 */
package com.finance.taxrate.gstcalculator;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.finance.taxrate.gstcalculator.Activity.*;
import com.finance.taxrate.gstcalculator.Data.Constant_Data;
import com.finance.taxrate.gstcalculator.Data.Gst_SharedPreference;
import com.finance.taxrate.gstcalculator.Data.Util;
import com.finance.taxrate.gstcalculator.Fragment.Gst_Info_Fragment;
import com.google.android.material.navigation.NavigationView;
import com.google.gson.*;
import com.squareup.picasso.Downloader;
import com.squareup.picasso.Picasso;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.*;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class ItemCodesSectionsInfoNewsTest {
    /**
     * Synchronized because Picasso calls the downloader on its own threads while the test reads
     * the set on the main thread. It is static and cleared in each setUp.
     */
    private static final Set<String> imagesAsked = Collections.synchronizedSet(new HashSet<>());
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        Application app = AppTestSupport.freshApp();
        // Picasso without network: it notes the image URLs it is asked for and fails them
        Field singleton = Picasso.class.getDeclaredField("singleton");
        singleton.setAccessible(true);
        imagesAsked.clear();
        singleton.set(null, new Picasso.Builder(app).downloader(new Downloader() {
            @Override
            public okhttp3.Response load(okhttp3.Request request) throws IOException {
                imagesAsked.add(request.url().toString());
                // Each load fails right after its URL is recorded.
                throw new IOException("no network in tests");
            }

            @Override
            public void shutdown() {
            }
        }).build());
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Selects a drawer item, runs the fragment transaction, and returns the view of the fragment
     * now in the container.
     */
    private View open(int itemId) {
        NavigationView nav = main.findViewById(R.id.nav_view);
        main.onNavigationItemSelected(nav.getMenu().findItem(itemId));
        idle();
        return main.getSupportFragmentManager().findFragmentById(R.id.container).getView();
    }

    /**
     * Measures exactly 1080 by 100000 px and lays out, so the RecyclerView attaches all its rows
     * at once rather than only one screen's worth. Rows beyond that height would not be returned.
     */
    private static List<View> rows(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(100000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 100000);
        List<View> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            rows.add(list.getChildAt(i));
        }
        return rows;
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /**
     * Paths are relative to the working directory, so the tests expect to run from the module
     * root.
     */
    private static JsonElement json(String file) throws IOException {
        return JsonParser.parseString(new String(Files.readAllBytes(Paths.get(file)), StandardCharsets.UTF_8));
    }

    private Intent next() {
        return shadowOf(main).getNextStartedActivity();
    }

    @Test
    public void itemCodesImportHsnJsonAndEachTypeListsOnlyItsCodes() throws Exception {
        // Nothing is stored for item codes before the item-code screen first opens.
        assertEquals("", Constant_Data.sharedPreference.getString(Gst_SharedPreference.KEY_Item_Code_ArrayList, ""));
        // before the import: an empty list, no crash
        Intent goods = new Intent().putExtra("type", "Goods");
        // Opening the details for "Goods" before the import shows an empty list.
        assertEquals(0, rows(Robolectric.buildActivity(Gst_Item_Code_Details_Activity.class, goods).setup().get()
                .findViewById(R.id.gst_item_code_list)).size());
        // Opening the item-code screen imports the codes and sets the import flag.
        View screen = open(R.id.menu_gst_item_code);
        assertTrue(Constant_Data.sharedPreference.getBoolean(Gst_SharedPreference.KEY_IS_add_item_code));
        JsonArray features = json("src/main/assets/hsn.json").getAsJsonObject().getAsJsonArray("features");
        Gst_Item_Code_Details_Activity details = null;
        List<View> rows = null;
        for (String type : new String[]{"goods", "service"}) {
            screen.findViewById(type.equals("goods") ? R.id.ll_item_code_goods : R.id.ll_item_code_services).performClick();
            details = Robolectric.buildActivity(Gst_Item_Code_Details_Activity.class, next()).setup().get();
            // Expected rows are the hsn.json features whose type equals the lower-case type, in
            // file order, each as "Code :  " (two spaces) followed by the code.
            List<String> expected = new ArrayList<>(), shown = new ArrayList<>();
            for (JsonElement feature : features) {
                JsonObject p = feature.getAsJsonObject().getAsJsonObject("properties");
                if (p.get("type").getAsString().equals(type)) {
                    expected.add("Code :  " + p.get("hsn").getAsString());
                }
            }
            rows = rows(details.findViewById(R.id.gst_item_code_list));
            for (View row : rows) {
                shown.add(text(row, R.id.txt_gst_item_code));
            }
            // Both order and content must match.
            assertEquals(type, expected, shown);
        }
        // a type that differs only in case lists and shows the same codes
        View first = rows(Robolectric.buildActivity(Gst_Item_Code_Details_Activity.class, goods).setup().get()
                .findViewById(R.id.gst_item_code_list)).get(0);
        // The first row must equal the file's first feature.
        assertEquals("Code :  " + features.get(0).getAsJsonObject().getAsJsonObject("properties").get("hsn").getAsString(),
                text(first, R.id.txt_gst_item_code));
        // After the loop, rows holds the service list. Tapping its first card shares the details
        // line, a newline, then the code line.
        rows.get(0).findViewById(R.id.card_item).performClick();
        Intent send = next();
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals(text(rows.get(0), R.id.txt_gst_item_code_details) + "\n" + text(rows.get(0), R.id.txt_gst_item_code),
                send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void sectionsImportOnceAndARowOpensItsDetailsWithBreaksAndShares() throws Exception {
        JsonArray asset = json("src/main/assets/gst_section.json").getAsJsonArray();
        // One row per asset entry; a row's title is the entry's "st" field.
        List<View> rows = rows(open(R.id.menu_gst_section).findViewById(R.id.gst_section_list));
        assertEquals(asset.size(), rows.size());
        assertEquals(asset.get(0).getAsJsonObject().get("st").getAsString(), text(rows.get(0), R.id.txt_gst_section_title));
        // a second open shows the stored list as it now is: no second import
        Constant_Data.sharedPreference.putString(Gst_SharedPreference.KEY_section_data_ArrayList,
                "[{\"st\":\"Section X\",\"details\":\"Intro (i) one; (ii) two.\"}]");
        // Reopening shows the single stored entry, proving the asset is not imported a second
        // time.
        rows = rows(open(R.id.menu_gst_section).findViewById(R.id.gst_section_list));
        assertEquals(1, rows.size());
        rows.get(0).findViewById(R.id.ll_section).performClick();
        Section_Details_Activity details = Robolectric.buildActivity(Section_Details_Activity.class, next()).setup().get();
        assertEquals("Section X", details.getSupportActionBar().getTitle());
        String shown = text(details.getWindow().getDecorView(), R.id.txt_section_details);
        // A blank line is put before each parenthesised numeral and the space before it is
        // dropped: "Intro (i) one; (ii) two." becomes "Intro\n\n(i) one;\n\n(ii) two.".
        assertEquals("Intro\n\n(i) one;\n\n(ii) two.", shown);
        // On this screen the action_delete menu item shares the section.
        shadowOf(details).clickMenuItem(R.id.action_delete);
        Intent send = next();
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("Section X\n" + shown, send.getStringExtra(Intent.EXTRA_TEXT));
        // opened without details, share sends the title
        details = Robolectric.buildActivity(Section_Details_Activity.class, new Intent().putExtra("title", "Section Y")).setup().get();
        shadowOf(details).clickMenuItem(R.id.action_delete);
        // Without details, the shared text is the title followed by a newline.
        assertEquals("Section Y\n", next().getStringExtra(Intent.EXTRA_TEXT));
    }

    /**
     * Finds the row by comparing its title with the string resource, so the test does not depend
     * on row order; it fails if no row matches.
     */
    private void clickRow(List<View> rows, int titleId) {
        for (View row : rows) {
            if (text(row, android.R.id.title).equals(main.getString(titleId))) {
                row.performClick();
                idle();
                return;
            }
        }
        throw new AssertionError("no row " + main.getString(titleId));
    }

    @Test
    public void infoRowsMailOpenThePrivacyPageAndShareTheEditedText() {
        open(R.id.menu_gst_info);
        Gst_Info_Fragment info = (Gst_Info_Fragment) main.getSupportFragmentManager().findFragmentById(R.id.container);
        List<View> rows = rows(info.getListView());
        // The info list has six rows.
        assertEquals(6, rows.size());
        clickRow(rows, R.string.contact_us);
        // Contact opens a chooser whose wrapped intent is a mailto SENDTO.
        Intent mail = next().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto", mail.getData().getScheme());
        assertEquals("info@gstapp.example", mail.getData().getSchemeSpecificPart());
        // Privacy opens the policy page as a plain VIEW intent.
        clickRow(rows, R.string.title_Privacy);
        Intent privacy = next();
        assertEquals(Intent.ACTION_VIEW, privacy.getAction());
        assertEquals("https://www.gstapp.example/apps/gstcalculator/privacy.html", privacy.getDataString());
        // Share app shows a dialog with editable text that already contains this package's store
        // link.
        clickRow(rows, R.string.share_app);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        EditText body = dialog.findViewById(R.id.edtName);
        assertTrue(body.getText().toString().contains("https://play.google.com/store/apps/details?id=" + main.getPackageName()));
        // The edited text, not the default, must be what the chooser's wrapped send carries.
        body.setText("Edited text");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        Intent share = next().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("Edited text", share.getStringExtra(Intent.EXTRA_TEXT));
    }

    // waits (bounded) for the news fetch to end
    private View openNews() throws InterruptedException {
        View screen = open(R.id.menu_news_updates);
        RecyclerView list = screen.findViewById(R.id.lst_news);
        // Up to 500 polls of 20 ms. A set adapter marks the fetch as ended, whether it succeeded
        // or failed; the no-data test also expects an adapter, with zero items.
        for (int i = 0; i < 500 && list.getAdapter() == null; i++) {
            Thread.sleep(20);
            idle();
        }
        assertNotNull("the news fetch ended", list.getAdapter());
        return screen;
    }

    @Test
    @Config(qualifiers = "en-rIN")
    public void newsListsTheCountrysItemsAndTheFirstOpensItsArticle() throws Exception {
        // The en-rIN locale expects the IN array from the news file the local server serves.
        JsonArray items = json("stubs/data/news.json").getAsJsonObject().getAsJsonArray("IN");
        View screen = openNews();
        assertEquals(View.GONE, screen.findViewById(R.id.txtNoData).getVisibility());
        List<View> rows = rows(screen.findViewById(R.id.lst_news));
        List<String> titles = new ArrayList<>(), shown = new ArrayList<>();
        Set<String> images = new HashSet<>();
        for (JsonElement item : items) {
            titles.add(item.getAsJsonObject().get("title").getAsString());
            if (item.getAsJsonObject().has("image")) {
                images.add(item.getAsJsonObject().get("image").getAsString());
            }
        }
        for (View row : rows) {
            shown.add(text(row, R.id.txt_title));
        }
        assertEquals(titles, shown);
        // IN's first item has an image (Picasso), its second none (the tinted news icon)
        ImageView picture = rows.get(0).findViewById(R.id.img_news);
        ImageView icon = rows.get(1).findViewById(R.id.img_news);
        // A row whose item has an image is left untinted for Picasso.
        assertNull(picture.getColorFilter());
        // A row without an image shows R.drawable.news with a colour filter.
        assertEquals(R.drawable.news, shadowOf(icon.getDrawable()).getCreatedFromResId());
        assertNotNull(icon.getColorFilter());
        // Picasso requests run on its own threads, so this polls up to 250 times 20 ms until every
        // image URL has been asked for.
        for (int i = 0; i < 250 && !imagesAsked.containsAll(images); i++) {
            Thread.sleep(20);
            idle();
        }
        // Exactly the items' image URLs were requested, and no others.
        assertEquals(images, new HashSet<>(imagesAsked));

        String link = items.get(0).getAsJsonObject().get("link").getAsString();
        rows.get(0).performClick();
        Intent open = next();
        assertEquals(News_Details_Activity.class.getName(), open.getComponent().getClassName());
        // The item's link goes to the article screen in the news_url extra.
        assertEquals(link, open.getStringExtra("news_url"));
        News_Details_Activity article = Robolectric.buildActivity(News_Details_Activity.class, open).setup().get();
        WebView web = article.findViewById(R.id.webview);
        View progress = article.findViewById(R.id.progressBar1);
        // The WebView loads the link with the progress bar showing. The shadow does not finish
        // pages itself, so onPageFinished is called by hand to hide the bar.
        assertEquals(link, shadowOf(web).getLastLoadedUrl());
        assertEquals(View.VISIBLE, progress.getVisibility());
        shadowOf(web).getWebViewClient().onPageFinished(web, link);
        assertEquals(View.GONE, progress.getVisibility());
    }

    @Test
    public void newsReadsAnIndentedFeedWithoutImageItemByItem() throws Exception {
        // The feed has indentation and newlines between tags and no image elements; both items
        // must still be read.
        String feed = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<rss version=\"2.0\">\n <channel>\n"
                + "  <title>GST</title>\n  <link>https://news.example/</link>\n  <description>News</description>\n"
                + "  <item>\n   <title>One</title>\n   <link>https://news.example/1</link>\n   <description>First</description>\n  </item>\n"
                + "  <item>\n   <title>Two</title>\n   <link>https://news.example/2</link>\n   <description>Second</description>\n  </item>\n"
                + " </channel>\n</rss>\n";
        // Port 0 on loopback picks a free port, which the base URL then uses.
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", ex -> {
            byte[] body = feed.getBytes(StandardCharsets.UTF_8);
            ex.sendResponseHeaders(200, body.length);
            try (OutputStream out = ex.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        try {
            System.setProperty(Util.BASE_URL_PROPERTY, "http://" + InetAddress.getLoopbackAddress().getHostAddress() + ":" + server.getAddress().getPort());
            List<View> rows = rows(openNews().findViewById(R.id.lst_news));
            assertEquals(2, rows.size());
            // The second item is read as well, so parsing goes on past the first item.
            assertEquals("Two", text(rows.get(1), R.id.txt_title));
            rows.get(1).performClick();
            assertEquals("https://news.example/2", next().getStringExtra("news_url"));
        } finally {
            // Stopped in finally so the port is freed even when an assertion fails.
            server.stop(0);
        }
    }

    @Test
    @Config(qualifiers = "de-rDE")
    public void newsShowsNoDataForAnEmptyFeedAndForAFailedRequest() throws Exception {
        // First pass: under de-rDE the default server's feed yields no items. Second pass: the
        // request fails. Both must show the no-data text and an empty adapter.
        for (int pass = 0; pass < 2; pass++) {
            View screen = openNews();
            assertEquals(View.VISIBLE, screen.findViewById(R.id.txtNoData).getVisibility());
            assertEquals(0, ((RecyclerView) screen.findViewById(R.id.lst_news)).getAdapter().getItemCount());
            // then a request to a closed port
            try (ServerSocket socket = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
                System.setProperty(Util.BASE_URL_PROPERTY, "http://" + InetAddress.getLoopbackAddress().getHostAddress() + ":" + socket.getLocalPort());
            }
        }
    }
}
