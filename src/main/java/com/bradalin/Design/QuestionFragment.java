/*
 * Shows one multiple-choice question from the shared static list QuestionActivity.listQuestion,
 * picked by the 1-based "page_position" argument. onCreateView inflates the layout, bindViews
 * finds the views, sets up the WebViews and option taps, and then loadData fills in the question,
 * the options and the question id. A tap on an option goes to checkAnswer, which colours borders
 * against the question's true option. attemptTrueOption and clickAction instead show the correct
 * option directly. While a WebView page loads, the host activity's progress dialog is shown, and
 * it is dismissed when the page finishes.
 */
package com.bradalin.Design;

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
import com.bradalin.R;

public class QuestionFragment extends Fragment {
    /**
     * The four option rows take the taps and show the white, green or red border; each WebView
     * below renders the matching text.
     */
    LinearLayout  optionLayoutA,optionLayoutB,optionLayoutC,optionLayoutD;
    WebView questionTitleText,optionTextA,optionTextB,optionTextC,optionTextD;
    TextView messageText,questionNoText,questionIdText;
    BaseActivity activity;
    /**
     * Zero-based index into QuestionActivity.listQuestion; it stays 0 until loadData or
     * attemptTrueOption sets it from the page argument.
     */
    int position=0;
      void bindViews(View view) {

          questionIdText=view.findViewById(R.id.question_tv_id);
          messageText=view.findViewById(R.id.question_tv_msg);
          questionNoText=view.findViewById(R.id.fragment_question_tv_question_no);
          questionTitleText=view.findViewById(R.id.fragment_question_tv_question_title);
          optionTextA=view.findViewById(R.id.fragment_question_tv_option_a);
          optionTextB=view.findViewById(R.id.fragment_question_tv_option_b);
          optionTextC=view.findViewById(R.id.fragment_question_tv_option_c);
          optionTextD=view.findViewById(R.id.fragment_question_tv_option_d);
          optionLayoutA=view.findViewById(R.id.question_ll_a);
          optionLayoutB=view.findViewById(R.id.question_ll_b);
          optionLayoutC=view.findViewById(R.id.question_ll_c);
          optionLayoutD=view.findViewById(R.id.question_ll_d);

          // The WebView clients read the activity field only when a page event fires, so they can
          // be set up here even though onCreateView assigns activity after bindViews returns.
          initWebClients();
          // Each row passes a fixed upper-case letter, and checkAnswer compares it with the stored
          // answer while ignoring case.
          optionLayoutA.setOnClickListener(new View.OnClickListener() {
              @Override
              public void onClick(View v) {
                  checkAnswer("A");
              }
          });
          optionLayoutB.setOnClickListener(new View.OnClickListener() {
              @Override
              public void onClick(View v) {
                  checkAnswer("B");
              }
          });
          optionLayoutC.setOnClickListener(new View.OnClickListener() {
              @Override
              public void onClick(View v) {
                  checkAnswer("C");
              }
          });
          optionLayoutD.setOnClickListener(new View.OnClickListener() {
              @Override
              public void onClick(View v) {
                  checkAnswer("D");
              }
          });

    }



    void checkAnswer(String option_no)
    {
        // Guards the index so that a page number past the list's end does nothing instead of
        // throwing.
        if (position < QuestionActivity.listQuestion.size()) {
            // Every border is reset to white first, so only the latest pick is coloured and an
            // earlier red mark is cleared.
            optionLayoutA.setBackgroundResource(R.drawable.border_white);
            optionLayoutB.setBackgroundResource(R.drawable.border_white);
            optionLayoutC.setBackgroundResource(R.drawable.border_white);
            optionLayoutD.setBackgroundResource(R.drawable.border_white);


            // Matching ignores case, so a stored answer of "b" still matches a tap on row B.
            if (option_no.equalsIgnoreCase(QuestionActivity.listQuestion.get(position).getOptionTrue())) {
                messageText.setText("Correct Answer");
                messageText.setTextColor(getResources().getColor(R.color.green));
                if (option_no.equalsIgnoreCase("A")) {

                    optionLayoutA.setBackgroundResource(R.drawable.border_green);
                }
                else if (option_no.equalsIgnoreCase("B")) {

                    optionLayoutB.setBackgroundResource(R.drawable.border_green);
                }
                else if (option_no.equalsIgnoreCase("C")) {

                    optionLayoutC.setBackgroundResource(R.drawable.border_green);
                }
                else if (option_no.equalsIgnoreCase("D")) {
                    optionLayoutD.setBackgroundResource(R.drawable.border_green);
                }
                // Once the right answer is found, all four rows are disabled so no further pick
                // can change the result.
                optionLayoutA.setEnabled(false);
                optionLayoutB.setEnabled(false);
                optionLayoutC.setEnabled(false);
                optionLayoutD.setEnabled(false);


            }
            else {
                   // On a wrong pick only the chosen row turns red, and the rows stay enabled so
                   // the user can try another option.
                   messageText.setTextColor(getResources().getColor(R.color.red));
                   messageText.setText("Incorrect Answer");
                   if (option_no.equalsIgnoreCase("A")) {

                        optionLayoutA.setBackgroundResource(R.drawable.border_red);

                    }
                    else if (option_no.equalsIgnoreCase("B")) {

                        optionLayoutB.setBackgroundResource(R.drawable.border_red);

                    }
                    else if (option_no.equalsIgnoreCase("C")) {

                        optionLayoutC.setBackgroundResource(R.drawable.border_red);
                    }
                    else if (option_no.equalsIgnoreCase("D")) {
                        optionLayoutD.setBackgroundResource(R.drawable.border_red);
                    }
            }
        }
    }
    /**
     * Runs the same client setup on the question WebView and on each option WebView.
     */
    void initWebClients() {
        webClient(questionTitleText);
        webClient(optionTextA);
        webClient(optionTextB);
        webClient(optionTextC);
        webClient(optionTextD);
    }

    public void attemptTrueOption(int p)
    {
        // The position is worked out again from the arguments, for example page 3 gives index 2,
        // so this works even if loadData has not run.
        position = getArguments().getInt("page_position")-1;
        // If a question has no stored answer, nothing is highlighted.
        if (QuestionActivity.listQuestion.get(position).getOptionTrue() == null)
            return;
        else {
            clickAction(QuestionActivity.listQuestion.get(position).getOptionTrue());
        }
    }
    /**
     * Resets all four borders, then marks the given letter green and names it in the message.
     * Unlike checkAnswer, it leaves every row enabled. For a letter other than A to D, only the
     * message is shown.
     */
    public void clickAction(String option_no) {

            optionLayoutA.setBackgroundResource(R.drawable.border_white);
            optionLayoutB.setBackgroundResource(R.drawable.border_white);
            optionLayoutC.setBackgroundResource(R.drawable.border_white);
            optionLayoutD.setBackgroundResource(R.drawable.border_white);
            messageText.setTextColor(getResources().getColor(R.color.green));

            messageText.setText("Option (" + option_no + ") is correct answer");
            if (option_no.equalsIgnoreCase("A")) {
                optionLayoutA.setBackgroundResource(R.drawable.border_green);

            }
            else if (option_no.equalsIgnoreCase("B")) {
                optionLayoutB.setBackgroundResource(R.drawable.border_green);

            }
            else if (option_no.equalsIgnoreCase("C")) {
                optionLayoutC.setBackgroundResource(R.drawable.border_green);
            }
            else if (option_no.equalsIgnoreCase("D")) {
                optionLayoutD.setBackgroundResource(R.drawable.border_green);
            }





    }








    /**
     * Fills the views for this page. For example, page_position 3 with 10 questions gives index 2
     * and the label "Q.3 of 10".
     */
    public void loadData() {

        optionLayoutA.setBackgroundResource(R.drawable.border_white);
        optionLayoutB.setBackgroundResource(R.drawable.border_white);
        optionLayoutC.setBackgroundResource(R.drawable.border_white);
        optionLayoutD.setBackgroundResource(R.drawable.border_white);
        Bundle bundle=getArguments();
        position = bundle.getInt("page_position")-1;
        questionNoText.setText("Q." + bundle.getInt("page_position") + " of " + QuestionActivity.listQuestion.size());
        AppController.getInstance().setText(questionTitleText, QuestionActivity.listQuestion.get(position).getQuestion());

        // A null option hides its whole row, so questions with fewer than four choices show only
        // the rows they use.
        if (QuestionActivity.listQuestion.get(position).getOptionA() == null) {
            optionLayoutA.setVisibility(View.GONE);
        }
        else {
            AppController.getInstance().setText(optionTextA, QuestionActivity.listQuestion.get(position).getOptionA());
        }
        if (QuestionActivity.listQuestion.get(position).getOptionB() == null) {
            optionLayoutB.setVisibility(View.GONE);
        }
        else {
            AppController.getInstance().setText(optionTextB, QuestionActivity.listQuestion.get(position).getOptionB());
        }
        if (QuestionActivity.listQuestion.get(position).getOptionC() == null) {
            optionLayoutC.setVisibility(View.GONE);
        }
        else {
            AppController.getInstance().setText(optionTextC, QuestionActivity.listQuestion.get(position).getOptionC());
        }
        if (QuestionActivity.listQuestion.get(position).getOptionD() == null) {
            optionLayoutD.setVisibility(View.GONE);
        }
        else
            {
            AppController.getInstance().setText(optionTextD, QuestionActivity.listQuestion.get(position).getOptionD());
        }

        // The empty-string prefix turns the numeric id into text, so setText is not handed an int
        // that would be read as a resource id.
        questionIdText.setText(""+QuestionActivity.listQuestion.get(position).getMCQID());

    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_question, container, false);
        bindViews(view);
        // The activity is cast to BaseActivity because the WebView callbacks and onDestroy call
        // its progress-dialog methods.
        activity = (BaseActivity) getActivity();
        loadData();
        return  view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dismisses any dialog left open by a load that never finished, then destroys each WebView
        // to release its resources.
        activity.dismissProgressDialog();
        questionTitleText.destroy();
        optionTextA.destroy();
        optionTextB.destroy();
        optionTextC.destroy();
        optionTextD.destroy();

    }

    public void webClient(WebView webView) {
        // JavaScript is enabled for each WebView that renders question or option content.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageFinished(WebView view, String url) {
                activity.dismissProgressDialog();
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // The check skips showing the dialog when the activity is missing or already
                // finishing.
                if (activity != null && activity.isFinishing() == false) {
                    activity.showWaitProgressDialog();
                }

            }
        });
    }

}
