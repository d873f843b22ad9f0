/*
 * Base class of these UI tests. Each test gets a new CardCloudServer, started before it and
 * stopped after it. The static helpers drive screens on Robolectric's main looper. waitFor lets
 * tests handle replies that arrive from other threads: it idles the looper, checks the condition
 * and fails after ten seconds. signUp and logIn go through the register and login screens, taking
 * the SMS code from the server.
 */
package com.gallerel.cardcloud;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.support.v4.content.FileProvider;
import android.widget.TextView;

import com.gallerel.cardcloud.server.CardCloudServer;
import com.gallerel.cardcloud.viewU.acivity.LoginTwoActivity;
import com.gallerel.cardcloud.viewU.acivity.RegisterActivity;

import java.util.Map;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.util.ReflectionHelpers;

/** Starts the server stand-in at the configured address around each test. */
public abstract class ServerTest {
    protected CardCloudServer server;

    @Before
    public void startServer() throws Exception {
        // The support FileProvider keeps the storage roots of the first test that used it.
        ReflectionHelpers.<Map<?, ?>>getStaticField(FileProvider.class, "sCache").clear();
        // A new server for each test, so no accounts or orders carry over between tests.
        server = new CardCloudServer();
        server.start();
    }

    @After
    public void stopServer() {
        // Stopping after each test frees the address for the next test's server.
        server.stop();
    }

    /** Runs the main looper until the replies have been handled and the condition holds. */
    protected static void waitFor(BooleanSupplier condition) {
        // The deadline is 10000 ms. The condition is checked after every idle, so a test that
        // passes never waits the full time.
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            // Idling runs the callbacks posted to the main thread, such as handlers of replies.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            // The wait fails only when the condition is false and the deadline has passed.
            assertTrue("timed out", System.currentTimeMillis() < end);
            try {
                // The short sleep gives network threads time to post their replies before the next
                // idle.
                Thread.sleep(10);
            } catch (InterruptedException e) {
                // An interrupt ends the wait as a test failure.
                throw new AssertionError(e);
            }
        }
    }

    protected static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    protected static void click(Activity activity, int id) {
        // Idling after the click runs the work it posted, so callers can assert at once on toasts
        // or started intents.
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Registers through RegisterActivity with the code the server makes. */
    protected void signUp(String phone, String password) {
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        type(register, R.id.register_et_username, phone);
        click(register, R.id.tv_getloginsmscode);
        // The code exists only after the server has handled the SMS request, so it is awaited
        // before typing.
        waitFor(() -> server.lastSmsCode(phone) != null);
        type(register, R.id.register_et_smscode, server.lastSmsCode(phone));
        type(register, R.id.register_et_pass, password);
        type(register, R.id.register_et_surepass, password);
        click(register, R.id.register_btn_sure);
        // The register screen finishes on success, so when signUp returns the account exists on
        // the server.
        waitFor(register::isFinishing);
    }

    /** Logs in by password through LoginTwoActivity. */
    protected void logIn(String phone, String password) {
        LoginTwoActivity login = Robolectric.buildActivity(LoginTwoActivity.class).setup().get();
        // login2_tv_1 is tapped before the fields are filled.
        click(login, R.id.login2_tv_1);
        type(login, R.id.login_et_username, phone);
        type(login, R.id.login_et_passname, password);
        click(login, R.id.btn_login_2);
        // Returns once the login screen finishes.
        waitFor(login::isFinishing);
    }
}
