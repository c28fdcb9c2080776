/*
 * Provides a chat input bar that turns typed text or recognised speech into an EMInputData. It
 * posts that data on the default EventBus inside an EventMessage carrying CODE_EMOTION_INPUT and
 * the event tag. When the translate flag is on, the text first goes through the presenter, which
 * calls onRequestEmoji back with the masked form before anything is posted. EmotionKeyboard swaps
 * between the soft keyboard and the emoji panel, while the voice button swaps the text field for
 * the hold-to-record button. The host must call bindToContentView before the view is created and
 * setVoiceRecordView before recording.
 */
package com.calvitia.module.baselibrary.input.ui.fragment;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.karumi.dexter.Dexter;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.single.PermissionListener;
import com.calvitia.module.baselibrary.R;
import com.calvitia.module.baselibrary.R2;
import com.calvitia.module.baselibrary.data.protocol.EventMessage;
import com.calvitia.module.baselibrary.input.data.protocol.EMInputData;
import com.calvitia.module.baselibrary.input.data.protocol.EMInputData.InputDataType;
import com.calvitia.module.baselibrary.input.injection.component.DaggerInputComponent;
import com.calvitia.module.baselibrary.input.injection.module.InputModule;
import com.calvitia.module.baselibrary.input.presenter.EmotionChatInputPresenter;
import com.calvitia.module.baselibrary.input.presenter.view.EmotionChatInputView;
import com.calvitia.module.baselibrary.input.utils.EmotionKeyboard;
import com.calvitia.module.baselibrary.ui.fragment.BaseMvpFragment;
import com.calvitia.module.baselibrary.utils.KeyboardUtils;
import com.calvitia.module.baselibrary.utils.SoftKeyBoardListener;
import com.calvitia.module.baselibrary.widgets.VoiceRecordView;

import org.greenrobot.eventbus.EventBus;

/**
 * Serves both as the MVP view for the presenter and as the touch listener of the record button.
 */
public class EmotionChatInputFragment extends BaseMvpFragment<EmotionChatInputPresenter> implements EmotionChatInputView, View.OnTouchListener {

    private View mContentView;
    /**
     * Stored in every posted EventMessage so receivers can pick out their own messages. If it is
     * still null when the view is created, it becomes the host activity.
     */
    private Object mEventTag;
    private Unbinder mUnbinder;

    @BindView(R2.id.bt_press_record) Button mPressRecordBtn;
    @BindView(R2.id.ib_voice_button) ImageButton mVoiceButton;
    @BindView(R2.id.ib_change_keyboard) ImageButton mChangeKeyboardIb;
    @BindView(R2.id.et_content) EditText mContentEt;
    /**
     * Supplied by the host through setVoiceRecordView. It must be set before the record button is
     * touched with the permission granted, because onTouch calls it without a null check.
     */
    private VoiceRecordView voiceRecordView;

    private EmotionKeyboard emotionKeyboard;
    /**
     * Created together with the fragment and placed into the emoji container by initEmojiFragment.
     * It is handed mContentEt in onCreateView.
     */
    private MixBarEmojiFragment mEmojiFragment = new MixBarEmojiFragment();
    /**
     * Time of the last permission request, so that long presses trigger at most one request every
     * 2000 ms.
     */
    private long lastTouchTimeMillis = 0;

    /**
     * Time of the latest ACTION_DOWN on the record button while the permission is missing. It is
     * compared on ACTION_UP to tell a tap from a long press.
     */
    private long touchActionDownTime = 0;

    private static final int RECORD_PERMISSION_REQUEST_CODE = 2001;
    private SoftKeyBoardListener softKeyBoardListener;

    /**
     * When true, sent text is first masked through the presenter; when false, it is posted exactly
     * as typed or recognised.
     */
    private boolean mShouldTranslateToEmoji = false;

    public EmotionChatInputFragment() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void injectComponent() {
        // Builds the input component on top of the activity component and injects mPresenter.
        // setView must follow before any request, so that the presenter's result callback reaches
        // this fragment.
        DaggerInputComponent.builder()
                .activityComponent(getActivityComponent())
                .inputModule(new InputModule())
                .build()
                .inject(this);
        mPresenter.setView(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.fragment_emotion_input_lay, null);
        mUnbinder = ButterKnife.bind(this, view);

        if (mEventTag == null) {
            mEventTag = getActivity();
        }

        // mContentView is read here, so bindToContentView has to run before the view is created; a
        // later call does not reach the EmotionKeyboard.
        emotionKeyboard = EmotionKeyboard.with(getActivity())
                .setEmotionView(view.findViewById(R.id.emotion_emoji_layout))
                .bindToContent(mContentView)
                .bindToEditText(mContentEt)
                .bindToVoiceRecordButton(mPressRecordBtn)
                .bindToVoiceButton(mVoiceButton)
                .bindToEmotionButton(mChangeKeyboardIb)
                .bindEmojiImageResourceId(R.drawable.chat_face)
                .bindKeyboardImageResourceId(R.drawable.keboard)
                .build();

        initEmojiFragment();
        initEditText();
        mEmojiFragment.setEditText(mContentEt);

        mPressRecordBtn.setOnTouchListener(this);
        mPressRecordBtn.setText("按住 说话");
        // The cursor stays hidden until the soft keyboard first appears, at which point the
        // listener below turns it on.
        mContentEt.setCursorVisible(false);

        softKeyBoardListener = new SoftKeyBoardListener(getActivity());
        softKeyBoardListener.setOnSoftKeyBoardChangeListener(new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
                mContentEt.setCursorVisible(true);
            }
            @Override
            public void keyBoardHide(int height) {
            }
        });
        return view;
    }

    @Override public void onDestroyView() {
        super.onDestroyView();
        // Releases the ButterKnife bindings made in onCreateView so the destroyed view is not
        // referenced through them.
        mUnbinder.unbind();
    }

    public void bindToContentView(View contentView) {
        this.mContentView = contentView;
    }

    private void initEmojiFragment() {
        FragmentManager fm = getChildFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        transaction.replace(R.id.emotion_emoji_layout, mEmojiFragment);
        // Lets the transaction go through even after state has been saved, at the cost of losing
        // the change on restore.
        transaction.commitAllowingStateLoss();
    }

    private void initEditText() {
        // Any editor action triggers a send. Empty text is ignored, but the action is still
        // consumed by returning true. The field is cleared at once, before an asynchronous masking
        // request finishes.
        mContentEt.setOnEditorActionListener((view, i, keyEvent) -> {
            String content = view.getText().toString();
            if (content != null && content.length() > 0) {
                if (mShouldTranslateToEmoji) {
                    requestEmojiText(content, null);
                } else {
                    sendEventMessage(content, null, null);
                }
                view.setText("");
            }
            return true;
        });
    }

    public void setShouldTranslateToEmoji(boolean shouldTranslateToEmoji) {
        this.mShouldTranslateToEmoji = shouldTranslateToEmoji;
    }

    /**
     * Returns the result of EmotionKeyboard.interceptBackPress for the host's back handling.
     */
    public boolean onBackPressed() {
        return emotionKeyboard.interceptBackPress();
    }

    @OnClick(R2.id.ib_voice_button)
    void onVoiceButtonClick(View view) {
        // Toggles voice mode. Leaving it shows the text field and opens the soft keyboard.
        // Entering it hides the field and closes whichever input is open, either the emoji panel
        // or the soft keyboard.
        if (mPressRecordBtn.getVisibility() == View.VISIBLE) {
            mPressRecordBtn.setVisibility(View.GONE);
            mContentEt.setVisibility(View.VISIBLE);
            mVoiceButton.setImageResource(R.drawable.chat_voice);
            KeyboardUtils.showKeyboard(mContentEt);
        } else {
            mPressRecordBtn.setVisibility(View.VISIBLE);
            mContentEt.setVisibility(View.GONE);
            if (emotionKeyboard.isShowCustomKeyboard()) {
                emotionKeyboard.hideEmotionLayout(false);
            } else {
                KeyboardUtils.hideKeyboard(mContentEt);
            }
            mVoiceButton.setImageResource(R.drawable.keboard);
        }
    }

    public void setVoiceRecordView(VoiceRecordView voiceRecordView) {
        this.voiceRecordView = voiceRecordView;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // With the record permission, the button gives press feedback and the whole event goes to
        // voiceRecordView, whose result is returned. Without the permission, control reaches the
        // tap and long-press handling below.
        if (ActivityCompat.checkSelfPermission(requireActivity(), Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED) {
            float y = event.getY();
            Log.i("TAG", y + "");
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    mPressRecordBtn.setText("松开 结束");
                    mPressRecordBtn.setBackgroundColor(getContext().getResources().getColor(R.color.gray_button));
                    break;

                case MotionEvent.ACTION_UP:
                    mPressRecordBtn.setText("按住 说话");
                    mPressRecordBtn.setBackgroundColor(getContext().getResources().getColor(R.color.white));
                    break;

                case MotionEvent.ACTION_MOVE:
                    // Y is relative to the button, so a negative value means the finger has moved
                    // above its top edge; while it is there, the button shows its released colour.
                    if (y < 0) {
                        mPressRecordBtn.setBackgroundColor(getContext().getResources().getColor(R.color.white));
                    } else {
                        mPressRecordBtn.setBackgroundColor(getContext().getResources().getColor(R.color.gray_button));
                    }
                    break;

                case MotionEvent.ACTION_CANCEL:
                    mPressRecordBtn.setText("按住 说话");
                    mPressRecordBtn.setBackgroundColor(getContext().getResources().getColor(R.color.white));
                    break;
                default:
                    break;
            }
            return voiceRecordView.onPressVoiceButton(v, event, new VoiceRecordView.VoiceRecordListener() {
                @Override
                public void onVoiceRecordComplete(String voiceFilePath, String text) {
                    // A null or empty recognition result posts nothing and shows an error toast
                    // instead.
                    if (text != null && text.length() > 0) {
                        if (mShouldTranslateToEmoji) {
                            requestEmojiText(text, voiceFilePath);
                        } else {
                            sendEventMessage(text, null, voiceFilePath);
                        }
                        mContentEt.setText("");
                    } else {
                        Toast.makeText(getActivity(), "识别错误", Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void shouldShowKeyboard() { }
            });
        }

        // Without the record permission a short tap shows the keyboard, a long press asks for the permission
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                touchActionDownTime = System.currentTimeMillis();
                break;
            case MotionEvent.ACTION_UP:
                // A press under 800 ms counts as a tap. For example, down at 10000 and up at 10500
                // gives 500, so the emoji panel is toggled if it is shown, and otherwise the soft
                // keyboard opens.
                if (System.currentTimeMillis() - touchActionDownTime < 800) {
                    if (emotionKeyboard.isShowCustomKeyboard()) {
                        emotionKeyboard.toggle();
                    } else {
                        KeyboardUtils.showKeyboard(mContentEt);
                    }
                } else {
                    // Long presses ask for the permission at most once every 2000 ms: a request at
                    // 20000 blocks another until after 22000. lastTouchTimeMillis starts at 0, so
                    // the first long press always asks.
                    if (System.currentTimeMillis() - lastTouchTimeMillis > 2000) {
                        Dexter.withContext(requireActivity())
                                .withPermission(Manifest.permission.RECORD_AUDIO)
                                .withListener(new PermissionListener() {
                                    @Override public void onPermissionGranted(PermissionGrantedResponse response) {}
                                    @Override public void onPermissionDenied(PermissionDeniedResponse response) {}
                                    @Override public void onPermissionRationaleShouldBeShown(PermissionRequest request, PermissionToken token) {
                                        // Continues the request after a rationale prompt, so the
                                        // system permission dialog still appears.
                                        token.continuePermissionRequest();
                                    }
                                })
                                .check();
                        lastTouchTimeMillis = System.currentTimeMillis();
                    }
                }
                break;
            default:
                break;
        }
        // Returning true consumes the touch, so the button's own touch handling does not run.
        return true;
    }

    public void showKeyboard() {
        KeyboardUtils.showKeyboard(mContentEt);
    }

    /**
     * Closes every input surface: the emoji panel, voice mode (returning to the text field) and
     * the soft keyboard.
     */
    public void hideKeyboard() {
        if (emotionKeyboard.isShowCustomKeyboard()) {
            emotionKeyboard.hideEmotionLayout(false);
        }

        if (mPressRecordBtn.getVisibility() == View.VISIBLE) {
            mPressRecordBtn.setVisibility(View.GONE);
            mContentEt.setVisibility(View.VISIBLE);
            mVoiceButton.setImageResource(R.drawable.chat_voice);
        }
        KeyboardUtils.hideKeyboard(mContentEt);
    }

    private void requestEmojiText(String content, String voiceFilePath) {
        mPresenter.requestEmoji(content, voiceFilePath);
    }

    @OnClick(R2.id.ib_change_keyboard)
    void onChangeKeyboardClick(View view) {
        emotionKeyboard.toggle();
    }

    /**
     * The presenter delivers the masked text here, and it is posted together with the original
     * text and the voice path.
     */
    @Override
    public void onRequestEmoji(String origin, String emoji, String voiceFilePath) {
        sendEventMessage(origin, emoji, voiceFilePath);
    }

    private void sendEventMessage(String origin, String emoji, String voiceFilePath) {
        // A non-null voice path marks the data as audio; otherwise it is text, whether or not it
        // was masked.
        InputDataType type = InputDataType.InputData_Text;
        if (voiceFilePath != null) {
            type = InputDataType.InputData_Audio;
        }
        EMInputData dataModel = new EMInputData(origin, emoji, voiceFilePath, type);

        // Posted on the default EventBus with the current tag, which is still null if the view was
        // never created and no tag was set.
        EventMessage message = new EventMessage<>(EventMessage.CODE_EMOTION_INPUT,
                getEventTag(), dataModel);
        EventBus.getDefault().post(message);
    }

    public Object getEventTag() {
        return mEventTag;
    }

    public void setEventTag(Object eventTag) {
        this.mEventTag = eventTag;
    }

}
