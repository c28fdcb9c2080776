/*
 * Shows one chat list that merges messages from many conversations, with an input bar that sends
 * to whichever users or club the bar has picked. MixChatPresenter loads pages of history and newer
 * messages into mDataList, which MixChatAdapter renders under a one-pixel header. Main-thread
 * EventBus events bring the bar's text, audio and "more" input to sendToPicked, and bring incoming
 * and outgoing one-to-one messages, withdrawals and reconnects into the list. Row taps lead to
 * profiles, replies, the image previewer, room joining or robot-card actions. The one-to-one pane
 * and the session list are child fragments that are added and removed on demand, and each is
 * tracked only by whether its field is null.
 */
package com.calvitia.ahh.chat.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.android.arouter.launcher.ARouter;
import com.billy.android.swipe.SmartSwipeRefresh;
import com.calvitia.ahh.R;
import com.calvitia.ahh.chat.injection.component.DaggerChatComponent;
import com.calvitia.ahh.chat.injection.module.ChatModule;
import com.calvitia.ahh.chat.presenter.MixChatPresenter;
import com.calvitia.ahh.chat.presenter.view.MixChatView;
import com.calvitia.ahh.chat.ui.adapter.MixChatAdapter;
import com.calvitia.ahh.chat.utils.ChatUtils;
import com.calvitia.ahh.data.protocol.AhhMessageEntity;
import com.calvitia.ahh.data.protocol.GroupUser;
import com.calvitia.ahh.data.protocol.InviteRoomEntity;
import com.calvitia.ahh.data.protocol.RefMessage;
import com.calvitia.ahh.data.protocol.RoomEntity;
import com.calvitia.ahh.data.protocol.XmppEMData;
import com.calvitia.ahh.data.protocol.matching.GuideMatchingEntity;
import com.calvitia.ahh.data.protocol.matching.SubmitFormMatchingExtraEntitiy;
import com.calvitia.ahh.database.entity.AhhMessage;
import com.calvitia.ahh.database.entity.UserInfo;
import com.calvitia.ahh.usercenter.data.protocol.AccessToken;
import com.calvitia.ahh.usercenter.data.protocol.InterestEntity;
import com.calvitia.ahh.usercenter.manager.FollowingManager;
import com.calvitia.ahh.usercenter.utils.RoomChatManager;
import com.calvitia.ahh.utils.RouterUtils;
import com.calvitia.ahh.utils.StringUtils;
import com.calvitia.module.baselibrary.data.protocol.CommonResponse;
import com.calvitia.module.baselibrary.data.protocol.ConfigEntity;
import com.calvitia.module.baselibrary.data.protocol.EventMessage;
import com.calvitia.module.baselibrary.data.protocol.PreviewImageInfo;
import com.calvitia.module.baselibrary.input.data.protocol.EMInputData;
import com.calvitia.module.baselibrary.ui.fragment.BaseMvpFragment;
import com.calvitia.module.baselibrary.ui.fragment.PreviewImageFragment;
import com.calvitia.module.baselibrary.utils.BitmapUtil;
import com.calvitia.module.baselibrary.utils.OssFileManager;
import com.calvitia.module.baselibrary.widgets.RefreshHeader;
import com.calvitia.module.baselibrary.widgets.SwipeRecyclerView;
import com.calvitia.module.baselibrary.widgets.VoiceRecordView;
import com.previewlibrary.GPreviewBuilder;

import java.io.ByteArrayOutputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The mixed chat page of MixChatActivity (pager index 1): every conversation's messages in one
 * list, the input bar (MixChatInputFragment) that sends to the picked users, the one-to-one pane
 * (PrivateChatFragment) and the session list panel. Written from its callers: the
 * MixChatFragment_ViewBinding fields, the delegators of MixChatActivity, MixChatPresenter and
 * MixChatView.
 */
public class MixChatFragment extends BaseMvpFragment<MixChatPresenter> implements MixChatView, SwipeRecyclerView.SwipeListener {

    private static final String TAG = "MixChatFragment";

    /**
     * Page size of the mixed history, the same 25 the private chat uses.
     */
    private static final int PAGE_SIZE = 25;

    /**
     * Filled by ButterKnife.bind in onCreateView and cleared by unbind in onDestroyView, so these
     * fields are null outside that window; configBottomCover and refreshCountTxt check for that.
     */
    LinearLayout mMainLay;
    SwipeRecyclerView recyclerView;
    FrameLayout contentLay;
    FrameLayout privateChatLay;
    VoiceRecordView voiceRecordView;
    TextView countTxt;
    ImageView mixChatTag;
    View bottomCoverLay;

    private Unbinder unbinder;
    private MixChatAdapter mixChatAdapter;
    /**
     * Holds the oldest message first: history pages are inserted at index 0 and live messages
     * appended at the end, and every change is followed by a notify call on mixChatAdapter, which
     * was built on this list.
     */
    private List<AhhMessageEntity> mDataList = new ArrayList<>();
    private LinearLayoutManager linearLayoutManager;
    private SmartSwipeRefresh smartSwipeRefresh;
    private View headerView;

    private MixChatInputFragment mixChatInputFragment;
    /**
     * Non-null while the one-to-one pane is shown. The pane's close listener clears it, and
     * onBackPressed uses it to decide whether back closes the pane.
     */
    private PrivateChatFragment privateChatFragment;
    /**
     * Non-null while the session list panel is added; mixChatTagOnClick toggles it, and
     * onBackPressed closes the panel through that same method.
     */
    private SessionListFragment sessionListFragment;

    /**
     * Messages that arrived while the list was not at its bottom; shown in countTxt.
     */
    private int unseenCount = 0;
    /**
     * Shared by the scroll listener and swipe(): it is set when one of them toggles the keyboard
     * and cleared 200 ms later, so one gesture does not trigger repeated hide or show calls.
     */
    private boolean isShowingOrHidingKeyBoard = false;
    /**
     * Used by the upload listeners in onReceiveEventMessage and uploadAndSendPhoto to get back to
     * the main looper.
     */
    private final android.os.Handler mainHandler = new android.os.Handler(android.os.Looper.getMainLooper());

    @Override
    public void injectComponent() {
        // Builds the chat component on top of the host's activity component, which fills
        // mPresenter. The view is set right after, before onCreateView issues any request, so
        // presenter callbacks reach this fragment.
        DaggerChatComponent.builder()
                .activityComponent(getActivityComponent())
                .chatModule(new ChatModule())
                .build()
                .inject(this);
        mPresenter.setView(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View rootView = inflater.inflate(R.layout.fragment_mix_chat_lay, container, false);
        // Must come before initAdapter and the refresh setup, which use recyclerView, contentLay
        // and the other bound views.
        unbinder = ButterKnife.bind(this, rootView);
        // Registered here and unregistered in onDestroyView, so events are delivered only while
        // the views exist.
        EventBus.getDefault().register(this);

        initAdapter();
        // Pull-down only: the loader pages older history, and load-more is turned off because
        // newer messages come in through onReceiveEventMessage instead.
        smartSwipeRefresh = SmartSwipeRefresh.translateMode(recyclerView, false)
                .setHeader(new RefreshHeader(getContext()))
                .setDataLoader(loader)
                .disableLoadMore();

        // The input bar locks the height of contentLay while it swaps the soft keyboard and its own
        // panels, and records voice into voiceRecordView.
        mixChatInputFragment = new MixChatInputFragment();
        mixChatInputFragment.bindToContentView(contentLay);
        mixChatInputFragment.setVoiceRecordView(voiceRecordView);
        // commitAllowingStateLoss lets the transaction run even after the state was saved, at the
        // cost that it may be lost if the activity is restored.
        getChildFragmentManager().beginTransaction()
                .replace(R.id.mix_input_lay, mixChatInputFragment)
                .commitAllowingStateLoss();

        // The pane, the cover and the counter start hidden; showPrivateChatFragment,
        // configBottomCover and refreshCountTxt reveal them.
        privateChatLay.setVisibility(View.GONE);
        bottomCoverLay.setVisibility(View.GONE);
        countTxt.setVisibility(View.GONE);

        mPresenter.requestConfig();
        // Timestamps of the mixed history are in microseconds, like archive ids.
        mPresenter.requestHistoryMessage(System.currentTimeMillis() * 1000, PAGE_SIZE, true);

        // Handles an image shared into the launching intent; intents that arrive later come
        // through onNewIntent.
        processShareIntent(requireActivity().getIntent());
        return rootView;
    }

    @Override
    public void onDestroyView() {
        EventBus.getDefault().unregister(this);
        // Clears the bound view fields; a second unbind would throw, so this must run once per
        // created view.
        unbinder.unbind();
        super.onDestroyView();
    }

    private void initAdapter() {
        recyclerView.setSwipeListener(this);
        mixChatAdapter = new MixChatAdapter(mDataList);
        linearLayoutManager = new LinearLayoutManager(getActivity());
        // Rows stack from the bottom, so a short list sits against the input bar the way a chat
        // does.
        linearLayoutManager.setStackFromEnd(true);
        recyclerView.setLayoutManager(linearLayoutManager);
        // Without an item animator, inserts and full refreshes appear at once instead of
        // animating.
        recyclerView.setItemAnimator(null);
        recyclerView.setAdapter(mixChatAdapter);
        // The row binders report positions as layout position - 1, so the list keeps one header.
        headerView = new View(getActivity());
        headerView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
        mixChatAdapter.addHeaderView(headerView);
        // The listeners pass mixChatAdapter itself and the given position on to this fragment's
        // handlers, which index mDataList with it.
        mixChatAdapter.setOnItemChildClickListener((adapter, view, position) -> onItemChildClick(mixChatAdapter, view, position));
        // Returning true marks the long press as consumed, so no normal click is delivered after
        // it.
        mixChatAdapter.setOnItemChildLongClickListener((adapter, view, position) -> {
            onItemChildLongClick(mixChatAdapter, view, position);
            return true;
        });
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // When the list cannot scroll further down, its last row is visible, so every new
                // message has been seen and the counter resets.
                if (!recyclerView.canScrollVertically(1)) {
                    unseenCount = 0;
                    refreshCountTxt();
                }
                // A dy below -2 ignores small upward jitter. A real upward scroll that is not yet
                // at the top hides the keyboard, and the flag blocks repeats for 200 ms.
                if (dy < -2 && recyclerView.canScrollVertically(-1) && !isShowingOrHidingKeyBoard) {
                    isShowingOrHidingKeyBoard = true;
                    hideKeyBoard();
                    recyclerView.postDelayed(() -> isShowingOrHidingKeyBoard = false, 200L);
                }
            }
        });
    }

    /**
     * Pull down pages the mixed history older than the first row.
     */
    SmartSwipeRefresh.SmartSwipeRefreshDataLoader loader = new SmartSwipeRefresh.SmartSwipeRefreshDataLoader() {
        @Override
        public void onRefresh(SmartSwipeRefresh refreshLayout) {
            // With an empty list the cursor is the current time in microseconds; otherwise it is
            // the oldest row's archived id, which must be a numeric string. For example, a first
            // row with archived id 5000 asks for up to 25 messages before 5000.
            long before = System.currentTimeMillis() * 1000;
            if (mDataList.size() > 0) {
                before = Long.parseLong(mDataList.get(0).getAhhMessage().getArchivedId());
            }
            mPresenter.requestHistoryMessage(before, PAGE_SIZE, true);
        }

        @Override
        public void onLoadMore(SmartSwipeRefresh refreshLayout) {
        }
    };

    @Override
    public void swipe(SwipeRecyclerView.SwipeDirection swipeDirection) {
        // An upward swipe at the bottom of the list opens the input panels ("上拉").
        if (swipeDirection == SwipeRecyclerView.SwipeDirection.up && !recyclerView.canScrollVertically(1)
                && !isShowingOrHidingKeyBoard) {
            isShowingOrHidingKeyBoard = true;
            showCustomKeyBoard();
            recyclerView.postDelayed(() -> isShowingOrHidingKeyBoard = false, 200L);
        }
    }

    /**
     * Called by the tag view's click and by onBackPressed. The panel is added over content_lay,
     * and the field being null or not is the only record of whether it is shown.
     */
    void mixChatTagOnClick(View view) {
        // The tag opens and closes the session list panel over the chat.
        if (sessionListFragment == null) {
            sessionListFragment = new SessionListFragment();
            getChildFragmentManager().beginTransaction()
                    .add(R.id.content_lay, sessionListFragment)
                    .commitAllowingStateLoss();
        } else {
            getChildFragmentManager().beginTransaction()
                    .remove(sessionListFragment)
                    .commitAllowingStateLoss();
            sessionListFragment = null;
        }
    }

    /**
     * Opens the user search in pick mode with the current picks passed along; its answer returns
     * to onActivityResult as request 5001.
     */
    void searchImgViewOnClick(View view) {
        ARouter.getInstance().build("/usercenter/search_user")
                .withTransition(R.anim.bottom_in, R.anim.top_out)
                .withBoolean("shouldPickUser", true)
                .withSerializable("picked_user_list", getPickedUserList())
                .navigation(getActivity(), 5001);
    }

    /**
     * Returns the bar's list, or a new empty list before the bar exists; appendChatUser copies the
     * result before changing it.
     */
    private ArrayList<UserInfo> getPickedUserList() {
        if (mixChatInputFragment != null) {
            return mixChatInputFragment.getPickedUserList();
        }
        return new ArrayList<>();
    }

    /**
     * Picks from the search (5001) and the send-target chooser (3500) come back as "select_user";
     * the chooser may return a club as "interest".
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != Activity.RESULT_OK || data == null) {
            return;
        }
        // A user list takes priority over a club: interest is applied only when select_user is not
        // an ArrayList.
        if (requestCode == 5001 || requestCode == 3500) {
            Serializable users = data.getSerializableExtra("select_user");
            Serializable interest = data.getSerializableExtra("interest");
            if (users instanceof ArrayList) {
                setPickedUserList((ArrayList<UserInfo>) users, true);
            } else if (interest instanceof InterestEntity) {
                mixChatInputFragment.setSelectedTag((InterestEntity) interest);
            }
        }
    }

    /**
     * Back closes the innermost layer first: the private pane is asked to animate out, then the
     * session panel is closed, then the bar handles its own panels. A false result leaves back to
     * the activity.
     */
    public boolean onBackPressed() {
        if (privateChatFragment != null) {
            privateChatFragment.startExitAnimation();
            return true;
        }
        if (sessionListFragment != null) {
            mixChatTagOnClick(mixChatTag);
            return true;
        }
        return mixChatInputFragment != null && mixChatInputFragment.onBackPressed();
    }

    public void onNewIntent(Intent intent) {
        processShareIntent(intent);
    }

    /**
     * An image shared from another app (ACTION_SEND through SplashActivity and MainActivity) is
     * sent as a photo to the users picked in the bar.
     */
    private void processShareIntent(Intent intent) {
        if (intent == null) {
            return;
        }
        String action = intent.getStringExtra("action");
        Uri uri = intent.getParcelableExtra("uri");
        if (Intent.ACTION_SEND.equals(action) && uri != null) {
            // The uri is removed once it is used, so processing the same intent again, as
            // onCreateView does with the activity's intent when the view is rebuilt, does not send
            // the photo twice.
            intent.removeExtra("uri");
            uploadAndSendPhoto(uri);
        }
    }

    /**
     * Adds a user to the picks unless a user with the same id is already there. It works on a copy
     * and hands the whole list back through setPickedUserList.
     */
    public void appendChatUser(UserInfo userInfo) {
        ArrayList<UserInfo> users = new ArrayList<>(getPickedUserList());
        for (UserInfo user : users) {
            if (user.getId().equals(userInfo.getId())) {
                return;
            }
        }
        users.add(userInfo);
        setPickedUserList(users, true);
    }

    public void setPickedUserList(ArrayList<UserInfo> pickedUsers, boolean needSendMessage) {
        if (mixChatInputFragment != null) {
            mixChatInputFragment.setPickedUserList(pickedUsers, needSendMessage);
        }
    }

    /**
     * A null user gives an empty pick list, which sends the next text to the robot unless a club
     * is selected (see sendToPicked).
     */
    public void setPickedUserInfo(UserInfo userInfo) {
        ArrayList<UserInfo> users = new ArrayList<>();
        if (userInfo != null) {
            users.add(userInfo);
        }
        setPickedUserList(users, true);
    }

    /**
     * The cover blocks the bar while an official account or the robot is picked.
     */
    public void configBottomCover(boolean showCover) {
        // Callers can reach this before binding or after unbind, when bottomCoverLay is null.
        if (bottomCoverLay != null) {
            bottomCoverLay.setVisibility(showCover ? View.VISIBLE : View.GONE);
        }
    }

    public void hideKeyBoard() {
        if (mixChatInputFragment != null) {
            mixChatInputFragment.hideKeyBoard();
        }
    }

    public void showCustomKeyBoard() {
        if (mixChatInputFragment != null) {
            mixChatInputFragment.showCustomKeyBoard();
        }
    }

    /**
     * Opens the room when the user is already a member, otherwise joins it first (see
     * onRequestIsRoomUser and onJoinRoomResult).
     */
    public void processJoinRoom(long roomId) {
        mPresenter.requestIsRoomUser(roomId);
    }

    public void findPeopleAgain(String keyWord) {
        mPresenter.findPeopleAgain(keyWord);
    }

    /**
     * From the session list: the user becomes the picked user and the private pane opens.
     */
    public void showPrivateFragment(UserInfo userInfo) {
        setPickedUserInfo(userInfo);
        showPrivateChatFragment(userInfo);
    }

    /**
     * An open pane is reused by switching its user. Otherwise a new pane gets the user id as an
     * argument and a close listener that removes it, hides privateChatLay and clears the field, so
     * the next call builds a fresh pane.
     */
    public void showPrivateChatFragment(UserInfo userInfo) {
        if (userInfo == null) {
            return;
        }
        if (privateChatFragment != null) {
            privateChatFragment.setUserInfo(userInfo);
            return;
        }
        Bundle args = new Bundle();
        args.putString("userId", userInfo.getId());
        privateChatFragment = new PrivateChatFragment();
        privateChatFragment.setArguments(args);
        privateChatFragment.setPrivateChatFragmentListener(() -> {
            if (privateChatFragment != null) {
                getChildFragmentManager().beginTransaction()
                        .remove(privateChatFragment)
                        .commitAllowingStateLoss();
                privateChatFragment = null;
            }
            privateChatLay.setVisibility(View.GONE);
        });
        privateChatLay.setVisibility(View.VISIBLE);
        getChildFragmentManager().beginTransaction()
                .replace(R.id.private_chat_lay, privateChatFragment)
                .commitAllowingStateLoss();
    }

    public void onItemChildClick(MixChatAdapter adapter, View view, int position) {
        // Positions outside mDataList are ignored.
        if (position < 0 || position >= mDataList.size()) {
            return;
        }
        AhhMessageEntity entity = mDataList.get(position);
        AhhMessage ahhMessage = entity.getAhhMessage();
        String fromId = StringUtils.getUserId(ahhMessage.getFromId());
        // The checks run in this order: avatars, then the fill-form card type, then text, image
        // and multi-user views, and last the robot cards. A fill-form row is matched by its type
        // whatever view was tapped, unless that view was an avatar.
        if (view.getId() == R.id.avatar_iv) {
            RouterUtils.gotoProfile(getActivity(), fromId);
        } else if (view.getId() == R.id.to_user_avatar) {
            RouterUtils.gotoProfile(getActivity(), StringUtils.getUserId(ahhMessage.getToId()));
        } else if (entity.getItemType() == AhhMessageEntity.ITEM_TYPE_FILL_FORM_MATCHING) {
            // The robot's fill-form card opens the request form from its message.
            ARouter.getInstance().build("/chat/edit_matching_request")
                    .withSerializable("ahhMessageEntity", entity).navigation(getActivity());
        } else if (view.getId() == R.id.content_tv || view.getId() == R.id.content_tv_lay
                || view.getId() == R.id.mForwardContentTv) {
            // "点消息回复": tapping someone else's message replies to its sender with the message
            // quoted.
            if (!StringUtils.isFromMe(ahhMessage.getFromId())) {
                replyTo(entity);
            }
        } else if (view.getId() == R.id.content_iv) {
            // "点击图片": the list's image messages open in the previewer at the tapped one, as the
            // private chat (PrivateChatFragment.refreshImageList) builds them.
            ArrayList<PreviewImageInfo> previewImageInfoList = new ArrayList<>();
            // currentPosition counts only image rows. With images at list indexes 2, 5 and 9 and a
            // tap on index 5, the previewer opens at index 1; a tap on a row that is not an image
            // leaves it at 0.
            int currentPosition = 0;
            for (int i = 0; i < mDataList.size(); i++) {
                AhhMessage message = mDataList.get(i).getAhhMessage();
                if ("image".equals(message.getMediaType()) && message.getJson() != null && message.getJson().length() > 0) {
                    if (i == position) currentPosition = previewImageInfoList.size();
                    // Each image message's json carries an objectKey, which OssFileManager.fullUrl
                    // turns into the URL the previewer loads.
                    String objectKey = (String) new com.google.gson.Gson().fromJson(message.getJson(), Map.class).get("objectKey");
                    previewImageInfoList.add(new PreviewImageInfo(OssFileManager.fullUrl(objectKey)));
                }
            }
            GPreviewBuilder.from(getActivity())
                    .setData(previewImageInfoList)
                    .setUserFragment(PreviewImageFragment.class)
                    .setCurrentIndex(currentPosition)
                    .setSingleFling(false)
                    .setDrag(false, 0.1f)
                    .start();
        } else if (view.getId() == R.id.to_multi_user_lay) {
            // A message to several users picks them all again.
            String usersJson = ahhMessage.getUsers();
            if (usersJson != null && usersJson.length() > 0) {
                // The users field is a JSON array of UserInfo, and all of its users replace the
                // current picks.
                ArrayList<UserInfo> users = new com.google.gson.Gson().fromJson(usersJson,
                        new com.google.gson.reflect.TypeToken<ArrayList<UserInfo>>() {
                        }.getType());
                setPickedUserList(users, true);
            }
        } else {
            // Every other view is handed to the robot-card handler.
            onRobotCardClick(entity, view);
        }
    }

    /**
     * The robot's cards in the mixed list, as the robot chat (PrivateChatFragment) answers the
     * same rows: the card opens what it names, the found person's avatar their profile, "聊聊"
     * follows them and picks them, "换一批" asks for others, the submitted form folds.
     */
    private void onRobotCardClick(AhhMessageEntity entity, View view) {
        int type = entity.getItemType();
        if (view.getId() == R.id.card_frame_lay) {
            // Types 4 and 24 use the same emotion route and differ only in title and room id; type
            // 4 passes a null roomId.
            if (type == 4 || type == 24) {
                ARouter.getInstance().build("/chat/emotion").withString("title", type == 4 ? "小情绪" : "墨咕墨者群")
                        .withString("roomId", type == 4 ? null : "official_mogu_group").navigation(getActivity());
            } else if (type == 9) {
                // The result is a raw Map for this type, so request_id must be a String or the
                // cast fails.
                Map<?, ?> request = (Map<?, ?>) entity.getRobotMessageEntity().getResult();
                ARouter.getInstance().build("/chat/matching_detail")
                        .withSerializable("requestId", (String) request.get("request_id")).navigation(getActivity());
            } else if (type == 13) {
                GuideMatchingEntity guide = (GuideMatchingEntity) entity.getRobotMessageEntity().getResult();
                ARouter.getInstance().build("/baselibrary/ahh_webview").withSerializable("url", guide.getLinkUrl())
                        .withSerializable("title", entity.getRobotMessageEntity().getMessage()).navigation(getActivity());
            } else if (type == 15) {
                RoomEntity room = (RoomEntity) entity.getRobotMessageEntity().getResult();
                // The title is the room's name followed by its current user count, for example
                // "Books(12)".
                ARouter.getInstance().build("/chat/emotion").withString("roomId", StringUtils.getRoomId(room.getId()))
                        .withString("title", room.getTitle() + "(" + room.getCurrentUsersCount() + ")").navigation(getActivity());
            } else if (type == 16) {
                ARouter.getInstance().build("/chat/mix_friends").navigation(getActivity());
            } else if (type == 25) {
                InviteRoomEntity invite = (InviteRoomEntity) entity.getRefMessageEntity().getData();
                // Type 25 opens the invited room directly by a room_ prefix on its id, while type
                // 26 goes through the membership check of processJoinRoom.
                ARouter.getInstance().build("/chat/emotion").withString("roomId", "room_" + invite.getId()).navigation(getActivity());
            } else if (type == 26) {
                processJoinRoom(((InviteRoomEntity) entity.getRefMessageEntity().getData()).getId());
            }
        } else if (view.getId() == R.id.user_avatar_iv || view.getId() == R.id.chat_btn) {
            // Both the avatar and the chat button expect the card's result to be a UserInfo; a
            // null result does nothing.
            UserInfo user = (UserInfo) entity.getRobotMessageEntity().getResult();
            if (user == null) {
                return;
            }
            if (view.getId() == R.id.user_avatar_iv) {
                RouterUtils.gotoProfile(getActivity(), user.getId());
            } else if (!FollowingManager.getInstance().isFollowingUser(user.getId())) {
                // A user who is not followed yet is followed first and becomes the pick only in
                // the toggle callback, whatever state it reports; a user already followed is
                // picked at once.
                FollowingManager.getInstance().toggleFollowState(user, state -> setPickedUserInfo(user));
            } else {
                setPickedUserInfo(user);
            }
        } else if (view.getId() == R.id.change_btn && entity.getRobotMessageEntity().getExpr() != null) {
            // The card's expr string goes to the presenter as the keyword; a card without expr
            // ignores the tap.
            findPeopleAgain(entity.getRobotMessageEntity().getExpr());
        } else if (view.getId() == R.id.mFoldIb) {
            SubmitFormMatchingExtraEntitiy form = (SubmitFormMatchingExtraEntitiy) entity.getRobotMessageEntity().getResult();
            // Folding flips the form's expand flag in place and redraws every row, so the card
            // takes its new height.
            form.setExpand(!form.isExpand());
            mixChatAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Long press on a message of another user offers no-interest on that sender.
     */
    public void onItemChildLongClick(MixChatAdapter adapter, View view, int position) {
        if (position < 0 || position >= mDataList.size()) {
            return;
        }
        // Own messages are skipped, so the no-interest dialog only ever names another user, by the
        // id taken from fromId.
        AhhMessage ahhMessage = mDataList.get(position).getAhhMessage();
        if (StringUtils.isFromMe(ahhMessage.getFromId())) {
            return;
        }
        ARouter.getInstance().build("/usercenter/no_interest_dialog")
                .withString("user_id", StringUtils.getUserId(ahhMessage.getFromId()))
                .withTransition(R.anim.bottom_in, R.anim.top_out)
                .navigation(getActivity());
    }

    private void replyTo(AhhMessageEntity entity) {
        AhhMessage ahhMessage = entity.getAhhMessage();
        String fromId = StringUtils.getUserId(ahhMessage.getFromId());
        // The sender's profile is fetched first. Only in its callback are they picked and the
        // quoted message attached, so the reply's target and quote are set together.
        com.calvitia.ahh.usercenter.manager.UserInfoManager.getInstance().requestUserInfo(fromId, userInfo -> {
            setPickedUserInfo(userInfo);
            mixChatInputFragment.setAttachment(new AhhMessageEntity.RefMessageEntity<>(
                    AhhMessageEntity.RefMessageEntity.REF_TYPE_REPLY_MESSAGE, new RefMessage(ahhMessage)));
            // The flag and the attachment are cleared by sendToPicked after a one-user send.
            mixChatInputFragment.setReplyingToCommentMessage(true);
        });
    }

    /*-------------------- input --------------------*/

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveEventMessage(EventMessage event) {
        // Dispatches on the event code: the bar's own input, the XMPP message range and the
        // reconnect notice; any other code is ignored.
        int code = event.getCode();
        // The bar and its panels post their input with the host activity as tag.
        if (code == EventMessage.CODE_MIX_INPUT && event.getTag() == getActivity() && event.getData() instanceof EMInputData) {
            // While the private pane is open it is the chat being typed into.
            EMInputData data = (EMInputData) event.getData();
            if (EMInputData.InputDataType.InputData_Text == data.getInputDataType()) {
                Map<String, Object> map = new HashMap<>();
                // Text goes out as a map with a single "text" entry.
                map.put("text", data.getText());
                sendToPicked("text", map);
            } else if (EMInputData.InputDataType.InputData_Audio == data.getInputDataType()) {
                String audioText = data.getText();
                // Audio is sent only when it has text. The recording at the path is uploaded
                // first, and the returned object key is sent along with that text.
                if (audioText != null && audioText.length() > 0) {
                    OssFileManager.getInstance().uploadFile(data.getPath(), new OssFileManager.OssTransferListener() {
                        @Override
                        public void onSuccess(String objectKey) {
                            Map<String, Object> map = new HashMap<>();
                            map.put("text", audioText);
                            map.put("objectKey", objectKey);
                            // The upload answers on its own thread; the bar is read on the main one.
                            mainHandler.post(() -> sendToPicked("audio", map));
                        }

                        @Override
                        public void onFailure(String objectKey) {
                        }

                        @Override
                        public void onProgress(String objectKey, long currentSize, long totalSize) {
                        }
                    });
                }
            } else if (EMInputData.InputDataType.InputData_More == data.getInputDataType()) {
                // 0 photo album, 1 camera, 2 post a moment (MixBarMoreFragment's order).
                if (data.getIndex() == 0) {
                    com.calvitia.module.baselibrary.utils.PhotoUtils.select(requireActivity(), (uri, isCrop, fromCapture) -> {
                        // Only a cropped, non-null result is uploaded; any other outcome is
                        // dropped.
                        if (isCrop && uri != null) {
                            uploadAndSendPhoto(uri);
                        }
                        return kotlin.Unit.INSTANCE;
                    });
                } else if (data.getIndex() == 1) {
                    com.calvitia.module.baselibrary.utils.PhotoUtils.camera(requireActivity(), (uri, isCrop, fromCapture) -> {
                        if (isCrop && uri != null) {
                            uploadAndSendPhoto(uri);
                        }
                        return kotlin.Unit.INSTANCE;
                    });
                } else if (data.getIndex() == 2) {
                    ARouter.getInstance().build("/usercenter/edit_trends").navigation(getActivity());
                }
            }
        } else if (code > EventMessage.CODE_XMPP_MESSAGE_BEGIN && code < EventMessage.CODE_XMPP_MESSAGE_END && event.getData() instanceof XmppEMData) {
            XmppEMData data = (XmppEMData) event.getData();
            List<AhhMessage> messageList = data.getMessageList();
            if (messageList == null || messageList.size() == 0) {
                return;
            }
            if (code == EventMessage.CODE_XMPP_NEW_INCOMING_MESSAGE || code == EventMessage.CODE_XMPP_NEW_OUTGOING_MESSAGE) {
                // A received (2205) or sent (2206) one-to-one message joins the mixed list.
                AhhMessage ahhMessage = messageList.get(0);
                // Only the first message of the event is used, and group chat messages stay out of
                // the mixed list.
                if (!"groupchat".equals(ahhMessage.getChatType())) {
                    appendMessage(ahhMessage, code == EventMessage.CODE_XMPP_NEW_OUTGOING_MESSAGE);
                }
            } else if (code == EventMessage.CODE_XMPP_MESSAGE_IS_BLOCKED) {
                // A withdrawn message is shown blocked.
                AhhMessage withdrawn = messageList.get(0);
                // Searches from the newest row back and stops at the first row with the same sync
                // id. A withdrawal of a message that is not loaded changes nothing.
                for (int i = mDataList.size() - 1; i >= 0; i--) {
                    AhhMessage m = mDataList.get(i).getAhhMessage();
                    if (m.getSync() != null && m.getSync().equals(withdrawn.getSync())) {
                        m.setBlocked(true);
                        mixChatAdapter.notifyDataSetChanged();
                        break;
                    }
                }
            }
        } else if (code == EventMessage.CODE_XMPP_CONNECTED) {
            // Reconnected: fetch what came in meanwhile.
            if (mDataList.size() > 0) {
                // The last row's archived id is the cursor for requestNewerMessages; with an empty
                // list nothing is requested.
                mPresenter.requestNewerMessages(Long.parseLong(mDataList.get(mDataList.size() - 1).getAhhMessage().getArchivedId()));
            }
        }
    }

    /**
     * Text goes to the picked users: none means the robot ("发给啊"), one a one-to-one message
     * (quoting the attachment when replying), several a multi-user message; with a club picked it
     * goes to the club's members.
     */
    private void sendToPicked(String type, Map<String, Object> map) {
        ArrayList<UserInfo> users = getPickedUserList();
        InterestEntity tag = mixChatInputFragment.getSelectedTag();
        AhhMessageEntity.RefMessageEntity attachment = mixChatInputFragment.getAttachment();
        // A club is used only when no user is picked, and its users are turned into id strings
        // with String.valueOf.
        if (users.size() == 0 && tag != null && tag.getUsers() != null) {
            List<String> ids = new ArrayList<>();
            // The club's members, by user id (InterestEntity.users).
            for (Object user : tag.getUsers()) {
                ids.add(String.valueOf(user));
            }
            if (attachment != null) {
                ChatUtils.sendMessage(ids, type, map, attachment);
            } else {
                ChatUtils.sendMessage(ids, type, map);
            }
        } else if (users.size() == 0) {
            // The robot's send takes string values, so each value is turned into text; for example
            // an image's width "640" stays "640", and any non-string value becomes its toString
            // form.
            Map<String, String> textMap = new HashMap<>();
            for (Map.Entry<String, Object> e : map.entrySet()) {
                textMap.put(e.getKey(), String.valueOf(e.getValue()));
            }
            ChatUtils.sendMessage("bot001", type, textMap);
        } else if (users.size() == 1) {
            List<String> ids = new ArrayList<>();
            ids.add(users.get(0).getId());
            if (attachment != null) {
                ChatUtils.sendMessage(ids, type, map, attachment);
                // A reply is one-shot: after a one-user send, the attachment and the replying flag
                // are cleared.
                mixChatInputFragment.setAttachment(null);
                mixChatInputFragment.setReplyingToCommentMessage(false);
            } else {
                ChatUtils.sendMessage(ids, type, map);
            }
        } else {
            // With several users, one multi-user message is sent without the attachment.
            ChatUtils.sendMultiMessage(users, type, map);
        }
    }

    private void uploadAndSendPhoto(Uri uri) {
        try {
            // The uri is decoded into a bitmap, its width and height are stored as strings, and it
            // is JPEG-encoded at quality 100. The bytes are then uploaded under a name built from
            // the current time in milliseconds.
            Bitmap bitmap = BitmapUtil.getBitmapFromUri(requireActivity(), uri);
            if (bitmap == null) {
                return;
            }
            Map<String, Object> map = new HashMap<>();
            map.put("text", "图片");
            map.put("width", "" + bitmap.getWidth());
            map.put("height", "" + bitmap.getHeight());
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
            String fileName = System.currentTimeMillis() + ".jpg";
            OssFileManager.getInstance().uploadData(fileName, baos.toByteArray(), new OssFileManager.OssTransferListener() {
                @Override
                public void onSuccess(String objectKey) {
                    map.put("objectKey", objectKey);
                    // The map is sent only after the upload answers, once its objectKey is set,
                    // and the send is posted to the main thread.
                    mainHandler.post(() -> sendToPicked("image", map));
                }

                @Override
                public void onFailure(String objectKey) {
                }

                @Override
                public void onProgress(String objectKey, long currentSize, long totalSize) {
                }
            });
            // The bitmap is recycled right after its bytes are copied out; the upload reads from
            // the byte array, not from the bitmap.
            bitmap.recycle();
        } catch (Exception e) {
            // Any failure while decoding, encoding or starting the upload is only printed, and
            // nothing is sent.
            e.printStackTrace();
        }
    }

    /*-------------------- list --------------------*/

    private void appendMessage(AhhMessage ahhMessage, boolean fromMe) {
        // Duplicates are looked for by sync id among the last four rows only. For example, with 10
        // rows, i runs from 9 down to 6.
        for (int i = mDataList.size() - 1; i >= 0 && i >= mDataList.size() - 4; i--) {
            AhhMessage m = mDataList.get(i).getAhhMessage();
            if (m.getSync() != null && m.getSync().equals(ahhMessage.getSync())) {
                return;
            }
        }
        // Marks the message as part of the mixed list's "mix" session before it becomes a row.
        ahhMessage.setSessionId("mix");
        // Read before the insert, because the new row changes the content height and with it the
        // answer.
        boolean atBottom = !recyclerView.canScrollVertically(1);
        mDataList.add(new AhhMessageEntity(ahhMessage, AhhMessageEntity.PAGE_TYPE_MIXCAHT));
        // The adapter position is the header count plus the list index. With one header and 5 rows
        // after the add, the new row is at 1 + 5 - 1 = 5.
        mixChatAdapter.notifyItemInserted(mixChatAdapter.getHeaderLayoutCount() + mDataList.size() - 1);
        if (fromMe || atBottom) {
            recyclerView.scrollToPosition(mixChatAdapter.getItemCount() - 1);
        } else {
            unseenCount++;
            refreshCountTxt();
        }
    }

    private void refreshCountTxt() {
        // Returns quietly while countTxt is not bound.
        if (countTxt == null) {
            return;
        }
        if (unseenCount > 0) {
            countTxt.setText(String.valueOf(unseenCount));
            countTxt.setVisibility(View.VISIBLE);
        } else {
            countTxt.setVisibility(View.GONE);
        }
    }

    @Override
    public void onRequestHistoryMessage(List<AhhMessageEntity> data, boolean isLoadHistory) {
        if (smartSwipeRefresh != null) {
            // The refresh indicator is finished on every answer, including a null page, so
            // pull-down never stays stuck.
            smartSwipeRefresh.finished(true);
        }
        if (data == null) {
            return;
        }
        boolean first = mDataList.size() == 0;
        // Prepending keeps the list oldest first, since each page is older than the rows already
        // shown.
        mDataList.addAll(0, data);
        mixChatAdapter.notifyDataSetChanged();
        // Only the first page jumps to the bottom. Later pages keep the user where they are while
        // older rows appear above.
        if (first) {
            recyclerView.scrollToPosition(mixChatAdapter.getItemCount() - 1);
        }
        // A page shorter than PAGE_SIZE counts as the end of history. For example, 12 messages out
        // of 25 turn pull-down off for good.
        if (data.size() < PAGE_SIZE && smartSwipeRefresh != null) {
            smartSwipeRefresh.disableRefresh();
        }
    }

    @Override
    public void onRequestNewerMessage(List<AhhMessageEntity> data) {
        for (AhhMessageEntity entity : data) {
            // Each newer message goes through appendMessage as not from this user, so recent
            // duplicates are skipped and arrivals off the bottom raise the unseen count.
            appendMessage(entity.getAhhMessage(), false);
        }
    }

    @Override
    public void onPullNewStatus(boolean hasNew, boolean isSubscriptionChat) {
    }

    @Override
    public void onRequestJoinRoomCapacity(List<RoomEntity> rooms, String dialog) {
    }

    @Override
    public void onJoinRoomResult(long roomId, GroupUser response, String errorString) {
        // A join error is only shown as a toast. On success the room list is refreshed and the
        // room is opened.
        if (errorString != null) {
            Toast.makeText(getActivity(), errorString, Toast.LENGTH_SHORT).show();
            return;
        }
        RoomChatManager.INSTANCE.requestRoomList();
        openRoom(roomId);
    }

    private void openRoom(long roomId) {
        ARouter.getInstance().build("/chat/emotion")
                .withString("roomId", StringUtils.getRoomId(roomId))
                .navigation(getActivity());
    }

    @Override
    public void onRequestConfig(ConfigEntity response) {
    }

    @Override
    public void onRequestIsDialoging(Boolean isDialoging, String entranceId, Map<String, Object> checkIdentityMap) {
    }

    @Override
    public void onRequestIsRoomUser(long userId, boolean isRoomUser) {
        // The id that comes back is used as a room id by both branches: a member opens the room,
        // and anyone else joins it with an empty second argument, whose answer comes to
        // onJoinRoomResult.
        if (isRoomUser) {
            openRoom(userId);
        } else {
            mPresenter.joinRoom(userId, "");
        }
    }

    @Override
    public void onRequestWelcome(Object msg) {
    }

    @Override
    public void onObjection(CommonResponse response) {
        // An objection answer only ends the loading state.
        hideLoading();
    }

    @Override
    public void onDeleteJPushAlias(Object msg) {
    }

    @Override
    public void onRefreshToken(AccessToken response) {
    }

    /** The input bar of this page (MixChatActivity.getInputFragment). */
    public MixChatInputFragment getInputFragment() {
        return mixChatInputFragment;
    }
}
