/*
 * Shows one question of the finished test read-only for review. The question and up to four
 * options are rendered into WebViews from the shared static question list. The chosen option is
 * outlined red, the correct one green, and all option rows are disabled. The page to show comes
 * from the 1-based page_position argument. onCreateView finds the views, installs the web clients,
 * gets the host BaseActivity and then loads the data. Page loads in the WebViews show the host's
 * wait dialog on start and dismiss it on finish, and onDestroy dismisses it once more and destroys
 * all five WebViews.
 */
package com.bradalin.Design.mock_test;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.bradalin.AppController;
import com.bradalin.Design.BaseActivity;
import com.bradalin.R;

public class ReviewQuestionFragment extends Fragment {

    /**
     * One WebView for each text block, since question and option text is handed to
     * AppController.setText for rendering.
     */
    WebView questionWebView, optionAWebView, optionBWebView, optionCWebView, optionDWebView;
    /**
     * Zero-based index into TestQuestionActivity.listQuestion, set by loadData from the page
     * argument.
     */
    int position = 0;
    LinearLayout optionALayout, optionBLayout, optionCLayout, optionDLayout;
    TextView questionNoText, questionIdText, messageText;
    BaseActivity baseActivity;
    boolean attemptShown = false, answerShown = false;

    /**
     * Must run before loadData, which reads every view found here; it also installs the web
     * clients on the five WebViews.
     */
    void initViews(View v) {
        questionIdText = v.findViewById(R.id.question_tv_id);
        messageText = v.findViewById(R.id.question_tv_msg);
        questionNoText = v.findViewById(R.id.fragment_question_tv_question_no);

        questionWebView = v.findViewById(R.id.fragment_question_tv_question_title);
        optionAWebView = v.findViewById(R.id.fragment_question_tv_option_a);
        optionBWebView = v.findViewById(R.id.fragment_question_tv_option_b);
        optionCWebView = v.findViewById(R.id.fragment_question_tv_option_c);
        optionDWebView = v.findViewById(R.id.fragment_question_tv_option_d);

        optionALayout = v.findViewById(R.id.question_ll_a);
        optionBLayout = v.findViewById(R.id.question_ll_b);
        optionCLayout = v.findViewById(R.id.question_ll_c);
        optionDLayout = v.findViewById(R.id.question_ll_d);

        initWebClients();
    }

    /**
     * Outlines the row of the option the user picked in red. Any value other than A to D returns
     * without touching a row.
     */
    void showAttemptedOption() {
        LinearLayout layout;
        // A String switch needs a non-null value, which is why loadData calls this only when an
        // attempted option exists.
        switch (TestQuestionActivity.listQuestion.get(position).getAttemptOption()) {
            case "A":
                layout = optionALayout;
                break;
            case "B":
                layout = optionBLayout;
                break;
            case "C":
                layout = optionCLayout;
                break;
            case "D":
                layout = optionDLayout;
                break;
            default:
                return;
        }
        layout.setBackgroundResource(R.drawable.border_red);
    }

    /**
     * Outlines the correct option's row in green, and does nothing for a value outside A to D.
     */
    void showCorrectOption() {
        LinearLayout layout;
        switch (TestQuestionActivity.listQuestion.get(position).getOptionTrue()) {
            case "A":
                layout = optionALayout;
                break;
            case "B":
                layout = optionBLayout;
                break;
            case "C":
                layout = optionCLayout;
                break;
            case "D":
                layout = optionDLayout;
                break;
            default:
                return;
        }
        layout.setBackgroundResource(R.drawable.border_green);
    }

    /**
     * Initialized the Web Client
     */
    void initWebClients() {
        webClient(questionWebView);
        webClient(optionAWebView);
        webClient(optionBWebView);
        webClient(optionCWebView);
        webClient(optionDWebView);
    }

    /**
     * Loads the question of this page and its options into the views
     * and marks the attempted and the correct option.
     */
    public void loadData() {
        // Every row is reset to the white border first, so marks from an earlier call do not carry
        // over if loadData runs again.
        optionALayout.setBackgroundResource(R.drawable.border_white);
        optionBLayout.setBackgroundResource(R.drawable.border_white);
        optionCLayout.setBackgroundResource(R.drawable.border_white);
        optionDLayout.setBackgroundResource(R.drawable.border_white);
        Bundle args = getArguments();
        // page_position is 1-based: page 3 reads listQuestion index 2, while the header still
        // shows Q.3 of the list size.
        position = args.getInt("page_position") - 1;

        questionNoText.setText("Q." + args.getInt("page_position") + " of " + TestQuestionActivity.listQuestion.size());

        AppController.getInstance().setText(questionWebView, TestQuestionActivity.listQuestion.get(position).getQuestion());
        // A null option hides its whole row, so a question with only A and B shows two rows.
        if (TestQuestionActivity.listQuestion.get(position).getOptionA() == null) {
            optionALayout.setVisibility(View.GONE);
        } else {
            AppController.getInstance().setText(optionAWebView, TestQuestionActivity.listQuestion.get(position).getOptionA());
        }
        if (TestQuestionActivity.listQuestion.get(position).getOptionB() == null) {
            optionBLayout.setVisibility(View.GONE);
        } else {
            AppController.getInstance().setText(optionBWebView, TestQuestionActivity.listQuestion.get(position).getOptionB());
        }
        if (TestQuestionActivity.listQuestion.get(position).getOptionC() == null) {
            optionCLayout.setVisibility(View.GONE);
        } else {
            AppController.getInstance().setText(optionCWebView, TestQuestionActivity.listQuestion.get(position).getOptionC());
        }
        if (TestQuestionActivity.listQuestion.get(position).getOptionD() == null) {
            optionDLayout.setVisibility(View.GONE);
        } else {
            AppController.getInstance().setText(optionDWebView, TestQuestionActivity.listQuestion.get(position).getOptionD());
        }

        // Appending "" turns the numeric MCQ id into a String for setText.
        questionIdText.setText(TestQuestionActivity.listQuestion.get(position).getMCQID() + "");
        // Red is applied before green, and a later background replaces an earlier one. When the
        // picked option is also the correct one, its row ends up green.
        if (TestQuestionActivity.listQuestion.get(position).getAttemptOption() != null)
            showAttemptedOption();
        showCorrectOption();
        // Disabling the rows keeps the review page from acting on taps.
        optionALayout.setEnabled(false);
        optionBLayout.setEnabled(false);
        optionCLayout.setEnabled(false);
        optionDLayout.setEnabled(false);
    }


    /**
     * Inflates the question layout and fills it with the question data.
     *
     * @param inflater           layout inflater
     * @param container          parent view
     * @param savedInstanceState saved state
     * @return the inflated view
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        View v = inflater.inflate(R.layout.fragment_question, container, false);
        initViews(v);
        // baseActivity is set after the web clients are installed. This works because the clients
        // read the field only when a page load starts or finishes, and loads begin in loadData on
        // the next line.
        baseActivity = (BaseActivity) getActivity();
        loadData();
        return v;
    }

    @Override
    public void onDestroy() {
        // The wait dialog is dismissed here in case a page load started but never reported
        // finishing. Each WebView is then destroyed to free its resources.
        super.onDestroy();
        baseActivity.dismissProgressDialog();
        questionWebView.destroy();
        optionAWebView.destroy();
        optionBWebView.destroy();
        optionCWebView.destroy();
        optionDWebView.destroy();
    }

    /**
     * Set The Web Client to the given WebView
     * Set the JavaScript ON for WebView
     * Set Handlers(enable, disable) for WebViewClient
     *
     * @param webView Name of the WebView
     */
    public void webClient(WebView webView) {
        WebSettings webSettings = webView.getSettings();
        // JavaScript is turned on for the question view and every option view.
        webSettings.setJavaScriptEnabled(true);

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                // Each finished page closes the host's wait dialog, even while other WebViews may
                // still be loading.
                baseActivity.dismissProgressDialog();
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // The dialog is shown only while the host activity exists and is not finishing.
                if (baseActivity != null && !baseActivity.isFinishing()) {
                    baseActivity.showWaitProgressDialog();
                }
            }
        });

    }
}
