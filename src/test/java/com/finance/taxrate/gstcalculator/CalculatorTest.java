/*
 * Exercises MainActivity's calculator and the screens around it. It covers entering an amount and
 * a rate, adding or removing GST, reset, saving to the history (a JSON array string in shared
 * preferences), the history list with single and full delete, screenshot sharing, the gate in
 * front of the adviser, and the back button. Each test starts from AppTestSupport.freshApp and a
 * newly set-up MainActivity. Helpers click a view or drawer item and then advance the main looper
 * by a second, so posted and briefly delayed work runs before the assertions.
 */
package com.finance.taxrate.gstcalculator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.finance.taxrate.gstcalculator.Activity.MainActivity;
import com.finance.taxrate.gstcalculator.Activity.RewardedAdsPopUpActivity;
import com.finance.taxrate.gstcalculator.Data.Constant_Data;
import com.finance.taxrate.gstcalculator.Data.Gst_SharedPreference;
import com.finance.taxrate.gstcalculator.Fragment.Gst_Calculator_Fragment;
import com.finance.taxrate.gstcalculator.Fragment.Gst_Histroy_Fragment;
import com.google.android.material.navigation.NavigationView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** The calculator, saving and sharing it, the history, the adviser gate and back. */
@RunWith(RobolectricTestRunner.class)
public class CalculatorTest {
    /**
     * One history entry in the stored JSON shape. The test expects an entry saved after it to be
     * listed first.
     */
    private static final String OLD = "{\"intitail_amount\":\"50\",\"rate_of_gst\":\"5\",\"gst_amount\":\"2.50\","
            + "\"total_amount\":\"52.50\",\"timezone\":\"2020-01-01 00:00:00\"}";
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        AppTestSupport.freshApp();
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
    }

    private static void idle() {
        // Advances the clock by one second rather than only running due tasks, so posts delayed up
        // to a second also run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    private String text(int id) {
        return ((TextView) main.findViewById(id)).getText().toString();
    }

    /**
     * The add or remove radio is chosen before the calculate tap, so the mode is set when the
     * result is computed.
     */
    private void calculate(String amount, String rate, boolean remove) {
        ((EditText) main.findViewById(R.id.edt_amt)).setText(amount);
        ((EditText) main.findViewById(R.id.edt_rate_gst)).setText(rate);
        main.findViewById(remove ? R.id.radio_remove : R.id.radio_add).performClick();
        click(R.id.ll_gst_calculate);
    }

    private void click(int id) {
        main.findViewById(id).performClick();
        idle();
    }

    private Fragment select(int itemId) {
        NavigationView nav = main.findViewById(R.id.nav_view);
        main.onNavigationItemSelected(nav.getMenu().findItem(itemId));
        idle();
        return main.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    private static String history() {
        return Constant_Data.sharedPreference.getString(Gst_SharedPreference.KEY_History_Array, "");
    }

    /**
     * Presses the positive button of an AppCompat confirmation dialog and runs what it posts.
     */
    private static void confirm(androidx.appcompat.app.AlertDialog dialog) {
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    @Test
    public void addsAndRemovesGst_emptyFieldGivesMessage_resetClears() {
        // With the rate empty, only a toast is shown and the result labels keep their bare
        // captions.
        calculate("1000", "", false);
        assertEquals(main.getString(R.string.str_enter_amount_rate), ShadowToast.getTextOfLatestToast());
        assertEquals("Net Amount :", text(R.id.txt_netprice));

        // 18 % of 1000 is 180, split evenly into 90 CGST and 90 SGST, for a total of 1180.
        calculate("1000", "18", false);
        assertEquals("Net Amount : 1000.00", text(R.id.txt_netprice));
        assertEquals("GST Amount : 180.00", text(R.id.txt_gstprice));
        assertEquals("CGST Amount : 90.00\nSGST Amount : 90.00", text(R.id.txt_i_c_gst_value));
        assertEquals("Total Amount : 1180.00", text(R.id.txt_total_price));

        // Removing works backwards from the gross amount: 1180 / 1.18 = 1000 net, leaving 180 GST.
        calculate("1180", "18", true);
        assertEquals("Net Amount : 1000.00", text(R.id.txt_netprice));
        assertEquals("GST Amount : 180.00", text(R.id.txt_gstprice));
        assertEquals("Total Amount : 1180.00", text(R.id.txt_total_price));

        click(R.id.img_reset);
        assertEquals("", text(R.id.edt_amt));
        assertEquals("", text(R.id.edt_rate_gst));
        assertEquals("Net Amount :", text(R.id.txt_netprice));
        assertEquals("Total Amount :", text(R.id.txt_total_price));
    }

    @Test
    public void savedEntryShowsFirstInHistory_deleteOneAndDeleteAll() {
        Constant_Data.sharedPreference.putString(Gst_SharedPreference.KEY_History_Array, "[" + OLD + "]");
        // Saving before any calculation leaves the stored history unchanged.
        click(R.id.ll_save_to_history);
        assertEquals("[" + OLD + "]", history());

        calculate("1000", "18", false);
        click(R.id.ll_save_to_history);
        assertEquals(main.getString(R.string.str_saved_to_history), ShadowToast.getTextOfLatestToast());

        assertTrue(select(R.id.menu_gst_history) instanceof Gst_Histroy_Fragment);
        RecyclerView list = main.findViewById(R.id.gst_calculate_list);
        // Two entries: the one just saved and the seeded one.
        assertEquals(2, list.getAdapter().getItemCount());
        // Position 0 holds the new entry, shown as amount @ rate.
        View first = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("1000 @ 18%", ((TextView) first.findViewById(R.id.txt_initail_amt_gst_rate)).getText().toString());
        // The timestamp is expected in the form yyyy-MM-dd HH:mm:ss.
        assertTrue(((TextView) first.findViewById(R.id.txt_Timezone)).getText().toString()
                .matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d"));

        // tap the new row: Delete, then confirm; the old entry stays
        first.findViewById(R.id.ll_bg).performClick();
        idle();
        androidx.appcompat.app.AlertDialog options = (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
        // Item 0 of the options dialog is Delete, and it opens a second dialog to confirm.
        options.getListView().performItemClick(null, 0, 0);
        idle();
        confirm((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog());
        assertEquals(1, list.getAdapter().getItemCount());
        // After the delete, the stored string holds only the seeded entry again.
        assertEquals("[" + OLD + "]", history());

        // toolbar delete-all, confirm: the no-data text
        Toolbar toolbar = main.findViewById(R.id.toolbar);
        // The toolbar's delete action is visible on the history screen.
        assertTrue(toolbar.getMenu().findItem(R.id.action_delete).isVisible());
        toolbar.getMenu().performIdentifierAction(R.id.action_delete, 0);
        idle();
        confirm((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog());
        // Deleting all leaves an empty JSON array stored, not an empty string.
        assertEquals("[]", history());
        assertEquals(View.VISIBLE, main.findViewById(R.id.txt_no_data).getVisibility());
        assertEquals(View.GONE, list.getVisibility());
    }

    @Test
    public void shareScreenshotSendsPngThroughContentUri() {
        calculate("1000", "18", false);
        // The screenshot is shared through a chooser wrapping an ACTION_SEND intent.
        click(R.id.ll_screen_shot);
        Intent chooser = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/png", send.getType());
        Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM);
        // The PNG goes out as a content URI with a read grant, so the receiving app can open it.
        assertEquals("content", uri.getScheme());
        assertTrue((send.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
    }

    @Test
    public void adviserOpensOnlyAfterTheGateHandsBackItsType() {
        select(R.id.menu_gst_adviser);
        Intent gate = shadowOf(main).getNextStartedActivityForResult().intent;
        // The gate is told which feature it guards through the ARGUMENT_TYPE extra.
        assertEquals(RewardedAdsPopUpActivity.class.getName(), gate.getComponent().getClassName());
        assertEquals(Constant_Data.GST_ADVICER, gate.getStringExtra(Constant_Data.ARGUMENT_TYPE));

        // A cancelled result with no extras leaves the calculator in place.
        shadowOf(main).receiveResult(gate, Activity.RESULT_CANCELED, new Intent());
        idle();
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.container) instanceof Gst_Calculator_Fragment);
    }

    @Test
    public void backShutsTheDrawerThenAsksBeforeEnding() {
        DrawerLayout drawer = main.findViewById(R.id.drawer_layout);
        // Opened without animation, so the drawer counts as open at once.
        drawer.openDrawer(GravityCompat.START, false);
        // The first back press only closes the drawer; no confirmation dialog may appear.
        main.onBackPressed();
        idle();
        drawer.computeScroll(); // what a frame's draw does: the slide settles, then reports closed
        idle();
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));
        assertNull(ShadowAlertDialog.getLatestAlertDialog());

        main.onBackPressed();
        // With the drawer shut, back asks before ending.
        AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(main.getString(R.string.confirm_dailog_message), shadowOf(ask).getMessage().toString());
        // The negative button keeps the activity running; a later positive press finishes it.
        ask.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        assertFalse(main.isFinishing());

        main.onBackPressed();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertTrue(main.isFinishing());
    }
}
