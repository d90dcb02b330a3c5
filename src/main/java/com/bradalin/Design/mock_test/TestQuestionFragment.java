/*
 * Shows one multiple-choice question of a test. It reads the question from TestQuestionActivity's
 * static listQuestion, at the index given by the fragment's page_position argument minus one.
 * onCreateView binds the views, attaches tap listeners and WebView clients, and then calls
 * loadData, which fills in the question number, question text and option texts and restores any
 * earlier choice. A tap on an option stores the chosen letter and a mark of 1 or 0 on that same
 * list entry. WebView page loads show and dismiss the hosting activity's wait dialog.
 */
package com.bradalin.Design.mock_test;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.bradalin.AppController;
import com.bradalin.Design.BaseActivity;
import com.bradalin.R;

public class TestQuestionFragment extends Fragment {

    TextView questionIdTv;
    TextView messageTv;
    TextView questionNoTv;
    WebView questionTitleWeb;
    WebView optionAWeb;
    WebView optionBWeb;
    WebView optionCWeb;
    WebView optionDWeb;
    LinearLayout optionALayout;
    LinearLayout optionBLayout;
    LinearLayout optionCLayout;
    LinearLayout optionDLayout;

    /**
     * Assigned in onCreateView after initViews; the WebView callbacks and onDestroy use it for the
     * wait dialog.
     */
    BaseActivity baseActivity;
    /**
     * Zero-based index into listQuestion; loadData sets it to page_position minus one, so page 3
     * maps to index 2.
     */
    int position = 0;
    boolean isInitialized = false;
    boolean isDataLoaded = false;

    /**
     * Binds every view reference from the inflated layout. It must run before loadData or any
     * selection, because those methods use the option rows directly.
     */
    void initViews(View view) {
        questionIdTv = view.findViewById(R.id.question_tv_id);
        messageTv = view.findViewById(R.id.question_tv_msg);
        questionNoTv = view.findViewById(R.id.fragment_question_tv_question_no);
        questionTitleWeb = view.findViewById(R.id.fragment_question_tv_question_title);
        optionAWeb = view.findViewById(R.id.fragment_question_tv_option_a);
        optionBWeb = view.findViewById(R.id.fragment_question_tv_option_b);
        optionCWeb = view.findViewById(R.id.fragment_question_tv_option_c);
        optionDWeb = view.findViewById(R.id.fragment_question_tv_option_d);
        optionALayout = view.findViewById(R.id.question_ll_a);
        optionBLayout = view.findViewById(R.id.question_ll_b);
        optionCLayout = view.findViewById(R.id.question_ll_c);
        optionDLayout = view.findViewById(R.id.question_ll_d);
        // The clients capture only the fragment, and baseActivity is read when a callback fires.
        // Since onCreateView assigns baseActivity before loadData fills the WebViews, the
        // callbacks can reach it.
        initWebViews();
        // Each row passes its fixed letter to selectOption; the letters are compared against
        // getOptionTrue ignoring case.
        optionALayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectOption("A");
            }
        });
        optionBLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectOption("B");
            }
        });
        optionCLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectOption("C");
            }
        });
        optionDLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectOption("D");
            }
        });
    }

    /**
     * Highlights the row whose letter is stored as the attempt; any other value leaves the rows
     * unchanged. The attempt must be non-null, because a switch on a null String throws
     * NullPointerException.
     */
    void showAttemptedOption() {
        switch (TestQuestionActivity.listQuestion.get(position).getAttemptOption()) {
            case "A":
                optionALayout.setBackgroundResource(R.drawable.border_gray_dark);
                break;
            case "B":
                optionBLayout.setBackgroundResource(R.drawable.border_gray_dark);
                break;
            case "C":
                optionCLayout.setBackgroundResource(R.drawable.border_gray_dark);
                break;
            case "D":
                optionDLayout.setBackgroundResource(R.drawable.border_gray_dark);
                break;
        }
    }

    /**
     * Records a tap: checkAnswer repaints the rows and reports whether the choice is correct, then
     * the letter and the marks are stored, replacing any earlier choice. For example, tapping B
     * and then C when C is correct leaves attempt C with 1 mark.
     */
    void selectOption(String option) {
        boolean isTrue = checkAnswer(option);
        int nMarks = isTrue ? 1 : 0;
        TestQuestionActivity.listQuestion.get(position).setAttemptOption(option);
        TestQuestionActivity.listQuestion.get(position).setMarks(nMarks);
    }

    /**
     * Flags the question as attempted, resets all four rows to white, then dark-borders only the
     * chosen row. It returns true when the letter matches getOptionTrue ignoring case, and false
     * when that value is null, since equalsIgnoreCase(null) is false.
     */
    boolean checkAnswer(String option) {
        boolean isTrue = false;
        TestQuestionActivity.listQuestion.get(position).setAttemp(true);
        optionALayout.setBackgroundResource(R.drawable.border_white);
        optionBLayout.setBackgroundResource(R.drawable.border_white);
        optionCLayout.setBackgroundResource(R.drawable.border_white);
        optionDLayout.setBackgroundResource(R.drawable.border_white);
        if (option.equalsIgnoreCase(TestQuestionActivity.listQuestion.get(position).getOptionTrue())) {
            isTrue = true;
        }

        if (option.equalsIgnoreCase("A")) {

            optionALayout.setBackgroundResource(R.drawable.border_gray_dark);
        } else if (option.equalsIgnoreCase("B")) {

            optionBLayout.setBackgroundResource(R.drawable.border_gray_dark);
        } else if (option.equalsIgnoreCase("C")) {
            optionCLayout.setBackgroundResource(R.drawable.border_gray_dark);

        } else if (option.equalsIgnoreCase("D")) {

            optionDLayout.setBackgroundResource(R.drawable.border_gray_dark);
        }
        return isTrue;
    }

    /**
     * Gives all five WebViews the same kind of client, with JavaScript enabled.
     */
    void initWebViews() {
        webClient(questionTitleWeb);
        webClient(optionAWeb);
        webClient(optionBWeb);
        webClient(optionCWeb);
        webClient(optionDWeb);
    }

    /**
     * Re-derives position from the page_position argument, then passes the stored correct letter
     * to clickAction when it is non-null.
     */
    public void attemptTrueOption(int position) {
        this.position = getArguments().getInt("page_position") - 1;
        if (TestQuestionActivity.listQuestion.get(this.position).getOptionTrue() != null)
            clickAction(TestQuestionActivity.listQuestion.get(this.position).getOptionTrue());
    }

    /**
     * Resets every option row to the white border; optionTrue must be non-null, because the
     * comparisons below call methods on it.
     */
    public void clickAction(String optionTrue) {
        optionALayout.setBackgroundResource(R.drawable.border_white);
        optionBLayout.setBackgroundResource(R.drawable.border_white);
        optionCLayout.setBackgroundResource(R.drawable.border_white);
        optionDLayout.setBackgroundResource(R.drawable.border_white);

        if (optionTrue.equalsIgnoreCase("A")) {

        } else if (optionTrue.equalsIgnoreCase("B")) {

        } else if (optionTrue.equalsIgnoreCase("C")) {

        } else if (optionTrue.equalsIgnoreCase("D")) {

        }
    }

    /**
     * Rows are reset to white first, so highlights from earlier content are cleared. The header
     * shows the one-based number over the list size: page_position 3 with 20 questions gives "Q.3
     * of 20".
     */
    public void loadData() {
        optionALayout.setBackgroundResource(R.drawable.border_white);
        optionBLayout.setBackgroundResource(R.drawable.border_white);
        optionCLayout.setBackgroundResource(R.drawable.border_white);
        optionDLayout.setBackgroundResource(R.drawable.border_white);

        Bundle args = getArguments();
        position = args.getInt("page_position") - 1;
        questionNoTv.setText("Q." +  args.getInt("page_position")+ " of " + TestQuestionActivity.listQuestion.size());
        AppController.getInstance().setText(questionTitleWeb, TestQuestionActivity.listQuestion.get(position).getQuestion());
        // A null option hides its whole row, so a question with fewer than four choices shows only
        // the ones it has.
        if(TestQuestionActivity.listQuestion.get(position).getOptionA()==null)
            optionALayout.setVisibility(View.GONE);

        else
            AppController.getInstance().setText(optionAWeb, TestQuestionActivity.listQuestion.get(position).getOptionA());

        if(TestQuestionActivity.listQuestion.get(position).getOptionB()==null)
            optionBLayout.setVisibility(View.GONE);
        else
            AppController.getInstance().setText(optionBWeb, TestQuestionActivity.listQuestion.get(position).getOptionB());

        if(TestQuestionActivity.listQuestion.get(position).getOptionC()==null)
            optionCLayout.setVisibility(View.GONE);
        else
            AppController.getInstance().setText(optionCWeb, TestQuestionActivity.listQuestion.get(position).getOptionC());

        if(TestQuestionActivity.listQuestion.get(position).getOptionD()==null)
            optionDLayout.setVisibility(View.GONE);
        else
            AppController.getInstance().setText(optionDWeb, TestQuestionActivity.listQuestion.get(position).getOptionD());

        // Concatenating with the empty string turns the id into a String for the TextView.
        questionIdTv.setText("" + TestQuestionActivity.listQuestion.get(position).getMCQID());
        // Restores an earlier choice only when one was recorded, which also keeps
        // showAttemptedOption from switching on null.
        if (TestQuestionActivity.listQuestion.get(position).getAttemptOption() != null)
            showAttemptedOption();

    }

    /**
     * The order matters: views are bound before loadData uses them, and baseActivity is set before
     * loadData so the WebView callbacks can reach it.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) { //Fragment's View
        View view = inflater.inflate(R.layout.fragment_question, container, false);
        initViews(view);
        baseActivity = (BaseActivity) getActivity();
        loadData();
        return view;

    }

    /**
     * Dismisses any wait dialog still left open by a pending load, then releases all five
     * WebViews.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        baseActivity.dismissProgressDialog();
        questionTitleWeb.destroy();
        optionAWeb.destroy();
        optionBWeb.destroy();
        optionCWeb.destroy();
        optionDWeb.destroy();
    }

    /**
     * Shows the activity's wait dialog when a page starts loading, unless the activity is null or
     * finishing, and dismisses it when the page finishes. Each of the five WebViews triggers these
     * callbacks independently.
     */
    public void webClient(WebView webView) {
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                baseActivity.dismissProgressDialog();
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                if (baseActivity != null && !baseActivity.isFinishing()) {
                    baseActivity.showWaitProgressDialog();
                }
            }
        });
    }

}
