package com.bradalin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.bradalin.Design.ContactUsActivity;
import com.bradalin.Design.DeveloperActivity;
import com.bradalin.Design.FeedbackActivity;
import com.bradalin.Design.SubjectActivity;
import com.bradalin.Utility.Constant;
import com.bradalin.dialog.SettingDialog;
import com.bradalin.dialog.SettingDialog_temp;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.install.model.InstallStatus;
import com.google.android.play.core.install.model.UpdateAvailability;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class SubjectMenuTest extends AppTestBase {

    /**
     * Resetting also calls any install-state listeners still registered, with status UNKNOWN,
     * which no test here treats as a downloaded update.
     */
    @After
    public void storeHasNoUpdate() {
        AppUpdateManager.reportUpdate(UpdateAvailability.UPDATE_NOT_AVAILABLE, InstallStatus.UNKNOWN);
    }

    static SubjectActivity openList() {
        configure(1, 1, 3);
        SubjectActivity activity = Robolectric.buildActivity(SubjectActivity.class).setup().get();
        SubjectListTest.loadedList(activity);
        return activity;
    }

    static Intent menu(SubjectActivity activity, int itemId) {
        // getNextStartedActivity takes the next intent from Robolectric's queue and returns null
        // when the click started nothing, so consecutive calls each see their own click's intent.
        shadowOf(activity).clickMenuItem(itemId);
        return shadowOf(activity).getNextStartedActivity();
    }

    /** The text of the snackbar showing on the screen, or null. */
    static TextView snackbarView(SubjectActivity activity, int id) {
        shadowOf(Looper.getMainLooper()).idle();
        // Idling first lets a snackbar posted to the main thread be attached and laid out before
        // the search.
        return find(activity.getWindow().getDecorView(), id);
    }

    /**
     * Depth-first, in child order, returning the first match; the isShown check skips hidden views
     * that share the id, and null means nothing matched.
     */
    static TextView find(View view, int id) {
        if (view.getId() == id && view instanceof TextView && view.isShown()) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = find(((ViewGroup) view).getChildAt(i), id);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Material's id for the snackbar's message text view.
     */
    static final int SNACKBAR_TEXT = com.google.android.material.R.id.snackbar_text;

    @Test
    public void settingsFromTheMenuShowTheSavedChoiceAndReloadForANewOne() {
        SubjectActivity activity = openList();
        shadowOf(activity).clickMenuItem(R.id.menu_setting);
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof SettingDialog);
        // The dialog opens on the saved choice from openList, as its spinner selections show.
        assertEquals("BE", ((Spinner) dialog.findViewById(R.id.spCourse)).getSelectedItem());
        assertEquals("Computer", ((Spinner) dialog.findViewById(R.id.spBranch)).getSelectedItem());
        assertEquals("3", ((Spinner) dialog.findViewById(R.id.spSemester)).getSelectedItem());

        // Changing the course repopulates the semester spinner (7 entries after index 2), so the
        // semester is selected after the course, not before.
        FirstRunSettingsTest.select(dialog, R.id.spCourse, 2);
        assertEquals(7, ((Spinner) dialog.findViewById(R.id.spSemester)).getAdapter().getCount());
        FirstRunSettingsTest.select(dialog, R.id.spBranch, 2);
        FirstRunSettingsTest.select(dialog, R.id.spSemester, 2);
        // Saving the new choice reloads the list; that semester has one subject, so the wait ends
        // at a single row.
        dialog.findViewById(R.id.btnSave).performClick();
        ListView list = activity.findViewById(R.id.apidata_lst_subject);
        waitFor(() -> list.getAdapter().getCount() == 1);

        // The header above the list shows the new course, branch and semester as text.
        assertEquals("DE", SubjectListTest.text(activity.getWindow().getDecorView(), R.id.tvCourseName));
        assertEquals("Civil", SubjectListTest.text(activity.getWindow().getDecorView(), R.id.tvBranchName));
        assertEquals("2", SubjectListTest.text(activity.getWindow().getDecorView(), R.id.tvSem));
        assertEquals("3320601", SubjectListTest.text(list.getAdapter().getView(0, null, list), R.id.list_subject_tv_code));
    }

    @Test
    public void otherSettingsDialogAlsoShowsTheSavedChoice() {
        SubjectActivity activity = openList();
        // Nothing in the menu opens SettingDialog_temp here, so it is built directly; it must be
        // shown and the looper idled before its spinners hold the saved values.
        Dialog dialog = new SettingDialog_temp(activity);
        dialog.show();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("BE", ((Spinner) dialog.findViewById(R.id.spCourse)).getSelectedItem());
        assertEquals("Computer", ((Spinner) dialog.findViewById(R.id.spBranch)).getSelectedItem());
        assertEquals("3", ((Spinner) dialog.findViewById(R.id.spSemester)).getSelectedItem());
    }

    @Test
    public void aClosedListNoLongerHearsNewSettings() {
        configure(1, 1, 3);
        ActivityController<SubjectActivity> closed = Robolectric.buildActivity(SubjectActivity.class).setup();
        SubjectListTest.loadedList(closed.get());
        // After destroy, the settings are changed to semester 4 and the reload broadcast is sent.
        // The header of the closed screen still reads 3, which shows it no longer reacts to the
        // broadcast.
        closed.pause().stop().destroy();
        configure(1, 1, 4);
        LocalBroadcastManager.getInstance(AppController.getInstance()).sendBroadcast(new Intent("GetSubject").putExtra("isEdit", true));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("3", SubjectListTest.text(closed.get().getWindow().getDecorView(), R.id.tvSem));
    }

    @Test
    public void menuItemsOpenTheirScreensAndIntents() {
        SubjectActivity activity = openList();
        Intent share = menu(activity, R.id.menu_share);
        // Share sends the store link as plain text through ACTION_SEND; update opens the store by
        // a market: URI.
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals(Constant.AppPlayStoreLink, share.getStringExtra(Intent.EXTRA_TEXT));
        assertEquals("market://details?id=com.bradalin", menu(activity, R.id.update).getDataString());
        assertEquals(FeedbackActivity.class.getName(), menu(activity, R.id.menu_feedback).getComponent().getClassName());
        assertEquals(ContactUsActivity.class.getName(), menu(activity, R.id.menu_contact_as).getComponent().getClassName());
        assertEquals(DeveloperActivity.class.getName(), menu(activity, R.id.menu_developer).getComponent().getClassName());

        // The two logo images each open a web page by URI.
        activity.findViewById(R.id.imgDiet).performClick();
        assertEquals("http://www.college.example", shadowOf(activity).getNextStartedActivity().getDataString());
        activity.findViewById(R.id.imgAswdc).performClick();
        assertEquals("http://www.devcenter.example", shadowOf(activity).getNextStartedActivity().getDataString());
    }

    @Test
    public void aboutShowsNameAndVersionAndStartsItsActions() {
        DeveloperActivity activity = Robolectric.buildActivity(DeveloperActivity.class).setup().get();
        // The about screen's info line joins the app name and its version.
        assertEquals("GTU MCQ (v3.9)", SubjectListTest.text(activity.getWindow().getDecorView(), R.id.dev_tv_appinfo));
        activity.findViewById(R.id.dev_email).performClick();
        assertEquals("mailto:" + Constant.AdminEmailAddress, shadowOf(activity).getNextStartedActivity().getDataString());
        activity.findViewById(R.id.dev_call).performClick();
        Intent call = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, call.getAction());
        assertEquals("tel:" + Constant.AdminMobileNo, call.getDataString());
        activity.findViewById(R.id.dev_share).performClick();
        assertEquals(Constant.AppPlayStoreLink, shadowOf(activity).getNextStartedActivity().getStringExtra(Intent.EXTRA_TEXT));
        activity.findViewById(R.id.dev_rate).performClick();
        assertEquals("market://details?id=com.bradalin", shadowOf(activity).getNextStartedActivity().getDataString());
    }

    @Test
    public void downloadedUpdateOffersInstallAndOnlyThen() {
        SubjectActivity plain = openList();
        // With no update reported by the store, no snackbar is shown.
        assertNull(snackbarView(plain, SNACKBAR_TEXT));

        AppUpdateManager.reportUpdate(UpdateAvailability.UPDATE_AVAILABLE, InstallStatus.UNKNOWN);
        // This second screen is opened after an available update is reported, so its update check
        // sees it; an update that is available but not yet downloaded still shows no snackbar.
        SubjectActivity activity = openList();
        assertNull(snackbarView(activity, SNACKBAR_TEXT));
        // reportUpdate hands the DOWNLOADED status to the listeners the screen registered, which
        // is what brings up the snackbar.
        AppUpdateManager.reportUpdate(UpdateAvailability.UPDATE_AVAILABLE, InstallStatus.DOWNLOADED);
        assertEquals("Update Available", snackbarView(activity, SNACKBAR_TEXT).getText().toString());

        // The action button is also a TextView, so the same search finds it; clicking it calls
        // completeUpdate, which installs only a downloaded update.
        snackbarView(activity, com.google.android.material.R.id.snackbar_action).performClick();
        assertEquals(InstallStatus.INSTALLED, AppUpdateManager.currentInstallStatus());
    }

    @Test
    public void backTwiceWithinTwoSecondsLeaves() {
        SubjectActivity activity = openList();
        // The first back press only warns and keeps the screen open.
        activity.onBackPressed();
        assertEquals("Please click BACK again to exit", snackbarView(activity, SNACKBAR_TEXT).getText().toString());
        assertFalse(activity.isFinishing());

        // Idling 2100 ms moves the clock past the two-second window, so the next press counts as a
        // first press again and only the press after it, inside the window, finishes the screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));
        activity.onBackPressed();
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }
}
