/*
 * Chat input bar where the user types, records voice, opens an emoji or "more" panel, and chooses
 * where a message goes: no target, an interest tag, one picked user or several. Typed text and
 * recognized voice leave the bar as EventBus posts of an EventMessage with code CODE_MIX_INPUT,
 * not as direct calls. The target lives in pickedUserList, selectedTag, attachment and
 * isReplyingToCommentMessage. The methods that change the picked users, tag or attachment all end
 * in refreshView, which rebuilds the avatar card, quote strip, panel height, background and hint
 * from that state. The host calls bindToContentView and setCanPickUser before the view is created,
 * and setVoiceRecordView before the voice button is pressed while RECORD_AUDIO is granted.
 */
package com.calvitia.ahh.chat.ui.fragment;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.single.PermissionListener;
import com.calvitia.ahh.R;
import com.calvitia.ahh.chat.injection.component.DaggerChatComponent;
import com.calvitia.ahh.chat.injection.module.ChatModule;
import com.calvitia.ahh.chat.presenter.MixChatInputPresenter;
import com.calvitia.ahh.chat.presenter.view.MixChatInputView;
import com.calvitia.ahh.chat.ui.activity.MixChatActivity;
import com.calvitia.ahh.chat.ui.adapter.MixChatInputPickedUserAdapter;
import com.calvitia.ahh.chat.ui.adapter.MixChatPagerAdapter;
import com.calvitia.ahh.data.protocol.AhhMessageEntity;
import com.calvitia.ahh.data.protocol.RefMessage;
import com.calvitia.ahh.data.protocol.ThousandFaceEntity;
import com.calvitia.ahh.data.protocol.TrendEntity;
import com.calvitia.ahh.database.entity.UserInfo;
import com.calvitia.ahh.usercenter.data.protocol.InterestEntity;
import com.calvitia.module.baselibrary.data.protocol.EventMessage;
import com.calvitia.module.baselibrary.input.data.protocol.EMInputData;
import com.calvitia.module.baselibrary.input.utils.EmotionKeyboard;
import com.calvitia.module.baselibrary.ui.fragment.BaseFragment;
import com.calvitia.module.baselibrary.ui.fragment.BaseMvpFragment;
import com.calvitia.module.baselibrary.utils.ConvertUtils;
import com.calvitia.module.baselibrary.utils.KeyboardUtils;
import com.calvitia.module.baselibrary.utils.SoftKeyBoardListener;
import com.calvitia.module.baselibrary.utils.VibrateUtil;
import com.calvitia.module.baselibrary.widgets.CustomViewPager;
import com.calvitia.module.baselibrary.widgets.RoundImageView;
import com.calvitia.module.baselibrary.widgets.VoiceRecordView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * onTouch receives the voice button's touches, which are registered in onCreateView. The
 * MixChatInputView side is the presenter's view.
 */
public class MixChatInputFragment extends BaseMvpFragment<MixChatInputPresenter> implements MixChatInputView , View.OnTouchListener {

    private final static String TAG = MixChatInputFragment.class.getSimpleName();

    //存储是否是回复的评论消息
    private boolean isReplyingToCommentMessage = false;

    @BindView(R.id.bar_edit_text)
    EditText editText;

    private Unbinder unbinder;
    /**
     * Assigned from outside through bindToContentView and passed to EmotionKeyboard.bindToContent
     * in onCreateView, so it has to be set before the view is created.
     */
    private View contentView;
    /**
     * Shows the picked users after the first one. refreshView feeds it pickedUserList.subList(1,
     * size), so adapter position p is list index p + 1.
     */
    private MixChatInputPickedUserAdapter mPickUserAdapter;

    /**
     * Avatar card area that shows the first picked user, the tag, or the "no sender" icon, as
     * refreshView decides.
     */
    @BindView(R.id.avatar_name_lay)
    FrameLayout avatarNameLay;

    @BindView(R.id.mix_emotion_view)
    LinearLayout mMixEmotionView;

    @BindView(R.id.mPickedUserRecyclerView)
    RecyclerView mPickedUserRecyclerView;

    @BindView(R.id.mMixEditLay)
    LinearLayout mMixEditLay;

    @BindView(R.id.mix_edit_out_lay)
    LinearLayout mMixEditOutLay;

    @BindView(R.id.avatar_iv)
    ImageView pickUserImgView;

    @BindView(R.id.delete_iv)
    ImageView deleteFirstUserIv;

    @BindView(R.id.picked_user_tv)
    TextView pickdUserTv;
    @BindView(R.id.mix_input_rg)
    RadioGroup radioGroup;

    /**
     * Pager holding the more panel (page 0) and the emoji panel (page 1). refreshView keeps its
     * swipe direction at all.
     */
    @BindView(R.id.mix_view_pager)
    CustomViewPager mViewPager;

    @BindView(R.id.avatar_name_card_lay)
    CardView avatarNameCardLay;

    /**
     * Press-to-talk button. onTouch handles its touches, and updateControlState hides it while the
     * bar holds non-blank text.
     */
    @BindView(R.id.press_voice_btn)
    Button voiceButton;

    //EmotionKeyboard
    private EmotionKeyboard emotionKeyboard;

    //送给谁的列表
    private ArrayList<UserInfo> pickedUserList = new ArrayList<>();
    private SoftKeyBoardListener softKeyBoardListener;

    /**
     * Page 1 of the panel pager. In onCreateView it receives the bar's EditText and this fragment.
     */
    private MixBarEmojiFragment mixBarEmojiFragment = new MixBarEmojiFragment();
    /**
     * Page 0 of the panel pager. Its arguments are set in onCreateView only when users can be
     * picked, and refreshView enables its items 0 and 1.
     */
    private MixBarMoreFragment mixBarMoreFragment = new MixBarMoreFragment();

    private MixChatPagerAdapter mixChatPageAdapter;

    //备份发送对象的情况
    private com.calvitia.ahh.usercenter.data.protocol.InterestEntity selectedTag;

    /**
     * The quote strip's delete icon drops the quoted message. The view is then rebuilt so the
     * strip and the 90 dp panel height go away.
     */
    @OnClick(R.id.ref_delete_iv)
    void onRefDeleteIvClick(View view) {
        setAttachment(null);
        refreshView();
    }

    //初始话和发送对象相关的参数 可以选择Tag和发送对象
    private boolean canPickUser = true;

    @BindView(R.id.ref_content)
    TextView mRefContent;

    @BindView(R.id.input_ref_lay)
    LinearLayout mInputRefLay;

    @BindView(R.id.ref_user_avatar)
    RoundImageView mRefUserAvatarIv;

    /**
     * Contact tab that opens user search. onCreateView enables it only when canPickUser is true.
     */
    @BindView(R.id.contact_tab)
    ImageButton contactTabIb;

    //附加内容
    private AhhMessageEntity.RefMessageEntity attachment = null;

    /**
     * Mirrors the system soft keyboard, as set by the SoftKeyBoardListener in onCreateView.
     * getKeyBoardState reads it only after checking the custom panel.
     */
    private boolean isShowSoftKeyboard = false;

    @OnClick(R.id.change_keyboard_iv)
    void onChangeKeyboardClick(View view) {
        // Flips between the emoji/more panel and the soft keyboard, then rebuilds the bar from the
        // current target.
        emotionKeyboard.toggle();
        refreshView();
    }


    /**
     * Supplied through setVoiceRecordView. onTouch calls it directly whenever RECORD_AUDIO is
     * granted, so it must be set before then.
     */
    private VoiceRecordView voiceRecordView;

    @OnClick(R.id.contact_tab)
    void onContactTabClick(View view) {

        // Opens user search in pick mode and passes the current picks. Request code 5001 tags the
        // result, which the activity given to navigation receives.
        ARouter.getInstance().build("/usercenter/search_user")
                .withTransition(R.anim.bottom_in, R.anim.top_out)
                .withBoolean("shouldPickUser", true)
                .withSerializable("picked_user_list", pickedUserList)
                .navigation(getActivity(),
                        5001);

    }

    @OnClick(R.id.avatar_name_card_lay)
    void onClickAvatarCardView(View view) {
        // Tapping the avatar card opens the send-target chooser instead of removing anything.
        showPickTags();

    }

    /**
     * Removes the first picked user, or clears the tag when no user is picked. It passes a copy,
     * so setPickedUserList can compare the old list with the new one. For example, going from [A]
     * to [] vibrates, and going from [A, B] to [B] does not.
     */
    @OnClick(R.id.delete_iv)
    void onClickFirstUserImageView(View view) {
        //点击了删除按钮
        if (pickedUserList.size() > 0) {
            ArrayList<UserInfo> users = new ArrayList<>(pickedUserList);
            users.remove(0);
            mPickUserAdapter.notifyItemRemoved(0);
            setPickedUserList(users, true);
        } else if (selectedTag != null) {
            //如果选择了话题
            attachment = null;
            // attachment is cleared before setSelectedTag so the refresh it triggers no longer
            // shows a reply quote for the dropped tag.
            setSelectedTag(null);
        }


    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public void injectComponent() {
        // Injects this fragment's dependencies from the chat component built on the activity
        // component, then registers the fragment as the presenter's view.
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
        // Inflates mix_action_bar with no parent. ButterKnife then binds every @BindView field to
        // this view.
        View view = inflater.inflate(R.layout.mix_action_bar, null);
        unbinder = ButterKnife.bind(this, view);

        // Builds the switcher between the soft keyboard and the mix_emotion_layout panel. It is
        // wired to the content view, the bar's EditText and the change_keyboard_iv button, with
        // one drawable for each of the button's two states.
        emotionKeyboard = EmotionKeyboard.with(getActivity())
                .setEmotionView(view.findViewById(R.id.mix_emotion_layout))//绑定表情面板
                .bindToContent(contentView)//判断绑定那种视图
                .bindToEditText(editText)//绑定输入框
                .bindToEmotionButton((ImageView) view.findViewById(R.id.change_keyboard_iv))
                .bindEmojiImageResourceId(R.drawable.mixchat_down)
                .bindKeyboardImageResourceId(R.drawable.keboard)
                .build();


        mixBarEmojiFragment.setEditText(editText);
        mixBarEmojiFragment.setInputFragment(this);
        mixBarMoreFragment.setInputFragment(this);


        //配置更多的fragment
        if (canPickUser) {
            // With picking allowed, the more panel gets three extra entry flags and the avatar
            // card and contact tab are active with a 6 dp left padding. Otherwise the card is
            // hidden, the tab is disabled and the padding is 15 dp. refreshView sets the padding
            // again for the actual target.
            Bundle args = new Bundle();
            args.putBoolean("showSendTrend", true);
            args.putBoolean("showSendDriftBottle", true);
            args.putBoolean("showScanner", true);
            mixBarMoreFragment.setArguments(args);
            avatarNameLay.setVisibility(View.VISIBLE);
            editText.setPadding(ConvertUtils.dp2px(getActivity(), 6), 0, 0, 0);
            contactTabIb.setEnabled(true);
        } else {
            avatarNameLay.setVisibility(View.GONE);
            editText.setPadding(ConvertUtils.dp2px(getActivity(), 15), 0, 0, 0);
            contactTabIb.setEnabled(false);
        }

        // The order here matters. initAdapter must create mPickUserAdapter before refreshView
        // calls setNewData on it. initViewPager must attach the pager and radio listener before
        // refreshView selects page 0.
        updateHint();

        initEditText();
        initAdapter();
        initViewPager();
        updateControlState();
        refreshView();

        voiceButton.setOnTouchListener(this);
        // The cursor stays hidden until the soft keyboard appears. keyBoardShow turns it on and
        // onStop hides it again.
        editText.setCursorVisible(false);
        softKeyBoardListener = new SoftKeyBoardListener(getActivity());
        // Keeps isShowSoftKeyboard and the EmotionKeyboard's own flag in step with the system
        // keyboard. editText is null-checked because ButterKnife's unbind clears bound fields.
        softKeyBoardListener.setOnSoftKeyBoardChangeListener(new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
                //软键盘显示做些操作
                if (editText != null) {
                    editText.setCursorVisible(true);
                }
                isShowSoftKeyboard = true;
                emotionKeyboard.setShowSoftKeyboard(true);

            }

            @Override
            public void keyBoardHide(int height) {
                //软键盘隐藏做些操作
                isShowSoftKeyboard = false;
                emotionKeyboard.setShowSoftKeyboard(false);
            }
        });

        return view;
    }

    @Override
    public void onStop() {
        super.onStop();
        // Hides the cursor whenever the fragment stops. The next keyBoardShow makes it visible
        // again.
        editText.setCursorVisible(false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }


    /**
     * Must run before onCreateView, which hands this view to EmotionKeyboard.bindToContent.
     */
    public void bindToContentView(View view) {
        contentView = view;
    }

    public void setVoiceRecordView(VoiceRecordView v) {
        voiceRecordView = v;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    public boolean isReplyingToCommentMessage() {
        return isReplyingToCommentMessage;
    }

    /**
     * Only the hint depends on this flag, so updating the hint is enough. setPickedUserList resets
     * it to false.
     */
    public void setReplyingToCommentMessage(boolean replyingToCommentMessage) {
        isReplyingToCommentMessage = replyingToCommentMessage;
        updateHint();
    }

    /**
     * Returns 2 while the emoji/more panel shows, 1 while the soft keyboard is up, and 0
     * otherwise. The panel is checked first, so it wins if both flags are set.
     */
    public int getKeyBoardState() {
        if (emotionKeyboard.isShowCustomKeyboard())
            return 2;
        else if (isShowSoftKeyboard) {
            return 1;
        } else
            return 0;

    }

    private void initAdapter() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mPickedUserRecyclerView.setLayoutManager(layoutManager);
        mPickedUserRecyclerView.setItemAnimator(null);
        mPickUserAdapter = new MixChatInputPickedUserAdapter(R.layout.mix_chat_pick_user_item_lay);
        mPickedUserRecyclerView.setAdapter(mPickUserAdapter);

        // The adapter holds the list from index 1, so a delete tap at adapter position p removes
        // list index p + 1. For example, with picks [A, B, C], tapping B at position 0 removes B.
        // The same list object is then passed back with isSelf true.
        mPickUserAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.delete_ib) {
                pickedUserList.remove(position + 1);
                mPickUserAdapter.notifyItemRemoved(position);
                setPickedUserList(pickedUserList, true);
            }

        });
    }

    /**
     * Time of the last permission request made from onTouch. It limits requests to one every 2
     * seconds.
     */
    private long lastTouchTimeMillis = 0;
    /**
     * Time of the last ACTION_DOWN on the voice button while RECORD_AUDIO is not granted.
     * ACTION_UP compares against it to tell a tap from a long press.
     */
    private long touchActionDownTime = 0;


    /**
     * The radio group's child index equals the page index. Each side updates the other, so a swipe
     * checks the button and a button check moves the pager.
     */
    private void initViewPager() {

        List<BaseFragment> baseFragmentList = new ArrayList<>();
        baseFragmentList.add(mixBarMoreFragment);
        baseFragmentList.add(mixBarEmojiFragment);

        mixChatPageAdapter = new MixChatPagerAdapter(getActivity().getSupportFragmentManager(), baseFragmentList);
        mViewPager.setAdapter(mixChatPageAdapter);
        //启用所有的手势
        mViewPager.setAllowedSwipeDirection(CustomViewPager.SwipeDirection.all);

        //设置首页
        mViewPager.setCurrentItem(0);
        //设置选中选项卡
        radioGroup.check(radioGroup.getChildAt(0).getId());


        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Depends on the radio children being in the same order as the pages: the more
                // button first, then emoji.
                radioGroup.check(radioGroup.getChildAt(position).getId());
                mViewPager.setAllowedSwipeDirection(CustomViewPager.SwipeDirection.all);

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });


        //添加radiogroup监听事件
        radioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            //切换相应选项卡
            if (R.id.more_rb == checkedId) {
                mViewPager.setCurrentItem(0);

            } else if (R.id.emoji_rb == checkedId) {
                mViewPager.setCurrentItem(1);


            }
        });

    }

    private void initEditText() {
        editText.setText("");
        // One line of input that sends, wrapped onto the layout's two lines so the long hints show.
        editText.setHorizontallyScrolling(false);
        editText.setMaxLines(2);
        // The editor action posts non-empty text as an InputData_Text EventMessage, with the
        // activity as the second argument, and then empties the bar. Returning true consumes the
        // action even when the text is empty.
        editText.setOnEditorActionListener((v, actionId, event) -> {
            String inputText = v.getText().toString();
            if (inputText != null && inputText.length() > 0) {
                EMInputData data = new EMInputData(inputText, null, null,
                        EMInputData.InputDataType.InputData_Text);
                EventMessage<EMInputData> inputMessage = new EventMessage(EventMessage.CODE_MIX_INPUT,
                        getActivity(), data);
                EventBus.getDefault().post(inputMessage);
                v.setText("");

            }
            return true;
        });

        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each edit re-checks the voice button, which shows only while the text is empty
                // or blank.
                updateControlState();
            }
        });


        // 点击删除按钮时，优先删除回复内容
        editText.setOnKeyListener((view, keyCode, event) -> {
            // Delete with the caret at position 0 and no selection removes the target instead of
            // text: first the last picked user, otherwise the tag. The key is consumed in that
            // position even when there is nothing to remove. Users are removed through
            // MixChatActivity.setPickedUserList rather than locally.
            if (KeyEvent.KEYCODE_DEL == keyCode && event.getAction() == KeyEvent.ACTION_DOWN) {
                if (editText.getSelectionStart() == 0
                        && (editText.getSelectionStart()
                        == editText.getSelectionEnd())) {
                    if (getActivity() instanceof MixChatActivity) {
                        //判断是否存在需要删除的pickedUser
                        if (pickedUserList.size() >= 1) {
                            MixChatActivity mixChatActivity = (MixChatActivity) getActivity();
                            ArrayList<UserInfo> users = new ArrayList<>(pickedUserList);
                            // Removes the last pick from a copy. For example, [A, B, C] becomes
                            // [A, B].
                            users.remove(users.size() - 1);
                            mixChatActivity.setPickedUserList(
                                    users,
                                    true);
                        } else if (selectedTag != null) {
                            attachment = null;
                            setSelectedTag(null);
                        }

                    }
                    return true;
                }
            }
            return false;
        });
    }

    public com.calvitia.ahh.usercenter.data.protocol.InterestEntity getSelectedTag() {
        return selectedTag;
    }

    /**
     * Vibrates only on a real change: a tag to a tag with a different interest name, no tag to a
     * tag, or a tag to none. Null to null is silent. It then drops every picked user, rebuilds the
     * view and, if a tag is now set, raises the soft keyboard. attachment is not touched here.
     */
    public void setSelectedTag(com.calvitia.ahh.usercenter.data.protocol.InterestEntity interestEntity) {
        if (interestEntity != null && selectedTag != null) {
            if (interestEntity.getInterestName().contentEquals(selectedTag.getInterestName()) == false) {
                //不同才震动
                VibrateUtil.vibrate(getActivity(), 10);
            }
        } else if (interestEntity != null || this.selectedTag != null) {
            //有一个是空的就震动
            VibrateUtil.vibrate(getActivity(), 10);
        }

        selectedTag = interestEntity;
        // A fresh list is assigned rather than clearing the old one, so a list obtained earlier
        // from getPickedUserList keeps its contents.
        this.pickedUserList = new ArrayList<>();
        refreshView();

        if (selectedTag != null) {
            showKeyBoard();
        }

    }

    /**
     * Read by onCreateView for the initial layout and by refreshView and updateHint afterwards.
     * Set it before the view is created.
     */
    public void setCanPickUser(boolean canPickUser) {
        this.canPickUser = canPickUser;
    }

    private void showPickTags() {

        // Opens the send-target chooser with the current picks. Request code 3500 tags the result
        // for the activity.
        ARouter.getInstance().build("/chat/choose_send_target")
                .withTransition(R.anim.bottom_in, R.anim.top_out)
                .withBoolean("shouldPickUser", true)
                .withSerializable("picked_user_list", pickedUserList)
                .navigation(requireActivity(),
                        3500);
    }

    /**
     * Shows the voice button for empty or whitespace-only text and hides it otherwise, keeping its
     * space in the layout.
     */
    private void updateControlState() {

        if (editText.getText().toString().trim().length() == 0) {
            voiceButton.setVisibility(View.VISIBLE);
        } else {
            voiceButton.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * With isSelf, it vibrates when the new list has a user whose getId() is not in the current
     * list, or when a non-empty list is cleared. A list made only of users already picked, such as
     * [A, B] to [A], stays silent, as do two empty lists. It then makes the list the target: tag,
     * reply flag and attachment are cleared, and the given list object itself becomes
     * pickedUserList.
     */
    public void setPickedUserList(ArrayList<UserInfo> userList, boolean isSelf) {

        //判断一下人物情况是否有变化 有变化才能震动
        if (isSelf) {
            boolean isChanged = true;

            if (this.pickedUserList.size() > 0 && userList.size() == 0) {
                isChanged = false;
            } else {
                for (int userIndex = 0; userIndex < userList.size(); userIndex++) {
                    UserInfo userInfoA = userList.get(userIndex);

                    boolean hasFound = false;
                    for (int userBIndex = 0; userBIndex < this.pickedUserList.size();
                         userBIndex++) {
                        UserInfo userInfoB = this.pickedUserList.get(userBIndex);
                        if (userInfoA.getId().equals(userInfoB.getId())) {
                            hasFound = true;
                            break;
                        }
                    }

                    if (hasFound == false) {
                        isChanged = false;
                        break;
                    }

                }
            }


            if (isChanged == false) {
                //震动
                VibrateUtil.vibrate(getActivity(), 10);
            }

        }

        selectedTag = null;
        isReplyingToCommentMessage = false;
        this.pickedUserList = userList;
        attachment = null;
        refreshView();


    }

    /**
     * Rebuilds the bar from the current target. With no user it shows the "no sender" card or the
     * tag card. With one user it shows that user on the card. With two or more, the edit area
     * turns vertical, the first user stays on the card and the rest go to the RecyclerView. It
     * ends by setting the panel height and background, informing MixChatActivity, feeding the
     * adapter and updating the hint.
     */
    private void refreshView() {

        //展示样式的
        ViewGroup.LayoutParams maxLayoutParams = mMixEmotionView.getLayoutParams();

        // Picks the 24 dp background and is passed to configBottomCover. It is true with no
        // target, and with a tag or single user when no matching quote is attached.
        boolean isOfficial = false;
        // The quote strip starts hidden. Only a tag with a TrendEntity attachment or a single user
        // with a RefMessage attachment shows it again.
        mInputRefLay.setVisibility(View.GONE);

        if (pickedUserList.size() <= 1) {
            maxLayoutParams.height = ConvertUtils.dp2px(getActivity(), 48);
            mMixEditLay.setOrientation(LinearLayout.HORIZONTAL);
            mPickedUserRecyclerView.setVisibility(View.GONE);
            if (pickedUserList.size() == 0) {

                // No user and no tag: the card shows a placeholder icon when picking is allowed
                // and is hidden otherwise. The pager is reset to the more page with both panel
                // items enabled.
                if (selectedTag == null) {
                    //保底为系统通知的样式 标识为官方消息
                    isOfficial = true;

                    avatarNameLay.setVisibility(View.VISIBLE);
                    deleteFirstUserIv.setVisibility(View.GONE);
                    avatarNameCardLay.setCardBackgroundColor(ContextCompat.getColor(
                            requireContext(), android.R.color.transparent));

                    if (canPickUser) {
                        pickUserImgView.setImageResource(R.drawable.input_no_sender_icon);
                        pickUserImgView.setScaleType(ImageView.ScaleType.CENTER);

                        //增加editText的左边间距
                        editText.setPadding(ConvertUtils.dp2px(getActivity(), 6), 0, ConvertUtils.dp2px(getActivity(), 6), 0);
                    } else {
                        avatarNameLay.setVisibility(View.GONE);
                        //增加editText的左边间距
                        editText.setPadding(ConvertUtils.dp2px(getActivity(), 15), 0,
                                ConvertUtils.dp2px(getActivity(), 15), 0);
                    }
                    pickdUserTv.setVisibility(View.GONE);
                    voiceButton.setVisibility(View.VISIBLE);

                    //展示 choice chat view
                    if (canPickUser) {
                        //当前的能否操作
                        mViewPager.setAllowedSwipeDirection(CustomViewPager.SwipeDirection.all);

                        //设置首页
                        mViewPager.setCurrentItem(0);
                        //设置选中选项卡
                        radioGroup.check(radioGroup.getChildAt(0).getId());
                        radioGroup.getChildAt(1).setEnabled(true);
                        mixBarMoreFragment.setEnabled(true, 0);
                        mixBarMoreFragment.setEnabled(true, 1);
                    }

                } else {
                    isOfficial = false;
                    editText.setEnabled(true);
                    avatarNameLay.setVisibility(View.VISIBLE);

                    // Tag card: a light background, the interest name as label, and a circle icon
                    // for interest type "0" or "1". Any other type keeps the previous image.
                    avatarNameCardLay.setCardBackgroundColor(Color.parseColor("#F5F6FA"));
                    pickdUserTv.setVisibility(View.VISIBLE);

                    pickUserImgView.setScaleType(ImageView.ScaleType.CENTER_CROP);

                    avatarNameLay.setVisibility(View.VISIBLE);
                    pickdUserTv.setText(selectedTag.getInterestName());
                    String interestType = this.selectedTag.getInterestType();
                    if ("0".contentEquals(interestType)) {
                        pickUserImgView.setImageResource(R.drawable.interest_type_circle_offical);
                    } else if ("1".contentEquals(interestType)) {
                        pickUserImgView.setImageResource(R.drawable.interest_type_circle_normal);
                    }

                    deleteFirstUserIv.setVisibility(View.VISIBLE);

                    mViewPager.setAllowedSwipeDirection(CustomViewPager.SwipeDirection.all);
                    radioGroup.getChildAt(1).setEnabled(true);
                    mixBarMoreFragment.setEnabled(true, 0);
                    mixBarMoreFragment.setEnabled(true, 1);

                    // Only a TrendEntity attachment gives a quote here, with the poster's avatar
                    // and a 90 dp panel. The label checks audio first, then text content, then
                    // images. Any other attachment, or none, falls back to the 24 dp style while
                    // the tag stays.
                    if (attachment != null && attachment.getData() instanceof TrendEntity) {
                        TrendEntity trendData = (TrendEntity) this.attachment.getData();

                        if (trendData != null) {
                            mInputRefLay.setVisibility(View.VISIBLE);
                            Glide.with(requireActivity())
                                    .load(trendData.getUser().getAvatar())
                                    .placeholder(R.drawable.ic_default_head_circle)
                                    .into(mRefUserAvatarIv);
                            maxLayoutParams.height = ConvertUtils.dp2px(getActivity(), 90);
                            if (TextUtils.isEmpty(trendData.getAudio()) == false) {
                                mRefContent.setText(trendData.getUser().displayName() + "：「语音」");
                            } else if (TextUtils.isEmpty(trendData.getContent()) == false) {
                                mRefContent.setText(trendData.getUser().displayName() + "：" + trendData.getContent());
                            } else if (trendData.getImages() != null && trendData.getImages().size() > 0) {
                                mRefContent.setText(trendData.getUser().displayName() + "：" + "「图片」");
                            }
                        }
                    } else {
                        isOfficial = true;
                    }
                }
            } else {
                // Exactly one user: the card shows that user with the same background used for
                // groups, and edit padding is 6 dp on both sides.
                isOfficial = false;
                editText.setEnabled(true);
                avatarNameLay.setVisibility(View.VISIBLE);
                avatarNameCardLay.setCardBackgroundColor(Color.parseColor("#F233EE99"));
                pickdUserTv.setVisibility(View.VISIBLE);

                pickUserImgView.setScaleType(ImageView.ScaleType.CENTER_CROP);

                avatarNameLay.setVisibility(View.VISIBLE);

                // A robot user gets a fixed avatar and label instead of setFirstUserView. This
                // path keeps CENTER_CROP, while setFirstUserView uses CENTER_INSIDE for robots.
                if (pickedUserList.get(0).isAhhRobot()) {
                    pickdUserTv.setVisibility(View.VISIBLE);
                    deleteFirstUserIv.setVisibility(View.VISIBLE);
                    pickUserImgView.setImageResource(R.drawable.input_ahh_robot_avatar);
                    pickdUserTv.setText("啊");
                } else {
                    setFirstUserView();
                }

                mViewPager.setAllowedSwipeDirection(CustomViewPager.SwipeDirection.all);
                radioGroup.getChildAt(1).setEnabled(true);
                mixBarMoreFragment.setEnabled(true, 0);
                mixBarMoreFragment.setEnabled(true, 1);

                editText.setPadding(ConvertUtils.dp2px(getActivity(), 6), 0,
                        ConvertUtils.dp2px(getActivity(), 6), 0);

                // A RefMessage attachment is quoted as coming from the picked user. mediaType
                // "text" and any unknown type show the body, while "image" and "voice" show a
                // placeholder label.
                if (attachment != null && attachment.getData() instanceof RefMessage) {
                    RefMessage refData = (RefMessage) this.attachment.getData();

                    if (refData != null) {
                        mInputRefLay.setVisibility(View.VISIBLE);
                        maxLayoutParams.height = ConvertUtils.dp2px(getActivity(), 90);
                        UserInfo userInfo = pickedUserList.get(0);
                        if (userInfo.isAhhRobot()) {
                            mRefUserAvatarIv.setImageResource(R.drawable.input_ahh_robot_avatar);
                        } else {
                            Glide.with(getActivity())
                                    .load(userInfo.getAvatar())
                                    .placeholder(R.drawable.ic_default_head_circle)
                                    .into(mRefUserAvatarIv);
                        }
                        if ("text".contentEquals(refData.getMediaType())) {
                            mRefContent.setText(userInfo.displayName() + "：" +
                                    refData.getBody());
                        } else if ("image".contentEquals(refData.getMediaType())) {
                            mRefContent.setText(userInfo.displayName() + "：" + "「图片」");
                        } else if ("voice".contentEquals(refData.getMediaType())) {
                            mRefContent.setText(userInfo.displayName() + "：" + "「语音」");
                        } else {
                            mRefContent.setText(userInfo.displayName() + "：" +
                                    refData.getBody());
                        }
                    }
                } else {
                    isOfficial = true;
                }
            }

        } else {
            // Two or more users: the vertical layout and the 90 dp height make room for the
            // RecyclerView row under the card.
            isOfficial = false;
            editText.setEnabled(true);
            mPickedUserRecyclerView.setVisibility(View.VISIBLE);
            maxLayoutParams.height = ConvertUtils.dp2px(getActivity(), 90);
            mMixEditLay.setOrientation(LinearLayout.VERTICAL);
            avatarNameCardLay.setCardBackgroundColor(Color.parseColor("#F233EE99"));


            // setFirstUserView reads index 0, which exists here because the size is above 1.
            setFirstUserView();

            mViewPager.setAllowedSwipeDirection(CustomViewPager.SwipeDirection.all);
            radioGroup.getChildAt(1).setEnabled(true);
            mixBarMoreFragment.setEnabled(true, 0);
            mixBarMoreFragment.setEnabled(true, 1);

            editText.setPadding(ConvertUtils.dp2px(getActivity(), 15), 0,
                    ConvertUtils.dp2px(getActivity(), 12), 0);

        }

        mMixEmotionView.setLayoutParams(maxLayoutParams);
        if (isOfficial) {
            mMixEditOutLay.setBackground(getResources().getDrawable(R.drawable.mix_edit_bg_24dp));
        } else {
            mMixEditOutLay.setBackground(getResources().getDrawable(R.drawable.mix_edit_bg_14dp));

        }

        // Only a MixChatActivity host is told about isOfficial. Other hosts get only the
        // background change.
        if (getActivity() instanceof MixChatActivity) {
            ((MixChatActivity) getActivity()).configBottomCover(isOfficial);
        }

        // Index 0 is on the avatar card, so the adapter gets the rest. For [A, B, C] it shows [B,
        // C]; for one or zero users it shows an empty list.
        if (pickedUserList.size() > 1) {
            mPickUserAdapter.setNewData(pickedUserList.subList(1, pickedUserList.size()));
        } else {
            mPickUserAdapter.setNewData(new ArrayList<>());
        }

        updateHint();
    }

    /**
     * The hint follows the same target cases as refreshView. Tag hints name the tag or the quoted
     * sender. A single user gets reply or private-chat wording depending on
     * isReplyingToCommentMessage. Two or more users get the group label.
     */
    private void updateHint() {
        if (pickedUserList.size() == 0) {
            if (canPickUser) {
                if (selectedTag == null) {
                    editText.setHint("←选择聊天/发给啊/点消息回复/上拉");
                } else {

                    // With a tag and an attachment, the hint names the sender of a TrendEntity or
                    // ThousandFaceEntity. For any other data type the previous hint stays.
                    if (this.attachment != null) {

                        TrendEntity data = this.attachment.getData() instanceof TrendEntity
                                ? (TrendEntity) this.attachment.getData() : null;
                        if (data != null) {
                            editText.setHint("回复" + data.getUser().displayName() + "的Club消息");
                        } else {
                            ThousandFaceEntity data1 = this.attachment.getData() instanceof ThousandFaceEntity
                                    ? (ThousandFaceEntity) this.attachment.getData() : null;
                            if (data1 != null)
                                editText.setHint("回复" + data1.getSendUser().displayName() + "的Club消息");
                        }

                    } else {
                        editText.setHint("输入" + this.selectedTag.getInterestName() + "的Club消息");
                    }
                }
            } else {
                if (pickedUserList.size() > 0) {
                    editText.setHint("←私聊" + pickedUserList.get(0).displayName());
                } else {
                    editText.setHint("←私聊(长按发语音)");
                }
            }
        } else if (pickedUserList.size() == 1) {
            if (pickedUserList.get(0).isAhhRobot()) {
                if (canPickUser) {
                    if (isReplyingToCommentMessage) {
                        editText.setHint("←回复「啊」机器人");
                    } else {
                        editText.setHint("←私聊「啊」机器人");
                    }
                } else {
                    if (isReplyingToCommentMessage) {
                        editText.setHint("←回复「啊」机器人");
                    } else {
                        editText.setHint("←私聊「啊」机器人");
                    }
                }
            } else {
                if (isReplyingToCommentMessage) {
                    editText.setHint("←回复" + pickedUserList.get(0).displayName());
                } else {
                    editText.setHint("←私聊" + pickedUserList.get(0).displayName());
                }
            }
        } else {
            editText.setHint("群聊");
        }
    }

    /**
     * Puts pickedUserList[0] on the avatar card with its name and a delete icon, so the list must
     * not be empty. Robot users get the fixed avatar scaled CENTER_INSIDE. Other users load
     * through Glide with the default head as placeholder.
     */
    private void setFirstUserView() {
        pickdUserTv.setVisibility(View.VISIBLE);
        deleteFirstUserIv.setVisibility(View.VISIBLE);
        pickdUserTv.setText(pickedUserList.get(0).displayName());

        if (pickedUserList.get(0).isAhhRobot()) {
            pickUserImgView.setImageResource(R.drawable.input_ahh_robot_avatar);
            pickUserImgView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        } else {
            Glide.with(getActivity())
                    .load(pickedUserList.get(0).getAvatar())
                    .placeholder(R.drawable.ic_default_head_circle)
                    .into(pickUserImgView);
        }
    }

    public AhhMessageEntity.RefMessageEntity getAttachment() {
        return attachment;
    }

    /**
     * Replaces the quoted message and rebuilds the bar. Null removes the strip. setPickedUserList
     * and the delete paths clear it as well.
     */
    public void setAttachment(AhhMessageEntity.RefMessageEntity attachment) {
        this.attachment = attachment;
        refreshView();
    }

    /**
     * Returns the live list, not a copy. The setters replace it with new lists, but the adapter's
     * delete handler edits it in place.
     */
    public ArrayList<UserInfo> getPickedUserList() {
        return pickedUserList;
    }

    /**
     * Returns the user shown on the avatar card, or null when nothing is picked.
     */
    public UserInfo getPickedUserInfo() {
        if (pickedUserList.size() > 0) {
            return pickedUserList.get(0);
        }

        return null;
    }

    private static final int RECORD_PERMISSION_REQUEST_CODE = 2001;

    /**
     * Hands the back press to the EmotionKeyboard and returns its answer to the caller.
     */
    public boolean onBackPressed() {
        return emotionKeyboard.interceptBackPress();
    }

    /**
     * Required by MixChatInputView. The buzz words are not used by this bar.
     */
    @Override
    public void onRequestHotBuzz(ArrayList<String> buzzWords) {
    }

    /**
     * With RECORD_AUDIO granted, every event goes to voiceRecordView and its return value is
     * passed back. Without the permission, a press shorter than 800 ms acts as a tap that opens
     * typing input. A longer press asks for the permission, at most once every 2 seconds. Every
     * event on this path is consumed.
     */
    @Override
    public boolean onTouch(View view, MotionEvent event) {


        if (ActivityCompat.checkSelfPermission(requireActivity(),
                Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED) {
            // A non-empty recognized body is posted as InputData_Audio with the audio path. A null
            // or empty body shows an error toast instead. Nothing happens once the fragment has no
            // activity.
            return voiceRecordView.onPressVoiceButton(view, event, new VoiceRecordView.VoiceRecordListener() {

                @Override
                public void onVoiceRecordComplete(String audioPath, String body) {

                    if (getActivity() != null) {
                        if (body != null && body.length() > 0) {

                            EMInputData data = new EMInputData(body,
                                    null, audioPath,
                                    EMInputData.InputDataType.InputData_Audio);
                            EventMessage<EMInputData> inputMessage = new EventMessage(EventMessage.CODE_MIX_INPUT,
                                    getActivity(), data);
                            EventBus.getDefault().post(inputMessage);
                        } else {
                            Toast.makeText(getActivity(), "识别错误", Toast.LENGTH_SHORT).show();
                        }
                    }
                }

                @Override
                public void shouldShowKeyboard() {
                    if (emotionKeyboard.isShowCustomKeyboard()) {
                        emotionKeyboard.toggle();
                    } else {
                        KeyboardUtils.showKeyboardCompat(editText);
                    }
                }
            });

        } else {
            //判断点击的时长
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN: {
                    touchActionDownTime = System.currentTimeMillis();
                }
                break;
                case MotionEvent.ACTION_UP: {
                    //短暂的选择
                    if (System.currentTimeMillis() - touchActionDownTime < 800) {
                        if (emotionKeyboard.isShowCustomKeyboard()) {
                            emotionKeyboard.toggle();
                        } else {
                            KeyboardUtils.showKeyboardCompat(editText);
                        }
                    } else {
                        //2秒提示一次
                        if (System.currentTimeMillis() - lastTouchTimeMillis > 1000 * 2) {
                            //打开语音权限
                            Dexter.withContext(requireActivity())
                                    .withPermission(Manifest.permission.RECORD_AUDIO)
                                    .withListener(
                                            new PermissionListener() {
                                                @Override
                                                public void onPermissionGranted(
                                                        PermissionGrantedResponse response) {
                                                }

                                                @Override
                                                public void onPermissionDenied(
                                                        PermissionDeniedResponse response) {
                                                }

                                                @Override
                                                public void onPermissionRationaleShouldBeShown(
                                                        PermissionRequest permission, PermissionToken token) {
                                                    token.continuePermissionRequest();
                                                }
                                            })
                                    .check();
                            // Updated only when a request was actually made, so skipped presses do
                            // not extend the 2 second wait.
                            lastTouchTimeMillis = System.currentTimeMillis();
                        }
                    }
                }
                break;
            }
        }

        return true;
    }


    /**
     * Closes whichever input is open: the panel through hideEmotionLayout(false), otherwise the
     * soft keyboard.
     */
    public void hideKeyBoard() {
        if (emotionKeyboard.isShowCustomKeyboard()) {
            emotionKeyboard.hideEmotionLayout(false);
        } else {
            KeyboardUtils.hideKeyboard(editText);
        }
    }

    /**
     * toggle would close an already open panel, so it is called only when the panel is closed.
     */
    public void showCustomKeyBoard() {
        if (emotionKeyboard.isShowCustomKeyboard() == false) {
            emotionKeyboard.toggle();
        }
    }

    /**
     * Shows the soft keyboard only while the panel is closed. With the panel open, nothing
     * changes.
     */
    public void showKeyBoard() {
        if (emotionKeyboard.isShowCustomKeyboard() == false) {
            KeyboardUtils.showKeyboardCompat(editText);
        }
    }

    /*-------------------- the newer mixed chat page (MixChatFragmentKt) --------------------*/

    /** A private reply to one user of the chat list: that user becomes the one picked. */
    public void setPrivateReplyUser(com.calvitia.ahh.model.UserInfo user) {
        // isSelf is false, so there is no vibration. The single converted user replaces all picks,
        // the tag, the attachment and the reply flag.
        ArrayList<UserInfo> users = new ArrayList<>();
        users.add(com.calvitia.ahh.utils.DataConvertUtils.INSTANCE.toUserInfo(user));
        setPickedUserList(users, false);
    }

    /** An @-mention from the chat list: the user joins the picked users, once. */
    public void addMentionUser(com.calvitia.ahh.model.UserInfo user, boolean isSelf) {
        // Users match by getUserId, and a duplicate returns before anything changes. The new user
        // goes last, so it appears at the end of the RecyclerView row once two or more are picked.
        ArrayList<UserInfo> users = new ArrayList<>(pickedUserList);
        for (UserInfo picked : users) {
            if (picked.getUserId() == user.getUserId()) return;
        }
        users.add(com.calvitia.ahh.utils.DataConvertUtils.INSTANCE.toUserInfo(user));
        setPickedUserList(users, isSelf);
    }

    /** The chat the bar writes to, as a todo share target: the picked users (null when none). */
    public com.calvitia.ahh.todo.TodoTaskActivity.ShareArgs getChatId() {
        // Users with an id of 0 or below are skipped. For example, ids 7 and 9 give "multicast"
        // with [7, 9], a lone 7 gives "private", and none gives null.
        List<Long> ids = new ArrayList<>();
        for (UserInfo user : pickedUserList) {
            if (user.getUserId() > 0) ids.add(user.getUserId());
        }
        if (ids.isEmpty()) return null;
        return new com.calvitia.ahh.todo.TodoTaskActivity.ShareArgs(ids.size() > 1 ? "multicast" : "private", ids, "");
    }

    /** Re-edits a withdrawn message of one's own (the private chat pane): its text goes back into the bar. */
    public void startEdit(com.calvitia.ahh.chat.bean.MessageTransformModel message) {
        // A null body leaves the bar as it is. Otherwise the current text is replaced and the
        // caret moves to the end so typing continues after it.
        String text = message.getBody();
        if (text == null) return;
        editText.setText(text);
        editText.setSelection(editText.getText().length());
    }

    /**
     * Each call returns a new menu tied to this fragment. The menu keeps no state of its own.
     */
    public MessageMenu getMessageMenu() {
        return new MessageMenu();
    }

    /**
     * A row's long-press menu: share and withdraw for one's own message, share and report for
     * another's (AhhPopupMenu types 1 and 2), at the middle of the screen. Banned or withdrawn
     * rows get none.
     */
    public class MessageMenu {
        public void show(com.calvitia.ahh.chat.bean.MessageTransformModel message) {
            // A non-null deleteAt counts as withdrawn. Without an activity there is nothing to
            // show on, so it returns.
            if (getActivity() == null || message.getDeleteAt() != null || message.isBanned()) return;
            View root = getActivity().getWindow().getDecorView();
            // Type 1 is used when the current user sent the message and type 2 otherwise. The menu
            // is placed at the centre of the window's decor view.
            new com.calvitia.module.baselibrary.widgets.AhhPopupMenu(getActivity(), message.isSender() ? 1 : 2, new ArrayList<>())
                    .showAt(root.getWidth() / 2f, root.getHeight() / 2f, item -> {
                        // Items are matched by their label. Share routes to /share/message with
                        // the message. Withdraw goes to the MixChatViewModel scoped to the
                        // activity. Report needs an originId and does nothing without one.
                        if ("分享".equals(item)) {
                            ARouter.getInstance().build("/share/message").withSerializable("chatModel", message)
                                    .withTransition(R.anim.bottom_in, R.anim.top_out).navigation(getActivity());
                        } else if ("撤回".equals(item)) {
                            new androidx.lifecycle.ViewModelProvider(getActivity())
                                    .get(com.calvitia.ahh.viewmodel.chat.MixChatViewModel.class).withdrawMessage(message);
                        } else if ("举报".equals(item) && message.getOriginId() != null) {
                            com.calvitia.ahh.viewmodel.chat.MixChatViewModel.Companion.openReportDialog(getActivity(), message.getOriginId());
                        }
                        // The callback is a Kotlin function type, so it must return Unit.
                        return kotlin.Unit.INSTANCE;
                    });
        }
    }
}
