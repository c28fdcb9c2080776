package com.calvitia.ahh.chat.ui.fragment;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.android.arouter.launcher.ARouter;
import com.calvitia.ahh.R;
import com.calvitia.ahh.chat.injection.component.DaggerMixFriendsComponent;
import com.calvitia.ahh.chat.injection.module.MixFriendsModule;
import com.calvitia.ahh.chat.presenter.FriendsPresenter;
import com.calvitia.ahh.chat.presenter.view.FriendsView;
import com.calvitia.ahh.chat.ui.activity.MixChatActivity;
import com.calvitia.ahh.chat.ui.adapter.FriendsPagerAdapter;
import com.calvitia.ahh.database.entity.SessionEntity;
import com.calvitia.ahh.usercenter.utils.SessionListManager;
import com.calvitia.ahh.utils.RouterUtils;
import com.calvitia.module.baselibrary.data.protocol.EventMessage;
import com.calvitia.module.baselibrary.ui.fragment.BaseFragment;
import com.calvitia.module.baselibrary.ui.fragment.BaseMvpFragment;
import com.calvitia.module.baselibrary.utils.MediaPlayerHelper;
import com.calvitia.module.baselibrary.utils.ScreenUtils;
import com.calvitia.module.baselibrary.widgets.CustomViewPager;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 朋友页
 */
public class MixFriendsFragment extends BaseMvpFragment<FriendsPresenter> implements FriendsView {
        /**
         * Set in onCreateView and released in onDestroy.
         */
        private Unbinder         mUnbinder;
        public static final int REQUEST_IDENTITY_CODE = 0x190;

        private FriendsPagerAdapter friendsPagerAdapter;
        private MixFriendFragment    mNewFriendsFragment = MixFriendFragment.newInstance(0);
        private MixFriendFragment    mFriendsFragment    = MixFriendFragment.newInstance(1);

        @BindView (R.id.mTitleBar)
        View           mTitleBar;
        @BindView (R.id.mRightArrowBtn)
        ImageView      mRightArrowBtn;
        @BindView (R.id.mNewFriendBtn)
        RadioButton    mNewFriendBtn;
        @BindView (R.id.mNewFriendBottomLine)
        CardView       mNewFriendBottomLine;
        @BindView (R.id.mFriendBtn)
        RadioButton    mFriendBtn;
        @BindView (R.id.mFriendBottomLine)
        CardView       mFriendBottomLine;
        @BindView (R.id.mRadioGroup)
        RadioGroup     mRadioGroup;
        @BindView (R.id.mEditCardLay)
        CardView       mEditCardLay;
        @BindView (R.id.mEditTv)
        TextView       mEditTv;
        @BindView (R.id.mViewPager)
        CustomViewPager  mViewPager;
        @BindView (R.id.mNotiDotView)
        View           mNotiDotView;
        @BindView (R.id.mRootView)
        View           mRootView;

        private Map mMap;


        @SuppressLint ("ResourceType")
        @Nullable
        @Override
        public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
        {
                // bind must run before initTitleBar, initViewPager and refreshUnreadDot, because
                // all three touch bound views.
                View view = inflater.inflate(R.layout.fragment_mix_friends, null);
                mUnbinder = ButterKnife.bind(this, view);
                ARouter.getInstance().inject(this);
                // Registered here and unregistered in onDestroy. Events are delivered on the main
                // thread.
                EventBus.getDefault().register(this);

                initTitleBar();
                initViewPager();
                refreshUnreadDot();

                // mPresenter must already be injected by injectComponent. The result comes back
                // through onRequestCreateRoomCapacity.
                mPresenter.createRoomCapacity();
                return view;
        }


        @Override
        public void injectComponent()
        {
                DaggerMixFriendsComponent.builder()
                                .activityComponent(getActivityComponent())
                                .mixFriendsModule(new MixFriendsModule())
                                .build().inject(this);
                // setView follows inject because mPresenter is only assigned by the component.
                mPresenter.setView(this);
        }

        @Override
        public void onCreate(@Nullable Bundle savedInstanceState)
        {
                super.onCreate(savedInstanceState);
        }


        @Override
        public void onDestroy()
        {
                // Unregister before unbinding, so that no event handler runs against cleared view
                // fields.
                EventBus.getDefault().unregister(this);
                mUnbinder.unbind();
                super.onDestroy();
        }

        private void refreshUnreadDot()
        {
                // Only the "trend" session drives the dot. If there is no such session, the dot
                // keeps whatever visibility it already had.
                SessionEntity findEntity = SessionListManager.getInstance().findSessionEntity("trend");
                if(findEntity != null){
                        if(findEntity.getDisplayCount() > 0){
                                mNotiDotView.setVisibility(View.VISIBLE);
                        }else{
                                mNotiDotView.setVisibility(View.GONE);
                        }
                }
        }

        private void initViewPager()
        {
                List<BaseFragment> fragmentList = new ArrayList<>();
                // Page 0 is mFriendsFragment and page 1 is mNewFriendsFragment, the reverse of
                // their declaration order.
                fragmentList.add(mFriendsFragment);
                fragmentList.add(mNewFriendsFragment);
                // Only the visible page is resumed; the other page stays started.
                friendsPagerAdapter = new FriendsPagerAdapter(getChildFragmentManager(), FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, fragmentList);
                mViewPager.setAdapter(friendsPagerAdapter);
                mViewPager.setOffscreenPageLimit(3);
                // The page listener is added after this call, so it is not told about page 1. The
                // styling below sets page 1's selected look by hand.
                mViewPager.setCurrentItem(1);
                mViewPager.setAllowedSwipeDirection(CustomViewPager.SwipeDirection.all);

                mNewFriendBtn.setTextSize(19);
                mNewFriendBottomLine.setVisibility(View.VISIBLE);
                mFriendBottomLine.setVisibility(View.INVISIBLE);

                // Each button maps to a page: new friends goes to 1, friends goes to 0.
                mNewFriendBtn.setOnClickListener(view -> {
                        mViewPager.setCurrentItem(1, true);
                });


                mFriendBtn.setOnClickListener(view -> {
                        mViewPager.setCurrentItem(0, true);
                });

                // A tap on the pager collapses both pages' bottom inputs and hides the edit
                // button.
                mViewPager.setOnClickListener(view -> {
                        mNewFriendsFragment.hideBottomEditTextView();
                        mFriendsFragment.hideBottomEditTextView();
                        showOrHideEditButton(false);
                });

                mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener()
                {
                        @Override
                        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels)
                        {

                        }

                        @Override
                        public void onPageSelected(int position)
                        {
                                // On page 0, friends is shown as selected (19sp, black, underline
                                // visible) and new friends as unselected (18sp, grey, no
                                // underline).
                                if (position == 0) {
                                        mFriendBtn.setTextSize(19);
                                        mFriendBtn.setTextColor(Color.parseColor("#000000"));
                                        mFriendBottomLine.setVisibility(View.VISIBLE);
                                        mNewFriendBtn.setTextSize(18);
                                        mNewFriendBtn.setTextColor(Color.parseColor("#909999"));
                                        mNewFriendBottomLine.setVisibility(View.INVISIBLE);

                                        // The dot is refreshed after the session update, so it
                                        // reads the updated count.
                                        SessionListManager.getInstance().updateSessionCountAndShow("trend");
                                        refreshUnreadDot();
                                }else {
                                        mFriendBtn.setTextSize(18);
                                        mFriendBtn.setTextColor(Color.parseColor("#909999"));
                                        mNewFriendBtn.setTextSize(19);
                                        mFriendBottomLine.setVisibility(View.INVISIBLE);
                                        mNewFriendBtn.setTextColor(Color.parseColor("#000000"));
                                        mNewFriendBottomLine.setVisibility(View.VISIBLE);
                                }
                                // Any page change stops playback and closes both bottom inputs.
                                // The edit button reappears after its 200 ms delay.
                                MediaPlayerHelper.stop();
                                mNewFriendsFragment.hideBottomEditTextView();
                                mFriendsFragment.hideBottomEditTextView();
                                showOrHideEditButton(true);
                        }

                        @Override
                        public void onPageScrollStateChanged(int state)
                        {

                        }
                });
                mRadioGroup.setOnCheckedChangeListener((group, checkedId) ->
                {
                        if (R.id.mNewFriendBtn == checkedId) {
                                mViewPager.setCurrentItem(1);
                        } else if (R.id.mFriendBtn == checkedId) {
                                mViewPager.setCurrentItem(2);
                        }
                });
        }


        @TargetApi(16)
        private void initTitleBar()
        {
                // The cast assumes the title bar's parent is a RelativeLayout. Inside
                // MixChatActivity the bar is pushed down by the status bar height.
                if (requireActivity() instanceof MixChatActivity) {
                        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mTitleBar.getLayoutParams();
                        layoutParams.setMargins(0, ScreenUtils.getStatusBarHeight(requireActivity()), 0, 0);
                        mTitleBar.setLayoutParams(layoutParams);
                }


                mRightArrowBtn.setOnClickListener(view ->
                {
                        // In MixChatActivity the arrow switches the main tab to 1. In any other
                        // host it finishes the activity.
                        if (requireActivity() instanceof MixChatActivity) {
                                RouterUtils.switchMainTab(requireActivity(), 1);
                        } else {
                                requireActivity().finish();
                        }
                });

                mEditCardLay.setOnClickListener(view ->
                {
                        showEditBtnDialog();
                });

        }

        public void showOrHideEditButton(boolean isShow)
        {
                // Returns early once the views are unbound. The visibility change runs 200 ms
                // later on the UI thread, and INVISIBLE keeps the card's space in the layout.
                if(mEditCardLay == null) return;

                mEditCardLay.postDelayed(() -> {

                        if (isShow) {
                                mEditCardLay.setVisibility(View.VISIBLE);
                        } else {
                                mEditCardLay.setVisibility(View.INVISIBLE);
                        }
                }, 200L);
        }

        private void showEditBtnDialog()
        {
                ARouter.getInstance().build("/usercenter/edit_trends").withTransition(R.anim.bottom_in, R.anim.top_out).navigation(requireActivity());
        }


        @Subscribe (threadMode = ThreadMode.MAIN)
        public void onReceiveEventMessage(EventMessage message)
        {
                int code = message.getCode();
                // Either code moves to page 0 with animation. It runs on the main thread because
                // it touches the pager.
                if (EventMessage.CODE_SEND_TREND_SUCCESS == code || EventMessage.CODE_SEND_GROUP_SUCCESS == code) {
                        mViewPager.setCurrentItem(0, true);
                }
        }

        @Override
        public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data)
        {
                super.onActivityResult(requestCode, resultCode, data);
                // Only a successful result for REQUEST_IDENTITY_CODE moves to page 1 and asks the
                // new-friends page to load more.
                if (requestCode == REQUEST_IDENTITY_CODE && resultCode == Activity.RESULT_OK) {
                        mViewPager.setCurrentItem(1);
                        mNewFriendsFragment.loadMore();
                }
        }

        @Override
        public void onRequestCreateRoomCapacity(Map rootMap) {
                // Stored as received, without inspecting its contents.
                mMap = rootMap;
        }

}
