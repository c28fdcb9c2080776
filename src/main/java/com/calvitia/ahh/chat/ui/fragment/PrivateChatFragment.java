/*
 * Shows a one-to-one chat with a single peer, or the official bot, in a card that slides in over a
 * dimmed background and can be swiped away. Message history is loaded in pages of 25, first from
 * the local database and then from the server through XmppServiceCommand.queryArchive; results
 * come back later as EventBus events handled on the main thread. mDataList is the one list shared
 * by the adapter, the paging code, the event handler and the image preview index, so every change
 * to it is followed by a matching adapter notification. setUserInfo can switch the peer at
 * runtime, which clears the list and reloads from the server.
 */
package com.calvitia.ahh.chat.ui.fragment;

import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alibaba.android.arouter.launcher.ARouter;
import com.billy.android.swipe.SmartSwipeRefresh;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.previewlibrary.GPreviewBuilder;
import com.calvitia.ahh.R;
import com.calvitia.ahh.chat.ui.activity.MixChatActivity;
import com.calvitia.ahh.chat.ui.adapter.PrivateChatAdapter;
import com.calvitia.ahh.chat.xmpp.XmppServiceCommand;
import com.calvitia.ahh.data.protocol.AhhMessageEntity;
import com.calvitia.ahh.data.protocol.InviteRoomEntity;
import com.calvitia.ahh.data.protocol.RoomEntity;
import com.calvitia.ahh.data.protocol.XmppEMData;
import com.calvitia.ahh.data.protocol.matching.GuideMatchingEntity;
import com.calvitia.ahh.data.protocol.matching.SubmitFormMatchingExtraEntitiy;
import com.calvitia.ahh.database.entity.AhhMessage;
import com.calvitia.ahh.database.entity.UserInfo;
import com.calvitia.ahh.usercenter.manager.FollowingManager;
import com.calvitia.ahh.usercenter.utils.SessionListManager;
import com.calvitia.ahh.utils.AhhMessageDaoUtil;
import com.calvitia.ahh.utils.RouterUtils;
import com.calvitia.ahh.utils.StringUtils;
import com.calvitia.module.baselibrary.data.protocol.EventMessage;
import com.calvitia.module.baselibrary.data.protocol.PreviewImageInfo;
import com.calvitia.module.baselibrary.logger.Logger;
import com.calvitia.module.baselibrary.ui.fragment.BaseFragment;
import com.calvitia.module.baselibrary.ui.fragment.PreviewImageFragment;
import com.calvitia.module.baselibrary.utils.AppPrefsUtils;
import com.calvitia.module.baselibrary.utils.MediaPlayerHelper;
import com.calvitia.module.baselibrary.utils.NetworkUtils;
import com.calvitia.module.baselibrary.utils.OssFileManager;
import com.calvitia.module.baselibrary.widgets.RefreshHeader;
import com.calvitia.module.baselibrary.widgets.SwipeRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Fragment that is also the swipe listener of its RecyclerView, the touch listener of the card and
 * the child-click listener of the adapter; the host reacts to the dismissal through
 * PrivateChatFragmentListener.
 */
public class PrivateChatFragment extends BaseFragment implements View.OnTouchListener, SwipeRecyclerView.SwipeListener, BaseQuickAdapter.OnItemChildClickListener {

    /**
     * Log tag, used when logging how long archive results took to arrive.
     */
    private static final String TAG = "PrivateChatFragment";

    @BindView(R.id.bg_view)
    View mBgView;

    @BindView(R.id.content_lay)
    CardView mContentLay;

    /**
     * Told when the exit fade ends; may be null, which is checked before use.
     */
    private PrivateChatFragmentListener mPrivateChatFragmentListener;
    @BindView(R.id.recycler_view)
    SwipeRecyclerView mRecyclerView;
    private PrivateChatAdapter mPrivateChatAdapter;
    /**
     * Messages in display order, oldest first; the adapter is built on this same list, so edits
     * here must be followed by a notify call.
     */
    private List<AhhMessageEntity> mDataList;
    private Unbinder mUnbinder;

    /**
     * Peer user id, read from the fragment arguments and replaced by setUserInfo; "bot001" selects
     * the official bot conversation.
     */
    private String userId;//私聊对方的userId
    private UserInfo userInfo;
    /**
     * Image URLs for the full-screen preview, rebuilt from mDataList on each image click.
     */
    private List<PreviewImageInfo> previewImageInfoList;
    /**
     * Maps an index in mDataList to the index of that message's image in previewImageInfoList.
     */
    private Map<Integer, Integer> positionMap = new HashMap<>();

    private SmartSwipeRefresh smartSwipeRefresh;
    private LinearLayoutManager linearLayoutManager;

    /**
     * Wall-clock time of the last catch-up request; incoming messages created before it are
     * dropped, since the archive query is expected to return them.
     */
    private long lastRequestAfterTime = 0;
    /**
     * Time the view was created, used to hold back archive results that arrive too early.
     */
    private long enterTime;
    /**
     * Header added to the adapter once a page comes back short, marking the start of the history.
     */
    private View nomoreDataView;
    private AhhMessageEntity currentPlayingMessageEntity;

    /**
     * Debounce flag shared by the swipe and scroll handlers so the keyboard is not shown or hidden
     * again within 200 ms of the last request.
     */
    private boolean isShowingOrHidingKeyBoard = false;

    /**
     * Sets up the list and the peer id before any view exists and marks the peer's session as
     * read.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        mDataList = new ArrayList<>();
        // args comes from the base class; the peer id must be present, because later code calls
        // methods on userId without a null check.
        userId = args.getString("userId");
        previewImageInfoList = new ArrayList<>();
        // The session list is updated to read as soon as the chat opens, before any message is
        // shown.
        SessionListManager.getInstance().setMessageReadState(userId);
    }

    /**
     * Builds the view, registers for events, starts the enter animation and triggers the first
     * history load.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        super.onCreateView(inflater, container, savedInstanceState);
        // Registration happens here and is undone in onDestroyView, so events are only received
        // while the view exists.
        EventBus.getDefault().register(this);
        // Inflated with a null parent, so the root's layout params come from the container when
        // the fragment is attached.
        View rootView = inflater.inflate(R.layout.private_chat_fragment, null);
        mUnbinder = ButterKnife.bind(this, rootView);
        // Starting point for the 330 ms wait applied to CODE_XMPP_QUERY_ARCHIVE_BEFORE results.
        enterTime = System.currentTimeMillis();

        nomoreDataView = LayoutInflater.from(getActivity()).inflate(R.layout.no_more_header_view, null);
        startEnterAnimation();
        // onTouch returns false, so touches on the card still reach its children.
        mContentLay.setOnTouchListener(this);
        // The adapter must exist before firstLoadData, which notifies it.
        initAdapter();
        // Pull-down on the list runs loader.onRefresh to fetch older messages; loading more at the
        // bottom is disabled.
        smartSwipeRefresh = SmartSwipeRefresh.translateMode(mRecyclerView, false)
                .setHeader(new RefreshHeader(getContext()))
                .setDataLoader(loader)
                .disableLoadMore();
        smartSwipeRefresh.getHeader().getView().setBackgroundColor(getResources().getColor(R.color.transparent));
        // Runs after initAdapter and the refresh setup, because it notifies the adapter.
        firstLoadData();
        //去掉本地未读消息
        FollowingManager.getInstance().removeStrangerMessage(userId);
        // Stores when this peer's messages were last seen, under a key made of a fixed prefix plus
        // the peer id; onDestroyView and incoming messages update the same key.
        AppPrefsUtils.putLong("key_unread_timeline_prefix" + userId, System.currentTimeMillis());
        return rootView;
    }


    /**
     * Fills the list with up to 25 newest local messages, then asks the server only for what is
     * newer than them, or for the latest 25 if nothing is stored locally.
     */
    private void firstLoadData() {
        // Current time in microseconds, the unit used as the upper bound of archive queries.
        long serverCrrentTime = System.currentTimeMillis() * 1000;
        // Reads up to 25 stored messages older than now for this peer.
        List<AhhMessage> messageList = AhhMessageDaoUtil.queryArchiveFromDatabase(userId, serverCrrentTime, 25);
        if (messageList != null && messageList.size() > 0) {
            for (int i = 0; i < messageList.size(); i++) {
                mDataList.add(new AhhMessageEntity(messageList.get(i), 2));
            }
            mPrivateChatAdapter.notifyDataSetChanged();
        }
        // When local messages exist, the archived id of the last one, the newest, becomes the
        // lower bound, so the server returns only messages after it; the limit of
        // Integer.MAX_VALUE asks for all of them.
        if (mDataList.size() > 0) {
            // Assumes every stored message has a numeric archived id; parseLong throws on null or
            // non-numeric text.
            long archivedAfter = Long.parseLong(mDataList.get(mDataList.size() - 1).getAhhMessage().getArchivedId());
            //排除刚从数据库查询出的最新消息
            XmppServiceCommand.queryArchive(getActivity(), userId, archivedAfter, 0, Integer.MAX_VALUE);
        } else {
            // With nothing stored locally, the first page comes from the server as 25 messages
            // before now.
            XmppServiceCommand.queryArchive(getActivity(), userId, 0, serverCrrentTime, 25);
        }
        // Incoming messages created before this moment are ignored by the
        // CODE_XMPP_NEW_INCOMING_MESSAGE branch.
        lastRequestAfterTime = System.currentTimeMillis();
    }

    /**
     * Loads the page before archivedBefore for pull-to-refresh, using the database first and the
     * server when the database holds less than a full page.
     */
    private void queryMessageFromDbOrServer(long archivedBefore) {
        // Up to 25 stored messages older than the given archived id.
        List<AhhMessage> messageList = AhhMessageDaoUtil.queryArchiveFromDatabase(userId, archivedBefore, 25);
        List<AhhMessageEntity> tmpList = new ArrayList<>();
        if (messageList != null && messageList.size() > 0) {
            for (int i = 0; i < messageList.size(); i++) {
                tmpList.add(new AhhMessageEntity(messageList.get(i), 2));
            }
        }
        // With an empty list the page is shown as is; the refresh indicator is not finished in
        // this branch.
        if (mDataList.size() == 0) {
            mDataList.addAll(tmpList);
            mPrivateChatAdapter.notifyDataSetChanged();
        } else if (tmpList.size() < 25 && NetworkUtils.isNetworkAvailable(getActivity())) {
            //数据库中的记录不足一页,从服务器获取消息
            XmppServiceCommand.queryArchive(getActivity(), userId, 0, archivedBefore, 25);
        } else {
            // Older messages go to the front; notifyItemRangeInserted at 0 keeps the rows already
            // shown in place.
            mDataList.addAll(0, tmpList);
            mPrivateChatAdapter.notifyItemRangeInserted(0, tmpList.size());
            // Ends the pull-to-refresh animation for this branch.
            smartSwipeRefresh.finished(true);
            if (tmpList.size() < 25 && NetworkUtils.isNetworkAvailable(getActivity())) {
                //禁用下来刷新
                smartSwipeRefresh.disableRefresh();
                mPrivateChatAdapter.addHeaderView(nomoreDataView);
            }
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    /**
     * Undoes the EventBus registration and view binding from onCreateView and records again the
     * last-seen time for this peer.
     */
    @Override
    public void onDestroyView() {
        // Unregistering before unbinding stops handlers from reaching views that ButterKnife is
        // about to release.
        EventBus.getDefault().unregister(this);
        mUnbinder.unbind();
        FollowingManager.getInstance().removeStrangerMessage(userId);
        AppPrefsUtils.putLong("key_unread_timeline_prefix" + userId, System.currentTimeMillis());
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Left-to-right swipes dismiss the card; an upward swipe when the list is already at its
     * bottom opens the custom keyboard of the host.
     */
    @Override
    public void swipe(SwipeRecyclerView.SwipeDirection swipeDirection) {
        // Exit runs on the swipe alone; the keyboard check below still runs for the same call.
        if (SwipeRecyclerView.SwipeDirection.left2right == swipeDirection) {
            startExitAnimation();
        }

        //触发软键盘
        if (!mRecyclerView.canScrollVertically(1)) {
            // canScrollVertically(1) being false means the last message is fully shown, so an
            // upward swipe there has no scrolling left to do and is used to open the keyboard
            // instead.
            if (swipeDirection == SwipeRecyclerView.SwipeDirection.up && !isShowingOrHidingKeyBoard) {
                isShowingOrHidingKeyBoard = true;
                ((MixChatActivity) (getActivity())).showCustomKeyBoard();
                // Clears the flag after 200 ms; until then further swipes and scrolls do not touch
                // the keyboard.
                mRecyclerView.postDelayed(() -> {
                    isShowingOrHidingKeyBoard = false;
                }, 200L);
            }
        }
    }


    /**
     * Wires the adapter to mDataList and sets up the layout and the scroll listener that hides the
     * keyboard.
     */
    private void initAdapter() {
        mRecyclerView.setSwipeListener(this);
        mPrivateChatAdapter = new PrivateChatAdapter(getActivity(), mDataList, false);
        linearLayoutManager = new LinearLayoutManager(getActivity());
        // Stacking from the end keeps the newest message at the bottom of a short list.
        linearLayoutManager.setStackFromEnd(true);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        // With no item animator, inserts and removals apply at once instead of animating.
        mRecyclerView.setItemAnimator(null);
        mRecyclerView.setAdapter(mPrivateChatAdapter);
        mPrivateChatAdapter.openLoadAnimation();
        mPrivateChatAdapter.setOnItemChildClickListener(this::onItemChildClick);
        // Hides the keyboard when the user scrolls back through history.
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Only acts while the list is not at its top.
                if (recyclerView.canScrollVertically(-1)) {
                    if (recyclerView.canScrollVertically(1) || dy <= 1) {
                        // dy below -2 means content moved down by more than 2 pixels, for example
                        // dy = -5 while older rows remain above; since dy < -2 already meets dy <=
                        // 1, such a scroll hides the keyboard whether or not the list can scroll
                        // further down.
                        if (dy < -2) {
                            if (!isShowingOrHidingKeyBoard) {
                                isShowingOrHidingKeyBoard = true;
                                ((MixChatActivity) (getActivity())).hideKeyBoard();
                                mRecyclerView.postDelayed(() -> {
                                    isShowingOrHidingKeyBoard = false;
                                }, 200L);
                            }
                        }
                    }

                }
            }
        });
    }

    /**
     * The host sets this to learn when the exit animation has finished.
     */
    public void setPrivateChatFragmentListener(PrivateChatFragmentListener mPrivateChatFragmentListener) {
        this.mPrivateChatFragmentListener = mPrivateChatFragmentListener;
    }

    /**
     * Slides the card up from the bottom while the background fades in.
     */
    private void startEnterAnimation() {
        Animation ani = AnimationUtils.loadAnimation(getActivity(), R.anim.bottom_in);
        mContentLay.startAnimation(ani);

        Animation alpha = AnimationUtils.loadAnimation(getActivity(), R.anim.alpha_zero2one);
        mBgView.startAnimation(alpha);
    }

    /**
     * Slides the card out to the right and fades the background; the listener is told only once
     * the fade ends.
     */
    public void startExitAnimation() {
        Animation ani = AnimationUtils.loadAnimation(getActivity(), R.anim.right_out);
        mContentLay.startAnimation(ani);
        Animation alpha = AnimationUtils.loadAnimation(getActivity(), R.anim.alpha_one2zero);
        mBgView.startAnimation(alpha);
        // The listener is attached to the background fade, so onDismissed fires when that fade
        // finishes, not when the card stops moving.
        alpha.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // With no listener set, the animation simply ends without a dismissal.
                if (mPrivateChatFragmentListener != null) {
                    mPrivateChatFragmentListener.onDismissed();
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
    }

    /**
     * Asks the server for the 25 newest messages before a microsecond timestamp slightly past now;
     * used after the peer changes.
     */
    private void queryArchiveBefore() {
        long serverCurrentTime = System.currentTimeMillis() * 1000 + 30;
        XmppServiceCommand.queryArchive(getActivity(), userId, 0, serverCurrentTime, 25);
    }

    /**
     * Pull-to-refresh handler; its refresh loads the page older than the first message shown.
     */
    SmartSwipeRefresh.SmartSwipeRefreshDataLoader loader = new SmartSwipeRefresh.SmartSwipeRefreshDataLoader() {
        @Override
        public void onRefresh(SmartSwipeRefresh refreshLayout) {
            // On an empty list the refresh does nothing and is not finished here.
            if (mDataList.size() > 0) {
                // The archived id of the oldest message shown is the upper bound of the next older
                // page.
                long archivedBefore = Long.parseLong(mDataList.get(0).getAhhMessage().getArchivedId());
                queryMessageFromDbOrServer(archivedBefore);
            }
        }

        // Never called, because load-more is disabled when the refresh is built.
        @Override
        public void onLoadMore(SmartSwipeRefresh refreshLayout) {

        }
    };

    /**
     * Rebuilds the preview list and positionMap from every image message in mDataList, so indexes
     * match the current list.
     */
    private void refreshImageList() {
        positionMap.clear();
        previewImageInfoList.clear();
        // Example: with a text at 0, images at 1 and 3 and a text at 2, the preview list gets two
        // URLs and positionMap becomes {1→0, 3→1}.
        for (int i = 0; i < mDataList.size(); i++) {
            AhhMessage ahhMessage = mDataList.get(i).getAhhMessage();
            String mediaType = ahhMessage.getMediaType();
            if ("image".equals(mediaType)) {
                String json = ahhMessage.getJson();
                if (json != null && json.length() > 0) {
                    // The message JSON is parsed into a map and its objectKey is turned into a
                    // full URL by OssFileManager; images with empty JSON are skipped and get no
                    // map entry.
                    String objectKey = (String) new Gson().fromJson(json, Map.class).get("objectKey");
                    PreviewImageInfo previewImageInfo = new PreviewImageInfo(OssFileManager.fullUrl(objectKey));
                    // Recorded before the add, so the value is the index the new preview entry
                    // will take.
                    positionMap.put(new Integer(i), new Integer(previewImageInfoList.size()));
                    previewImageInfoList.add(previewImageInfo);
                }
            }
        }
    }

    /**
     * The close button runs the same exit as a left-to-right swipe.
     */
    @OnClick(R.id.exit_btn)
    void onExitButtonClicked(View v) {
        startExitAnimation();
    }

    /**
     * Delivered on the main thread, so the list and adapter are only touched from the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveEventMessage(EventMessage event) {
        int code = event.getCode();
        // Only codes strictly between the XMPP begin and end markers, and only with XmppEMData as
        // payload, are handled.
        if (code > EventMessage.CODE_XMPP_MESSAGE_BEGIN && code < EventMessage.CODE_XMPP_MESSAGE_END) {
            boolean xmppEvent = event.getData() instanceof XmppEMData;
            if (xmppEvent) {
                XmppEMData data = (XmppEMData) event.getData();
                switch (code) {
                    // Marks a recent message as blocked when its sync value matches the first
                    // message in the event.
                    case EventMessage.CODE_XMPP_MESSAGE_IS_BLOCKED:
                        List<AhhMessage> retractedMessages = data.getMessageList();
                        if (retractedMessages != null && retractedMessages.size() > 0) {
                            AhhMessage ahhMessage = retractedMessages.get(0);
                            // Limits the search to the newest few messages; with fewer than four,
                            // the whole list is the limit.
                            int canSearchItemCount = 4;
                            if (mDataList.size() > 4) {
                                canSearchItemCount = 4;
                            } else {
                                canSearchItemCount = mDataList.size();
                            }
                            // Walks back from the last index while i is above size minus the
                            // limit; with ten messages that is indexes 9, 8 and 7, and with three
                            // messages indexes 2, 1 and 0.
                            for (int i = mDataList.size() - 1; i > mDataList.size() - canSearchItemCount; i--) {
                                AhhMessage replacedMessage = mDataList.get(i).getAhhMessage();
                                if (replacedMessage.getSync().contentEquals(ahhMessage.getSync())) {
                                    replacedMessage.setBlocked(true);
                                    break;
                                }
                            }
                            // A full refresh runs even when no message matched.
                            mPrivateChatAdapter.notifyDataSetChanged();
                        }
                        break;
                    // On reconnect, the same catch-up as firstLoadData is repeated so messages
                    // missed while offline are fetched.
                    case EventMessage.CODE_XMPP_CONNECTED:
                        if (mDataList.size() > 0) {
                            // The newest shown message's archived id is the lower bound, and
                            // lastRequestAfterTime moves to now.
                            long archivedAfter = Long.parseLong(mDataList.get(mDataList.size() - 1).getAhhMessage().getArchivedId());
                            //排除刚从数据库查询出的最新消息
                            XmppServiceCommand.queryArchive(getActivity(), userId, archivedAfter, 0, Integer.MAX_VALUE);
                            lastRequestAfterTime = System.currentTimeMillis();
                        } else {
                            // With nothing shown, the latest 25 before now, in microseconds, are
                            // requested; lastRequestAfterTime is not updated here.
                            XmppServiceCommand.queryArchive(getActivity(), userId, -1, 1000 * System.currentTimeMillis(), 25);
                        }
                        break;
                    // Adds a message received live, if it is newer than the last catch-up request
                    // and belongs to this chat.
                    case EventMessage.CODE_XMPP_NEW_INCOMING_MESSAGE:
                        List<AhhMessage> messageList = data.getMessageList();
                        if (messageList != null && messageList.size() > 0) {
                            AhhMessage ahhMessage = messageList.get(0);
                            // Compares the message's creation time with the wall-clock time of the
                            // last catch-up request; older messages are left to the archive reply.
                            if (ahhMessage.getCreateAt().getTime() > lastRequestAfterTime) {
                                String fid = StringUtils.getUserId(ahhMessage.getFromId());
                                //官方bot
                                if ("bot001".equals(userId)) {
                                    //只处理新的机器人推送信息
                                    if ("robot".equals(ahhMessage.getChannel())) {
                                        // In the bot chat only messages on the "robot" channel are
                                        // shown; the read state is not updated for them.
                                        processNewMessage(ahhMessage);
                                    }
                                } else if (fid != null && fid.equals(userId)) {
                                    // A message from the peer while the chat is open is marked
                                    // read at once, and the last-seen time is moved forward.
                                    AhhMessageDaoUtil.setMessageReadState(userId);
                                    AppPrefsUtils.putLong("key_unread_timeline_prefix" + userId, System.currentTimeMillis());
                                    processNewMessage(ahhMessage);
                                }
                            }
                        }
                        break;
                    // Messages sent by this user are appended without the time or sender checks
                    // used for incoming ones.
                    case EventMessage.CODE_XMPP_NEW_OUTGOING_MESSAGE:
                        List<AhhMessage> messageList1 = data.getMessageList();
                        if (messageList1 != null && messageList1.size() > 0) {
                            processNewMessage(messageList1.get(0));
                        }
                        break;
                    // Older history from the server; results that arrive within 330 ms of view
                    // creation are delayed until 330 ms have passed, for example 100 ms after
                    // entry they are applied 230 ms later.
                    case EventMessage.CODE_XMPP_QUERY_ARCHIVE_BEFORE:
                        long interval = System.currentTimeMillis() - enterTime;
                        Logger.info(TAG, "interval -> " + interval);
                        if (interval < 330L) {
                            Handler handler = new Handler(Looper.getMainLooper());
                            handler.postDelayed(() -> {
                                processArchiveMessage(data.getMessageList());
                            }, 330L - interval);
                        } else {
                            processArchiveMessage(data.getMessageList());
                        }
                        break;
                    // Messages newer than the last one shown, returned by a catch-up query.
                    case EventMessage.CODE_XMPP_QUERY_ARCHIVE_AFTER:
                        if (data.getMessageList() != null && data.getMessageList().size() > 0) {
                            List<AhhMessageEntity> tempList = new ArrayList<>();
                            AhhMessage ahhMessage = data.getMessageList().get(0);
                            if (mDataList.size() > 0) {
                                // If the first returned message has the same sync as the last one
                                // shown, the shown copy is removed so that message is not listed
                                // twice.
                                if (mDataList.get(mDataList.size() - 1).getAhhMessage().getSync().equals(ahhMessage.getSync())) {
                                    mDataList.remove(mDataList.size() - 1);
                                    // After the removal, size plus header count is the adapter
                                    // position the removed row had.
                                    mPrivateChatAdapter.notifyItemRemoved(mDataList.size() + mPrivateChatAdapter.getHeaderLayoutCount());
                                }
                            }
                            for (int i = 0; i < data.getMessageList().size(); i++) {
                                tempList.add(new AhhMessageEntity(data.getMessageList().get(i), 2));
                            }
                            // Insertion starts after the last data row, shifted by any header rows
                            // in the adapter.
                            int startPosition = mDataList.size();
                            mDataList.addAll(tempList);
                            mPrivateChatAdapter.notifyItemRangeInserted(startPosition + mPrivateChatAdapter.getHeaderLayoutCount(), tempList.size());
                            // Scrolls to the newest row so the caught-up messages are visible.
                            mRecyclerView.scrollToPosition(mPrivateChatAdapter.getItemCount() - 1);
                        }
                        break;
                    default:
                        break;
                }
            }
        }
    }

    /**
     * Appends one message to the bottom and scrolls to it; null is ignored.
     */
    private void processNewMessage(AhhMessage ahhMessage) {
        if (ahhMessage != null) {
            AhhMessageEntity messageEntity = new AhhMessageEntity(ahhMessage, AhhMessageEntity.PAGE_TYPE_PRIVATE);
            mDataList.add(messageEntity);
            // After the add, item count minus 2 is the row that was last before it, and it is
            // rebound as well.
            if (mPrivateChatAdapter.getItemCount() > 1) {
                mPrivateChatAdapter.notifyItemChanged(mPrivateChatAdapter.getItemCount() - 2);
            }
            // After the add, item count minus 1 is the new last row.
            mPrivateChatAdapter.notifyItemInserted(mPrivateChatAdapter.getItemCount() - 1);
            mRecyclerView.scrollToPosition(mPrivateChatAdapter.getItemCount() - 1);
        }
    }

    /**
     * Applies a server page of older messages at the top and ends the refresh; a page shorter than
     * 25 means the history is exhausted.
     */
    private void processArchiveMessage(List<AhhMessage> ahhMessageList) {
        if (ahhMessageList != null) {
            List<AhhMessageEntity> tmpList = new ArrayList<>();
            for (AhhMessage ahhMessage : ahhMessageList) {
                tmpList.add(new AhhMessageEntity(ahhMessage, AhhMessageEntity.PAGE_TYPE_PRIVATE));
            }
            if (mDataList.size() == 0) {
                mDataList.addAll(tmpList);
            } else {
                // Older messages go before those already shown.
                mDataList.addAll(0, tmpList);
            }
            // Positions start at 0 without header rows, which matches the adapter only while no
            // header has been added.
            mPrivateChatAdapter.notifyItemRangeInserted(0, tmpList.size());
            smartSwipeRefresh.finished(true);
            // A short page disables pull-to-refresh and adds the no-more header; setUserInfo
            // undoes both when the peer changes.
            if (tmpList.size() < 25) {
                //禁用下来刷新
                smartSwipeRefresh.disableRefresh();
                mPrivateChatAdapter.addHeaderView(nomoreDataView);
            }
        }
    }


    /**
     * Sends a tap on a child view of a message row to the matching screen or action, chosen by the
     * view id and, for cards, by the item type.
     */
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // position is handed on by the adapter and used as given to read the tapped message.
        AhhMessageEntity ahhMessageEntity = mPrivateChatAdapter.getItem(position);
        String fromId = StringUtils.getUserId(ahhMessageEntity.getAhhMessage().getFromId());
        //点击头像
        if (view.getId() == R.id.avatar_iv) {
            // The avatar opens the profile of the message's sender.
            RouterUtils.gotoProfile(getActivity(), fromId);
        }
        //点击卡片内容跳转
        else if (view.getId() == R.id.card_frame_lay) {
            //点击表情卡片内容跳转
            if (ahhMessageEntity.getItemType() == AhhMessageEntity.ITEM_TYPE_ROBOT_EMOTION) {
                // Emotion cards open the emotion chat screen with a fixed title.
                ARouter.getInstance().build("/chat/emotion").withString("title", "小情绪").navigation(getActivity());
            }
            //点击墨咕墨者群
            else if (ahhMessageEntity.getItemType() == AhhMessageEntity.ITEM_TYPE_ROBOT_MOGU_GROUP) {
                ARouter.getInstance().build("/chat/emotion")
                        .withString("title", "墨咕墨者群")
                        .withString("roomId", "official_mogu_group")
                        .navigation(getActivity());
            }
            //点击匹配卡片,打开匹配详情
            else if (ahhMessageEntity.getItemType() == AhhMessageEntity.ITEM_TYPE_ENTRY_MATCHING) {
                // The robot result is read as a map holding the matching request id.
                Map<?,?> requestObject = (Map) ahhMessageEntity.getRobotMessageEntity().getResult();
                String requestId = (String) requestObject.get("request_id");
                ARouter.getInstance().build("/chat/matching_detail")
                        .withSerializable("requestId", requestId)
                        .navigation(getActivity());
            }
            //点击引导匹配卡片,打开网页
            else if (ahhMessageEntity.getItemType() == AhhMessageEntity.ITEM_TYPE_ROBOT_GUIDE) {
                // Guide cards open the web view with the card's link and the robot message as
                // title.
                GuideMatchingEntity guideMatchingEntity = (GuideMatchingEntity) ahhMessageEntity.getRobotMessageEntity().getResult();
                ARouter.getInstance().build("/baselibrary/ahh_webview")
                        .withSerializable("url", guideMatchingEntity.getLinkUrl())
                        .withSerializable("title",ahhMessageEntity.getRobotMessageEntity().getMessage())
                        .navigation(getActivity());
            }
            //该类型卡片不处理点击
            else if (ahhMessageEntity.getItemType() == AhhMessageEntity.ITEM_TYPE_CONFIRM_MATCHING) {

            }
            //点击推荐群卡片
            else if(ahhMessageEntity.getItemType() == AhhMessageEntity.ITEM_TYPE_ROOM_FULL_NOTICE){
                // The room card's id is converted by StringUtils.getRoomId, and the title shows
                // the room name with its current user count in brackets.
                RoomEntity roomEntity = (RoomEntity) ahhMessageEntity.getRobotMessageEntity().getResult();
                String roomId = StringUtils.getRoomId(roomEntity.getId());
                ARouter.getInstance().build("/chat/emotion").withString("roomId", roomId).withString("title", roomEntity.getTitle() + "(" + roomEntity.getCurrentUsersCount() + ")").navigation(getActivity());
            }
            //点击与推荐人聊聊卡片
            else if(ahhMessageEntity.getItemType() == AhhMessageEntity.ITEM_TYPE_ROBOT_ROOM_SQUARE){
                // Opens the mixed friends screen with no arguments.
                ARouter.getInstance().build("/chat/mix_friends").navigation(getActivity());
            }
            //点击邀请入群
            else if (ahhMessageEntity.getItemType() == AhhMessageEntity.ITEM_TYPE_INVITE_GROUP_MINE) {
                InviteRoomEntity inviteRoomEntity = (InviteRoomEntity) ahhMessageEntity.getRefMessageEntity().getData();
                // For the user's own invite the room id is built by prefixing the invite id with
                // "room_".
                String roomId = "room_" + inviteRoomEntity.getId();
                ARouter.getInstance().build("/chat/emotion").withString("roomId", roomId).navigation(getActivity());
            }
            //点击同意入群
            else if(ahhMessageEntity.getItemType() == AhhMessageEntity.ITEM_TYPE_INVITE_GROUP_OTHER){
                InviteRoomEntity inviteRoomEntity = (InviteRoomEntity) ahhMessageEntity.getRefMessageEntity().getData();
                // Joining is left to the host, and only a MixChatActivity host handles it.
                if(getActivity() instanceof MixChatActivity){
                    ((MixChatActivity)getActivity()).processJoinRoom(inviteRoomEntity.getId());
                }
            }
        }
        //点击接收方头像
        else if (view.getId() == R.id.to_user_avatar) {
            // Opens the profile of the message's receiver instead of its sender.
            String toId = StringUtils.getUserId(ahhMessageEntity.getAhhMessage().getToId());
            RouterUtils.gotoProfile(getActivity(), toId);
        }
        //播放或暂停音频
        else if (view.getId() == R.id.play_or_pause_ib) {
            // Toggles playback of the voice message whose objectKey is in the message JSON.
            ImageView imageView = (ImageView) view;
            String json = ahhMessageEntity.getAhhMessage().getJson();
            if (json != null && json.length() > 0) {
                // If the objectKey already loaded in MediaPlayerHelper is this one, a tap stops it
                // while playing or plays it again; any other key starts playback of this message.
                String objectKey = (String) new Gson().fromJson(json, Map.class).get("objectKey");
                if (MediaPlayerHelper.getPlayingObjectKey() != null && MediaPlayerHelper.getPlayingObjectKey().equalsIgnoreCase(objectKey)) {
                    if (MediaPlayerHelper.isPlaying(objectKey)) {
                        MediaPlayerHelper.stop();
                    } else {
                        MediaPlayerHelper.play(getActivity().getApplicationContext(), objectKey, completed -> adapter.notifyDataSetChanged());
                    }
                } else {
                    MediaPlayerHelper.play(getActivity().getApplicationContext(), objectKey, completed -> adapter.notifyDataSetChanged());
                }
            }

            // Refreshes all rows 100 ms after the tap so play and pause buttons show the new
            // state; the completion callback refreshes them again when playback ends.
            Handler handler = new Handler(Looper.getMainLooper());
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    adapter.notifyDataSetChanged();
                }
            }, 100);
        }
        //点击人物匹配卡片头像
        else if (view.getId() == R.id.user_avatar_iv) {
            // On a person match card the robot result is the matched user; a null result is
            // ignored.
            UserInfo userInfo = (UserInfo) ahhMessageEntity.getRobotMessageEntity().getResult();
            if (userInfo != null) {
                RouterUtils.gotoProfile(getActivity(), userInfo.getId());
            }
        }
        //点击匹配卡片,打聊聊
        else if (view.getId() == R.id.chat_btn) {
            // Starting a chat with a matched user follows them first if needed, and only then
            // hands the user to the host.
            UserInfo user = (UserInfo) ahhMessageEntity.getRobotMessageEntity().getResult();
            if (user != null) {
                // Follow state is toggled only when not yet following, so the tap never unfollows.
                if (!FollowingManager.getInstance().isFollowingUser(user.getId())) {
                    FollowingManager.getInstance().toggleFollowState(user, state -> {
                        if (getActivity() instanceof MixChatActivity) {
                            ((MixChatActivity) getActivity()).setPickedUserInfo(user);
                        }
                    });
                } else {
                    if (getActivity() instanceof MixChatActivity) {
                        ((MixChatActivity) getActivity()).setPickedUserInfo(user);
                    }
                }
            }
        }
        //点击换一批
        else if (view.getId() == R.id.change_btn) {
            // Asks the host for another batch of matches using the card's expression; a null
            // expression does nothing.
            String expr = ahhMessageEntity.getRobotMessageEntity().getExpr();
            if (expr != null && getActivity() instanceof MixChatActivity) {
                ((MixChatActivity) getActivity()).findPeopleAgain(expr);
            }
        }
        //点击图片
        else if (view.getId() == R.id.content_iv) {
            // The preview list is rebuilt first so positionMap matches the current mDataList.
            refreshImageList();
            // Index of the tapped image inside the preview list; tapping an image message whose
            // JSON was empty leaves no entry here.
            int currentPosition = positionMap.get(position);//点中的图片在previewImageList中的位置
            // Records where visible thumbnails sit on screen so the preview can use their bounds.
            computeBoundsBackward(linearLayoutManager.findFirstVisibleItemPosition());
            GPreviewBuilder.from(getActivity())
                    .setData(previewImageInfoList)
                    .setUserFragment(PreviewImageFragment.class)
                    .setCurrentIndex(currentPosition)
                    .setSingleFling(false)
                    .setDrag(false, 0.1f)
                    .start();
        }
        //展开或收起推荐详情
        else if (view.getId() == R.id.mFoldIb) {
            // Flips the expanded state stored on the card's result and redraws the list so the
            // detail shows or hides.
            SubmitFormMatchingExtraEntitiy submitFormMatchingExtraEntitiy = (SubmitFormMatchingExtraEntitiy) ahhMessageEntity.getRobotMessageEntity().getResult();
            submitFormMatchingExtraEntitiy.setExpand(!submitFormMatchingExtraEntitiy.isExpand());
            mPrivateChatAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Sets on-screen bounds for each image entry from the first visible row onward, using data
     * indexes shifted by the header count.
     */
    private void computeBoundsBackward(int firstVisibleItem) {
        int headerCount = mPrivateChatAdapter.getHeaderLayoutCount();
        // Converts the first visible adapter position to a data index by removing header rows,
        // clamped at 0.
        for (int i = Math.max(firstVisibleItem - headerCount, 0); i < mDataList.size(); i++) {
            AhhMessage ahhMessage = mDataList.get(i).getAhhMessage();
            if ("image".equals(ahhMessage.getMediaType()) && positionMap.containsKey(i)) {
                // Adapter position is data index plus header count; the view is null for rows that
                // are not laid out.
                View view = linearLayoutManager.findViewByPosition(i + headerCount);
                Rect bounds = new Rect();
                // Rows without a view keep an empty Rect as their bounds.
                if (view != null) {
                    ImageView thumbView = (ImageView) view.findViewById(R.id.content_iv);
                    thumbView.getGlobalVisibleRect(bounds);
                }
                // positionMap gives the preview entry that belongs to this data row.
                previewImageInfoList.get(positionMap.get(i)).setBounds(bounds);
            }
        }
    }


    /**
     * Switches the peer; a null user means the official bot unless the current id already starts
     * with "bot", and only a real change clears the list and reloads.
     */
    public void setUserInfo(UserInfo userInfo) {
        boolean userChanged = false;
        if (userInfo != null) {
            if (!userId.equals(userInfo.getId())) {
                this.userId = userInfo.getId();
                userChanged = true;
            }
        } else {
            // Example: with userId "bot001" and a null user nothing changes; with a person's id
            // and a null user the chat switches to "bot001".
            if (!userId.startsWith("bot")) {
                this.userId = "bot001";
                userChanged = true;
            }
        }
        // userInfo is stored only on a change, so passing the same user again does not update it.
        if (userChanged) {
            this.userInfo = userInfo;
            mDataList.clear();
            mPrivateChatAdapter.removeHeaderView(nomoreDataView);
            mPrivateChatAdapter.notifyDataSetChanged();
            // Re-enables pulling from the top, which a short page may have disabled.
            smartSwipeRefresh.getSwipeConsumer().enableTop();
            // The new peer's history is fetched from the server only, not from the database.
            queryArchiveBefore();
        }
    }

    /**
     * Returns false so the card's touches are not consumed here.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return false;
    }


    /**
     * Callback for the host, called once the exit fade has finished.
     */
    public interface PrivateChatFragmentListener {
        void onDismissed();
    }
}
