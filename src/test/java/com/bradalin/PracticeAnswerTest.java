/*
 * Checks how the question screen behaves in practice mode. Tapping an option marks it wrong or
 * right through its border and message. Check-answer reveals the right option of the page that is
 * showing. The next and previous buttons step the pager and hide at its first and last page. Each
 * test opens the first chapter with the helpers in ChapterAndQuestionTest, and frame tells the
 * border apart by the drawable resource it was built from.
 */
package com.bradalin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.bradalin.Design.QuestionActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PracticeAnswerTest extends AppTestBase {

    /**
     * Returns the resource id the option's background drawable was created from, so borders
     * compare as R.drawable ids rather than colours or pixels.
     */
    static int frame(View page, int optionId) {
        return shadowOf(page.findViewById(optionId).getBackground()).getCreatedFromResId();
    }

    @Test
    public void wrongThenRightOptionIsMarkedAndLocksTheOptions() {
        QuestionActivity activity = ChapterAndQuestionTest.openFirstChapter();
        View page = ChapterAndQuestionTest.page(activity, 0);
        TextView message = page.findViewById(R.id.question_tv_msg);

        // In the first question of the first chapter, option A is the wrong answer and B is the
        // right one.
        page.findViewById(R.id.question_ll_a).performClick();
        assertEquals("Incorrect Answer", message.getText().toString());
        assertEquals(activity.getResources().getColor(R.color.red), message.getCurrentTextColor());
        assertEquals(R.drawable.border_red, frame(page, R.id.question_ll_a));

        page.findViewById(R.id.question_ll_b).performClick();
        assertEquals("Correct Answer", message.getText().toString());
        assertEquals(R.drawable.border_green, frame(page, R.id.question_ll_b));
        // Once the right answer is picked, the earlier wrong pick goes back to white and the
        // remaining options are disabled, so no further choice can change the result.
        assertEquals(R.drawable.border_white, frame(page, R.id.question_ll_a));
        assertFalse(page.findViewById(R.id.question_ll_c).isEnabled());
    }

    @Test
    public void checkAnswerShowsTheCorrectOptionOfTheCurrentPage() {
        QuestionActivity activity = ChapterAndQuestionTest.openFirstChapter();
        ViewPager pager = activity.findViewById(R.id.viewpager);
        activity.findViewById(R.id.question_btn_next).performClick();
        // Runs the main-thread work the click queued, so the pager has settled before its current
        // item is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, pager.getCurrentItem());

        activity.findViewById(R.id.question_btn_checkans).performClick();
        // Page index 1 must match the pager's current item, since the message and border appear on
        // that page and not on page 0.
        View page = ChapterAndQuestionTest.page(activity, 1);
        assertEquals("Option (A) is correct answer", ((TextView) page.findViewById(R.id.question_tv_msg)).getText().toString());
        assertEquals(R.drawable.border_green, frame(page, R.id.question_ll_a));
    }

    @Test
    public void nextAndPreviousMoveThePagerAndHideAtTheEnds() {
        QuestionActivity activity = ChapterAndQuestionTest.openFirstChapter();
        ViewPager pager = activity.findViewById(R.id.viewpager);
        View next = activity.findViewById(R.id.question_btn_next);
        View previous = activity.findViewById(R.id.question_btn_previous);
        // The first chapter has three questions, so the pager runs from 0 to 2; previous is hidden
        // on page 0 and next is hidden on page 2.
        assertEquals(View.INVISIBLE, previous.getVisibility());

        next.performClick();
        assertEquals(View.VISIBLE, previous.getVisibility());
        next.performClick();
        assertEquals(2, pager.getCurrentItem());
        assertEquals(View.INVISIBLE, next.getVisibility());

        previous.performClick();
        assertEquals(View.VISIBLE, next.getVisibility());
        previous.performClick();
        assertEquals(0, pager.getCurrentItem());
        assertEquals(View.INVISIBLE, previous.getVisibility());
    }
}
