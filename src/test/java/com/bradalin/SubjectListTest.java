/*
 * Checks the subject list screen against the stub API server. It covers loading the saved
 * semester's subjects with their counts, and reloads sent as the "GetSubject" local broadcast. It
 * also covers an error status, an empty semester, no network, and a server that is down. The text,
 * loadedList and progressShowing helpers are static so that SubjectMenuTest can reuse them. The
 * list fills in asynchronously, so tests wait on loadedList before reading it.
 */
package com.bradalin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.bradalin.Design.SubjectActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import okhttp3.mockwebserver.MockResponse;
import stubserver.ApiServer;


@RunWith(RobolectricTestRunner.class)
public class SubjectListTest extends AppTestBase {

    /**
     * The view found by id must be a TextView, or the cast throws a ClassCastException.
     */
    static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    static ListView loadedList(SubjectActivity activity) {
        ListView list = activity.findViewById(R.id.apidata_lst_subject);
        // The adapter stays null until the subject response has been handled, so waiting for it
        // means the load has finished.
        waitFor(() -> list.getAdapter() != null);
        return list;
    }

    static boolean progressShowing() {
        // Scans every dialog shown so far, not only the latest, since an alert can follow the
        // progress dialog; a dismissed dialog does not count.
        return ShadowDialog.getShownDialogs().stream().anyMatch(d -> d instanceof ProgressDialog && d.isShowing());
    }

    @Test
    public void savedSemesterListsItsSubjectsWithCounts() {
        configure(1, 1, 3);
        SubjectActivity activity = Robolectric.buildActivity(SubjectActivity.class).setup().get();
        ListView list = loadedList(activity);

        assertEquals(3, list.getAdapter().getCount());
        View row = list.getAdapter().getView(0, null, list);
        // configure(1, 1, 3) selects the BE, Computer, semester 3 choice, whose first subject has
        // 3 chapters and 7 MCQs.
        assertEquals("3130702", text(row, R.id.list_subject_tv_code));
        assertEquals("Data Structures", text(row, R.id.list_subject_tv_name));
        assertEquals("3 Chapters 7 MCQs", text(row, R.id.tvCount).trim());
        View single = list.getAdapter().getView(1, null, list);
        // The second row has one chapter, so the count says "Chapter" in the singular; trim drops
        // any surrounding whitespace in the count text.
        assertEquals("1 Chapter 3 MCQs", text(single, R.id.tvCount).trim());
        assertEquals("Subject List", activity.getSupportActionBar().getSubtitle());
    }

    @Test
    public void overlappingReloadsEachCloseTheirProgress() {
        configure(1, 1, 3);
        SubjectActivity activity = Robolectric.buildActivity(SubjectActivity.class).setup().get();
        loadedList(activity);
        // isEdit marks the broadcast as a change of settings; sending it twice in a row starts a
        // second reload while the first may still be running.
        Intent edit = new Intent("GetSubject").putExtra("isEdit", true);
        LocalBroadcastManager.getInstance(activity).sendBroadcast(edit);
        LocalBroadcastManager.getInstance(activity).sendBroadcast(edit);
        // Three calls are the first load plus one for each broadcast; the wait ends only when no
        // progress dialog is left, so each reload must close its own.
        waitFor(() -> server.calls().size() == 3 && !progressShowing());
    }

    @Test
    public void errorStatusShowsTheServersMessage() {
        // The subjects endpoint answers 503 with a plain body, which the screen shows as the
        // message of an alert titled "Error".
        server.override(ApiServer.SUBJECTS, new MockResponse().setResponseCode(503).setBody("Service unavailable"));
        configure(1, 1, 3);
        Robolectric.buildActivity(SubjectActivity.class).setup();
        AlertDialog alert = (AlertDialog) waitForMessageDialog("Service unavailable");
        assertEquals("Error", ((TextView) alert.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());
        assertFalse(progressShowing());
    }

    @Test
    public void semesterWithoutSubjectsSaysTheyComeSoon() {
        // Semester 4 has no subjects on the stub server; the list still gets an adapter, holding
        // zero rows.
        configure(1, 1, 4);
        SubjectActivity activity = Robolectric.buildActivity(SubjectActivity.class).setup().get();
        waitForMessageDialog("Subject will be uploaded soon!");
        assertEquals(0, loadedList(activity).getAdapter().getCount());
    }

    @Test
    public void withoutNetworkTheConnectionAlertClosesTheScreen() {
        configure(1, 1, 3);
        ConnectivityManager cm = (ConnectivityManager) AppController.getInstance().getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network info, the screen's connectivity check sees the device as offline.
        shadowOf(cm).setActiveNetworkInfo(null);
        SubjectActivity activity = Robolectric.buildActivity(SubjectActivity.class).setup().get();

        Dialog alert = waitForMessageDialog(activity.getString(R.string.check_your_connection));
        click(alert, DialogInterface.BUTTON_POSITIVE);
        assertTrue(activity.isFinishing());
        // No request reaches the server, because the connection is checked before any load starts.
        assertTrue(server.calls().isEmpty());
    }

    @Test
    public void serverDownShowsTheFailureAlertAndOkCloses() throws Exception {
        configure(1, 1, 3);
        // A stopped server makes the request fail at the connection rather than with a status,
        // which leads to the generic alert titled by R.string.alert.
        server.shutdown();
        SubjectActivity activity = Robolectric.buildActivity(SubjectActivity.class).setup().get();

        waitFor(() -> {
            Dialog d = ShadowDialog.getLatestDialog();
            return d instanceof AlertDialog && d.isShowing();
        });
        AlertDialog alert = (AlertDialog) ShadowDialog.getLatestDialog();
        TextView title = alert.findViewById(androidx.appcompat.R.id.alertTitle);
        assertEquals(activity.getString(R.string.alert), title.getText().toString());
        click(alert, DialogInterface.BUTTON_POSITIVE);
        assertTrue(activity.isFinishing());
    }

}
