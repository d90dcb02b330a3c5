package com.bradalin;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import org.junit.After;
import org.junit.Before;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

import stubserver.ApiServer;

/** Starts the stand-in API server around each test and drives the main looper while waiting. */
public abstract class AppTestBase {
    protected ApiServer server;

    @Before
    public void startServer() throws Exception {
        server = new ApiServer();
        server.start();
    }

    /** Also drops the app-wide LocalBroadcastManager, so one test's screens hear no later test's broadcasts. */
    @After
    public void stopServer() throws Exception {
        server.shutdown();
        Field instance = LocalBroadcastManager.class.getDeclaredField("mInstance");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    /** Saves a course, branch and semester as the settings dialog does. */
    protected static void configure(int course, int branch, int semester) {
        AppController app = AppController.getInstance();
        app.setBranch(course, branch);
        app.setCourse(course);
        app.setSemester(semester);
        app.setConfig(true);
    }

    protected static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not met in time");
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Taps an alert's button; the alert hands the click on through the main looper. */
    protected static void click(Dialog alert, int which) {
        ((AlertDialog) alert).getButton(which).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits for the newest dialog to be showing with a message view holding text. */
    protected static Dialog waitForMessageDialog(String text) {
        waitFor(() -> {
            Dialog dialog = ShadowDialog.getLatestDialog();
            if (dialog == null || !dialog.isShowing()) {
                return false;
            }
            TextView message = dialog.findViewById(android.R.id.message);
            return message != null && text.contentEquals(message.getText());
        });
        return ShadowDialog.getLatestDialog();
    }
}
