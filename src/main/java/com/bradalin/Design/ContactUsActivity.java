/*
 * Collects a contact form, fills branch and semester from AppController, checks that name and
 * message are present, then posts every field through ApiExecutor and closes itself when the reply
 * reports success. onCreate binds the views and wires the save button. A tap runs validateInput
 * and calls sendContactUs only when it returns true. The reply callback parses the JSON with Gson
 * into Response, toasts its message and finishes on IsResult 1.
 */
package com.bradalin.Design;

import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;

import com.bradalin.AppController;
import com.bradalin.R;
import com.bradalin.api_new.ApiExecutor;
import com.bradalin.api_new.ApiNameConst;
import com.bradalin.api_new.ParameterConst;
import com.bradalin.model.Response;
import com.google.gson.Gson;

import java.util.HashMap;

/**
 * Sends a contact message with the student's branch and semester to the API.
 */
public class ContactUsActivity extends BaseActivity {
    /**
     * Bound in onCreate; validateInput and sendContactUs read them, so neither may run before
     * onCreate has set them.
     */
    EditText nameInput, mobileInput, emailInput, branchInput, semesterInput, messageInput;
    Button saveButton;

    /**
     * Name and message are required; both are checked so that both errors show at once.
     */
    boolean validateInput() {
        boolean validateFlag = true;
        // Only an empty string fails; text made only of spaces passes this check.
        if (messageInput.getText().toString().length() == 0) {
            messageInput.setError("Enter Message");
            messageInput.requestFocus();
            validateFlag = false;
        }
        // Message is checked before name, so when both are empty the later requestFocus leaves
        // focus on the name field.
        if (nameInput.getText().toString().length() == 0) {
            nameInput.setError("Enter Name");
            nameInput.requestFocus();
            validateFlag = false;
        }
        return validateFlag;
    }

    void sendContactUs() {
        HashMap<String, String> params = new HashMap<>();
        params.put(ParameterConst.API_KEY, "1234");
        params.put(ParameterConst.PersonName, nameInput.getText().toString());
        // Mobile, email, branch and semester go out as typed, even when empty; only name and
        // message were validated.
        params.put(ParameterConst.MobileNo, mobileInput.getText().toString());
        params.put(ParameterConst.EmailID, emailInput.getText().toString());
        params.put(ParameterConst.BranchName, branchInput.getText().toString());
        params.put(ParameterConst.Semester, semesterInput.getText().toString());
        params.put(ParameterConst.ContactMessage, messageInput.getText().toString());

        // The toast shows the server's message on both success and failure, and only IsResult 1
        // finishes, so a rejected save leaves the form filled for another try.
        ApiExecutor.getInstance().callApi(ParameterConst.API_URL, this, params, ApiNameConst.SaveContactUs, true, true, true, null,
                json -> {
                    Response response = new Gson().fromJson(json, Response.class);
                    showToast(response.getMessage());
                    if (response.getIsResult() == 1) {
                        finish();
                    }
                });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contact_us);
        setTitle("Contact Us");

        nameInput = findViewById(R.id.etName);
        mobileInput = findViewById(R.id.etMobile);
        emailInput = findViewById(R.id.etEmail);
        branchInput = findViewById(R.id.etBranch);
        semesterInput = findViewById(R.id.etSem);
        messageInput = findViewById(R.id.etFeedback);
        saveButton = findViewById(R.id.btnSave);

        // Whatever these fields hold at save time is sent, so a user edit replaces the prefill;
        // semester 3 becomes the text "3".
        branchInput.setText(AppController.getInstance().getBranchShortName());
        semesterInput.setText(String.valueOf(AppController.getInstance().getSemester()));

        saveButton.setOnClickListener(view -> {
            if (validateInput()) {
                sendContactUs();
            }
        });
    }
}
