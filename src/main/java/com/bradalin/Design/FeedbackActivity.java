/*
 * Feedback form screen: the user fills in name, mobile, email and remark. validateInput marks
 * every invalid field, and only when all pass and a network is present does sendFeedBack post the
 * values through Retrofit. Touches outside a focused text field hide the soft keyboard. Any server
 * response closes the screen, while a network failure only hides the progress dialog and leaves
 * the form filled for another try.
 */
package com.bradalin.Design;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.bradalin.API.ApiClient;
import com.bradalin.API.ApiInterface;
import com.bradalin.Bean.Model_FeedbackResponse;
import com.bradalin.R;
import com.bradalin.Utility.CheckNetwork;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Posts name, mobile, email and remark to the feedback API. It uses its own sendProgressDialog, not
 * the inherited progressDialog.
 */
public class FeedbackActivity extends BaseActivity {
    TextView nameInput, mobileInput, remarkInput, emailInput;
    Button sendButton, clearButton;
    ProgressDialog sendProgressDialog;
    ApiInterface apiInterface;

    /**
     * Empties all four fields and removes any error markers left by validateInput.
     */
    void clearFields() {
        nameInput.setText("");
        emailInput.setText("");
        mobileInput.setText("");
        remarkInput.setText("");

        nameInput.setError(null);
        emailInput.setError(null);
        mobileInput.setError(null);
        remarkInput.setError(null);
    }

    /**
     * Returns the view's rectangle in screen coordinates. For a 200x50 view whose top-left corner
     * is at (40, 300) on screen, this gives left 40, top 300, right 240 and bottom 350.
     */
    protected Rect getViewBounds(View view) {
        Rect rect = new Rect();
        int[] coord = new int[2];
        view.getLocationOnScreen(coord);
        rect.left = coord[0];
        rect.top = coord[1];
        rect.right = rect.left + view.getWidth();
        rect.bottom = rect.top + view.getHeight();
        return rect;
    }

    /**
     * Checks run in the order remark, email, mobile, name, and none stops early, so every invalid
     * field gets its error and focus ends on the last invalid one in that order. Remark and name
     * are required, email and mobile are checked only when non-empty, and a lone "." is rejected
     * in each field.
     */
    boolean validateInput() {
        boolean validateFlag = true;

        if (remarkInput.getText().toString().length() > 0) {

            if (remarkInput.getText().toString().equalsIgnoreCase(".")) {
                remarkInput.setError("Invalid Input");
                remarkInput.requestFocus();
                validateFlag = false;
            }
        } else {
            remarkInput.setError("Enter Remark");
            remarkInput.requestFocus();
            validateFlag = false;
        }

        if (emailInput.getText().toString().length() > 0) {

            if (emailInput.getText().toString().equalsIgnoreCase(".")) {
                emailInput.setError("Invalid Input");
                emailInput.requestFocus();
                validateFlag = false;
            } else if (!emailInput.getText().toString().contains(".")
                    || !emailInput.getText().toString().contains("@")
                    || emailInput.getText().toString().length() <= 7
                    || emailInput.getText().toString().startsWith(".")
                    || emailInput.getText().toString().startsWith("@")
                    || emailInput.getText().toString().endsWith(".")
                    || emailInput.getText().toString().endsWith("@")) {

                emailInput.setError("Enter Valid Email Id");
                emailInput.requestFocus();
                validateFlag = false;
            }
        }

        if (mobileInput.getText().toString().length() > 0) {
            if (mobileInput.getText().toString().equalsIgnoreCase(".")) {
                mobileInput.setError("Invalid Input");
                mobileInput.requestFocus();
                validateFlag = false;
            } else {
                // A mobile entry needs at least 10 characters: "98765" with 5 fails, and any 10
                // characters pass this check.
                if (mobileInput.getText().toString().length() < 10) {
                    mobileInput.setError("Enter Valid Mobile Number");
                    mobileInput.requestFocus();
                    validateFlag = false;
                }
            }
        }
        if (nameInput.getText().toString().length() > 0) {
            if (nameInput.getText().toString().equalsIgnoreCase(".")) {
                nameInput.setError("Invalid Input");
                nameInput.requestFocus();
                validateFlag = false;
            }
        } else {
            nameInput.setError("Enter Name");
            nameInput.requestFocus();
            validateFlag = false;
        }
        return validateFlag;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {


        // The event is dispatched first, so the touched view still receives it before the keyboard
        // check runs.
        boolean ret = super.dispatchTouchEvent(event);

        View view = getCurrentFocus();
        int x = (int) event.getX();
        int y = (int) event.getY();

        if (view instanceof EditText) {
            // Only a finger lift counts, so presses and drags inside the form do not close the
            // keyboard midway.
            if (event.getAction() == MotionEvent.ACTION_UP) {
                Rect rect = getViewBounds(view);
                // The touch point is compared with the rectangle from getViewBounds. Lifting
                // outside the focused field hides the keyboard, and lifting inside leaves it open.
                if (!rect.contains(x, y)) {
                    InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(getWindow().getCurrentFocus().getWindowToken(), 0);
                }
            }
        }


        return ret;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The base class sets its own layout first; activity_feedback replaces it here.
        super.onCreate(savedInstanceState);
        setTitle("Feedback");
        setContentView(R.layout.activity_feedback);

        nameInput = findViewById(R.id.feedback_tv_name);
        mobileInput = findViewById(R.id.feedback_tv_mobile);
        remarkInput = findViewById(R.id.feedback_tv_remark);
        emailInput = findViewById(R.id.feedback_tv_email);

        sendButton = findViewById(R.id.feedback_btn_send);
        clearButton = findViewById(R.id.feedback_btn_clear);

        // A dedicated indeterminate dialog, shown by sendFeedBack and hidden in both Retrofit
        // callbacks.
        sendProgressDialog = new ProgressDialog(this);
        sendProgressDialog.setIndeterminate(true);
        sendProgressDialog.setMessage("Sending...");

        clearButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {

                clearFields();
            }
        });
        sendButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {


                // Validation runs before the network check, so field errors appear even when
                // offline.
                if (!validateInput()) {

                    return;
                }
                // When CheckNetwork reports no connection, a plain alert is shown and nothing is
                // sent.
                if (CheckNetwork.isOnline(FeedbackActivity.this)) {
                    sendFeedBack();
                } else {
                    new AlertDialog.Builder(FeedbackActivity.this)
                            .setMessage("Internet not available.")
                            .setPositiveButton("Ok", null)
                            .show();
                }
            }
        });
    }

    public void sendFeedBack() {

        // Shown before the request is queued, and dismissed in onResponse or onFailure.
        this.sendProgressDialog.show();

        // A new ApiInterface is built from the feedback client on each send.
        apiInterface = ApiClient.getFeedbackClient().create(ApiInterface.class);
        // The first four arguments and the last one are fixed values; each field text is appended
        // to "" so every argument is a String.
        Call<Model_FeedbackResponse> feedbackSend = apiInterface.insertFeedback(
                "1234",
                "GTU MCQ",
                "-1",
                "Android",
                nameInput.getText().toString() + "",
                mobileInput.getText().toString() + "",
                emailInput.getText().toString() + "",
                remarkInput.getText().toString() + "",
                "");

        // enqueue runs the call off the main thread, and Retrofit on Android delivers both
        // callbacks back on the main thread, so the toast and dialog calls happen on the UI
        // thread.
        feedbackSend.enqueue(new Callback<Model_FeedbackResponse>() {
            @Override
            public void onResponse(Call<Model_FeedbackResponse> call, Response<Model_FeedbackResponse> response) {

                // The activity finishes on any response. The thank-you toast appears only when
                // IsResult is 1; an error status has no body.
                if (response.body() != null && response.body().getIsResult() == 1) {
                    Toast.makeText(FeedbackActivity.this, "Thanks for your suggestion.", Toast.LENGTH_LONG).show();
                }
                if (sendProgressDialog.isShowing()) {
                    sendProgressDialog.dismiss();
                }
                finish();
            }

            @Override
            public void onFailure(Call<Model_FeedbackResponse> call, Throwable t) {
                // On a network failure the dialog is hidden, but the screen stays open with the
                // entered values and no message is shown.
                if (sendProgressDialog.isShowing()) {
                    sendProgressDialog.dismiss();
                }
            }
        });
    }
}
