/*
 * Shows a summary dialog over the test screen: a four-column grid of question cells, plus counts
 * of total, attempted, not attempted, right and wrong answers worked out from the shared MCQ list.
 * In result mode it also offers Review and OK, while in status mode it only reports attempt
 * status. The dialog never changes the test itself. Each action goes out as a local broadcast
 * (show solution, finish test, or jump to a question) that TestQuestionActivity's receivers act
 * on, and then the dialog dismisses itself.
 */
package com.bradalin.Design.mock_test;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bradalin.Adapter.AdapterQuestionStatus;
import com.bradalin.R;
import com.bradalin.model.mcq_question.MCQ;

import java.util.List;

public class QuestionStatusActivity extends Dialog {
    RecyclerView questionList;
    AdapterQuestionStatus adapter;
    Button okButton, reviewButton;
    LinearLayout totalLayout, attemptedLayout, correctLayout, incorrectLayout, notAttemptedLayout;
    int attemptedCount = 0, correctCount = 0;
    TestQuestionActivity testActivity;
    TextView titleText, totalQuestionText, attemptedText, notAttemptedText, rightText, wrongText;
    /**
     * Raw list of MCQ items; each element is cast to MCQ when it is counted.
     */
    List questions;
    boolean resultMode;


    /**
     * Finds the views in the layout and sets up the question grid and buttons.
     */
    void initViews() {

        totalQuestionText = findViewById(R.id.tvTotalQuestion);
        attemptedText = findViewById(R.id.tvTotalAttempted);
        notAttemptedText = findViewById(R.id.tvNotAttempted);
        rightText = findViewById(R.id.tvTotalRight);
        wrongText = findViewById(R.id.tvTotalWrong);

        questionList = findViewById(R.id.rvQuestionStatus);
        reviewButton = findViewById(R.id.btnReview);
        okButton = findViewById(R.id.btnOk);

        totalLayout = findViewById(R.id.llTotal);
        attemptedLayout = findViewById(R.id.llAttempted);
        correctLayout = findViewById(R.id.llCorrect);
        incorrectLayout = findViewById(R.id.llIncorrect);
        notAttemptedLayout = findViewById(R.id.llNotAttempted);
        titleText = findViewById(R.id.tvDialogTitle);


        adapter = new AdapterQuestionStatus(testActivity, questions, resultMode);
        // Four cells per row, so a 10-question test fills two full rows and half of a third.
        questionList.setLayoutManager(new GridLayoutManager(testActivity, 4));
        questionList.setItemAnimator(new DefaultItemAnimator());
        questionList.setAdapter(adapter);

        // A pool size of zero for view type 0 keeps no scrapped cell views, so each cell shown is
        // bound to a newly created view rather than a reused one.
        questionList.getRecycledViewPool().setMaxRecycledViews(0, 0);

        // Review sends the solution broadcast. TestQuestionActivity answers it by swapping its
        // pager to the review adapter and going back to the first question.
        reviewButton.setOnClickListener(view -> {
            Intent i = new Intent("com.bradalin.solution");
            i.putExtra("isReview", true);
            LocalBroadcastManager.getInstance(testActivity).sendBroadcast(i);

            // The isShowing check keeps dismiss from running on a dialog that is no longer on
            // screen.
            if (isShowing())
                dismiss();
        });
        // OK sends the finish-test broadcast, and the receiving activity then finishes itself.
        okButton.setOnClickListener(view -> {

            Intent i = new Intent("com.bradalin.finishtest");
            i.putExtra("isFinish", true);
            LocalBroadcastManager.getInstance(testActivity).sendBroadcast(i);
            if (isShowing())
                dismiss();
        });
    }


    /**
     * Constructor of the class
     *
     * @param testActivity    the test screen that shows this dialog
     * @param questionModels  the questions of the test
     * @param resultMode      true to show the final result, false to show attempt status only
     */
    public QuestionStatusActivity(TestQuestionActivity testActivity, List<MCQ> questionModels, boolean resultMode) {
        super(testActivity, R.style.mydialog);

        this.testActivity = testActivity;
        questions = questionModels;
        this.resultMode = resultMode;

    }

    /**
     * Counts attempted and correct answers and shows them in the dialog.
     *
     * @param savedInstanceState saved state
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before initViews, because every findViewById there searches this
        // content view.
        setContentView(R.layout.activity_question_status);

        initViews();

        // The listener is attached after initViews because the adapter is created there. A tapped
        // cell sends its grid position, which the test screen passes straight to setCurrentItem,
        // so cell order must match pager order.
        adapter.setOnItemClick(position -> {
            Intent i = new Intent("com.bradalin.setQuestion");
            i.putExtra("QuestionStatus", true);
            i.putExtra("QuestionPosition", position);
            LocalBroadcastManager.getInstance(testActivity).sendBroadcast(i);

            if (isShowing())
                dismiss();
        });


        // The counters are fields that start at zero, and the test screen builds a new dialog for
        // each display. A question counts as correct only when its marks equal 1. Example: 10
        // questions, 7 attempted and 5 with marks 1 give not attempted 3, right 5 and wrong 7 - 5
        // = 2.
        for (int counter = 0; counter < questions.size(); counter++) {
            attemptedCount += ((MCQ) questions.get(counter)).isAttemp() ? 1 : 0;
            correctCount += ((MCQ) questions.get(counter)).getMarks() == 1 ? 1 : 0;
        }

        notAttemptedText.setText(String.valueOf(questions.size() - attemptedCount));
        attemptedText.setText(String.valueOf(attemptedCount));
        rightText.setText(String.valueOf(correctCount));
        wrongText.setText(String.valueOf(attemptedCount - correctCount));
        totalQuestionText.setText(String.valueOf(questions.size()));

        // Result mode, reached when the timer ends or End Test is confirmed, hides the total and
        // shows right, wrong and both buttons. That dialog is made not cancelable, so the buttons
        // and the grid are the only ways to close it.
        if (resultMode) {
            totalLayout.setVisibility(View.GONE);
            notAttemptedLayout.setVisibility(View.VISIBLE);
            attemptedLayout.setVisibility(View.VISIBLE);
            correctLayout.setVisibility(View.VISIBLE);
            incorrectLayout.setVisibility(View.VISIBLE);
            reviewButton.setVisibility(View.VISIBLE);
            okButton.setVisibility(View.VISIBLE);
            titleText.setText("Mock Test Result");

        } else {
            notAttemptedLayout.setVisibility(View.VISIBLE);
            attemptedLayout.setVisibility(View.VISIBLE);
            correctLayout.setVisibility(View.GONE);
            incorrectLayout.setVisibility(View.GONE);
            totalLayout.setVisibility(View.VISIBLE);
            reviewButton.setVisibility(View.GONE);
            okButton.setVisibility(View.GONE);
            titleText.setText("Attempt / Not Attempt Question");
        }


    }
}
