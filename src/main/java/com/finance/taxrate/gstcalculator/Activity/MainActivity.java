/*
 * Hosts the app's screens in one container and switches them from a navigation drawer whose
 * selection listener is this activity. Each drawer item except the GST Adviser replaces the
 * container's fragment directly. The adviser item starts RewardedAdsPopUpActivity for a result,
 * and onActivityResult shows the adviser only when that result carries the adviser type back.
 * onCreate sets the static Constant_Data.sharedPreference, wires the drawer toggle to the toolbar
 * and starts the Places key fetch. Back closes an open drawer before it falls through to
 * Constant_Data.showAlert.
 */
package com.finance.taxrate.gstcalculator.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;

import com.finance.taxrate.gstcalculator.Data.Constant_Data;
import com.finance.taxrate.gstcalculator.Data.Gst_SharedPreference;
import com.finance.taxrate.gstcalculator.Fragment.GST_Adviser_Fragment;
import com.finance.taxrate.gstcalculator.Fragment.Gst_Calculator_Fragment;
import com.finance.taxrate.gstcalculator.Fragment.Gst_Histroy_Fragment;
import com.finance.taxrate.gstcalculator.Fragment.Gst_Info_Fragment;
import com.finance.taxrate.gstcalculator.Fragment.Gst_Section_Fragment;
import com.finance.taxrate.gstcalculator.Fragment.Gst_item_Code_Fragment;
import com.finance.taxrate.gstcalculator.Fragment.News_List_Fragment;
import com.finance.taxrate.gstcalculator.R;
import com.google.android.material.navigation.NavigationView;

/**
 * Home screen: a toolbar, and a drawer whose items each put their screen in the container. The
 * GST Adviser opens only after the rewarded gate (RewardedAdsPopUpActivity) hands its extras back.
 */
public class MainActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {
    /**
     * Assigned in onCreate and read by the drawer listener and onBackPressed, both of which need
     * it non-null.
     */
    private DrawerLayout drawer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        Toolbar toolbar = findViewById(R.id.toolbar);
        // The toolbar becomes the action bar here, and fragments later retitle it through
        // getSupportActionBar.
        setSupportActionBar(toolbar);
        // showAlert's Yes button writes through this.
        Constant_Data.sharedPreference = new Gst_SharedPreference(this);

        drawer = findViewById(R.id.drawer_layout);
        // Passing the toolbar puts the drawer icon on it; the two strings are accessibility
        // descriptions for opening and closing.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, drawer, toolbar,
                R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawer.addDrawerListener(toggle);
        // syncState makes the icon match the drawer's current open or closed state.
        toggle.syncState();
        NavigationView navigationView = findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(this);

        // Fetched ahead, so the adviser finds the Places key ready.
        Constant_Data.getPlaceKey(this, null);

        // This runs only on first creation: after recreation the fragment manager restores the
        // container's fragment, and replacing it here would throw that state away.
        if (savedInstanceState == null) {
            navigationView.setCheckedItem(R.id.menu_gst_calculator);
            show_fragment(new Gst_Calculator_Fragment());
        }
    }

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        // Item IDs not listed here change nothing but still close the drawer.
        switch (item.getItemId()) {
            case R.id.menu_gst_calculator:
                show_fragment(new Gst_Calculator_Fragment());
                break;
            case R.id.menu_gst_adviser:
                // The adviser is not shown here; the gate is expected to return these extras,
                // which onActivityResult checks before opening it.
                Intent intent = new Intent(this, RewardedAdsPopUpActivity.class);
                intent.putExtra(Constant_Data.ARGUMENT_TYPE, Constant_Data.GST_ADVICER);
                intent.putExtra("cat_name", getString(R.string.gst_Adviser));
                startActivityForResult(intent, Constant_Data.Reward_Add_POPUP);
                break;
            case R.id.menu_gst_history:
                show_fragment(new Gst_Histroy_Fragment());
                break;
            case R.id.menu_gst_info:
                show_fragment(new Gst_Info_Fragment());
                break;
            case R.id.menu_gst_item_code:
                show_fragment(new Gst_item_Code_Fragment());
                break;
            case R.id.menu_gst_section:
                show_fragment(new Gst_Section_Fragment());
                break;
            case R.id.menu_news_updates:
                show_fragment(new News_List_Fragment());
                break;
        }
        drawer.closeDrawer(GravityCompat.START);
        // Returning true shows the tapped item as selected in the drawer.
        return true;
    }

    private void show_fragment(Fragment fragment) {
        // Nothing goes on the back stack, so Back never walks through earlier screens and reaches
        // onBackPressed instead.
        getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment).commit();
    }

    /**
     * The gate hands its launch extras back only after a reward, or when ads are removed.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result code is not consulted; only a returned ARGUMENT_TYPE equal to GST_ADVICER
        // opens the adviser, so a close that returns no extras leaves the current screen as it is.
        if (requestCode == Constant_Data.Reward_Add_POPUP && data != null
                && Constant_Data.GST_ADVICER.equals(data.getStringExtra(Constant_Data.ARGUMENT_TYPE))) {
            show_fragment(new GST_Adviser_Fragment());
        }
    }

    @Override
    public void onBackPressed() {
        // An open drawer takes the first Back; showAlert runs only when the drawer is closed.
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        } else {
            Constant_Data.showAlert(this, this);
        }
    }
}
