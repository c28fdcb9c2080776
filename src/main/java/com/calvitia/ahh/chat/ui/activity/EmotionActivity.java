/*
 * Runs a group chat screen for one room. It first shows up to 25 messages from the local database,
 * then asks the XMPP service for archived messages; the replies arrive as EventBus events in
 * onReceiveMessage, which appends live messages at the bottom and prepends older archive pages at
 * the top. Pulling down loads the next older page, locally first and from the server when the
 * local page is short. Text and audio from the input fragment come back as events, are wrapped in
 * JSON maps and sent as group messages. mDataList is shared with the adapter, so each change to it
 * is paired with a notify call.
 */
package com.calvitia.ahh.chat.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.billy.android.swipe.SmartSwipeRefresh;
import com.google.gson.Gson;
import com.calvitia.ahh.R;
import com.calvitia.ahh.chat.injection.component.DaggerEmotionComponent;
import com.calvitia.ahh.chat.injection.module.EmotionModule;
import com.calvitia.ahh.chat.presenter.EmotionPresenter;
import com.calvitia.ahh.chat.presenter.view.EmotionView;
import com.calvitia.ahh.chat.utils.XMPPConvertUtils;
import com.calvitia.ahh.chat.xmpp.XmppServiceCommand;
import com.calvitia.ahh.data.protocol.AhhMessageEntity;
import com.calvitia.ahh.data.protocol.RoomEntity;
import com.calvitia.ahh.data.protocol.XmppEMData;
import com.calvitia.ahh.database.entity.AhhMessage;
import com.calvitia.ahh.database.entity.SessionEntity;
import com.calvitia.ahh.usercenter.utils.RoomChatManager;
import com.calvitia.ahh.usercenter.utils.SessionDaoUtil;
import com.calvitia.ahh.usercenter.utils.SessionListManager;
import com.calvitia.ahh.utils.AhhMessageDaoUtil;
import com.calvitia.ahh.utils.RouterUtils;
import com.calvitia.ahh.utils.StringUtils;
import com.calvitia.ahh.utils.UserInfoUtils;
import com.calvitia.module.baselibrary.common.Constants;
import com.calvitia.module.baselibrary.config.AppConfig;
import com.calvitia.module.baselibrary.data.protocol.EventMessage;
import com.calvitia.module.baselibrary.input.data.protocol.EMInputData;
import com.calvitia.module.baselibrary.input.ui.fragment.EmotionChatInputFragment;
import com.calvitia.module.baselibrary.ui.activity.BaseMvpActivity;
import com.calvitia.module.baselibrary.utils.AppPrefsUtils;
import com.calvitia.module.baselibrary.utils.MediaPlayerHelper;
import com.calvitia.module.baselibrary.utils.NetworkUtils;
import com.calvitia.module.baselibrary.utils.OssFileManager;
import com.calvitia.module.baselibrary.utils.StatusBarUtil;
import com.calvitia.module.baselibrary.widgets.RefreshHeader;
import com.calvitia.module.baselibrary.widgets.SwipeRecyclerView;
import com.calvitia.module.baselibrary.widgets.TitleBar;
import com.calvitia.module.baselibrary.widgets.VoiceRecordView;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements EmotionView so the presenter can hand back room details, and SwipeListener so an
 * upward swipe can open the keyboard.
 */
public class EmotionActivity extends BaseMvpActivity<EmotionPresenter> implements EmotionView, SwipeRecyclerView.SwipeListener {

    /**
     * onActivityResult applies a returned title only when the result carries this code and the
     * request code is 1.
     */
    public static final int RESULT_CODE = 200;
    /**
     * Filled from the "roomId" Intent extra by ARouter.inject; onCreate replaces null or empty
     * with "room001".
     */
    @Autowired
    String roomId;
    /**
     * For rooms other than the two fixed ones, onRequestRoomDetail overwrites this with the room
     * title and user count.
     */
    @Autowired
    String title;

    @BindView(R.id.title_bar)
    TitleBar mTitleBar;
    @BindView(R.id.recycler_view)
    SwipeRecyclerView mRecyclerView;

    @BindView(R.id.content_lay)
    FrameLayout mContentLay;
    @BindView(R.id.voice_record_view)
    VoiceRecordView voiceRecordView;

    /**
     * Index 0 holds the oldest message and the last index the newest; onRefresh and the archive
     * queries depend on this order.
     */
    private List<AhhMessageEntity> mDataList;
    private EmotionAdapter mEmotionAdapter;

    private EmotionChatInputFragment mEmotionChatInputFragment;
    private Unbinder mUnbinder;
    /**
     * Header row shown once there are no older messages left to load.
     */
    private View nomoreDataView;
    private SmartSwipeRefresh smartSwipeRefresh;

    public static String kCurrentRoomId;
    private static final String TAG = "EmotionActivity";

    /**
     * Views must be bound and ARouter injection done before roomId or any view is used, and the
     * adapter and refresh layout must exist before the first query, which notifies the adapter.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.statusBarLightMode(this);
        StatusBarUtil.setStatusBarColorByResourceId(this, android.R.color.transparent);
        setContentView(R.layout.activity_emotion_lay);

        mDataList = new ArrayList<>();
        mUnbinder = ButterKnife.bind(this);
        ARouter.getInstance().inject(this);

        // Every later step builds JIDs and branches on roomId, so it needs a value.
        if (roomId == null || roomId.length() == 0) {
            roomId = "room001";
        }
        SessionListManager.getInstance().setMessageReadState(StringUtils.buildGroupChatJid(roomId));

        nomoreDataView = android.widget.LinearLayout.inflate(this, R.layout.no_more_header_view, null);

        initMixChatInputFragment();
        initAdapter();
        // Only pulling down is wired up, since older pages are the only ones loaded on demand.
        smartSwipeRefresh = SmartSwipeRefresh.translateMode(mRecyclerView, false)
                .setHeader(new RefreshHeader(this))
                .setDataLoader(loader)
                .disableLoadMore();

        smartSwipeRefresh.getHeader().getView().setBackgroundColor(getResources().getColor(R.color.transparent));
        // Registers for events so archive replies and incoming messages reach onReceiveMessage.
        EventBus.getDefault().register(this);

        // The current time in milliseconds times 1000 is the first cutoff; onRefresh later passes
        // an archived id in its place, so both are on the same scale.
        queryMessageFromDbOrServer(System.currentTimeMillis() * 1000);
        // With local messages, asks the server for everything after the last (newest) one;
        // otherwise for the 25 latest. getArchivedId must hold a decimal long or parseLong throws.
        if (mDataList.size() > 0) {
            long oldestId = Long.parseLong(mDataList.get(mDataList.size() - 1).getAhhMessage().getArchivedId());
            //query newer message
            XmppServiceCommand.queryGroupArchive(getApplicationContext(), getRoomJid(), oldestId, 0, Integer.MAX_VALUE);
        } else {
            XmppServiceCommand.queryGroupArchive(getApplicationContext(), getRoomJid(), -1, System.currentTimeMillis() * 1000, 25);
        }

        // The two fixed rooms get their title from the Intent and join the group chat here; other
        // rooms wait for the presenter to report the room before their title bar is set up.
        if (roomId.equals("room001")) {
            initTitleBar();
            SessionListManager.getInstance().showSessionForId("emotion");
            XmppServiceCommand.setupGroupChat(this, roomId);
        } else if (roomId.equals("official_mogu_group")) {
            initTitleBar();
            SessionListManager.getInstance().showSessionForId("official_mogu_group");
            XmppServiceCommand.setupGroupChat(this, roomId);
        } else {
            // room ids look like "<prefix>_<groupId>"
            String parts[] = roomId.split("_");
            // A room id with no underscore makes parts[1] throw; for example "group_42" gives
            // group id 42.
            long groupId = Long.parseLong(parts[1]);
            mPresenter.requestRoomEntity(groupId);
            SessionListManager.getInstance().setMessageReadState(StringUtils.buildGroupChatJid(roomId));
            processSession();
        }
        // Marks this room as the open one until onDestroy clears it.
        Constants.kCurrentAliveRoomId = roomId;
    }

    /**
     * mPresenter is null until this has run, and setView lets it call back into
     * onRequestRoomDetail.
     */
    @Override
    public void injectComponent() {
        DaggerEmotionComponent
                .builder()
                .activityComponent(getActivityComponent())
                .emotionModule(new EmotionModule())
                .build()
                .inject(this);
        mPresenter.setView(this);
    }

    /**
     * Does nothing when RoomChatManager has no cached room; otherwise saves the room as a visible
     * session stamped now and refreshes the session list.
     */
    private void processSession() {
        RoomEntity roomEntity = RoomChatManager.INSTANCE.getRoomEntity(roomId);
        if (roomEntity != null) {
            SessionEntity sessionEntity = roomEntity.toSessionEntity();
            sessionEntity.setShouldShow(true);
            sessionEntity.setTime(new Date());
            SessionDaoUtil.insertOrUpdate(sessionEntity);
            SessionListManager.getInstance().notifyUpdate();
        }
    }

    /**
     * Loads up to 25 local messages before the cutoff and picks one of three paths. With an empty
     * list the page is shown as is. With a short page and a network the server is asked instead,
     * and its reply arrives as CODE_XMPP_QUERY_GROUP_ARCHIVE_BEFORE. Otherwise the page is
     * prepended. For example, 10 older local messages while offline are prepended and the refresh
     * spinner stops.
     */
    private void queryMessageFromDbOrServer(long date) {
        List<AhhMessage> messageList = AhhMessageDaoUtil.queryArchiveFromDatabase(getRoomJid(), date, 25);
        List<AhhMessageEntity> dataList = new ArrayList<>();
        if (messageList != null && messageList.size() > 0) {
            for (int i = 0; i < messageList.size(); ++i) {
                dataList.add(new AhhMessageEntity(messageList.get(i), 3));
            }
        }
        // No server fallback here, because onCreate already queries the server after this first
        // load.
        if (mDataList.size() == 0) {
            mDataList.addAll(dataList);
            mEmotionAdapter.notifyDataSetChanged();
        } else if (dataList.size() < 25 && NetworkUtils.isNetworkAvailable(this)) {
            XmppServiceCommand.queryGroupArchive(this, getRoomJid(), 0, date, 25);
        } else {
            // Inserting at 0 and notifying that range keeps the rows already shown in place below
            // the new ones.
            mDataList.addAll(0, dataList);
            mEmotionAdapter.notifyItemRangeInserted(0, dataList.size());
            smartSwipeRefresh.finished(true);
            if (dataList.size() < 25 && NetworkUtils.isNetworkAvailable(this)) {
                smartSwipeRefresh.disableRefresh();
                mEmotionAdapter.addHeaderView(nomoreDataView);
            }
        }
    }

    /**
     * A pull-down uses the oldest shown message's archived id as the cutoff for the next older
     * page; with nothing shown it just stops the spinner.
     */
    SmartSwipeRefresh.SmartSwipeRefreshDataLoader loader = new SmartSwipeRefresh.SmartSwipeRefreshDataLoader() {
        @Override
        public void onRefresh(SmartSwipeRefresh refreshLayout) {
            if (mDataList.size() > 0) {
                long oldestId = Long.parseLong(mDataList.get(0).getAhhMessage().getArchivedId());
                queryMessageFromDbOrServer(oldestId);
            } else {
                smartSwipeRefresh.finished(true);
            }
        }

        @Override
        public void onLoadMore(SmartSwipeRefresh refreshLayout) {

        }
    };

    /**
     * For example "room001" becomes "room001@<vhost>", using the group chat vhost from AppConfig.
     */
    private String getRoomJid() {
        return roomId + "@" + AppConfig.Network.getGroupChatVhost();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 is the one the title bar action uses to open group details.
        if (requestCode == 1 && resultCode == RESULT_CODE) {
            String newTitle = data.getStringExtra("title");
            if (newTitle != null) {
                mTitleBar.setTitle(newTitle);
            }
        }
    }

    /**
     * Unregisters before unbinding so no event handler runs against cleared view fields.
     */
    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        mUnbinder.unbind();
        Constants.kCurrentAliveRoomId = null;
        super.onDestroy();

    }

    @Override
    public void onBackPressed() {
        // The input fragment returns true when it handled the back press itself, and the activity
        // then stays open.
        if (!mEmotionChatInputFragment.onBackPressed()) {
            super.onBackPressed();
        }
    }

    @Override
    public boolean shouldSwipeBack() {
        return true;
    }

    /**
     * For the two fixed rooms onCreate calls this; for other rooms onRequestRoomDetail does, and
     * only those rooms get the details action.
     */
    private void initTitleBar() {
        mTitleBar.setLeftClickListener(view -> {
            finish();
        });

        mTitleBar.setTitle(title);
        if (!roomId.equals("room001") && !roomId.equals("official_mogu_group")) {
            // Opens group details for result with request code 1, so a changed title comes back
            // through onActivityResult.
            mTitleBar.addAction(new TitleBar.ImageAction(R.drawable.profile_more_pic) {
                @Override
                public void performAction(View view) {
                    Long groupId = Long.valueOf(roomId.split("_")[1]);
                    ARouter.getInstance().build("/chat/group/detail")
                            .withLong("groupId", groupId)
                            .navigation(EmotionActivity.this, 1);
                }
            });
        }
    }

    /**
     * commitAllowingStateLoss lets the transaction go through even if the state has already been
     * saved; the fragment is tied to the content layout and the voice record view so its input
     * panels and recording overlay can use them.
     */
    private void initMixChatInputFragment() {
        mEmotionChatInputFragment = (EmotionChatInputFragment) EmotionChatInputFragment.newInstance(EmotionChatInputFragment.class, new Bundle());
        mEmotionChatInputFragment.bindToContentView(mContentLay);

        FragmentTransaction transaction = this.getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.input_view_lay, mEmotionChatInputFragment);
        transaction.commitAllowingStateLoss();
        mEmotionChatInputFragment.setVoiceRecordView(voiceRecordView);

        // Only room001 turns on emoji translation, compared ignoring case.
        if ("room001".equalsIgnoreCase(roomId)) {
            mEmotionChatInputFragment.setShouldTranslateToEmoji(true);
        } else {
            mEmotionChatInputFragment.setShouldTranslateToEmoji(false);
        }
    }

    /**
     * stackFromEnd makes the list start at the bottom, where the newest message is.
     */
    private void initAdapter() {
        mRecyclerView.setSwipeListener(this);
        mEmotionAdapter = new EmotionAdapter(this, mDataList, roomId);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setStackFromEnd(true);
        mRecyclerView.setLayoutManager(layoutManager);
        // Without an item animator, the frequent full rebinds after playback changes redraw rows
        // with no change animation.
        mRecyclerView.setItemAnimator(null);
        mRecyclerView.setAdapter(mEmotionAdapter);
        mEmotionAdapter.openLoadAnimation();

        // The avatar and user info area both open the sender's profile; the play button toggles
        // audio playback for the message.
        mEmotionAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            AhhMessageEntity messageEntity = mEmotionAdapter.getItem(position);
            if (view.getId() == R.id.avatar_iv) {
                RouterUtils.gotoProfile(EmotionActivity.this, StringUtils.getUserId(messageEntity.getAhhMessage().getFromId()));
            } else if (view.getId() == R.id.user_info_lay) {
                RouterUtils.gotoProfile(this, StringUtils.getUserId(messageEntity.getAhhMessage().getFromId()));
            } else if (view.getId() == R.id.play_or_pause_ib) {
                ImageView imageView = (ImageView) view;
                String json = messageEntity.getAhhMessage().getJson();
                if (json != null && json.length() > 0) {
                    Gson gson = new Gson();
                    // The "objectKey" entry is the one written when an audio message is sent after
                    // its upload.
                    Map<String, String> map = gson.fromJson(json, Map.class);
                    String objectKey = map.get("objectKey");
                    // The same clip already loaded is stopped if playing and replayed if not; any
                    // other clip starts playing, and playback completion rebinds the rows.
                    if (MediaPlayerHelper.getPlayingObjectKey() != null && MediaPlayerHelper.getPlayingObjectKey().equalsIgnoreCase(objectKey)) {
                        if (MediaPlayerHelper.isPlaying(objectKey)) {
                            MediaPlayerHelper.stop();
                        } else {
                            MediaPlayerHelper.play(getApplicationContext(), objectKey, mediaPlayer -> {
                                mEmotionAdapter.notifyDataSetChanged();
                            });
                        }
                    } else {
                        MediaPlayerHelper.play(getApplicationContext(), objectKey, mediaPlayer -> {
                            mEmotionAdapter.notifyDataSetChanged();
                        });
                    }
                }
                // Rebinds all rows 100 ms later on the main thread so play and pause icons pick up
                // the player state after the call above.
                new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mEmotionAdapter.notifyDataSetChanged();
                    }
                }, 100);
            }
        });

        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Hides the keyboard only when the list can scroll back toward older messages and
                // it moved that way by more than 2 pixels; for example dy of -5 with rows above
                // hides it, dy of -1 does not.
                boolean isScrollUp = recyclerView.canScrollVertically(-1) &&
                        (recyclerView.canScrollVertically(1) || dy <= 1);
                if (isScrollUp && dy < -2) {
                    hideKeyBoard();
                }
            }
        });
    }

    private void hideKeyBoard() {
        mEmotionChatInputFragment.hideKeyboard();
    }

    /**
     * The sender is the occupant JID "<roomJid>/<user id>" and the body is the map as JSON;
     * nothing is added to mDataList here, which only grows from received events.
     */
    private void sendMessage(String type, Map<String, String> map) {
        Gson gson = new Gson();
        AhhMessage ahhMessage = XMPPConvertUtils.convert(getRoomJid() + "/" + AppPrefsUtils.getString("key_sp_userid"), getRoomJid(), type, gson.toJson(map), null);
        XmppServiceCommand.sendGroupMessage(getApplicationContext(), getRoomJid(), ahhMessage);
    }

    /**
     * Runs on the main thread, so it can touch the list and adapter directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveMessage(EventMessage messageEvent) {
        int code = messageEvent.getCode();
        // The tag check means only input events aimed at this activity instance are sent.
        if (messageEvent.getCode() == EventMessage.CODE_EMOTION_INPUT && messageEvent.getTag() == this) {
            EMInputData inputData = (EMInputData) messageEvent.getData();
            if (EMInputData.InputDataType.InputData_Text == inputData.getInputDataType()) {
                Map<String, String> map = new HashMap<>();
                map.put("text", inputData.getText());
                map.put("masked", inputData.getMasked());

                sendMessage("text", map);
            } else if (EMInputData.InputDataType.InputData_Audio == inputData.getInputDataType()) {
                String text = inputData.getText();
                String masked = inputData.getMasked();
                String filePath = inputData.getPath();

                // The audio message is sent only from onSuccess, once the upload has returned the
                // object key that playback later reads.
                OssFileManager.getInstance().uploadFile(filePath, new OssFileManager.OssTransferListener() {
                    @Override
                    public void onSuccess(String objectKey) {
                        Map<String, String> map = new HashMap<>();
                        map.put("text", text);
                        map.put("masked", masked);
                        map.put("objectKey", objectKey);

                        sendMessage("audio", map);
                    }

                    @Override
                    public void onProgress(String objectKey, long currentSize, long totalSize) {

                    }

                    @Override
                    public void onFailure(String objectKey) {

                    }
                });
            }
        } else if (code > EventMessage.CODE_XMPP_MESSAGE_BEGIN && code < EventMessage.CODE_XMPP_MESSAGE_END) {
            switch (code) {
                case EventMessage.CODE_XMPP_CONNECTED:
                    // After a reconnect, only the two fixed rooms rejoin the chat and fetch the
                    // messages after the newest shown one, or the latest ones when the list is
                    // empty.
                    if (roomId != null && roomId.length() > 0) {
                        if (roomId.equals("room001") || roomId.equals("official_mogu_group")) {
                            XmppServiceCommand.setupGroupChat(this, roomId);
                            if (mDataList.size() > 0) {
                                long oldestId = Long.parseLong(mDataList.get(mDataList.size() - 1).getAhhMessage().getArchivedId());
                                //query newer message
                                XmppServiceCommand.queryGroupArchive(getApplicationContext(), getRoomJid(), oldestId, 0, Integer.MAX_VALUE);
                            } else {
                                //just get newest message
                                XmppServiceCommand.queryGroupArchive(getApplicationContext(), getRoomJid(), -1, System.currentTimeMillis() * 1000, Integer.MAX_VALUE);
                            }
                        }
                    }
                    break;
                case EventMessage.CODE_XMPP_NEW_GROUP_MESSAGE_RECEIVED: {
                    XmppEMData emData = (XmppEMData) messageEvent.getData();
                    List<AhhMessage> messageList = emData.getMessageList();
                    if (messageList != null && messageList.size() > 0) {
                        for (int i = 0; i < messageList.size(); ++i) {
                            AhhMessage ahhMessage = messageList.get(i);
                            // Each message is saved as read under the room JID taken from its
                            // sender, so it does not count as unread in the session list.
                            String jid = UserInfoUtils.getRoomJid(ahhMessage.getFromId());
                            ahhMessage.setRead(true);
                            AhhMessageDaoUtil.saveToDatabase(jid, ahhMessage);
                            AhhMessageEntity ahhMessageEntity = new AhhMessageEntity(ahhMessage, AhhMessageEntity.PAGE_TYPE_GROUP);
                            mDataList.add(ahhMessageEntity);
                        }

                        SessionListManager.getInstance().notifyUpdate();

                        // count minus 2 is the second-last row; with one new message that is the
                        // row that was last before it, and it is rebound.
                        if (mEmotionAdapter.getItemCount() > 2) {
                            int lastIndex = mEmotionAdapter.getItemCount() - 2;
                            mEmotionAdapter.notifyItemChanged(lastIndex);
                        }
                        if (mEmotionAdapter.getItemCount() > 0) {
                            // The new rows are the last ones; for example with 30 rows and 3 new
                            // messages the insert covers positions 27 to 29.
                            mEmotionAdapter.notifyItemRangeInserted(mEmotionAdapter.getItemCount() - messageList.size(), messageList.size());
                        } else {
                            mEmotionAdapter.notifyItemRangeInserted(0, messageList.size());
                        }
                        mRecyclerView.scrollToPosition(mEmotionAdapter.getItemCount() - 1);
                    }
                }
                break;
                // A page of older messages from the server, requested at start or by a pull-down,
                // is saved and prepended.
                case EventMessage.CODE_XMPP_QUERY_GROUP_ARCHIVE_BEFORE:
                    XmppEMData emData = (XmppEMData) messageEvent.getData();
                    List<AhhMessage> messageList = emData.getMessageList();
                    List<AhhMessageEntity> dataList = new ArrayList<>();
                    for (AhhMessage ahhMessage : messageList) {
                        String jid = UserInfoUtils.getRoomJid(ahhMessage.getFromId());
                        ahhMessage.setRead(true);
                        AhhMessageDaoUtil.saveToDatabase(jid, ahhMessage);
                        dataList.add(new AhhMessageEntity(ahhMessage, AhhMessageEntity.PAGE_TYPE_GROUP));
                    }

                    SessionListManager.getInstance().notifyUpdate();

                    if (dataList.size() > 0) {
                        if (mDataList.size() == 0) {
                            mDataList.addAll(dataList);
                        } else {
                            mDataList.addAll(0, dataList);
                        }
                        mEmotionAdapter.notifyItemRangeInserted(0, dataList.size());
                    }
                    smartSwipeRefresh.finished(true);

                    // Fewer than 25 messages means the server has no older page, so pulling down
                    // is turned off; the header count check keeps the header from being added
                    // twice.
                    if (dataList.size() < 25) {
                        smartSwipeRefresh.disableRefresh();
                        if (mEmotionAdapter.getHeaderLayoutCount() == 0) {
                            mEmotionAdapter.addHeaderView(nomoreDataView);
                        }
                    }
                    break;
                default:
                    break;
            }
        }

        // Checked for every event, whichever branch above ran.
        if (code == 300) {
            finish();
        }
    }

    @Override
    public void swipe(SwipeRecyclerView.SwipeDirection direction) {
        if (direction == SwipeRecyclerView.SwipeDirection.up) {
            // Despite its name, isTop is true when the list cannot scroll further down, meaning
            // the newest message is in view.
            boolean isTop = !mRecyclerView.canScrollVertically(1);
            if (isTop) {
                mEmotionChatInputFragment.showKeyboard();
            }
        }
    }

    @Override
    public void onRequestRoomDetail(RoomEntity roomEntity) {
        if (roomEntity != null) {
            // For example a room titled "Hiking" with 12 users shows "Hiking(12)"; a null room
            // leaves the title bar as it is.
            title = roomEntity.getTitle() + "(" + roomEntity.getCurrentUsersCount() + ")";
            initTitleBar();
        }
    }
}
