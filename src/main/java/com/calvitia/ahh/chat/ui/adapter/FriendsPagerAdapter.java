/*
 * Serves a fixed list of fragments to a ViewPager through FragmentStatePagerAdapter, which may
 * destroy off-screen pages and later rebuild them from saved state. The position indexes the list
 * directly and the count is the list's size, so the list should not change while the pager uses
 * it.
 */
package com.calvitia.ahh.chat.ui.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

/**
 * The two tabs of MixFriendsFragment: friends and new friends.
 */
public class FriendsPagerAdapter extends FragmentStatePagerAdapter {

    private final List<? extends Fragment> fragmentList;

    public FriendsPagerAdapter(@NonNull FragmentManager fm, int behavior, List<? extends Fragment> fragmentList) {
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
