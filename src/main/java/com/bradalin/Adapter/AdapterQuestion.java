/*
 * Feeds a ViewPager one new QuestionFragment per entry in the static
 * QuestionActivity.listQuestion. Each fragment receives its 1-based page number under
 * "page_position", and the tab title uses that same number. Only the visible fragment is moved to
 * the resumed state.
 */
package com.bradalin.Adapter;

import android.os.Bundle;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.bradalin.Design.BaseActivity;
import com.bradalin.Design.QuestionActivity;
import com.bradalin.Design.QuestionFragment;

public class AdapterQuestion extends FragmentStatePagerAdapter {
    BaseActivity activity;
    FragmentManager fragmentManager;

    public AdapterQuestion(FragmentManager fm, BaseActivity activityQuestion) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.fragmentManager = fm;
        this.activity = activityQuestion;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {

    }

    @Override
    public int getCount() {
        // The page count comes from the shared static list, so that list must be filled before the
        // pager is attached. After it changes, notifyDataSetChanged must be called.
        return QuestionActivity.listQuestion.size();
    }

    @Override
    public Fragment getItem(int position) {
        QuestionFragment fragment = new QuestionFragment();
        Bundle bundle = new Bundle();
        // Pager positions start at 0 but pages start at 1. For example, position 0 stores
        // "page_position" 1 and its tab reads "1".
        bundle.putInt("page_position", position + 1);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return "" + (position + 1);
    }
}
