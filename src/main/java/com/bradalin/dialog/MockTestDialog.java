/*
 * Dialog that asks how many mock-test questions to generate for one Subject. On save it checks
 * that the field holds a count from 1 to 100. It then closes itself and starts
 * TestQuestionActivity with the Subject under the "Subject" extra and the count under
 * "NoOfQuestion". The views it reads are bound in onCreate, so validateInput only works after the
 * dialog has been created.
 */
package com.bradalin.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Button;

import com.bradalin.Design.mock_test.TestQuestionActivity;
import com.bradalin.R;
import com.bradalin.model.subject.Subject;
import com.google.android.material.textfield.TextInputEditText;

public class MockTestDialog extends Dialog {
    TextInputEditText countInput;
    Button saveButton;
    Activity activity;
    Subject subject;

    /**
     * Empty text sets a field error and fails. Otherwise the value is parsed and accepted only
     * from 1 to 100 inclusive, so "0" and "101" show the range error while "1" and "100" pass.
     */
    boolean validateInput() {
        if (TextUtils.isEmpty(countInput.getText())) {
            countInput.setError("Enter No. of Question");
            return false;
        } else {
            int count = Integer.parseInt(countInput.getText().toString());
            if (count > 0 && count <= 100) {
                return true;
            } else {
                countInput.setError("Enter minimum 1 and maximum 100 No. of Question ");
                return false;
            }
        }
    }

    public MockTestDialog(Activity context, Subject subject) {
        super(context, R.style.mydialog);
        this.activity = context;
        this.subject = subject;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_mock_test);
        countInput = findViewById(R.id.etQuestionCount);
        saveButton = findViewById(R.id.btnSave);

        // Touches outside the dialog do not close it.
        setCanceledOnTouchOutside(false);
        countInput.setSelection(2);
        saveButton.setOnClickListener(view -> {
            if (validateInput()) {
                dismiss();
                // The count is parsed again here; validateInput has already confirmed it lies
                // between 1 and 100.
                Intent myIntent = new Intent(activity, TestQuestionActivity.class);
                myIntent.putExtra("Subject", subject);
                myIntent.putExtra("NoOfQuestion", Integer.parseInt(countInput.getText().toString()));
                activity.startActivity(myIntent);
            }
        });
    }
}
