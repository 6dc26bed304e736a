/*
 * Drives the main activity's navigation drawer under Robolectric and checks that each menu item
 * puts the matching fragment into the container view, and that two of them set the action bar
 * title. setUp builds a fully started activity before every test. select passes a drawer item
 * straight to the activity's item-selected handler without opening the drawer, then drains the
 * main looper before the container is read. The test walks the items in sequence, so each step
 * starts from the screen the previous step left.
 */
package com.finance.taxrate.gstcalculator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.finance.taxrate.gstcalculator.Activity.MainActivity;
import com.finance.taxrate.gstcalculator.Fragment.Gst_Calculator_Fragment;
import com.finance.taxrate.gstcalculator.Fragment.Gst_Histroy_Fragment;
import com.finance.taxrate.gstcalculator.Fragment.Gst_Info_Fragment;
import com.finance.taxrate.gstcalculator.Fragment.Gst_Section_Fragment;
import com.finance.taxrate.gstcalculator.Fragment.Gst_item_Code_Fragment;
import com.finance.taxrate.gstcalculator.Fragment.News_List_Fragment;
import com.google.android.material.navigation.NavigationView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NavigationTest {
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        AppTestSupport.freshApp();
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Runs whatever is still queued on the main looper after setup, so the first assertion
        // sees a settled screen.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private Fragment select(int itemId) {
        NavigationView nav = main.findViewById(R.id.nav_view);
        // Menu.findItem gives null for an id that is not in the drawer menu, and the handler would
        // then receive null.
        main.onNavigationItemSelected(nav.getMenu().findItem(itemId));
        // Lets any fragment transaction posted by the handler run before the container is queried;
        // without this the previous fragment could still be found.
        shadowOf(Looper.getMainLooper()).idle();
        return main.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    @Test
    public void eachDrawerItemShowsItsScreen() {
        // The calculator is the screen shown on launch. The last step returns to it to check that
        // its title replaces the title set by another screen.
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.container) instanceof Gst_Calculator_Fragment);
        assertTrue(select(R.id.menu_gst_history) instanceof Gst_Histroy_Fragment);
        assertEquals("GST History", main.getSupportActionBar().getTitle());
        assertTrue(select(R.id.menu_gst_info) instanceof Gst_Info_Fragment);
        assertTrue(select(R.id.menu_gst_item_code) instanceof Gst_item_Code_Fragment);
        assertTrue(select(R.id.menu_gst_section) instanceof Gst_Section_Fragment);
        assertTrue(select(R.id.menu_news_updates) instanceof News_List_Fragment);
        assertTrue(select(R.id.menu_gst_calculator) instanceof Gst_Calculator_Fragment);
        assertEquals("GST Calculator", main.getSupportActionBar().getTitle());
    }
}
