/*
 * Exercises FeedbackActivity and ContactUsActivity against ApiServer by filling fields and tapping
 * send. It then reads field errors, toasts, finishing state and the form parameters the server
 * saved. The feedback helper fills all four fields and taps send in one step, so each test only
 * inspects the outcome. Cases cover a successful post, an HTTP 500 reply, validation messages, the
 * clear button, no network, and the contact form's prefill and required fields.
 */
package com.bradalin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.widget.TextView;

import com.bradalin.Design.ContactUsActivity;
import com.bradalin.Design.FeedbackActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import okhttp3.mockwebserver.MockResponse;
import stubserver.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class FormsTest extends AppTestBase {

    static TextView field(android.app.Activity activity, int id) {
        return activity.findViewById(id);
    }

    static String error(android.app.Activity activity, int id) {
        CharSequence error = field(activity, id).getError();
        // Turns a missing error into null rather than a string, so assertNull can check fields
        // without an error.
        return error == null ? null : error.toString();
    }

    static FeedbackActivity feedback(String name, String mobile, String email, String remark) {
        FeedbackActivity activity = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        field(activity, R.id.feedback_tv_name).setText(name);
        field(activity, R.id.feedback_tv_mobile).setText(mobile);
        field(activity, R.id.feedback_tv_email).setText(email);
        field(activity, R.id.feedback_tv_remark).setText(remark);
        // Validation runs inside this tap, so errors are set on return; only outcomes that depend
        // on the server reply need waitFor.
        activity.findViewById(R.id.feedback_btn_send).performClick();
        return activity;
    }

    @Test
    public void feedbackIsPostedOverHttpsAndThanked() {
        FeedbackActivity activity = feedback("Asha", "9876543210", "asha@college.example", "More chapters please");
        waitFor(activity::isFinishing);
        assertEquals("Thanks for your suggestion.", ShadowToast.getTextOfLatestToast());
        // saved holds each request's form fields keyed by parameter name, in arrival order.
        Map<String, String> sent = server.saved(ApiServer.FEEDBACK).get(0);
        assertEquals("Asha", sent.get("PersonName"));
        assertEquals("9876543210", sent.get("Mobile"));
        assertEquals("asha@college.example", sent.get("Email"));
        assertEquals("More chapters please", sent.get("Message"));
        // AppName is added by the activity from the string resource, not typed into any field.
        assertEquals(activity.getString(R.string.app_name), sent.get("AppName"));
    }

    @Test
    public void feedbackAnsweredWithAnErrorStatusClosesUnthanked() {
        // An HTTP 500 reply still finishes the screen but shows no toast, so the latest toast
        // stays null.
        server.override(ApiServer.FEEDBACK, new MockResponse().setResponseCode(500));
        FeedbackActivity activity = feedback("Asha", "", "", "More chapters please");
        waitFor(activity::isFinishing);
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void feedbackValidationAsWritten() {
        FeedbackActivity empty = feedback("", "", "", "");
        assertEquals("Enter Name", error(empty, R.id.feedback_tv_name));
        assertEquals("Enter Remark", error(empty, R.id.feedback_tv_remark));
        // Empty email and mobile get no error: they are checked only when filled.
        assertNull(error(empty, R.id.feedback_tv_email));
        assertNull(error(empty, R.id.feedback_tv_mobile));

        // A lone dot fails name and remark, a five-digit mobile and an address with no domain
        // suffix fail their format checks, and the screen stays open.
        FeedbackActivity bad = feedback(".", "12345", "a@b", ".");
        assertEquals("Invalid Input", error(bad, R.id.feedback_tv_name));
        assertEquals("Invalid Input", error(bad, R.id.feedback_tv_remark));
        assertEquals("Enter Valid Mobile Number", error(bad, R.id.feedback_tv_mobile));
        assertEquals("Enter Valid Email Id", error(bad, R.id.feedback_tv_email));
        assertFalse(bad.isFinishing());

        // Clear empties the fields and drops their errors; across the whole test no request
        // reaches the server.
        bad.findViewById(R.id.feedback_btn_clear).performClick();
        assertEquals("", field(bad, R.id.feedback_tv_name).getText().toString());
        assertEquals("", field(bad, R.id.feedback_tv_remark).getText().toString());
        assertNull(error(bad, R.id.feedback_tv_name));
        assertTrue(server.calls().isEmpty());
    }

    @Test
    public void feedbackWithoutNetworkSaysSo() {
        ConnectivityManager cm = (ConnectivityManager) AppController.getInstance().getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes CheckNetwork.isOnline return false, so the form shows an
        // alert instead of posting.
        shadowOf(cm).setActiveNetworkInfo(null);
        feedback("Asha", "", "", "More chapters please");
        TextView message = ShadowAlertDialog.getLatestAlertDialog().findViewById(android.R.id.message);
        assertEquals("Internet not available.", message.getText().toString());
    }

    @Test
    public void contactUsSendsTheFieldsWithBranchAndSemester() {
        // Must precede the build, as onCreate reads branch and semester once; branch 1 appears by
        // its short name, Computer.
        configure(1, 1, 3);
        ContactUsActivity activity = Robolectric.buildActivity(ContactUsActivity.class).setup().get();
        assertEquals("Computer", field(activity, R.id.etBranch).getText().toString());
        assertEquals("3", field(activity, R.id.etSem).getText().toString());

        // An empty save sets both required-field errors in one tap.
        activity.findViewById(R.id.btnSave).performClick();
        assertEquals("Enter Name", error(activity, R.id.etName));
        assertEquals("Enter Message", error(activity, R.id.etFeedback));

        field(activity, R.id.etName).setText("Ravi");
        field(activity, R.id.etMobile).setText("9999999999");
        field(activity, R.id.etEmail).setText("ravi@college.example");
        field(activity, R.id.etFeedback).setText("Please add Mechanical subjects");
        activity.findViewById(R.id.btnSave).performClick();
        waitFor(activity::isFinishing);

        assertEquals("Thank you for contacting us.", ShadowToast.getTextOfLatestToast());
        assertEquals(1, server.saved(ApiServer.CONTACT_US).size());
        Map<String, String> sent = server.saved(ApiServer.CONTACT_US).get(0);
        assertEquals("Ravi", sent.get("PersonName"));
        // The keys differ from the feedback form's: MobileNo and EmailID here against Mobile and
        // Email there.
        assertEquals("9999999999", sent.get("MobileNo"));
        assertEquals("ravi@college.example", sent.get("EmailID"));
        assertEquals("Computer", sent.get("BranchName"));
        assertEquals("3", sent.get("Semester"));
        assertEquals("Please add Mechanical subjects", sent.get("ContactMessage"));
    }
}
