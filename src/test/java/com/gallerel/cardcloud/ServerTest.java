package com.gallerel.cardcloud;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.gallerel.cardcloud.server.CardCloudServer;

import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;

/** Starts the server stand-in at the configured address around each test. */
public abstract class ServerTest {
    protected CardCloudServer server;

    @Before
    public void startServer() throws Exception {
        server = new CardCloudServer();
        server.start();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** Runs the main looper until the replies have been handled and the condition holds. */
    protected static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            assertTrue("timed out", System.currentTimeMillis() < end);
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
