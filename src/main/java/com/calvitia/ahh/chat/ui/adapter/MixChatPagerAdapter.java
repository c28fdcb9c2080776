/*
 * Hands a fixed list of fragments to a ViewPager through FragmentPagerAdapter, which keeps every
 * created page in the FragmentManager and only detaches it when it leaves the screen. Items and
 * count come straight from the list, so position 0 is the list's first fragment.
 */
package com.calvitia.ahh.chat.ui.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Pages a fixed list of fragments: MixChatActivity's friends / chat / profile pages and
 * MixChatInputFragment's more / emoji panels.
 */
public class MixChatPagerAdapter extends FragmentPagerAdapter {

    private final List<? extends Fragment> fragmentList;

    public MixChatPagerAdapter(@NonNull FragmentManager fm, List<? extends Fragment> fragmentList) {
        // Without a behavior argument, pages use BEHAVIOR_SET_USER_VISIBLE_HINT: off-screen pages
        // are resumed and learn their visibility through setUserVisibleHint.
        this(fm, BEHAVIOR_SET_USER_VISIBLE_HINT, fragmentList);
    }

    public MixChatPagerAdapter(@NonNull FragmentManager fm, int behavior, List<? extends Fragment> fragmentList) {
        super(fm, behavior);
        this.fragmentList = fragmentList;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragmentList.get(position);
    }

    @Override
    public int getCount() {
        return fragmentList.size();
    }
}
