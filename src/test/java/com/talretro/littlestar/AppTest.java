package com.talretro.littlestar;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.NavigationView;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.talretro.littlestar.home.HomeFragment;
import com.talretro.littlestar.login.LoginActivity;
import com.talretro.littlestar.main.MainActivity;

import java.time.Duration;
import java.util.concurrent.Callable;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stub.InstituteServer;

/** Runs the app in Robolectric against the stub server (stubs/), started once on a free loopback port. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    /**
     * Static, so one stub server serves every test class in this JVM.
     */
    protected static InstituteServer server;

    @Before
    public void startServer() throws Exception {
        if (server == null) {
            server = InstituteServer.start(0, 0);
            // Set before any test starts the app, because APIClient fixes Constant.SERVER_URL in
            // its static Retrofit on first use.
            System.setProperty("littlestar.server", server.url());
        }
        // These HomeFragment fields are static and outlive a test. Clearing them makes a test that
        // waits for them wait for this login's dashboard.
        HomeFragment.mArrayListAllEvent = null;
        HomeFragment.mArrayListAllHoliday = null;
        HomeFragment.mArrayListAllPresentDate = null;
        HomeFragment.percentagePaidFees = 0;
    }

    /** Idles the main looper, where the server's answers arrive, until the condition holds. */
    protected static void await(Callable<Boolean> condition) throws Exception {
        // Give up after 15 seconds.
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            // Requests run on real threads and their answers are posted to the main looper. Each
            // pass runs what has arrived and advances the clock 1 ms.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
            if (condition.call()) {
                return;
            }
            // The condition is checked before the deadline, so a last-moment success still passes.
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for the app");
            }
            Thread.sleep(10);
        }
    }

    protected static void awaitText(TextView view, String text) throws Exception {
        await(() -> view.getText().toString().contains(text));
    }

    /** A view that the app adds once the main looper has run, e.g. the notification badge of the toolbar. */
    protected static View awaitView(Activity activity, int id) throws Exception {
        await(() -> activity.findViewById(id) != null);
        return activity.findViewById(id);
    }

    protected static void click(View view) {
        view.performClick();
        // Runs what the click posted, such as a fragment change or a request start.
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    protected static Intent nextStartedActivity() throws Exception {
        Intent[] started = new Intent[1];
        // The array carries the intent out of the lambda. getNextStartedActivity consumes it, so
        // each intent is returned once.
        await(() -> (started[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        return started[0];
    }

    /** Logs in through LoginActivity with user name and password and opens the MainActivity it starts. */
    protected static MainActivity login(String userName, String password) throws Exception {
        LoginActivity loginActivity = Robolectric.setupActivity(LoginActivity.class);
        type(loginActivity, R.id.editTextUserName, userName);
        type(loginActivity, R.id.editTextPassword, password);
        click(loginActivity.findViewById(R.id.buttonLogin));
        Intent main = nextStartedActivity();
        // Built from the intent LoginActivity started, so its extras reach MainActivity.
        return Robolectric.buildActivity(MainActivity.class, main).setup().get();
    }

    /** Taps a drawer item and returns the screen shown in contain_main. */
    protected static Fragment open(MainActivity main, int navItemId) {
        ((NavigationView) main.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(navItemId, 0);
        shadowOf(Looper.getMainLooper()).idle();
        return shown(main);
    }

    protected static Fragment shown(MainActivity main) {
        return main.getSupportFragmentManager().findFragmentById(R.id.contain_main);
    }

    /** The row at a position of a list once the server's rows are in it. */
    protected static View row(RecyclerView recyclerView, int position) throws Exception {
        // A position has a holder only once the list has bound it. Off-screen positions must be
        // scrolled to first.
        await(() -> recyclerView.findViewHolderForAdapterPosition(position) != null);
        return recyclerView.findViewHolderForAdapterPosition(position).itemView;
    }

    protected static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    protected static JsonObject row(String... keysAndValues) {
        JsonObject row = new JsonObject();
        // Keys and values alternate, and every value is stored as a string. row("a", "1") gives
        // {"a":"1"}, and an odd count throws.
        for (int i = 0; i < keysAndValues.length; i += 2) {
            row.addProperty(keysAndValues[i], keysAndValues[i + 1]);
        }
        return row;
    }
}
