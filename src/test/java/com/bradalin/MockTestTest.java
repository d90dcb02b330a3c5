/*
 * Runs the mock test flow. From the chapter screen, MockTestDialog takes a question count and
 * starts TestQuestionActivity, which counts down a timer in its subtitle and records answers on
 * the static TestQuestionActivity.listQuestion. Ending or running out of time shows the
 * QuestionStatusActivity result dialog, whose review button switches the pager to review mode.
 * Helpers reuse ChapterAndQuestionTest's navigation, so each test configures BE, Computer,
 * semester 3 and opens a subject first. Tests tap options on pager pages, then read attempts and
 * marks straight from listQuestion.
 */
package com.bradalin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.bradalin.Adapter.AdapterQuestionReview;
import com.bradalin.Design.TestActivity;
import com.bradalin.Design.mock_test.QuestionStatusActivity;
import com.bradalin.Design.mock_test.TestQuestionActivity;
import com.bradalin.dialog.MockTestDialog;
import com.bradalin.model.mcq_question.MCQ;
import com.bradalin.model.subject.Subject;
import com.google.android.material.textfield.TextInputEditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.List;

import okhttp3.mockwebserver.MockResponse;
import stubserver.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class MockTestTest extends AppTestBase {

    static String text(View parent, int id) {
        return SubjectListTest.text(parent, id);
    }

    /** Opens the mock test dialog from the chapter screen of the subject at position. */
    static MockTestDialog openDialog(TestActivity chapters) {
        // Waits for the chapter list so the screen has finished loading before the mock test
        // button is tapped.
        ChapterAndQuestionTest.loadedChapters(chapters);
        chapters.findViewById(R.id.btnMockTest).performClick();
        return (MockTestDialog) ShadowDialog.getLatestDialog();
    }

    /** Starts a mock test of count questions on Data Structures (7 questions in 3 chapters). */
    static TestQuestionActivity startTest(int count) {
        return ChapterAndQuestionTest.waitForPages(beginTest(count));
    }

    static TestQuestionActivity beginTest(int count) {
        TestActivity chapters = ChapterAndQuestionTest.openSubject(0);
        MockTestDialog dialog = openDialog(chapters);
        ((TextInputEditText) dialog.findViewById(R.id.etQuestionCount)).setText(String.valueOf(count));
        dialog.findViewById(R.id.btnSave).performClick();
        // Save starts the test from the chapter screen; the recorded intent carries the count and
        // subject.
        Intent intent = shadowOf(chapters).getNextStartedActivity();
        // Not waited on, so a test expecting an empty reply can use the screen before any page
        // exists.
        return Robolectric.buildActivity(TestQuestionActivity.class, intent).setup().get();
    }

    static int optionId(String option) {
        switch (option) {
            case "A": return R.id.question_ll_a;
            case "B": return R.id.question_ll_b;
            case "C": return R.id.question_ll_c;
            // Any letter other than A, B or C falls through to D's row.
            default: return R.id.question_ll_d;
        }
    }

    static String wrongOption(MCQ mcq) {
        // Always differs from the correct letter: B when A is right, otherwise A.
        return "A".equals(mcq.getOptionTrue()) ? "B" : "A";
    }

    /** Answers question 0 right and question 1 wrong. */
    static void answerTwo(TestQuestionActivity activity) {
        List<MCQ> questions = TestQuestionActivity.listQuestion;
        ChapterAndQuestionTest.page(activity, 0).findViewById(optionId(questions.get(0).getOptionTrue())).performClick();
        ViewPager pager = activity.findViewById(R.id.viewpager);
        // Page 1 must become current and the looper idle before its view is read and tapped.
        pager.setCurrentItem(1);
        shadowOf(Looper.getMainLooper()).idle();
        ChapterAndQuestionTest.page(activity, 1).findViewById(optionId(wrongOption(questions.get(1)))).performClick();
    }

    static QuestionStatusActivity endTest(TestQuestionActivity activity) {
        activity.findViewById(R.id.question_btn_checkans).performClick();
        // The end button asks for confirmation first; confirming replaces the prompt with the
        // result dialog as the latest one.
        click(waitForMessageDialog("Are you sure want to end test?"), DialogInterface.BUTTON_POSITIVE);
        return (QuestionStatusActivity) ShadowDialog.getLatestDialog();
    }

    /** Reads the subtitle "Time remaining: HH:MM:SS" as seconds. */
    static int secondsLeft(TestQuestionActivity activity) {
        String subtitle = activity.getSupportActionBar().getSubtitle().toString();
        assertTrue(subtitle, subtitle.matches("Time remaining: \\d\\d:\\d\\d:\\d\\d"));
        String[] parts = subtitle.substring("Time remaining: ".length()).split(":");
        // Example: "Time remaining: 00:04:59" gives 0 * 3600 + 4 * 60 + 59 = 299.
        return Integer.parseInt(parts[0]) * 3600 + Integer.parseInt(parts[1]) * 60 + Integer.parseInt(parts[2]);
    }

    static RecyclerView grid(Dialog dialog) {
        RecyclerView grid = dialog.findViewById(R.id.rvQuestionStatus);
        // Measured and laid out so the grid creates view holders that can be read or tapped.
        grid.measure(0, 0);
        grid.layout(0, 0, 480, 800);
        return grid;
    }

    @Test
    public void setupDialogChecksTheCountAndStartsTheTest() {
        TestActivity chapters = ChapterAndQuestionTest.openSubject(1);
        MockTestDialog dialog = openDialog(chapters);
        TextInputEditText count = dialog.findViewById(R.id.etQuestionCount);
        View save = dialog.findViewById(R.id.btnSave);
        // The count field starts filled with a two-character value.
        assertEquals(2, count.getText().length());

        count.setText("");
        save.performClick();
        assertEquals("Enter No. of Question", count.getError().toString());
        // Both 0 and 101 fall outside 1 to 100 and get the same message; no activity starts for
        // any rejected value.
        for (String outOfRange : new String[]{"0", "101"}) {
            count.setText(outOfRange);
            save.performClick();
            assertEquals("Enter minimum 1 and maximum 100 No. of Question ", count.getError().toString());
        }
        assertNull(shadowOf(chapters).getNextStartedActivity());

        count.setText("5");
        save.performClick();
        Intent intent = shadowOf(chapters).getNextStartedActivity();
        assertEquals(TestQuestionActivity.class.getName(), intent.getComponent().getClassName());
        // NoOfQuestion carries the count and Subject the serialized subject; subject 1 has code
        // 3130704.
        assertEquals(5, intent.getIntExtra("NoOfQuestion", 0));
        assertEquals("3130704", ((Subject) intent.getSerializableExtra("Subject")).getSubjectCode());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void testRunsOnATimerAndTracksAttempts() {
        TestQuestionActivity activity = startTest(5);
        assertEquals(5, TestQuestionActivity.listQuestion.size());
        int left = secondsLeft(activity);
        // The timer gives 60 seconds per question, so 5 questions start at 300; a moment may pass
        // before the first read.
        assertTrue(left > 290 && left <= 300);
        // Idling the looper one second moves the countdown down by exactly one.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(left - 1, secondsLeft(activity));

        answerTwo(activity);
        MCQ first = TestQuestionActivity.listQuestion.get(0);
        MCQ second = TestQuestionActivity.listQuestion.get(1);
        assertTrue(first.isAttemp());
        // A right answer marks the question attempted with 1 mark; a wrong one keeps the chosen
        // letter with 0 marks.
        assertEquals(1, first.getMarks());
        assertEquals(wrongOption(second), second.getAttemptOption());
        assertEquals(0, second.getMarks());
        // During the test a wrong choice shows the gray border, not red; right and wrong are
        // revealed only in review.
        assertEquals(R.drawable.border_gray_dark,
                shadowOf(ChapterAndQuestionTest.page(activity, 1).findViewById(optionId(wrongOption(second))).getBackground()).getCreatedFromResId());

        activity.findViewById(R.id.tvStatus).performClick();
        Dialog status = ShadowDialog.getLatestDialog();
        View window = status.getWindow().getDecorView();
        assertEquals("5", text(window, R.id.tvTotalQuestion));
        assertEquals("2", text(window, R.id.tvTotalAttempted));
        assertEquals("3", text(window, R.id.tvNotAttempted));
        // The mid-test status dialog hides the correct-answer row.
        assertEquals(View.GONE, window.findViewById(R.id.llCorrect).getVisibility());
        // Tapping grid cell 3 moves the pager to question index 3.
        grid(status).findViewHolderForAdapterPosition(3).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(3, ((ViewPager) activity.findViewById(R.id.viewpager)).getCurrentItem());

        activity.onBackPressed();
        // Back during a running test does not close the screen.
        assertFalse(activity.isFinishing());
    }

    @Test
    public void endingShowsTheResultAndReviewMarksTheAnswers() {
        TestQuestionActivity activity = startTest(5);
        answerTwo(activity);
        QuestionStatusActivity result = endTest(activity);
        View window = result.getWindow().getDecorView();
        assertEquals("Mock Test Result", text(window, R.id.tvDialogTitle));
        assertEquals("2", text(window, R.id.tvTotalAttempted));
        assertEquals("3", text(window, R.id.tvNotAttempted));
        // answerTwo gives one right and one wrong; the three untouched questions count as not
        // attempted, not as wrong.
        assertEquals("1", text(window, R.id.tvTotalRight));
        assertEquals("1", text(window, R.id.tvTotalWrong));
        RecyclerView grid = grid(result);
        assertEquals("\uf00c", text(grid.findViewHolderForAdapterPosition(0).itemView, R.id.cbQuestionStatus));
        assertEquals("\uf00d", text(grid.findViewHolderForAdapterPosition(1).itemView, R.id.cbQuestionStatus));

        window.findViewById(R.id.btnReview).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ViewPager pager = activity.findViewById(R.id.viewpager);
        // Review swaps in AdapterQuestionReview, sets the subtitle to Solution and relabels the
        // end button Exit, which then finishes.
        assertTrue(pager.getAdapter() instanceof AdapterQuestionReview);
        assertEquals("Solution", activity.getSupportActionBar().getSubtitle());
        assertEquals("Exit", ((TextView) activity.findViewById(R.id.question_btn_checkans)).getText().toString());
        pager.setCurrentItem(1);
        shadowOf(Looper.getMainLooper()).idle();
        MCQ second = TestQuestionActivity.listQuestion.get(1);
        View review = ChapterAndQuestionTest.page(activity, 1);
        // In review the chosen wrong option is bordered red and the correct one green.
        assertEquals(R.drawable.border_red, shadowOf(review.findViewById(optionId(wrongOption(second))).getBackground()).getCreatedFromResId());
        assertEquals(R.drawable.border_green, shadowOf(review.findViewById(optionId(second.getOptionTrue())).getBackground()).getCreatedFromResId());

        activity.findViewById(R.id.question_btn_checkans).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void endingATestAnsweredWithNoQuestionsShowsAnEmptyResult() {
        // With an empty question list, ending still shows a result, with 0 not attempted.
        server.override(ApiServer.RANDOM_MCQS, new MockResponse().setBody(ChapterAndQuestionTest.EMPTY_SUCCESS));
        TestQuestionActivity activity = beginTest(5);
        waitFor(() -> server.calls().contains(ApiServer.RANDOM_MCQS) && !SubjectListTest.progressShowing());
        QuestionStatusActivity result = endTest(activity);
        assertTrue(result.isShowing());
        assertEquals("0", text(result.getWindow().getDecorView(), R.id.tvNotAttempted));
    }

    @Test
    public void timerRunningOutShowsTheResultAndOkCloses() {
        TestQuestionActivity activity = startTest(2);
        // Two questions give a two-minute timer; one second past it the time-out shows the result
        // without any prompt.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(2).plusSeconds(1));
        QuestionStatusActivity result = (QuestionStatusActivity) ShadowDialog.getLatestDialog();
        assertTrue(result.isShowing());
        View window = result.getWindow().getDecorView();
        assertEquals("0", text(window, R.id.tvTotalAttempted));
        assertEquals("2", text(window, R.id.tvNotAttempted));

        // OK on the result dialog finishes the test screen.
        window.findViewById(R.id.btnOk).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }
}
