/*
 * Shows the chat sessions that SessionListManager builds in a RecyclerView capped at half the
 * screen height, and turns taps on them into navigation, presenter requests or session closing.
 * onCreateView binds the view, sets up the adapter, registers for manager updates and asks the
 * presenter for running match requests. onRequestRunning stores that reply and starts a 15-minute
 * poll, whose replies are passed back into SessionListManager. Each manager update, and each
 * resume, rebuilds mDataList from buildMixChatSessionList and redraws it. The click handlers index
 * into that same mDataList.
 */
package com.calvitia.ahh.chat.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.calvitia.ahh.R;
import com.calvitia.ahh.chat.injection.component.DaggerChatComponent;
import com.calvitia.ahh.chat.injection.module.ChatModule;
import com.calvitia.ahh.chat.presenter.SessionListPresenter;
import com.calvitia.ahh.chat.presenter.view.SessionListView;
import com.calvitia.ahh.chat.ui.activity.MixChatActivity;
import com.calvitia.ahh.chat.ui.adapter.SessionListAdapter;
import com.calvitia.ahh.data.protocol.RoomEntity;
import com.calvitia.ahh.data.protocol.matching.MatchRequestEntity;
import com.calvitia.ahh.data.protocol.matching.MatchingServiceStatusEntity;
import com.calvitia.ahh.database.entity.AhhMessage;
import com.calvitia.ahh.database.entity.SessionEntity;
import com.calvitia.ahh.database.entity.UserInfo;
import com.calvitia.ahh.usercenter.manager.FollowingManager;
import com.calvitia.ahh.usercenter.manager.UserInfoManager;
import com.calvitia.ahh.usercenter.utils.SessionListManager;
import com.calvitia.ahh.utils.StringUtils;
import com.calvitia.ahh.utils.UserInfoUtils;
import com.calvitia.module.baselibrary.ui.fragment.BaseMvpFragment;
import com.calvitia.module.baselibrary.utils.AppPrefsUtils;
import com.calvitia.module.baselibrary.utils.ConvertUtils;
import com.calvitia.module.baselibrary.utils.ScreenUtils;
import com.calvitia.module.baselibrary.widgets.GradualHiddenItemDecoration;
import com.calvitia.module.baselibrary.widgets.MaxHeightRecyclerView;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class SessionListFragment
    extends BaseMvpFragment<SessionListPresenter>
    implements SessionListView, SessionListManager.SessionListObserver
{
    /**
     * Null until initAdapter runs in onCreateView, which is why reloadData and refreshData check
     * it first.
     */
    private SessionListAdapter sessionListAdapter;
    @BindView(R.id.recycler_view)
    MaxHeightRecyclerView mRecyclerView;
    /**
     * Created in onCreate and handed to the adapter in initAdapter; refreshData clears and refills
     * this same object rather than assigning a new list.
     */
    private List<SessionEntity> mDataList;
    private Unbinder unbinder;
    /**
     * Polling subscription, null until onRequestRunning calls startDisposable; disposed in
     * onDestroyView.
     */
    private Disposable mDisposable;
    /**
     * True from onCreate until the first polling tick, and passed to both matching-service
     * requests so the first call after entering can differ from later ones.
     */
    private boolean isJustIn;
    /**
     * Set when a title tap starts the dismiss animation, so a second tap can't start another
     * before the first session is handled.
     */
    private boolean mIsAnimating = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ARouter.getInstance().inject(this);
        // Must exist before onCreateView, since initAdapter passes it to the adapter and
        // refreshData skips its work while it is null.
        mDataList = new ArrayList<>();
        isJustIn = true;
    }

    @Override
    public void injectComponent() {
        // The built component fills mPresenter, so setView can only run after inject(this);
        // without it presenter replies would not reach this fragment's callbacks.
        DaggerChatComponent.builder()
                .activityComponent( getActivityComponent())
                .chatModule(new ChatModule())
                .build()
                .inject(this);
        mPresenter.setView(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.fragment_session_list, null);
        // Assigns mRecyclerView through SessionListFragment_ViewBinding; it has to come before
        // initAdapter, which configures that view.
        unbinder = ButterKnife.bind(this, view);

        initAdapter();

        // Paired with the unregister in onDestroyView, so onUpdate only rebuilds the list while a
        // view exists.
        SessionListManager.getInstance().registerSessionListObserver(this);

        // The reply arrives in onRequestRunning, which is what starts the 15-minute poll.
        mPresenter.requestRunning();

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        // Clears mRecyclerView; the observer and poll are stopped next so no later callback
        // touches the unbound view.
        unbinder.unbind();
        SessionListManager.getInstance().unRegisterSessionListObserver(this);
        if (mDisposable != null) {
            mDisposable.dispose();
        }
        // A dismiss animation cut off by destruction never reaches onAnimationEnd, so the flag is
        // reset here to keep taps working on the next view.
        mIsAnimating = false;
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Rebuilds the list each time the fragment returns to the foreground.
        refreshData();
    }

    /**
     * Called from onRequestRunning; the returned subscription is kept in mDisposable so
     * onDestroyView can stop it.
     */
    private void startDisposable() {
        // Fires once at once and then every 15 minutes, on the main thread; each tick reads the
        // current isJustIn, which the first tick sets to false.
        mDisposable = Observable.interval(0, 15, TimeUnit.MINUTES)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        mPresenter.requestMatchingServiceStatus(isJustIn);
                        mPresenter.requestMatchingServiceRelationShip(isJustIn);
                        // Refreshes the friend circle member list on each tick, passing no
                        // callback.
                        FollowingManager.getInstance().requestFriendCircleMemberList(null);
                        isJustIn = false;
                    }
                });
    }

    /**
     * Redraws the current mDataList without rebuilding it from SessionListManager, unlike
     * refreshData.
     */
    public void reloadData() {
        if (sessionListAdapter != null) {
            sessionListAdapter.notifyDataSetChanged();
        }
    }

    private void initAdapter() {
        // Caps the list at half the screen height, e.g. 960 px on a 1920 px tall screen.
        mRecyclerView.setMaxHeight(ScreenUtils.getScreenHeight(getContext()) / 2);
        sessionListAdapter = new SessionListAdapter(R.layout.session_list_item);
        final LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        // Items fill from the bottom, so a short list sits against the lower edge of the view.
        layoutManager.setStackFromEnd(true);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.addItemDecoration(new GradualHiddenItemDecoration(getActivity()));
        DefaultItemAnimator itemAnimator = new DefaultItemAnimator();
        // Add and remove animations take 3000 ms each.
        itemAnimator.setAddDuration(3000);
        itemAnimator.setRemoveDuration(3000);
        mRecyclerView.setItemAnimator(itemAnimator);
        mRecyclerView.setAdapter(sessionListAdapter);
        // The adapter is given mDataList itself, the list refreshData later refills.
        sessionListAdapter.setNewData(mDataList);
        View footerView = LayoutInflater.from(getActivity())
                .inflate(R.layout.seesion_list_footer, null);
        sessionListAdapter.addFooterView(footerView);
        // A blank 100 px wide, 50 dp tall spacer (150 px at density 3) above the first session; it
        // takes adapter position 0, so data index = adapter position − 1.
        View headerView = new View(getActivity());
        headerView.setLayoutParams(new ViewGroup.LayoutParams(100, ConvertUtils.dp2px(getActivity(), 50)));
        sessionListAdapter.addHeaderView(headerView);

        // Only child views with id R.id.title are handled; other child clicks do nothing.
        sessionListAdapter.setOnItemChildClickListener((adapter, view1, position) -> {
            switch (view1.getId()) {
                case R.id.title:
                    // Taps on the title are ignored while a dismiss animation runs; the flag is
                    // cleared at the end of onAnimationEnd or when the view is destroyed.
                    if (mIsAnimating) {
                        return;
                    }
                    // position is the data index, with the header not counted; the session is taken
                    // now, as a refresh during the animation may reorder mDataList.
                    final SessionEntity entity = mDataList.get(position);
                    // The listener is attached right after the animation starts, before it can
                    // end, so onAnimationEnd still fires for this tap.
                    Animation tranAni = AnimationUtils.loadAnimation(getContext(), R.anim.session_disappear_anim);
                    // the header view occupies adapter position 0
                    layoutManager.findViewByPosition(position + 1).startAnimation(tranAni);
                    mIsAnimating = true;
                    tranAni.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {
                        }

                        @Override
                        public void onAnimationEnd(Animation animation) {
                            // User-message sessions are only marked read, using the id after its
                            // first eight characters as the user id; most other listed types are
                            // closed outright.
                            if (SessionEntity.SESSION_TYPE_USER_MESSAGE == entity.getType()) {
                                String jid = entity.getId();
                                String userId = jid.substring(8);
                                SessionListManager.getInstance().setMessageReadState(userId);
                            }
                            else if (SessionEntity.SESSION_TYPE_EMOTION == entity.getType()){
                                SessionListManager.getInstance().closeSession(entity);
                            }
                            else if (SessionEntity.SESSION_TYPE_MOGU == entity.getType()) {
                                SessionListManager.getInstance().closeSession(entity);
                            }
                            else if (SessionEntity.SESSION_TYPE_MATCHING == entity.getType()) {
                                SessionListManager.getInstance().closeSession(entity);
                            }
                            else if (SessionEntity.SESSION_TYPE_CALVITIA_SEARCH == entity.getType()) {
                                SessionListManager.getInstance().closeSession(entity);
                            }
                            else if (SessionEntity.SESSION_TYPE_CALVITIA == entity.getType()) {
                                SessionListManager.getInstance().closeSession(entity);
                            }
                            else if (SessionEntity.SESSION_TYPE_MIX_FRIEND == entity.getType()) {
                                SessionListManager.getInstance().closeSession(entity);
                            }
                            else if (SessionEntity.SESSION_TYPE_ROOM_CHAT == entity.getType()) {
                                // Room chats are marked read and both counters are zeroed on the
                                // entity before it is passed to closeSession.
                                SessionListManager.getInstance().setMessageReadState(entity.getId());
                                entity.setCount(0L);
                                entity.setDisplayCount(0L);
                                SessionListManager.getInstance().closeSession(entity);
                            }
                            else if (SessionEntity.SESSION_TYPE_QUESTION == entity.getType()) {
                                SessionListManager.getInstance().closeSession(entity);
                            }
                            else if (SessionEntity.SESSION_TYPE_CONTACT == entity.getType()) {
                                SessionListManager.getInstance().closeSession(entity);
                            }
                            // Cleared after the type dispatch, including for types none of the
                            // branches match.
                            mIsAnimating = false;
                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {
                        }
                    });
                    break;
            }
        });

        // Here position indexes mDataList directly, without the header offset used for the view
        // lookup above.
        sessionListAdapter.setOnItemClickListener((adapter, view1, position) -> {
            SessionEntity entity = mDataList.get(position);
            if (SessionEntity.SESSION_TYPE_USER_MESSAGE == entity.getType()) {
                Gson gson = new Gson();
                // extra1 holds the last message as JSON; its chat type chooses between opening a
                // group chat and a private chat.
                AhhMessage ahhMessage = gson.fromJson(entity.getExtra1(), AhhMessage.class);
                String chatType = ahhMessage.getChatType();
                if (chatType != null && chatType.equals("groupchat")) {
                    String roomId;
                    roomId = StringUtils.getJidFirstPart(ahhMessage.getFromId());
                    // Group room "room001" opens under a fixed title; any other room uses the
                    // session's own title.
                    if (roomId.equals("room001")) {
                        //群聊
                        ARouter.getInstance().build("/chat/emotion")
                                .withString("roomId", roomId)
                                .withString("title", "小情绪")
                                .navigation(getActivity());
                    }
                    else {
                        ARouter.getInstance().build("/chat/emotion")
                                .withString("roomId", roomId)
                                .withString("title", entity.getTitle())
                                .navigation(getActivity());
                    }
                }
                else if ("chat".equals(chatType)) {
                    UserInfo user = gson.fromJson(entity.getExtra2(), UserInfo.class);
                    // Only when hosted in MixChatActivity: the other user's info is requested, and
                    // the private fragment opens when it arrives.
                    if (getActivity() instanceof MixChatActivity) {
                        MixChatActivity activity = (MixChatActivity) getActivity();
                        String otherId =  UserInfoUtils.getOtherId(ahhMessage);
                        UserInfoManager.getInstance().requestUserInfo(otherId, new UserInfoManager.RequestUserInfoListener() {
                            @Override
                            public void onRequestUserInfo(UserInfo o) {
                                activity.showPrivateFragment(o);
                            }
                        });
                    }
                }
            } else if (SessionEntity.SESSION_TYPE_EMOTION == entity.getType()) {
                ARouter.getInstance().build("/chat/emotion")
                        .withString("title", "小情绪")
                        .navigation(getActivity());
            }
            else if (SessionEntity.SESSION_TYPE_MOGU == entity.getType()) {
                ARouter.getInstance().build("/chat/emotion")
                        .withString("title", "墨咕墨者群")
                        .withString("roomId", "official_mogu_group")
                        .navigation(getActivity());
            }
            else if (SessionEntity.SESSION_TYPE_MATCHING == entity.getType()) {
                Gson gson = new Gson();
                MatchingServiceStatusEntity statusEntity = gson.fromJson(entity.getExtra1(), MatchingServiceStatusEntity.class);
                // Only statuses of type "match" open the detail screen; other types do nothing.
                if ("match".equals(statusEntity.getType())) {
                    ARouter.getInstance()
                            .build("/chat/matching_detail")
                            .withSerializable("requestId", statusEntity.getData().getRequestId())
                            .navigation(getActivity());
                }
            }
            else if (SessionEntity.SESSION_TYPE_CALVITIA == entity.getType()) {
                ARouter.getInstance()
                        .build("/chat/calvitia_update")
                        .navigation(getActivity());
            }
            else if (SessionEntity.SESSION_TYPE_CALVITIA_SEARCH == entity.getType()) {
                ARouter.getInstance()
                        .build("/chat/webview_personal")
                        .withTransition(R.anim.bottom_in, R.anim.top_out)
                        .navigation(getActivity());
            }
            else if (SessionEntity.SESSION_TYPE_MIX_FRIEND == entity.getType()) {
                ARouter.getInstance().build("/chat/mix_friends").navigation(getActivity());
            }
            else if (SessionEntity.SESSION_TYPE_ROOM_CHAT == entity.getType()) {
                // The room number is the second "_"-separated piece of the id's first JID part,
                // e.g. "room_42" gives 42; the presenter's reply lands in onRequestRoomEntity.
                long entityId = Long.parseLong(StringUtils.getJidFirstPart(entity.getId()).split("_")[1]);
                long roomId = entityId;
                mPresenter.requestRoomEntity(roomId);
            }
            else if (SessionEntity.SESSION_TYPE_QUESTION == entity.getType()) {
                // Looks up the signed-in user's id from preferences; the reply lands in
                // onRequestUserInfo, which opens the anonymous messages screen.
                String userId = AppPrefsUtils.getString("key_sp_userid");
                mPresenter.requestUserInfo(userId);
            }
            else if (SessionEntity.SESSION_TYPE_CONTACT == entity.getType()) {
                // Started with request code 5001 and shouldPickUser set, so the chosen user comes
                // back to the host activity as a result.
                ARouter.getInstance().build("/usercenter/search_user")
                        .withTransition(R.anim.bottom_in, R.anim.top_out)
                        .withBoolean("shouldPickUser", true)
                        .navigation(getActivity(), 5001);
            }

        });
    }

    @Override
    public void onRequestMatchingServiceStatus(List<MatchingServiceStatusEntity> statusEntityList) {
        // A null or empty reply leaves the manager's previous status list in place.
        if (statusEntityList != null && statusEntityList.size() > 0) {
            SessionListManager.getInstance().setMatchingServiceStatusEntityList(statusEntityList);
        }

    }

    @Override
    public void onRequestMatchingServiceRelationShip(Map<String, String> mapData) {
        // A null map leaves the manager's previous relationship map in place.
        if (mapData != null) {
            SessionListManager.getInstance().setUserToMatchingRelationshipMap(mapData);
        }
    }

    @Override
    public void onRequestRunning(ArrayList<MatchRequestEntity> list) {
        // The list is stored as received, then polling starts, so the matching-service requests
        // begin only after this first reply.
        SessionListManager.getInstance().setMatchRequestEntityList(list);
        startDisposable();
    }

    @Override
    public void onRequestRoomEntity(RoomEntity entity) {
        // The room id gets the "room_" prefix back, and the title shows the user count, e.g.
        // "Lounge(12)".
        ARouter.getInstance().build("/chat/emotion")
                .withString("roomId", "room_" +entity.getId())
                .withString("title", entity.getTitle() + "(" + entity.getCurrentUsersCount() + ")")
                .navigation(getActivity());
    }

    @Override
    public void onRequestUserInfo(UserInfo user) {
        ARouter.getInstance().build("/usercenter/anonymous_messages")
                .withString("userId", user.getId())
                .navigation(getActivity());
    }
    /**
     * Called by SessionListManager while this fragment is registered as its observer.
     */
    @Override
    public void onUpdate() {
        refreshData();
    }

    public void refreshData() {
        // Skipped before onCreate or initAdapter; afterwards the same list is cleared, refilled
        // from buildMixChatSessionList and redrawn.
        if (mDataList != null && sessionListAdapter != null) {
            mDataList.clear();
            List<SessionEntity> list = SessionListManager.getInstance().buildMixChatSessionList();
            mDataList.addAll(list);
            sessionListAdapter.notifyDataSetChanged();
        }
    }
}
