/*
 * Shows a user's anonymous message box and lets its owner share a link to it. When the login id
 * from preferences equals the routed userId, the screen shows receive and send tabs in a view
 * pager plus share buttons, and it fetches the user's info for the share texts. Otherwise it lists
 * that user's public questions, paged by a cursor through the presenter. Presenter callbacks
 * append each page, advance the cursor and turn load-more off when no pages remain. Weibo share
 * results come back through onNewIntent or onActivityResult into the WbShareCallback methods.
 */
package com.calvitia.ahh.usercenter.ui.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alibaba.android.arouter.launcher.ARouter;
import com.billy.android.swipe.SmartSwipeRefresh;
import com.sina.weibo.sdk.WbSdk;
import com.sina.weibo.sdk.api.TextObject;
import com.sina.weibo.sdk.api.WebpageObject;
import com.sina.weibo.sdk.api.WeiboMultiMessage;
import com.sina.weibo.sdk.auth.AuthInfo;
import com.sina.weibo.sdk.share.WbShareCallback;
import com.sina.weibo.sdk.share.WbShareHandler;
import com.sina.weibo.sdk.utils.Utility;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.calvitia.ahh.R;
import com.calvitia.ahh.data.protocol.QuestionEntity;
import com.calvitia.ahh.data.protocol.QuestionListEntity;
import com.calvitia.ahh.database.entity.UserInfo;
import com.calvitia.ahh.usercenter.injection.component.DaggerMessageComponent;
import com.calvitia.ahh.usercenter.injection.module.MessageModule;
import com.calvitia.ahh.usercenter.presenter.AnonymousMessagePresenter;
import com.calvitia.ahh.usercenter.presenter.view.AnonymousMessageView;
import com.calvitia.ahh.usercenter.ui.adapter.QuestionListAdapter;
import com.calvitia.ahh.usercenter.ui.fragment.AnonymousReceiveMsgFragment;
import com.calvitia.ahh.usercenter.ui.fragment.AnonymousSendMsgFragment;
import com.calvitia.ahh.usercenter.utils.SessionListManager;
import com.calvitia.module.baselibrary.config.AppConfig;
import com.calvitia.module.baselibrary.ui.activity.BaseMvpActivity;
import com.calvitia.module.baselibrary.ui.fragment.BaseFragment;
import com.calvitia.module.baselibrary.utils.AppPrefsUtils;
import com.calvitia.module.baselibrary.utils.BitmapUtil;
import com.calvitia.module.baselibrary.utils.StatusBarUtil;
import com.calvitia.module.baselibrary.widgets.CustomViewPager;

import java.util.ArrayList;
import java.util.List;

public class AnonymousMessagesActivity extends BaseMvpActivity<AnonymousMessagePresenter> implements AnonymousMessageView , WbShareCallback {

    @BindView(R.id.mTitleBar)
    RelativeLayout mTitleBar;
    @BindView(R.id.mRadioGroup)
    RadioGroup mRadioGroup;
    @BindView(R.id.mReceiveBtn)
    RadioButton mReceiveBtn;
    @BindView(R.id.mSendBtn)
    RadioButton mSendBtn;
    @BindView(R.id.mViewPager)
    CustomViewPager mViewPager;
    @BindView(R.id.mShareMethodLay)
    LinearLayout mShareMethodLay;
    @BindView(R.id.mTitleTv)
    TextView mTitleTv;
    @BindView(R.id.mLeftBackBtn)
    ImageView mLeftBackBtn;
    @BindView(R.id.mAnonymousMsgList)
    RecyclerView mAnonymousMsgList;
    @BindView(R.id.shareVXBtn)
    LinearLayout mShareVXBtn;
    @BindView(R.id.shareWeiBoBtn)
    LinearLayout mShareWeiBoBtn;
    @BindView(R.id.mDivider)
    View mDivider;

    /**
     * Logged-in user's id from preferences; compared with userId to choose the owner or visitor
     * layout.
     */
    String currentId;
    /**
     * Profile whose messages are shown, written by the route injector from the "userId" extra, so
     * it must not be private.
     */
    String userId;

    private Unbinder mUnbinder;

    /**
     * Paging cursor sent with each list request; starts at 0 and is replaced by the cursor each
     * response returns.
     */
    private long mCursor = 0;
    /**
     * Set from each response; once false, onRequestQuestionListComplete shows the no-more footer
     * and turns load-more off.
     */
    private boolean hasMore = true;
    private QuestionListAdapter questionListAdapter;
    private SmartSwipeRefresh mSmartSwipeRefresh;
    /**
     * Placeholder until onRequestUserInfo replaces it; share texts read displayName from whatever
     * this holds at click time.
     */
    private UserInfo userInfo = new UserInfo();
    /**
     * Pager pages in order: receive at index 0 and send at index 1, which both tab listeners rely
     * on.
     */
    private AnonymousReceiveMsgFragment receiveFragment = new AnonymousReceiveMsgFragment();
    private AnonymousSendMsgFragment sendFragment = new AnonymousSendMsgFragment();
    private AnonymousPagerAdapter anonymousPagerAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.statusBarLightMode(this);
        StatusBarUtil.setStatusBarColorByResourceId(this, android.R.color.transparent);
        setContentView(R.layout.activity_anonymous_messages_lay);
        // Views must be bound before initTitle and initView touch them.
        mUnbinder = ButterKnife.bind(this);
        // Fills userId from the launching intent; this must come before initTitle and initView,
        // which branch on it.
        ARouter.getInstance().inject(this);
        // initTitle and initView call equals on this value, so a stored id is required; a null
        // userId just selects the visitor branch.
        currentId = AppPrefsUtils.getString("key_sp_userid");

        // Registers with the WeChat SDK so that shareVXBtnClick can later send requests through
        // api.
        api = WXAPIFactory.createWXAPI(this, APP_ID, true);
        api.registerApp(APP_ID);

        initTitle();
        initView();
        initWBSDK();

        // Paging on the visitor list is load-more only: pull-to-refresh is turned off and
        // onRefresh is empty.
        mSmartSwipeRefresh = SmartSwipeRefresh.translateMode(mAnonymousMsgList, false)
                .setDataLoader(loader)
                .disableRefresh();
    }

    /**
     * 初始化SDK，参数1：上下文，参数2：微博appkey，参数3：回应页（SDK提供，固定http://www.sina.com
     * ），参数4：申请的权限。
     */
    private void initWBSDK() {

        // Installs the Weibo SDK with an app key, redirect page and requested scopes before the
        // share handler is created.
        WbSdk.install(this, new AuthInfo(this, "YOUR_WEIBO_APP_KEY", "http://www.sina.com",
                "email,direct_messages_read,direct_messages_write,friendships_groups_read,friendships_groups_write,statuses_to_me_read,follow_app_official_microblog,invitation_write"));
        // onNewIntent and onActivityResult route Weibo results through this handler; onNewIntent
        // closes the activity if it is still null.
        wbShareHandler = new WbShareHandler(this);
        wbShareHandler.registerApp();
    }

    private IWXAPI api;
    private static final String APP_ID = "YOUR_WECHAT_APP_ID";//换成自己在微信开放平台申请的APPID

    SmartSwipeRefresh.SmartSwipeRefreshDataLoader loader = new SmartSwipeRefresh.SmartSwipeRefreshDataLoader() {
        @Override
        public void onLoadMore(SmartSwipeRefresh refreshLayout) {
            // Requests the next page of up to 10 public questions starting at mCursor; results
            // arrive through onRequestQuestionList and onRequestQuestionListComplete.
            mPresenter.requestQuestionList("public",mCursor,10L,userId);
        }
        @Override
        public void onRefresh(SmartSwipeRefresh refreshLayout) {
        }
    };

    private void initViewPager(){
        List<BaseFragment> fragmentList = new ArrayList<>();
        fragmentList.add(receiveFragment);
        fragmentList.add(sendFragment);
        anonymousPagerAdapter = new AnonymousPagerAdapter(getSupportFragmentManager(),fragmentList);
        mViewPager.setAdapter(anonymousPagerAdapter);
        mViewPager.setAllowedSwipeDirection(CustomViewPager.SwipeDirection.all);
        // Starts on the receive tab with its label dark and the send label grey, the same colors
        // the listeners apply later.
        mViewPager.setCurrentItem(0);
        mReceiveBtn.setTextColor(Color.rgb(40, 40, 40));
        mSendBtn.setTextColor(Color.rgb(189, 188, 188));
        // Swiping a page checks the matching radio button, and checking a button moves the pager,
        // so tab and page stay in step either way; the selected label is rgb(40,40,40) and the
        // other rgb(189,188,188).
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {
            }
            //position: 当前页面，及你点击滑动的页面
            //positionOffset: 当前页面偏移的百分比
            //positionOffsetPixels: 当前页面偏移的像素位置

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {


            }
            //select当前选择的页面
            @Override
            public void onPageSelected(int position) {


                if (position == 0) {
                    mReceiveBtn.setChecked(true);
                    mReceiveBtn.setTextColor(Color.rgb(40, 40, 40));
                    mSendBtn.setTextColor(Color.rgb(189, 188, 188));
                } else if (position == 1) {
                    mSendBtn.setChecked(true);
                    mSendBtn.setTextColor(Color.rgb(40, 40, 40));
                    mReceiveBtn.setTextColor(Color.rgb(189, 188, 188));
                }
            }
        });

        mRadioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            if(R.id.mReceiveBtn == checkedId){
                mViewPager.setCurrentItem(0);
                mReceiveBtn.setTextColor(Color.rgb(40, 40, 40));
                mSendBtn.setTextColor(Color.rgb(189, 188, 188));
            }else if(R.id.mSendBtn == checkedId){
                mViewPager.setCurrentItem(1);
                mSendBtn.setTextColor(Color.rgb(40, 40, 40));
                mReceiveBtn.setTextColor(Color.rgb(189, 188, 188));
            }
        });
    }

    private void initView() {
        // The owner branch shows tabs and share controls and loads user info for the share texts;
        // the visitor branch shows the public list and asks for its first page at cursor 0.
        if(currentId.equals(userId)){
            mShareMethodLay.setVisibility(View.VISIBLE);
            mDivider.setVisibility(View.VISIBLE);
            mViewPager.setVisibility(View.VISIBLE);
            mAnonymousMsgList.setVisibility(View.GONE);
            initViewPager();
            mPresenter.requestUserInfo(userId);
        }else{
            mShareMethodLay.setVisibility(View.GONE);
            mDivider.setVisibility(View.GONE);
            mViewPager.setVisibility(View.GONE);
            mAnonymousMsgList.setVisibility(View.VISIBLE);
            mPresenter.requestQuestionList("public",mCursor,10L,userId);
            initAdapter();
        }
    }

    private List<QuestionEntity> questionEntityList = new ArrayList<>();

    private void initAdapter() {
        questionListAdapter = new QuestionListAdapter(R.layout.item_anonymous_msg_lay);
        mAnonymousMsgList.setLayoutManager(new LinearLayoutManager(this));
        // With no item animator, appended pages appear without change animations.
        mAnonymousMsgList.setItemAnimator(null);
        mAnonymousMsgList.setAdapter(questionListAdapter);
        // onRequestQuestionList appends to questionEntityList and then notifies this adapter.
        questionListAdapter.setNewData(questionEntityList);
        questionListAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Positions index questionEntityList; the tapped question's id goes to the detail
            // route as "questionId".
            QuestionEntity questionEntity = questionEntityList.get(position);
            ARouter.getInstance().build("/usercenter/anonymous_messages_detail")
                    .withLong("questionId",questionEntity.getId())
                    .navigation(AnonymousMessagesActivity.this);
        });

    }

    private void initTitle() {
        // The owner gets the receive and send radio tabs as the title; visitors get a plain title
        // text.
        if(currentId.equals(userId)){
            mRadioGroup.setVisibility(View.VISIBLE);
            mTitleTv.setVisibility(View.GONE);
        }else{
            mRadioGroup.setVisibility(View.GONE);
            mTitleTv.setVisibility(View.VISIBLE);
        }
        mLeftBackBtn.setOnClickListener(view -> finish());
    }

    @Override
    public void injectComponent() {
        // Builds the injection graph that supplies mPresenter, then registers this activity as its
        // view so presenter callbacks land here; initView calls mPresenter, so injection has to be
        // done by then.
        DaggerMessageComponent.builder().activityComponent(getActivityComponent()).messageModule(new MessageModule()).build().inject(this);
        mPresenter.setView(this);
    }

    @Override
    protected void onDestroy() {
        // Clears the bound view fields before teardown; the binding throws if unbind runs twice.
        mUnbinder.unbind();
        SessionListManager.getInstance().showSessionForId("question");
        super.onDestroy();
    }

    @Override
    public boolean shouldSwipeBack() {
        return false;
    }

    @OnClick(R.id.shareVXBtn)
    void shareVXBtnClick(View view){

        // Runs off the main thread because it decodes and scales the share image; any exception is
        // only printed, so a failed WeChat share shows the user nothing.
        new Thread(new Runnable() {
            public void run() {
                try {
                    WXWebpageObject webpage = new WXWebpageObject();
                    // Link to the owner's ask page with the display name as the name parameter, in
                    // the form base + "/ask_question/" + currentId + "?name=" + displayName.
                    webpage.webpageUrl = AppConfig.Network.getAskUrl()+"/ask_question/"+currentId+"?name="+userInfo.displayName();
                    WXMediaMessage msg = new WXMediaMessage(webpage);
                    msg.title = "快给我匿名悄悄话or提问吧——"+userInfo.displayName()+"的留言箱";
                    msg.description = "快给我匿名悄悄话or提问吧——"+userInfo.displayName()+"的留言箱";

                    Bitmap thumb = BitmapFactory.decodeResource(getResources(),R.drawable.ic_share_pic);
                    // The thumbnail is scaled to 200x200 and the full-size bitmap is recycled
                    // straight after, so only the scaled copy is used.
                    Bitmap thumbBmp = Bitmap.createScaledBitmap(thumb, 200, 200, true);
                    thumb.recycle();
                    msg.thumbData = BitmapUtil.bmpToByteArray(thumbBmp, true);

                    SendMessageToWX.Req req = new SendMessageToWX.Req();
                    // The current time in milliseconds tags the request as its transaction id.
                    req.transaction = String.valueOf(System.currentTimeMillis());
                    req.message = msg;
                    // Posts to the WeChat timeline scene, not to a chat.
                    req.scene = SendMessageToWX.Req.WXSceneTimeline;
                    api.sendReq(req);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }


    @OnClick(R.id.shareWeiBoBtn)
    void shareWeiBoBtnClick(View view){
        // Runs on the main thread and passes the full-size decoded share image as the thumbnail,
        // unlike the WeChat path.
        WeiboMultiMessage weiboMessage = new WeiboMultiMessage();

        // 初始化微博的分享消息
        TextObject textObject = new TextObject();
        textObject.text = "快给我匿名悄悄话or提问吧——"+userInfo.displayName()+"的留言箱";
        weiboMessage.textObject = textObject;

        WebpageObject webpageObject = new WebpageObject();
        // Each shared web object gets a fresh GUID as its identifier.
        webpageObject.identify = Utility.generateGUID();
        webpageObject.title = "快给我匿名悄悄话or提问吧——"+userInfo.displayName()+"的留言箱";
        webpageObject.description = "啊app";
        // 设置 Bitmap 类型的图片到网页对象里
        webpageObject.setThumbImage(BitmapFactory.decodeResource(getResources(), R.drawable.ic_share_pic));
        webpageObject.actionUrl = AppConfig.Network.getAskUrl()+"/ask_question/"+currentId+"?name="+userInfo.displayName();
        weiboMessage.mediaObject = webpageObject;

        // The outcome arrives later through onNewIntent or onActivityResult, which pass it to the
        // onWbShare callbacks.
        wbShareHandler.shareMessage(weiboMessage,false);
    }

    private WbShareHandler wbShareHandler;

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // With no share handler there is nothing to deliver the result to, so the activity closes.
        if (wbShareHandler == null) {
            finish();
            return;
        }
        // 将微博客户端返回的数据交给分享回调处理
        wbShareHandler.doResultIntent(intent, this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // 将微博客户端返回的数据交给分享回调处理
        wbShareHandler.doResultIntent(data, this);
    }

    @Override
    public void onRequestQuestionList(QuestionListEntity entity) {
        // A null response leaves the list, cursor and hasMore unchanged.
        if(entity != null){
            // Pages are only ever appended, since refresh is off; the stored cursor feeds the next
            // onLoadMore.
            questionEntityList.addAll(entity.getQuestions());

            mCursor = entity.getCursor();
            hasMore = entity.isHasMore();

            questionListAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onRequestQuestionListComplete() {
        // Ends the loading state after each request; a response with hasMore false then marks the
        // footer as no-more-data and disables load-more, while hasMore true leaves it on for the
        // next page.
        mSmartSwipeRefresh.finished(true);

        if (!hasMore) {
            mSmartSwipeRefresh.getFooter().setNoMoreData(!hasMore);
            mSmartSwipeRefresh.disableLoadMore();
        }
    }

    @Override
    public void onRequestUserInfo(UserInfo userInfo) {
        // Replaces the placeholder so later share texts use this user's display name.
        this.userInfo = userInfo;
    }

    @Override
    public void onWbShareSuccess() {
        // Only a successful Weibo share is counted; the WeChat path records nothing here.
        mPresenter.countClick("weibo");
    }

    @Override
    public void onWbShareCancel() {

    }

    @Override
    public void onWbShareFail() {
        // A failure only shows a short toast.
        Toast.makeText(this, "微博分享失败", Toast.LENGTH_SHORT).show();
    }
}
