/*
 * Drives the subject, chapter and question screens under Robolectric against ApiServer. A subject
 * tap on SubjectActivity starts TestActivity, and a chapter tap there starts QuestionActivity.
 * Robolectric only records each started intent, so the helpers rebuild the next screen from it,
 * chaining in that order. They idle the main looper while waiting for API data before touching
 * views.
 */
package com.bradalin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.bradalin.Design.QuestionActivity;
import com.bradalin.Design.SubjectActivity;
import com.bradalin.Design.TestActivity;
import com.bradalin.dialog.QuestionFeedbackDialog;
import com.google.android.material.textfield.TextInputEditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import okhttp3.mockwebserver.MockResponse;
import stubserver.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class ChapterAndQuestionTest extends AppTestBase {

    /** Taps the subject at position on the BE / Computer / 3 list and opens the chapter screen it starts. */
    static TestActivity openSubject(int position) {
        // Must run before SubjectActivity is built: it reads the saved settings on start, and
        // without them the first-run settings dialog shows instead of the list.
        configure(1, 1, 3);
        SubjectActivity subjects = Robolectric.buildActivity(SubjectActivity.class).setup().get();
        ListView list = SubjectListTest.loadedList(subjects);
        // performItemClick needs a row view, so one is built from the adapter for that position.
        list.performItemClick(list.getAdapter().getView(position, null, list), position, 0);
        Intent intent = shadowOf(subjects).getNextStartedActivity();
        assertEquals(TestActivity.class.getName(), intent.getComponent().getClassName());
        // The recorded intent's extras carry the chosen subject into the chapter screen built
        // here.
        return Robolectric.buildActivity(TestActivity.class, intent).setup().get();
    }

    static RecyclerView loadedChapters(TestActivity activity) {
        RecyclerView chapters = activity.findViewById(R.id.apidata_lst_test);
        // The adapter is set once the chapter reply has been handled, so its presence marks the
        // end of loading.
        waitFor(() -> chapters.getAdapter() != null);
        // A RecyclerView creates no view holders until measured and laid out; without this,
        // findViewHolderForAdapterPosition returns null.
        chapters.measure(0, 0);
        chapters.layout(0, 0, 480, 1600);
        return chapters;
    }

    /** Taps the first chapter of Data Structures and starts the question screen it opens. */
    static QuestionActivity startFirstChapter() {
        TestActivity chapters = openSubject(0);
        RecyclerView list = loadedChapters(chapters);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent intent = shadowOf(chapters).getNextStartedActivity();
        assertEquals(QuestionActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(QuestionActivity.class, intent).setup().get();
    }

    static QuestionActivity openFirstChapter() {
        // startFirstChapter returns before questions arrive; tests expecting an empty reply use it
        // unwaited, since no pages would ever appear.
        return waitForPages(startFirstChapter());
    }

    /** Waits until the screen's question pager has its pages. */
    static <T extends Activity> T waitForPages(T activity) {
        ViewPager pager = activity.findViewById(R.id.viewpager);
        // Both checks are needed: the adapter can be set before the pager has added any page
        // views.
        waitFor(() -> pager.getAdapter() != null && pager.getChildCount() > 0);
        return activity;
    }

    static View page(Activity activity, int position) {
        ViewPager pager = activity.findViewById(R.id.viewpager);
        // instantiateItem returns the fragment the adapter keeps for that position, whose view
        // holds the rendered question.
        return ((androidx.fragment.app.Fragment) pager.getAdapter().instantiateItem(pager, position)).getView();
    }

    @Test
    public void tappingASubjectListsItsChapters() {
        TestActivity activity = openSubject(0);
        RecyclerView chapters = loadedChapters(activity);

        assertEquals("3130702 - Data Structures", activity.getTitle().toString());
        assertEquals(3, chapters.getAdapter().getItemCount());
        View row = chapters.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Arrays", SubjectListTest.text(row, R.id.list_test_tv_name));
        assertEquals("3 MCQs", SubjectListTest.text(row, R.id.tvCount).trim());
    }

    @Test
    public void subjectWithoutChaptersAlertsAndCloses() {
        TestActivity activity = openSubject(2);
        // Subject 2 has no chapters in the server data; OK on the alert finishes the chapter
        // screen.
        click(waitForMessageDialog("Chapter of this subject will be uploaded soon!"), DialogInterface.BUTTON_POSITIVE);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void chapterQuestionsArePagedAndEachShownPageIsCounted() {
        QuestionActivity activity = openFirstChapter();
        ViewPager pager = activity.findViewById(R.id.viewpager);

        assertEquals("Arrays", activity.getTitle().toString());
        assertEquals(3, pager.getAdapter().getCount());
        View first = page(activity, 0);
        assertEquals("Q.1 of 3", SubjectListTest.text(first, R.id.fragment_question_tv_question_no));
        WebView question = first.findViewById(R.id.fragment_question_tv_question_title);
        // Question and option text is rendered as HTML in WebViews, so the test reads the last
        // loadDataWithBaseURL payload rather than view text.
        assertTrue(shadowOf(question).getLastLoadDataWithBaseURL().data.contains("Index of the first element of a C array?"));
        WebView optionB = first.findViewById(R.id.fragment_question_tv_option_b);
        assertTrue(shadowOf(optionB).getLastLoadDataWithBaseURL().data.contains("<body>\n0</body>"));
        // Opening counts a view for MCQ 101; moving to page 1 counts 102, while 103 stays 0 even
        // though the pager may prepare the next page, so only shown pages are counted.
        waitFor(() -> server.viewCount(101) == 1);

        pager.setCurrentItem(1);
        shadowOf(Looper.getMainLooper()).idle();
        waitFor(() -> server.viewCount(102) == 1);
        assertEquals(0, server.viewCount(103));
    }

    static final String EMPTY_SUCCESS = "{\"IsResult\":1,\"Message\":\"Success\",\"ResultList\":[]}";

    @Test
    public void chapterAnsweredWithNoQuestionsIgnoresCheckAndReport() {
        // Replaces the chapter-questions reply with a success carrying an empty list.
        server.override(ApiServer.UNIT_MCQS, new MockResponse().setBody(EMPTY_SUCCESS));
        QuestionActivity activity = startFirstChapter();
        // Waits for the call and for the progress dialog to close, so the dialog captured next is
        // the settled one.
        waitFor(() -> server.calls().contains(ApiServer.UNIT_MCQS) && !SubjectListTest.progressShowing());
        Object shown = ShadowDialog.getLatestDialog();
        activity.findViewById(R.id.question_btn_checkans).performClick();
        activity.findViewById(R.id.tvFeedback).performClick();
        // The latest dialog is unchanged, so neither check-answer nor report opened anything with
        // no question loaded.
        assertEquals(shown, ShadowDialog.getLatestDialog());
    }

    @Test
    public void reportingAQuestionSendsTheRemarkForItsMcq() {
        QuestionActivity activity = openFirstChapter();
        activity.findViewById(R.id.tvFeedback).performClick();
        QuestionFeedbackDialog dialog = (QuestionFeedbackDialog) ShadowDialog.getLatestDialog();
        assertEquals("Send Feedback for\nArrays | Q.1", SubjectListTest.text(dialog.getWindow().getDecorView(), R.id.tvQuestionDetails));

        TextInputEditText remark = dialog.findViewById(R.id.feedback_tv_remark);
        dialog.findViewById(R.id.btnSave).performClick();
        // An empty remark is refused inside the dialog, and no request is sent.
        assertEquals("Enter Review", remark.getError().toString());

        remark.setText("Option B should read zero");
        dialog.findViewById(R.id.btnSave).performClick();
        waitFor(() -> !dialog.isShowing());
        assertEquals(1, server.saved(ApiServer.MCQ_QUERY).size());
        Map<String, String> query = server.saved(ApiServer.MCQ_QUERY).get(0);
        // The MCQ id comes from the page being shown: question 1 is MCQ 101.
        assertEquals("101", query.get("MCQID"));
        assertEquals("Option B should read zero", query.get("MCQQuery"));
        assertEquals("Your query has been sent.", ShadowToast.getTextOfLatestToast());
    }
}
