/*
 * Hosts one MixFriendsFragment in mContainer. After recreation it reuses the fragment the manager
 * restored instead of adding a second one. The edit-button call is forwarded to that fragment.
 */
package com.calvitia.ahh.chat.ui.activity;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.calvitia.ahh.R;
import com.calvitia.ahh.chat.ui.fragment.MixFriendsFragment;
import com.calvitia.module.baselibrary.ui.activity.BaseActivity;
import com.calvitia.module.baselibrary.utils.StatusBarUtil;

public class MixFriendsActivity extends BaseActivity {
    private MixFriendsFragment mixFriendsFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        StatusBarUtil.statusBarLightMode(this);
        StatusBarUtil.setStatusBarColorByResourceId(this, android.R.color.transparent);

        setContentView(R.layout.activity_mix_friends_lay);

        configSwipe(1);

        // Only a recreated activity can already hold the fragment, so the lookup is skipped on
        // first creation.
        Fragment fragment = savedInstanceState != null
                ? getSupportFragmentManager().findFragmentById(R.id.mContainer) : null;
        if (fragment instanceof MixFriendsFragment) {
            mixFriendsFragment = (MixFriendsFragment) fragment;
            return;
        }
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragment = new MixFriendsFragment();
        mixFriendsFragment = (MixFriendsFragment) fragment;
        fragmentTransaction.add(R.id.mContainer, fragment);
        // The add still commits if state was already saved, but it is then missing from that saved
        // state.
        fragmentTransaction.commitAllowingStateLoss();
    }

    /**
     * Needs onCreate to have set mixFriendsFragment first.
     */
    public void showOrHideEditButton(boolean needShow) {
        mixFriendsFragment.showOrHideEditButton(needShow);
    }

    @Override
    public boolean shouldSwipeBack() {
        return false;
    }
}
