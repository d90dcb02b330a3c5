/*
 * Feeds a ViewPager one new TestQuestionFragment per entry in the static
 * TestQuestionActivity.listQuestion. Each fragment receives its 1-based page number under
 * "page_position", and the tab titles use that same number.
 */
package com.bradalin.Adapter;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.bradalin.Design.BaseActivity;
import com.bradalin.Design.mock_test.TestQuestionActivity;
import com.bradalin.Design.mock_test.TestQuestionFragment;

public class AdapterQuestionTest extends FragmentStatePagerAdapter {
    BaseActivity activity;
    FragmentManager fragmentManager;

    public AdapterQuestionTest(FragmentManager fm, BaseActivity activityQuestion) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.fragmentManager = fm;
        this.activity = activityQuestion;
    }

    @Override
    public int getCount() {
        // This list is also the source for AdapterQuestionReview, so the test pages and the review
        // pages have the same count.
        return TestQuestionActivity.listQuestion.size();
    }

    @Override
    public Fragment getItem(int position) {
        TestQuestionFragment fragment = new TestQuestionFragment();
        Bundle bundle = new Bundle();
        // For example, position 0 stores "page_position" 1.
        bundle.putInt("page_position", position + 1);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return "" + (position + 1);
    }
}
