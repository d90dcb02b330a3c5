/*
 * Question pager screen for one unit: onCreate reads the Unit extra and loads that unit's MCQs
 * through ApiExecutor into the static listQuestion. It then binds an AdapterQuestion to the view
 * pager and tab strip. Each time a page becomes selected, that question's view count is reported
 * to the server. The next and previous buttons move the pager and toggle their own visibility at
 * the first and last pages, and the answer and feedback buttons act on the current page but do
 * nothing until questions have loaded.
 */
package com.bradalin.Design;

import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.astuetz.PagerSlidingTabStrip;
import com.bradalin.Adapter.AdapterQuestion;
import com.bradalin.R;
import com.bradalin.Utility.CustomViewPager;
import com.bradalin.api_new.ApiExecutor;
import com.bradalin.api_new.ApiNameConst;
import com.bradalin.dialog.QuestionFeedbackDialog;
import com.bradalin.model.Response;
import com.bradalin.model.mcq_question.MCQ;
import com.bradalin.model.mcq_question.MCQList;
import com.bradalin.model.subject_unit.Unit;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class QuestionActivity extends BaseActivity {
    /**
     * Public and static, so it outlives this activity. Every successful load clears and refills
     * it, and the other handlers index it by pager position.
     */
    public static List<MCQ> listQuestion = new ArrayList<>();
    CustomViewPager viewPager;
    PagerSlidingTabStrip tabStrip;
    Button nextButton;
    Button previousButton;
    Button checkAnswerButton;
    /**
     * Stays null until a load returns at least one question; the click handlers test it to know
     * whether questions are present.
     */
    private AdapterQuestion mAdapter;
    TextView feedbackButton;
    Unit unit;
    /**
     * Reference to this activity, passed to the adapter and to ApiExecutor.
     */
    BaseActivity baseActivity = this;
    Typeface typeface;

    /**
     * Requests the MCQs of the current unit by its SubjectUnitID; the response string is parsed
     * with Gson into an MCQList.
     */
    void loadQuestions() {
        HashMap<String, String> params = new HashMap<>();
        params.put("API_KEY", "1234");
        params.put("SubjectUnitID", String.valueOf(unit.getSubjectUnitID()));

        ApiExecutor.getInstance().callApi(
                "https://api.mcqapp.example/api/GTUMCQ/",
                this,
                params,
                ApiNameConst.GetMCQofUnit,
                true,
                true,
                true,
                null,
                response -> {
                    Gson gson = new Gson();
                    MCQList mcqList = gson.fromJson(response, MCQList.class);
                    // With IsResult 1 the list is replaced and, if non-empty, the pager is set up;
                    // an empty result list leaves the pager without an adapter.
                    if (mcqList.getIsResult() == 1) {
                        listQuestion.clear();
                        listQuestion.addAll(mcqList.getResultList());
                        if (listQuestion.size() > 0) {
                            mAdapter = new AdapterQuestion(getSupportFragmentManager(), baseActivity);
                            viewPager.setAdapter(mAdapter);
                            tabStrip.setViewPager(viewPager);
                            // Setting the adapter shows the first page without onPageSelected
                            // firing for it, so that page's view is counted here.
                            updateQuestionViewCount(0);
                        }
                    } else {
                        // Any other result shows an alert with only an OK button, and OK finishes
                        // the activity.
                        showAlert(
                                null,
                                "Questions of this chapter will be uploaded soon!",
                                getString(R.string.ok),
                                null,
                                result -> finish()
                        );
                    }
                }
        );
    }

    /**
     * Reports one view of the question at position, which must be a valid index into listQuestion.
     * The response is only logged, so a failed update does not affect the screen.
     */
    void updateQuestionViewCount(final int position) {
        HashMap<String, String> params = new HashMap<>();
        params.put("API_KEY", "1234");
        params.put("MCQID", String.valueOf(listQuestion.get(position).getMCQID()));

        ApiExecutor.getInstance().callApi(
                "https://api.mcqapp.example/api/GTUMCQ/",
                baseActivity,
                params,
                ApiNameConst.IncreaseMCQViewCount,
                false,
                false,
                false,
                null,
                response -> {
                    Gson gson = new Gson();
                    Response resp = gson.fromJson(response, Response.class);
                    Log.d("CountMessage", listQuestion.get(position).getMCQID() + "=" + resp.getMessage());
                }
        );
    }

    void init() {
        viewPager = findViewById(R.id.viewpager);
        tabStrip = findViewById(R.id.tabs);
        nextButton = findViewById(R.id.question_btn_next);
        previousButton = findViewById(R.id.question_btn_previous);
        checkAnswerButton = findViewById(R.id.question_btn_checkans);
        feedbackButton = findViewById(R.id.tvFeedback);
        // Hidden at start because the pager opens on the first question.
        previousButton.setVisibility(View.INVISIBLE);
    }

    /**
     * Sets button visibility for page pos; positionOffset is not used. With 5 questions, pos 0
     * hides previous and shows next, pos 4 shows previous and hides next, and pos 2 shows both.
     */
    public void next(int pos, float positionOffset) {
        if (pos == 0) previousButton.setVisibility(View.INVISIBLE);
        else previousButton.setVisibility(View.VISIBLE);

        if (pos == listQuestion.size() - 1) nextButton.setVisibility(View.INVISIBLE);
        else nextButton.setVisibility(View.VISIBLE);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_question);
        // The launching intent must carry a Serializable Unit under the key "Unit". Its name
        // becomes the title, and its id drives loadQuestions.
        unit = (Unit) getIntent().getSerializableExtra("Unit");
        setTitle(unit.getUnitName());
        init();
        AdView adView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        loadQuestions();

        typeface = Typeface.createFromAsset(getAssets(), "fontawesome-webfont.ttf");
        nextButton.setTypeface(typeface);
        previousButton.setTypeface(typeface);

        feedbackButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mAdapter == null) return;
                // The dialog gets the current question, the unit name and a 1-based question
                // number, so page index 0 appears as 1.
                new QuestionFeedbackDialog(QuestionActivity.this, listQuestion.get(viewPager.getCurrentItem()), unit.getUnitName(), viewPager.getCurrentItem() + 1).show();
            }
        });


        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Visibility is updated for the target page before the pager moves there.
                next(viewPager.getCurrentItem() + 1, 0);
                viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);
            }
        });

        previousButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Passes the current index plus one, which previous treats as the 1-based number
                // of the current page.
                previous(viewPager.getCurrentItem() + 1, 0);
                viewPager.setCurrentItem(viewPager.getCurrentItem() - 1);
            }
        });

        checkAnswerButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mAdapter == null) return;
                // instantiateItem is used to obtain the fragment of the current page. It is cast
                // to QuestionFragment and asked to reveal the correct option for that question's
                // MCQID.
                QuestionFragment questionFragment = (QuestionFragment) viewPager.getAdapter().instantiateItem(viewPager, viewPager.getCurrentItem());
                questionFragment.attemptTrueOption(listQuestion.get(viewPager.getCurrentItem()).getMCQID());
            }
        });

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Called repeatedly during a swipe with the index of the leftmost visible page,
                // which keeps the buttons in step with swipes as well as clicks.
                next(position, positionOffset);
            }

            @Override
            public void onPageSelected(int position) {
                // Fires each time a page becomes selected, so returning to a question reports
                // another view.
                updateQuestionViewCount(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * pos is the 1-based number of the page before moving back. From index 2, pos is 3: next is
     * shown and previous stays visible. From index 1, pos is 2, so pos - 1 == 1 hides previous,
     * because the pager lands on the first page.
     */
    public void previous(int pos, float positionOffset) {
        if (pos > 1) nextButton.setVisibility(View.VISIBLE);
        if (pos - 1 == 1) previousButton.setVisibility(View.INVISIBLE);
        else
            previousButton.setVisibility(View.VISIBLE);
    }
}
