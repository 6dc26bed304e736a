// The start command (README): runs the app in Robolectric as a user starts it. It starts the
// stand-in server, does the host's part that Robolectric leaves out (the manifest's providers),
// launches SplashActivity, lets the 4 s splash run out, and prints what MainActivity then shows.
// It is no test: surefire runs it only when asked by name (-Dtest=StartApp).
package standin;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.startup.InitializationProvider;

import com.finance.taxrate.gstcalculator.Activity.MainActivity;
import com.finance.taxrate.gstcalculator.Activity.SplashActivity;
import com.finance.taxrate.gstcalculator.Data.Util;
import com.finance.taxrate.gstcalculator.R;
import com.google.android.material.navigation.NavigationView;
import com.squareup.picasso.PicassoProvider;

import java.nio.file.Paths;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void start() throws Exception {
        StandInServer server = new StandInServer(Paths.get("stubs/data"));
        System.setProperty(Util.BASE_URL_PROPERTY, server.baseUrl());
        try {
            Robolectric.setupContentProvider(InitializationProvider.class);
            Robolectric.setupContentProvider(PicassoProvider.class);

            SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
            System.out.println("SplashActivity shows for 4 s ...");
            ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS);
            Intent next = shadowOf(splash).getNextStartedActivity();
            MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
            shadowOf(Looper.getMainLooper()).idle();

            System.out.println("== " + main.getClass().getSimpleName() + ": " + main.getSupportActionBar().getTitle());
            Menu drawer = ((NavigationView) main.findViewById(R.id.nav_view)).getMenu();
            System.out.println("Drawer:");
            for (int i = 0; i < drawer.size(); i++) {
                System.out.println("  " + drawer.getItem(i).getTitle());
            }
            System.out.println("Screen:");
            print(main.findViewById(R.id.container));
        } finally {
            server.stop();
        }
    }

    private static void print(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof EditText) {
            System.out.println("  [" + ((EditText) view).getHint() + ": " + ((EditText) view).getText() + "]");
        } else if (view instanceof TextView) {
            System.out.println("  " + view.getClass().getSimpleName() + " " + ((TextView) view).getText());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
