package com.calvitia.ahh.usercenter.ui.activity;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.calvitia.module.baselibrary.ui.fragment.BaseFragment;

import java.util.List;

/**
 * Pages of the question box (AnonymousMessagesActivity): received and sent questions, in the
 * order of the list it is given.
 */
public class AnonymousPagerAdapter extends FragmentPagerAdapter {

    private final List<BaseFragment> fragments;

    public AnonymousPagerAdapter(FragmentManager fm, List<BaseFragment> fragments) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.fragments = fragments;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
