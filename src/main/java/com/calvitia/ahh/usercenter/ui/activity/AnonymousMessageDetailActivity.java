/*
 * Shows one anonymous question and, depending on its state, shows the answer, a reply form, or a
 * waiting notice. onCreate binds the views, lets ARouter fill questionId, reads the stored user id
 * and asks the presenter for the question. The presenter answers through onRequestQuestion, which
 * stores questionEntity and has initView pick one of three layouts. When an answer is shown, the
 * answerer's profile is requested and shown by onRequestUserInfo. Sending a reply goes through the
 * presenter to onReplyAnswer, which attaches the answer to questionEntity and switches to the
 * answered layout. questionEntity is shared by every later step and stays null until the first
 * presenter callback.
 */
package com.calvitia.ahh.usercenter.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.calvitia.ahh.R;
import com.calvitia.ahh.data.protocol.AnswerEntity;
import com.calvitia.ahh.data.protocol.QuestionEntity;
import com.calvitia.ahh.database.entity.UserInfo;
import com.calvitia.ahh.usercenter.injection.component.DaggerMessageComponent;
import com.calvitia.ahh.usercenter.injection.module.MessageModule;
import com.calvitia.ahh.usercenter.presenter.AnonymousMessageDetailPresenter;
import com.calvitia.ahh.usercenter.presenter.view.AnonymousMessageDetailView;
import com.calvitia.module.baselibrary.ui.activity.BaseMvpActivity;
import com.calvitia.module.baselibrary.utils.AppPrefsUtils;
import com.calvitia.module.baselibrary.utils.DateTimeUtils;
import com.calvitia.module.baselibrary.utils.StatusBarUtil;
import com.calvitia.module.baselibrary.widgets.RoundImageView;
import com.calvitia.module.baselibrary.widgets.TitleBar;

import java.util.Date;

public class AnonymousMessageDetailActivity extends BaseMvpActivity<AnonymousMessageDetailPresenter> implements AnonymousMessageDetailView {


    @BindView(R.id.mTitleBar)
    TitleBar mTitleBar;
    @BindView(R.id.mToReplyLay)
    RelativeLayout mToReplyLay;
    @BindView(R.id.mReplyLay)
    LinearLayout mReplyLay;
    @BindView(R.id.mTitleTv)
    TextView mTitleTv;
    @BindView(R.id.mTimeTv)
    TextView mTimeTv;
    @BindView(R.id.mAvatarIv)
    RoundImageView mAvatarIv;
    @BindView(R.id.mNameTv)
    TextView mNameTv;
    @BindView(R.id.mReplyTimeTv)
    TextView mReplyTimeTv;
    @BindView(R.id.mReplyTv)
    TextView mReplyTv;
    @BindView(R.id.mToReplyEt)
    EditText mToReplyEt;
    @BindView(R.id.mReplyPublicBtn)
    CheckBox mReplyPublicBtn;
    @BindView(R.id.mReplyBtn)
    TextView mReplyBtn;
    @BindView(R.id.mWaitReply)
    TextView mWaitReply;

    /**
     * Returned by ButterKnife.bind and released in onDestroy.
     */
    private Unbinder mUnbinder;

    /**
     * Set only by onRequestQuestion; the click handlers and onRequestUserInfo read it, so they
     * expect it to be loaded.
     */
    private QuestionEntity questionEntity;

    /**
     * Package-visible so ARouter's injector in this package can assign it from the intent.
     */
    long questionId;

    /**
     * Compared as a string against ids from the entities to decide which layout and which profile
     * route to use.
     */
    private String currentUserId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.statusBarLightMode(this);
        StatusBarUtil.setStatusBarColorByResourceId(this, android.R.color.transparent);
        setContentView(R.layout.activity_anonymous_msg_detail_lay);
        // Views must be bound before initTitle touches mTitleBar.
        mUnbinder = ButterKnife.bind(this);

        // Must come before requestQuestion, which sends questionId, or the request would use the
        // default 0.
        ARouter.getInstance().inject(this);

        currentUserId = AppPrefsUtils.getString("key_sp_userid");

        initTitle();

        mPresenter.requestQuestion(questionId);
    }

    private void initTitle() {
        mTitleBar.setLeftClickListener(v -> finish());
    }

    /**
     * Chooses exactly one of three states. If an answer exists, it shows the reply block. If there
     * is no answer and the question was sent to the current user, it shows the reply form.
     * Otherwise it shows the waiting notice.
     */
    private void initView() {
        mTitleTv.setText(questionEntity.getContent());
        // The server timestamp is parsed with a seconds-precision ISO pattern and reformatted. For
        // example, "2020-01-02T03:04:05" becomes "2020/01/02 03:04".
        Date createDate = DateTimeUtils.getStringToDate(questionEntity.getCreatedAt(), "yyyy-MM-dd'T'HH:mm:ss");
        mTimeTv.setText(DateTimeUtils.getFullDateToString(createDate,"yyyy/MM/dd HH:mm"));
        if (questionEntity.getAnswer() != null) {
            mToReplyLay.setVisibility(View.GONE);
            mReplyLay.setVisibility(View.VISIBLE);
            mWaitReply.setVisibility(View.GONE);
            Date replyDate = DateTimeUtils.getStringToDate(questionEntity.getAnswer().getUpdatedAt(), "yyyy-MM-dd'T'HH:mm:ss");
            mReplyTimeTv.setText(DateTimeUtils.getFullDateToString(replyDate,"yyyy/MM/dd HH:mm"));
            mReplyTv.setText(questionEntity.getAnswer().getContent());
            // Only the user id is known here, so the answerer's avatar and name arrive later
            // through onRequestUserInfo.
            mPresenter.requestUserInfo(String.valueOf(questionEntity.getAnswer().getUserId()));
        } else if (String.valueOf(questionEntity.getToUserId()).equals(currentUserId)) {
            mReplyLay.setVisibility(View.GONE);
            mToReplyLay.setVisibility(View.VISIBLE);
            mWaitReply.setVisibility(View.GONE);
        } else {
            mReplyLay.setVisibility(View.GONE);
            mToReplyLay.setVisibility(View.GONE);
            mWaitReply.setVisibility(View.VISIBLE);
        }


    }

    /**
     * Builds the Dagger component from the base activity component, which sets mPresenter, then
     * registers this activity as the presenter's view.
     */
    @Override
    public void injectComponent() {
        DaggerMessageComponent.builder()
                .activityComponent(getActivityComponent())
                .messageModule(new MessageModule())
                .build()
                .inject(this);
        mPresenter.setView(this);
    }

    /**
     * These hold the values read from the form at the moment of the last reply click.
     */
    private boolean hasPublic;
    private String mReplyContent;

    @OnClick(R.id.mReplyBtn)
    void mReplyBtnOnClick(View view) {
        hasPublic = mReplyPublicBtn.isChecked();
        mReplyContent = mToReplyEt.getText().toString().trim();
        // The text is trimmed first, so an entry of only spaces is also rejected.
        if (mReplyContent.isEmpty()) {
            // The toast is created without text and filled by setText.
            Toast toast = Toast.makeText(this, null, Toast.LENGTH_SHORT);
            toast.setText("回复不能为空！");
            toast.show();
            return;
        }
        mPresenter.replyAnswer(questionEntity.getId(), hasPublic, mReplyContent);
    }

    /**
     * If the answerer is the current user, it opens the user's own profile route. Anyone else's id
     * goes to the friend profile route. In both cases the id is passed as the "userId" string.
     */
    @OnClick(R.id.mAvatarIv)
    void mAvatarIvOnClick(View view) {
        if (String.valueOf(questionEntity.getAnswer().getUserId()).equals(currentUserId)) {
            ARouter.getInstance()
                    .build("/usercenter/profile")
                    .withString("userId", String.valueOf(questionEntity.getAnswer().getUserId()))
                    .navigation(this);
        } else {
            ARouter.getInstance()
                    .build("/usercenter/friend_profile")
                    .withString("userId", String.valueOf(questionEntity.getAnswer().getUserId()))
                    .navigation(this);
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the bound view fields and click listeners set up in onCreate.
        mUnbinder.unbind();
    }

    @Override
    public boolean shouldSwipeBack() {
        // Turns off the base activity's swipe-back gesture for this screen.
        return false;
    }

    @Override
    public void onRequestQuestion(QuestionEntity questionEntity) {
        this.questionEntity = questionEntity;
        initView();
    }

    /**
     * Storing the answer on questionEntity lets a later avatar click and onRequestUserInfo read
     * it. mWaitReply is already hidden, because the reply form is shown only in the branch that
     * hides it.
     */
    @Override
    public void onReplyAnswer(AnswerEntity answerEntity) {
        questionEntity.setAnswer(answerEntity);
        mToReplyLay.setVisibility(View.GONE);
        mReplyLay.setVisibility(View.VISIBLE);
        Date replyDate = DateTimeUtils.getStringToDate(answerEntity.getUpdatedAt(), "yyyy-MM-dd'T'HH:mm:ss");
        mReplyTimeTv.setText(DateTimeUtils.getFullDateToString(replyDate,"yyyy/MM/dd HH:mm"));
        mReplyTv.setText(answerEntity.getContent());
        mPresenter.requestUserInfo(String.valueOf(answerEntity.getUserId()));

    }

    /**
     * A null profile leaves the views unchanged. Otherwise the avatar, name and the reply time and
     * text are all filled from questionEntity's answer.
     */
    @Override
    public void onRequestUserInfo(UserInfo entity) {
        if (entity != null) {
            Glide.with(this).load(entity.getAvatar()).placeholder(R.drawable.ic_default_head_circle)
                    .into(mAvatarIv);
            mNameTv.setText(entity.displayName());
            Date replyDate = DateTimeUtils.getStringToDate(questionEntity.getAnswer().getUpdatedAt(), "yyyy-MM-dd'T'HH:mm:ss");
            mReplyTimeTv.setText(DateTimeUtils.getFullDateToString(replyDate,"yyyy/MM/dd HH:mm"));
            mReplyTv.setText(questionEntity.getAnswer().getContent());
        }
    }

    // Hides the soft keyboard when the user taps outside the focused input field
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only ACTION_DOWN can start the keyboard-hiding check, so moves and releases cannot
        // dismiss the keyboard.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isShouldHideInput(v, ev)) {
                InputMethodManager imm = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    // v cannot be null here, because isShouldHideInput returns false for a null
                    // view.
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                    v.clearFocus();
                }
            }
            // The touch is still delivered normally after the keyboard is hidden, so the tapped
            // view receives it.
            return super.dispatchTouchEvent(ev);
        } else {
            // Other actions take the window first and then fall back to onTouchEvent.
            if (getWindow().superDispatchTouchEvent(ev)) {
                return true;
            }
            return onTouchEvent(ev);
        }
    }

    // True when v is an EditText and the touch lies outside its bounds
    public boolean isShouldHideInput(View v, MotionEvent event) {
        if (v != null && (v instanceof EditText)) {
            int[] leftTop = {0, 0};
            // The field's window position is compared with the event's coordinates. For example, a
            // field at left 100 and width 200 covers x values strictly between 100 and 300. A tap
            // at exactly x=300 counts as outside.
            v.getLocationInWindow(leftTop);
            int left = leftTop[0], top = leftTop[1],
                    bottom = top + v.getHeight(), right = left + v.getWidth();
            return !(event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom);
        } else {
            return false;
        }
    }
}
