/*
 * Dialog that lets the user send a written query about one MCQ. onCreate shows a header built from
 * the subject name and question number, and the save button runs validateReview and then
 * sendQuery, which posts the MCQ's id and the remark through ApiExecutor. The JSON reply is read
 * by Gson into a Response whose message is always toasted. Only an IsResult of 1 clears the header
 * and closes the dialog, so any other result leaves the remark in place for another try.
 */
package com.bradalin.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.TextView;

import com.bradalin.Design.BaseActivity;
import com.bradalin.R;
import com.bradalin.api_new.ApiExecutor;
import com.bradalin.api_new.ApiNameConst;
import com.bradalin.model.Response;
import com.bradalin.model.mcq_question.MCQ;
import com.google.android.material.textfield.TextInputEditText;
import com.google.gson.Gson;

import java.util.HashMap;

public class QuestionFeedbackDialog extends Dialog {
    TextInputEditText remarkInput;
    TextView questionDetails;
    Button saveButton;
    BaseActivity activity;
    MCQ mcq;
    int questionNumber;
    String subjectName;

    boolean validateReview() {
        if (TextUtils.isEmpty(remarkInput.getText())) {
            remarkInput.setError("Enter Review");
            return false;
        } else {
            return true;
        }
    }

    void sendQuery() {

        HashMap<String, String> params = new HashMap<>();
        params.put("API_KEY", "YOUR_API_KEY");
        params.put("MCQID", String.valueOf(mcq.getMCQID()));
        params.put("MCQQuery", remarkInput.getText().toString());
        ApiExecutor.getInstance().callApi("https://api.mcq.example/api/GTUMCQ/", activity, params, ApiNameConst.RaiseMCQQuery, true, true, true, null,
                json -> {
                    Response commonResponse = new Gson().fromJson(json, Response.class);
                    activity.showToast(commonResponse.getMessage());
                    if (commonResponse.getIsResult() == 1) {
                        questionDetails.setText(null);
                        // The callback may run when the dialog is no longer showing, so dismiss is
                        // only called while it still is.
                        if (QuestionFeedbackDialog.this.isShowing()) {
                            dismiss();
                        }
                    }

                });

    }

    /**
     * The stored activity must be a BaseActivity because the reply handler calls its showToast.
     */
    public QuestionFeedbackDialog(BaseActivity activity, MCQ mcq, String subjectName, int questionNumber) {
        super(activity, R.style.mydialog);
        this.activity = activity;
        this.mcq = mcq;
        this.subjectName = subjectName;
        this.questionNumber = questionNumber;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_question_feedback);
        questionDetails = findViewById(R.id.tvQuestionDetails);
        remarkInput = findViewById(R.id.feedback_tv_remark);
        saveButton = findViewById(R.id.btnSave);

        // For subject "Physics" and question 7 the header reads "Send Feedback for", a line break,
        // then "Physics | Q.7".
        questionDetails.setText("Send Feedback for\n" + subjectName + " | Q." + questionNumber);
        saveButton.setOnClickListener(view -> {
            if (validateReview()) {
                sendQuery();
            }
        });
    }
}
