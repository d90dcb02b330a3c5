/*
 * Checks that an unconfigured SubjectActivity opens SettingDialog on start. The dialog ignores
 * Back and refuses a save with nothing picked. A full choice stores course, branch and semester in
 * AppController, marks the app configured and refreshes the screen's header labels.
 */
package com.bradalin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.KeyEvent;
import android.widget.Spinner;
import android.widget.TextView;

import com.bradalin.Design.SubjectActivity;
import com.bradalin.dialog.SettingDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class FirstRunSettingsTest extends AppTestBase {

    @Test
    public void firstRunAsksForCourseBranchAndSemester() {
        SubjectActivity activity = Robolectric.buildActivity(SubjectActivity.class).setup().get();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof SettingDialog);

        // Back is sent as a down then up pair, as a real key press is; the dialog stays up either
        // way.
        dialog.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        dialog.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertTrue(dialog.isShowing());

        dialog.findViewById(R.id.btnSave).performClick();
        // One save tap raises all three toasts, so every spinner is checked rather than stopping
        // at the first missing choice.
        assertTrue(ShadowToast.showedToast("Select Course"));
        assertTrue(ShadowToast.showedToast("Select Branch"));
        assertTrue(ShadowToast.showedToast("Select Semester"));
        assertTrue(dialog.isShowing());

        // Position 0 counts as nothing picked; positions 1, 1 and 3 give BE, Computer and semester
        // 3.
        select(dialog, R.id.spCourse, 1);
        select(dialog, R.id.spBranch, 1);
        select(dialog, R.id.spSemester, 3);
        dialog.findViewById(R.id.btnSave).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(!dialog.isShowing());
        AppController app = AppController.getInstance();
        assertEquals(1, app.getCourse());
        assertEquals(1, app.getBranch());
        assertEquals(3, app.getSemester());
        assertTrue(app.isConfig());
        assertEquals("BE", ((TextView) activity.findViewById(R.id.tvCourseName)).getText().toString());
        assertEquals("Computer", ((TextView) activity.findViewById(R.id.tvBranchName)).getText().toString());
        assertEquals("3", ((TextView) activity.findViewById(R.id.tvSem)).getText().toString());
    }

    static void select(Dialog dialog, int spinnerId, int position) {
        Spinner spinner = dialog.findViewById(spinnerId);
        spinner.setSelection(position);
        // Idling lets the spinner's selection listener run before the next spinner is set.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
