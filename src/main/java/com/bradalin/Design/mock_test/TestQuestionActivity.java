/*
 * Runs a timed multiple-choice test on a paged view. onCreate reads the subject and question count
 * from the intent, registers three local broadcast receivers and requests random questions. On
 * success the static listQuestion is filled, the test adapter is attached, and a countdown of one
 * minute per question starts. listQuestion is the state shared with the status dialog and the
 * question fragments, and each page change reports a view of that question to the server. When
 * time runs out or the user confirms End Test, a non-cancelable result dialog appears. Its
 * broadcasts either switch the pager to the review adapter, jump to a question, or finish the
 * activity.
 */
package com.bradalin.Design.mock_test;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.viewpager.widget.ViewPager;

import com.astuetz.PagerSlidingTabStrip;
import com.bradalin.Adapter.AdapterQuestionReview;
import com.bradalin.Adapter.AdapterQuestionTest;
import com.bradalin.Design.AlertDialogCallback;
import com.bradalin.Design.BaseActivity;
import com.bradalin.R;
import com.bradalin.Utility.Constant;
import com.bradalin.Utility.CustomViewPager;
import com.bradalin.api_new.ApiExecutor;
import com.bradalin.api_new.ApiNameConst;
import com.bradalin.model.Response;
import com.bradalin.model.mcq_question.MCQ;
import com.bradalin.model.mcq_question.MCQList;
import com.bradalin.model.subject.Subject;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class TestQuestionActivity extends BaseActivity {

    /**
     * Static, so QuestionStatusActivity and the question fragments read the same list this
     * activity fills. It is cleared and refilled on each successful load.
     */
    public static List<MCQ> listQuestion = new ArrayList<>();
    public int counter;
    Button nextButton, previousButton, checkAnswerButton;
    TextView statusText;
    CustomViewPager viewPager;
    PagerSlidingTabStrip tabStrip;
    Typeface typeface;
    /**
     * Set once the result dialog has been requested, so the timer's end and End Test cannot both
     * open it.
     */
    boolean started = false;
    BaseActivity baseActivity = this;
    int noOfQuestions;
    Subject subject;
    private AdapterQuestionTest mAdapter;
    Activity activity;
    QuestionStatusActivity statusDialog;
    CountDownTimer timer;

    /**
     * Countdown length in milliseconds, set once the questions arrive.
     */
    long totalTime = 0;

    /**
     * The null check covers ending before the questions loaded, when no timer exists yet.
     */
    void cancelTimer() {
        if (timer != null)
            timer.cancel();
    }

    /**
     * Shows the result dialog at most once per activity. started is set even when the activity is
     * finishing and the dialog was not shown, so later calls still do nothing.
     */
    void showStatusDialog() {
        if (!started) {
            statusDialog = new QuestionStatusActivity(this, listQuestion, true);
            statusDialog.setCancelable(false);
            if (!isFinishing())
                statusDialog.show();
            started = true;
        }
    }

    /**
     * Handles grid taps from the status dialog by moving the pager to the sent position, which
     * defaults to 0 if the extra is missing.
     */
    BroadcastReceiver questionReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getBooleanExtra("QuestionStatus", false)) {
                viewPager.setCurrentItem(intent.getIntExtra("QuestionPosition", 0));

            }
        }
    };


    /**
     * Finishes the test screen when OK is pressed in the result dialog.
     */
    BroadcastReceiver finishReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getBooleanExtra("isFinish", false)) {
                activity.finish();
            }
        }
    };


    /**
     * Handles Review from the result dialog. The pager switches to the review adapter at the first
     * question, the subtitle becomes Solution, and the End Test button becomes Exit, which just
     * finishes the activity.
     */
    BroadcastReceiver solutionReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getBooleanExtra("isReview", false)) {

                AdapterQuestionReview adapter = new AdapterQuestionReview(getSupportFragmentManager(), baseActivity);

                viewPager.setAdapter(adapter);
                tabStrip.setViewPager(viewPager);
                viewPager.setCurrentItem(0);
                getSupportActionBar().setSubtitle("Solution");
                checkAnswerButton.setText("Exit");
                checkAnswerButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        finish();
                    }
                });
                // Installs the status text listener again; the dialog it opens still uses status
                // mode, not result mode.
                setupStatusButton(true);

            }
        }
    };


    /**
     * Asks the server for noOfQuestions random questions of the chosen subject.
     */
    void loadQuestions() {
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("API_KEY", "YOUR_API_KEY");
        map.put("SubjectID", String.valueOf(subject.getSubjectID()));
        map.put("NoOfQuestions", String.valueOf(noOfQuestions));

        ApiExecutor.getInstance().callApi("https://api.quizapp.example/api/GTUMCQ/", this, map, ApiNameConst.GetRandomMCQBySubjectID, true, true, true, null, new ApiExecutor.ConnectionCallBack() {
            @Override
            public void onSuccess(String json) {
                MCQList mcqList = new Gson().fromJson(json, MCQList.class);
                // Only a result flag of 1 counts as success. Anything else shows an alert, and
                // dismissing it finishes the activity.
                if (mcqList.getIsResult() == 1) {
                    listQuestion.clear();
                    listQuestion.addAll(mcqList.getResultList());
                    // With an empty result list nothing is attached and no timer starts, so the
                    // screen stays without questions.
                    if (listQuestion.size() > 0) {
                        mAdapter = new AdapterQuestionTest(getSupportFragmentManager(), baseActivity);
                        viewPager.setAdapter(mAdapter);
                        tabStrip.setViewPager(viewPager);
                        // One minute per question: 20 questions give 20 × 1000 × 60 = 1,200,000
                        // ms, which is 00:20:00.
                        totalTime = listQuestion.size() * 1000 * 60;
                        startTimer();
                        // Question 0 is counted here directly; later pages are counted from
                        // onPageSelected.
                        updateQuestionViewCount(0);
                    }
                } else {
                    showAlert(null, "Something Wrong!", getString(R.string.ok), null, new AlertDialogCallback() {
                        @Override
                        public void onAlertDismiss(int choiceKey) {
                            finish();
                        }
                    });
                }
            }
        });
    }


    /**
     * Each tap on the status text builds a new status-mode dialog from the current list, so its
     * counts reflect the answers given so far.
     */
    void setupStatusButton(boolean isShow) {

        statusText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                statusDialog = new QuestionStatusActivity(TestQuestionActivity.this, listQuestion, false);
                statusDialog.show();

            }
        });
    }

    /**
     * Formatting the time in HH:MM:SS format.
     *
     * @param timer Time left before end test, in seconds.
     * @return Timer time in HH:MM:SS format.
     */
    String formatTime(long timer) {
        // Splits a count of seconds by 60 twice. 3725 s leaves 5 s, then 62 min leaves 2 min and 1
        // h, giving 01:02:05.
        long ss = timer % 60;
        timer /= 60;
        long mm = timer % 60;
        timer /= 60;
        long hh = timer;

        return String.format("%02d", hh) + ":" + String.format("%02d", mm) + ":" + String.format("%02d", ss);
    }

    /**
     * Initialized the Timer
     */
    void startTimer() {
        // Ticks every second, and each tick passes the remaining time as whole seconds, dropping
        // any part of a second.
        timer = new CountDownTimer(totalTime, 1000) {
            public void onTick(long millisUntilFinished) {
                getSupportActionBar().setSubtitle("Time remaining: " + formatTime(millisUntilFinished / 1000));
            }

            public void onFinish() {
                // Running out of time opens the same result dialog as ending the test by hand.
                showStatusDialog();
            }
        }.start();
    }

    /**
     * Reports a view of the question at the given index to the server; the reply is only logged.
     */
    void updateQuestionViewCount(int position) {
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("API_KEY", "YOUR_API_KEY");
        map.put("MCQID", String.valueOf(listQuestion.get(position).getMCQID()));

        // The lambda keeps position so the log line can name the question's MCQ id.
        ApiExecutor.getInstance().callApi("https://api.quizapp.example/api/GTUMCQ/", baseActivity, map, ApiNameConst.IncreaseMCQViewCount, false, false, false, null, json -> {
            Response response = new Gson().fromJson(json, Response.class);
            Log.d("CountMessage", listQuestion.get(position).getMCQID() + "=" + response.getMessage());

        });
    }

    void init() {

        // The receivers are registered before any dialog can send, and they are removed again in
        // onDestroy.
        LocalBroadcastManager.getInstance(this).registerReceiver(questionReceiver,
                new IntentFilter("com.bradalin.setQuestion"));
        LocalBroadcastManager.getInstance(this).registerReceiver(finishReceiver,
                new IntentFilter("com.bradalin.finishtest"));
        LocalBroadcastManager.getInstance(this).registerReceiver(solutionReceiver,
                new IntentFilter("com.bradalin.solution"));

        viewPager = findViewById(R.id.viewpager);
        tabStrip = findViewById(R.id.tabs);
        nextButton = findViewById(R.id.question_btn_next);
        previousButton = findViewById(R.id.question_btn_previous);
        checkAnswerButton = findViewById(R.id.question_btn_checkans);
        statusText = findViewById(R.id.tvStatus);
        // The first page has no previous question, so the previous button starts hidden.
        previousButton.setVisibility(View.INVISIBLE);

    }

    /**
     * Takes a zero-based page index. Previous is hidden on the first page and next on the last, so
     * with 10 questions index 9 hides next.
     */
    public void next(int currentPosition, float positionOffset) {
        previousButton.setVisibility(currentPosition == 0 ? View.INVISIBLE : View.VISIBLE);
        nextButton.setVisibility(
                currentPosition == listQuestion.size() - 1 ? View.INVISIBLE : View.VISIBLE
        );
    }

    /**
     * Takes the 1-based page being left. Next is shown whenever that page is past page 1, and
     * previous is hidden when the move lands on page 1, so previous(2) hides previous.
     */
    public void previous(int currentPosition, float positionOffset) {
        if (currentPosition > 1)
            nextButton.setVisibility(View.VISIBLE);
        previousButton.setVisibility((currentPosition - 1) == 1 ? View.INVISIBLE : View.VISIBLE);

    }

    /**
     * Back is ignored, so the test screen can only be left through the dialogs or the Exit button.
     */
    @Override
    public void onBackPressed() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test_question);
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        // Subject and NoOfQuestion come from the starting intent. The subject is used at once for
        // the title, so it must be present.
        subject = (Subject) getIntent().getSerializableExtra("Subject");
        noOfQuestions = getIntent().getIntExtra("NoOfQuestion", 0);

        setTitle(subject.getSubjectName());
        getSupportActionBar().setSubtitle(subject.getSubjectCode() + "");

        activity = this;
        init();

// Look up the AdView as a resource and load a request.
        AdView adView = this.findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        // The load is asynchronous; the rest of onCreate sets up buttons and listeners before the
        // questions arrive.
        loadQuestions();

        typeface = Typeface.createFromAsset(getAssets(), "fontawesome-webfont.ttf");
        nextButton.setTypeface(typeface);
        previousButton.setTypeface(typeface);
        // Starts as End Test; the review broadcast later relabels this button Exit.
        checkAnswerButton.setText("End Test");
        setupStatusButton(false);

        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // next is given the target index, so the button state matches the page being moved
                // to.
                next(viewPager.getCurrentItem() + 1, 0);

                viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);
            }
        });
        previousButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // previous is given currentItem + 1, the 1-based number of the page being left.
                previous(viewPager.getCurrentItem() + 1, 0);
                viewPager.setCurrentItem(viewPager.getCurrentItem() - 1);
            }
        });

        checkAnswerButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showAlert(null, "Are you sure want to end test?", getString(R.string.yes), getString(R.string.no), new AlertDialogCallback() {
                    @Override
                    public void onAlertDismiss(int choiceKey) {
                        if (choiceKey == Constant.PRESSED_YES) {
                            // Ending the test early shows the result dialog the same way a finished timer does
                            showStatusDialog();
                            // Cancelling after requesting the dialog stops further ticks and keeps
                            // onFinish from running later.
                            cancelTimer();
                        }
                    }
                });
            }
        });

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixel) {

                // Runs during every scroll, so button visibility follows swipes as well as button
                // taps.
                next(position, positionOffset);

            }

            @Override
            public void onPageSelected(int i) {
                // Each newly selected page reports one view of its question.
                updateQuestionViewCount(i);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the countdown so no tick or finish callback runs for a destroyed screen, then
        // removes the three receivers registered in init.
        cancelTimer();
        LocalBroadcastManager.getInstance(this).unregisterReceiver(questionReceiver);
        LocalBroadcastManager.getInstance(this).unregisterReceiver(finishReceiver);
        LocalBroadcastManager.getInstance(this).unregisterReceiver(solutionReceiver);
    }
}
