/*
 * Runs the screen where a user fills in a new group (name, remark, up to five tags, gender and age
 * limits, member count, area limit and an optional visibility rule) and sends it through
 * GroupCreatePresenter. All form state is gathered into one GroupCreateEntity: the radio and seek
 * bar listeners write limit types and the member count as they change, isValid copies and checks
 * the text fields, and post adds the rule words before calling postGroup. Tags live in groupTags,
 * which two TagFlowLayout adapters render; those adapters are only built once
 * onRequestRecommendTags delivers the recommended list. Location is requested at startup to learn
 * the city the same-city option needs and to attach to the created room, which onPostGroup
 * broadcasts over EventBus before closing.
 */
package com.calvitia.ahh.chat.ui.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.location.Address;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;
import com.calvitia.ahh.R;
import com.calvitia.ahh.chat.injection.component.DaggerGroupComponent;
import com.calvitia.ahh.chat.injection.module.GroupModule;
import com.calvitia.ahh.chat.presenter.GroupCreatePresenter;
import com.calvitia.ahh.chat.presenter.view.GroupCreateView;
import com.calvitia.ahh.data.protocol.GroupCreateEntity;
import com.calvitia.ahh.data.protocol.LocationEntity;
import com.calvitia.ahh.data.protocol.RoomEntity;
import com.calvitia.ahh.utils.AreaUtils;
import com.calvitia.module.baselibrary.data.protocol.EventMessage;
import com.calvitia.module.baselibrary.ui.activity.BaseMvpActivity;
import com.calvitia.module.baselibrary.utils.LocationUtil;
import com.calvitia.module.baselibrary.utils.StatusBarUtil;
import com.calvitia.module.baselibrary.widgets.AhhAlertDialog;
import com.calvitia.module.baselibrary.widgets.TitleBar;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 创建群 activity
 */
public class GroupCreateActivity extends BaseMvpActivity<GroupCreatePresenter> implements GroupCreateView, View.OnClickListener,
        RadioGroup.OnCheckedChangeListener, SeekBar.OnSeekBarChangeListener {

    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.mGroupNameEt)
    EditText mGroupNameEt;
    @BindView(R.id.mRemarksEt)
    EditText mRemarksEt;
    @BindView(R.id.mGenderChoice)
    RadioGroup mGenderChoice;
    @BindView(R.id.mGenderUnlimited)
    RadioButton mGenderUnlimited;
    @BindView(R.id.mGenderCustom)
    RadioButton mGenderCustom;
    @BindView(R.id.mAgeUnlimited)
    RadioButton mAgeUnlimited;
    @BindView(R.id.mAgeCustom)
    RadioButton mAgeCustom;
    @BindView(R.id.mAgeChoice)
    RadioGroup mAgeChoice;
    @BindView(R.id.mAreaChoice)
    RadioGroup mAreaChoice;
    @BindView(R.id.mAreaSameCity)
    RadioButton mAreaSameCity;
    @BindView(R.id.mAreaUnlimited)
    RadioButton mAreaUnlimited;
    @BindView(R.id.mPeopleNum)
    SeekBar mPeopleNum;
    @BindView(R.id.mBoyNumEt)
    EditText mBoyNumEt;
    @BindView(R.id.mGirlNumEt)
    EditText mGirlNumEt;
    @BindView(R.id.mMinAgeEt)
    EditText mMinAgeEt;
    @BindView(R.id.mMaxAgeEt)
    EditText mMaxAgeEt;
    @BindView(R.id.group_tags_lay)
    TagFlowLayout groupTagsLay;
    @BindView(R.id.recommend_tags_lay)
    TagFlowLayout recommendTagsLay;
    @BindView(R.id.mGroupScroll)
    ScrollView mGroupScroll;
    @BindView(R.id.mAddIdentityTv)
    TextView mAddIdentityTv;

    /**
     * Counts entries of groupTags including the add marker, so with fewer than five real tags the
     * last slot is the marker; with five real tags the marker is dropped and no add button is
     * shown.
     */
    private static final int MAX_TAG_COUNT = 5;
    /**
     * Placeholder entry kept as the last element of groupTags whenever there is room for another
     * tag; the group tag adapter renders it as the add button instead of a tag.
     */
    private static final String ADD_TAG_MARK = "add____$%^";
    private ArrayList<String> groupTags = new ArrayList<>();
    /**
     * Filled in step by step: onCheckedChanged sets the limit types and city, onStopTrackingTouch
     * the member count, isValid the text fields and counts, and post the rule list.
     */
    private GroupCreateEntity groupCreateEntity = new GroupCreateEntity();
    /**
     * Stays null until onRequestRecommendTags parses the server reply; initAdapter reads it, so
     * the adapters must not be built before then.
     */
    private List<String> recommendTags;
    /**
     * Set only when a location was found and geocoded; onPostGroup copies it onto the created
     * room's first user.
     */
    private LocationEntity locationEntity;
    private Unbinder unbinder;
    /**
     * Turned false when geocoding gives no address or no city; onCheckedChanged then refuses the
     * same-city choice.
     */
    private boolean buttonEnabled = true;
    /**
     * Null until requestLocations resolves a city name; the same-city option needs it.
     */
    private String city;
    /**
     * Trimmed space-separated visibility words from the identity dialog, or empty when none were
     * entered; post splits it into the rule list.
     */
    private String mRuleText = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.statusBarLightMode(this);
        StatusBarUtil.setStatusBarColorByResourceId(this, android.R.color.transparent);
        setContentView(R.layout.activity_group_create_lay);
        unbinder = ButterKnife.bind(this);
        ARouter.getInstance().inject(this);
        // The marker is added before the adapters exist so the add button appears as the only
        // entry in an empty tag list.
        if (groupTags.size() < MAX_TAG_COUNT) {
            groupTags.add(ADD_TAG_MARK);
        }
        // The adapters are built in onRequestRecommendTags, not here, because the recommended
        // adapter needs the list this request returns.
        mPresenter.requestRecommendTags();
        initTitleBar();
        initView();
        configSwipe(4);
    }

    @Override
    public void injectComponent() {
        DaggerGroupComponent.builder()
                .activityComponent(getActivityComponent())
                .groupModule(new GroupModule())
                .build()
                .inject(this);
        // onCreate calls mPresenter right after super.onCreate, so this injection and setView must
        // already have run by then.
        mPresenter.setView(this);
    }

    private void initAdapter() {
        TagAdapter groupTagsAdapter = new TagAdapter<String>(groupTags) {
            @Override
            public View getView(FlowLayout parent, int position, String tag) {
                // The marker is only treated as the add button in the last position; its click
                // goes to this activity's onClick, which opens the add dialog.
                if (position == groupTags.size() - 1 && tag.equals(ADD_TAG_MARK)) { //最后一个是加号控件
                    View tagView = LayoutInflater.from(GroupCreateActivity.this).inflate(R.layout.user_tags_add_item_layout, null);
                    Button addTagBtn = tagView.findViewById(R.id.add_tag_button);
                    addTagBtn.setOnClickListener(GroupCreateActivity.this);
                    return tagView;
                } else {
                    View tagView = LayoutInflater.from(GroupCreateActivity.this).inflate(R.layout.user_tags_item_mine_layout, null);
                    TextView contentTv = tagView.findViewById(R.id.content_tv);
                    contentTv.setText(tag);
                    // The cast assumes the tag layout uses a shape drawable as the text
                    // background; recoloring it here keeps chosen tags white.
                    GradientDrawable contentBackground = (GradientDrawable) contentTv.getBackground();
                    contentBackground.setColor(Color.WHITE);
                    ImageButton deleteTagBtn = tagView.findViewById(R.id.delete_ib);
                    deleteTagBtn.setVisibility(View.VISIBLE);
                    // The tag text is stored on the delete button so onClick can find which entry
                    // of groupTags to remove.
                    deleteTagBtn.setTag(tag);
                    deleteTagBtn.setOnClickListener(GroupCreateActivity.this);
                    return tagView;
                }
            }
        };
        groupTagsLay.setAdapter(groupTagsAdapter);

        TagAdapter recommendTagsAdapter = new TagAdapter<String>(recommendTags) {
            @Override
            public View getView(FlowLayout parent, int position, String tag) {
                View tagView = LayoutInflater.from(GroupCreateActivity.this).inflate(R.layout.user_tags_item_recommand_layout, null);
                TextView contentTv = tagView.findViewById(R.id.content_tv);
                contentTv.setText(tag);

                GradientDrawable contentBackground = (GradientDrawable) contentTv.getBackground();
                // Recommended tags that are already in groupTags are highlighted, so both adapters
                // are refreshed after any change to keep the colors in step.
                if (groupTags.contains(tag)) {
                    contentBackground.setColor(Color.parseColor("#FFC0CB"));
                    contentTv.setTextColor(Color.WHITE);
                } else {
                    contentBackground.setColor(Color.parseColor("#eeeeee"));
                    contentTv.setTextColor(Color.parseColor("#838383"));
                }
                return tagView;
            }
        };
        recommendTagsLay.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // Clicking a chosen recommended tag removes it and clicking an unchosen one adds
                // it, keeping the marker rule of MAX_TAG_COUNT.
                String clickTag = recommendTags.get(position);
                if (groupTags.contains(clickTag)) { //点击了添加的标签,则删除
                    // With five real tags and no marker, the marker is appended first so that
                    // after removal the list has four tags plus the add button.
                    if (groupTags.size() == MAX_TAG_COUNT && !groupTags.get(groupTags.size() - 1).equals(ADD_TAG_MARK)) {
                        groupTags.add(ADD_TAG_MARK);
                    }
                    groupTags.remove(clickTag);
                } else {
                    // A full list has no marker last; then nothing is added and a limit toast is
                    // shown.
                    if (groupTags.size() == MAX_TAG_COUNT && !groupTags.get(groupTags.size() - 1).equals(ADD_TAG_MARK)) {
                        Toast.makeText(GroupCreateActivity.this, "最多只能添加" + MAX_TAG_COUNT + "个标签", Toast.LENGTH_SHORT).show();
                    } else {
                        // Four tags plus marker: the marker is replaced by the new tag, leaving
                        // five real tags and no add button. Otherwise the tag goes just before the
                        // marker.
                        if (groupTags.size() == MAX_TAG_COUNT) {
                            groupTags.remove(groupTags.size() - 1);
                            groupTags.add(clickTag);
                        } else {
                            groupTags.add(groupTags.size() - 1, clickTag);
                        }
                    }
                }
                groupTagsAdapter.notifyDataChanged();
                recommendTagsAdapter.notifyDataChanged();

                return false;
            }
        });
        recommendTagsLay.setAdapter(recommendTagsAdapter);
    }

    private void initView() {
        mGroupNameEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only shows a warning toast; the text itself is not cut, and isValid does not
                // repeat this length check.
                if (mGroupNameEt.length() > 10) {
                    Toast toast = Toast.makeText(GroupCreateActivity.this, "", Toast.LENGTH_SHORT);
                    toast.setText("群名不能超过10个字符");
                    toast.show();
                }
            }
        });

        mRemarksEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (mRemarksEt.length() > 20) {
                    Toast toast = Toast.makeText(GroupCreateActivity.this, "", Toast.LENGTH_SHORT);
                    toast.setText("群备注不能超过10个字符");
                    toast.show();
                }
            }
        });

        mBoyNumEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Clearing the field (as onStartTrackingTouch does) skips the update because of
                // this length check.
                if (s.length() >= 1) {
                    // The own listener is removed while the girl count is written: that write
                    // fires the girl watcher, which writes back here, and without the removal the
                    // two watchers would keep triggering each other.
                    mBoyNumEt.removeTextChangedListener(this);
                    // Girls are the member total (progress + 2) minus the boys minus one for the
                    // creator. With progress 4 the total is 6; typing 3 boys gives 6 - 3 - 1 = 2
                    // girls.
                    int tmp = mPeopleNum.getProgress() + 2 - Integer.parseInt(mBoyNumEt.getText().toString()) - 1;
                    if (tmp < 0) {
                        // Negative results become 0. With total 6 and 9 boys the girls field shows
                        // 0, and the girl watcher then writes 6 - 0 - 1 = 5 back into this field.
                        mGirlNumEt.setText("0");
                    } else {
                        mGirlNumEt.setText(String.valueOf(tmp));
                    }
                    mBoyNumEt.addTextChangedListener(this);
                    // Writing the text moves the cursor, so it is put back at the end for further
                    // typing.
                    mBoyNumEt.setSelection(mBoyNumEt.length());
                }
            }
        });

        mGirlNumEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() >= 1) {
                    mGirlNumEt.removeTextChangedListener(this);
                    // Mirror of the boy watcher: boys = progress + 2 - girls - 1, floored at 0,
                    // with its own listener removed during the write.
                    int tmp = mPeopleNum.getProgress() + 2 - Integer.parseInt(mGirlNumEt.getText().toString()) - 1;
                    if (tmp < 0) {
                        mBoyNumEt.setText("0");
                    } else {
                        mBoyNumEt.setText(String.valueOf(tmp));
                    }
                    mGirlNumEt.addTextChangedListener(this);
                    mGirlNumEt.setSelection(mGirlNumEt.length());
                }
            }
        });

        // Matches the field enabled states to the radio buttons checked in the layout; the limit
        // types below start at 1, the value onCheckedChanged uses for the unlimited choices.
        if (mGenderUnlimited.isChecked()) {
            mBoyNumEt.setEnabled(false);
            mGirlNumEt.setEnabled(false);
        }

        if (mAgeUnlimited.isChecked()) {
            mMinAgeEt.setEnabled(false);
            mMaxAgeEt.setEnabled(false);
        }

        //设置初始值
        groupCreateEntity.setSexLimitType(1);
        groupCreateEntity.setAgeLimitType(1);
        groupCreateEntity.setAreaLimitType(1);

        // The listeners are registered after the initial state is set, so they only react to later
        // user changes.
        mGenderChoice.setOnCheckedChangeListener(this);
        mAgeChoice.setOnCheckedChangeListener(this);
        mAreaChoice.setOnCheckedChangeListener(this);
        mPeopleNum.setOnSeekBarChangeListener(this);

        // Starts the permission request and location lookup that fill city and locationEntity for
        // the same-city option.
        requestLocations();
    }

    /**
     * 标题栏初始化
     */
    private void initTitleBar() {
        titleBar.setLeftClickListener(v -> {
            finish();
        });
        titleBar.setActionTextColor(Color.parseColor("#137FF6"));
        titleBar.setActionTextSize(16);
        titleBar.addAction(new TitleBar.TextAction("发布") {
            @Override
            public void performAction(View view) {
                // isValid also copies the form into groupCreateEntity, so post must only run after
                // it returns true.
                if (isValid()) {
                    post();
                }
            }
        });
    }

    private boolean isValid() {
        // Each failed check shows one toast and returns false at once, so fields after it are left
        // as before.
        if (mGroupNameEt.length() == 0) {
            Toast toast = Toast.makeText(GroupCreateActivity.this, "", Toast.LENGTH_SHORT);
            toast.setText("群名不能为空");
            toast.show();
            return false;
        } else {
            groupCreateEntity.setTitle(mGroupNameEt.getText().toString().trim());
        }

        // With the marker present, size 1 means only the marker and no real tag.
        if (groupTags.size() <= 1) {
            Toast toast = Toast.makeText(GroupCreateActivity.this, "", Toast.LENGTH_SHORT);
            toast.setText("请为自己的群添加至少一个标签");
            toast.show();
            return false;
        }
        // A copy is sent so the marker can be removed without changing the list the adapters
        // render.
        List<String> vaildTags = new ArrayList<>(groupTags);
        // The marker is removed only when it is last; a full list of five real tags is sent whole.
        if (groupTags.get(vaildTags.size() - 1).equals(ADD_TAG_MARK)) { //排除最后一个`加号`
            vaildTags.remove(ADD_TAG_MARK);
        }
        groupCreateEntity.setTags(vaildTags);

        if (mRemarksEt.length() == 0) {
            Toast toast = Toast.makeText(GroupCreateActivity.this, "", Toast.LENGTH_SHORT);
            toast.setText("备注不为空");
            toast.show();
            return false;
        } else {
            groupCreateEntity.setDesc(mRemarksEt.getText().toString().trim());
        }

        if (mGenderCustom.isChecked()) {
            if (mBoyNumEt.getText().toString().equals("") || mGirlNumEt.getText().toString().equals("")) {
                Toast toast = Toast.makeText(GroupCreateActivity.this, "", Toast.LENGTH_SHORT);
                toast.setText("输入的男女生人数不能为空！");
                toast.show();
                return false;
            }
            int boyNum = Integer.parseInt(mBoyNumEt.getText().toString().trim());
            int girlNum = Integer.parseInt(mGirlNumEt.getText().toString().trim());
            // Boys plus girls plus the creator must equal the member count. With progress 4 (six
            // members), 3 boys and 2 girls pass, while 3 and 3 fail.
            if (boyNum + girlNum + 1 != mPeopleNum.getProgress() + 2 ||
                    boyNum < 0 || girlNum < 0) {
                Toast toast = Toast.makeText(GroupCreateActivity.this, "", Toast.LENGTH_SHORT);
                toast.setText("输入的男女生人数有误！");
                toast.show();
                return false;
            }
            groupCreateEntity.setBoyNum(boyNum);
            groupCreateEntity.setGirlNum(girlNum);
        }

        if (mAgeCustom.isChecked()) {
            // Blank age fields default to 0 and 99. Any negative maximum fails through minAge >
            // maxAge, since minAge is then at least 0.
            int minAge = mMinAgeEt.getText().toString().equals("") ? 0 : Integer.parseInt(mMinAgeEt.getText().toString().trim());
            int maxAge = mMaxAgeEt.getText().toString().equals("") ? 99 : Integer.parseInt(mMaxAgeEt.getText().toString().trim());
            if (minAge < 0 || minAge > maxAge) {
                Toast toast = Toast.makeText(GroupCreateActivity.this, "", Toast.LENGTH_SHORT);
                toast.setText("输入的年龄范围有误！");
                toast.show();
                return false;
            }
            groupCreateEntity.setMinAge(minAge);
            groupCreateEntity.setMaxAge(maxAge);
        }

        // Set again here because onStopTrackingTouch only runs after a drag; the seek bar's
        // initial value would otherwise never be stored.
        groupCreateEntity.setUserNumLimit(mPeopleNum.getProgress() + 2);

        return true;
    }

    private void post() {
        Log.d(TAG, "post: " + groupCreateEntity.toString());
        // Rule words are split on single spaces, so "A B" becomes the list [A, B]; with no rule
        // text the rule field is left unset.
        if(!mRuleText.isEmpty()) {
            List<String> rule = new ArrayList<>();
            String [] rules = mRuleText.split(" ");
            for(int i = 0; i < rules.length; i++) {
                rule.add(rules[i]);
            }
            groupCreateEntity.setRule(rule);
        }
        mPresenter.postGroup(groupCreateEntity);
    }

    private void showAddTagDialog() {
        AhhAlertDialog dialog = new AhhAlertDialog(this);
        dialog.builder().setShowEditText(true).setBorder(false)
                .setTitle(getString(R.string.add_tag))
                .setMessage(getResources().getString(R.string.group_add_tags))
                .setPositiveButton(getString(R.string.add_tag_dialog_submit), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Empty input is ignored, input longer than five characters and duplicates
                        // are refused with a toast.
                        String content = dialog.getContentEt().getText().toString();
                        if (content != null && content.length() > 0) {
                            if (content.length() > 5) {
                                Toast.makeText(GroupCreateActivity.this, R.string.tags_max_character_tip, Toast.LENGTH_SHORT).show();
                            } else {
                                if (groupTags.contains(content)) {
                                    Toast.makeText(GroupCreateActivity.this, R.string.tag_exist_tip, Toast.LENGTH_SHORT).show();
                                } else {
                                    // A size of MAX_TAG_COUNT here means four tags plus the
                                    // marker, because the add button (and so this dialog) exists
                                    // only while the marker is present; the marker is replaced by
                                    // the fifth tag.
                                    if (groupTags.size() == MAX_TAG_COUNT) {
                                        groupTags.remove(groupTags.size() - 1);
                                        groupTags.add(content);
                                    } else {
                                        groupTags.add(groupTags.size() - 1, content);
                                    }
                                    groupTagsLay.getAdapter().notifyDataChanged();
                                    recommendTagsLay.getAdapter().notifyDataChanged();
                                }
                            }
                        }
                    }
                }).setNegativeButton(getString(R.string.cancel), new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        dialog.show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the ButterKnife view bindings made in onCreate.
        unbinder.unbind();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.add_tag_button) {
            showAddTagDialog();
        } else if (v.getId() == R.id.delete_ib) { //点击删除标签按钮
            String tag = (String) v.getTag();
            // Same marker rule as the recommended tag click: a full list gets the marker back
            // before the tag is removed.
            if (groupTags.size() == MAX_TAG_COUNT && !groupTags.get(groupTags.size() - 1).equals(ADD_TAG_MARK)) {
                groupTags.add(ADD_TAG_MARK);
            }
            groupTags.remove(tag);
            groupTagsLay.getAdapter().notifyDataChanged();
            recommendTagsLay.getAdapter().notifyDataChanged();
        }
    }

    @OnClick(R.id.mAddIdentityTv)
    void clickAddIdentity(View v) {
        AhhAlertDialog dialog = new AhhAlertDialog(this);
        // The entered words are shown joined by a fixed separator with a fixed suffix, for example
        // "x y" becomes x, separator, y, suffix; mRuleText keeps the plain trimmed text for post.
        dialog.builder().setShowEditText(true).setBorder(false)
                .setTitle("对何身份或兴趣可见")
                .setMessage("多个身份取交集， 如对\"北京 创业者\"可见")
                .setPositiveButton("确定", v01 -> {
                    String ruleTxt = dialog.getContentEt().getText().toString();
                    if (ruleTxt != null && ruleTxt.trim().length() > 0) {
                        String[] rules = ruleTxt.trim().split(" ");
                        StringBuffer buffer = new StringBuffer();
                        for(int i = 0; i < rules.length; i++) {
                            if(i < rules.length - 1) {
                                buffer.append(rules[i] + " \u4e14 ");
                            } else {
                                buffer.append(rules[i]);
                            }
                        }
                        mAddIdentityTv.setText(buffer.toString() + " \u53ef\u89c1");
                        mRuleText = ruleTxt.trim();
                    } else {
                        // Empty input clears the rule and restores the default label.
                        mRuleText = "";
                        mAddIdentityTv.setText(R.string.identity_add_txt);
                    }

                }).setNegativeButton("取消", v1 -> {
        });
        dialog.show();
        // The prefill is set after show() so the dialog reopens with the current rule and the
        // cursor at its end.
        dialog.getContentEt().setText(mRuleText);
        dialog.getContentEt().setSelection(mRuleText.length());
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // One handler serves all three radio groups by checking the chosen button id; 1 marks an
        // unlimited choice and 2 a custom or same-city one.
        if(checkedId == R.id.mGenderUnlimited) {
            mBoyNumEt.setEnabled(false);
            mGirlNumEt.setEnabled(false);
            groupCreateEntity.setSexLimitType(1);
        } else if(checkedId == R.id.mGenderCustom) {
            // Enabling and focusing the count fields lets the user type right away; isValid reads
            // them only while the custom button is checked.
            mBoyNumEt.setEnabled(true);
            mGirlNumEt.setEnabled(true);
            mBoyNumEt.setFocusable(true);
            mBoyNumEt.requestFocus();
            groupCreateEntity.setSexLimitType(2);
        } else if(checkedId == R.id.mAgeUnlimited) {
            mMinAgeEt.setEnabled(false);
            mMaxAgeEt.setEnabled(false);
            groupCreateEntity.setAgeLimitType(1);
        } else if(checkedId == R.id.mAgeCustom) {
            mMinAgeEt.setEnabled(true);
            mMaxAgeEt.setEnabled(true);
            mMinAgeEt.setFocusable(true);
            mMinAgeEt.requestFocus();
            groupCreateEntity.setAgeLimitType(2);
        } else if(checkedId == R.id.mAreaUnlimited) {
            groupCreateEntity.setAreaLimitType(1);
        } else if(checkedId == R.id.mAreaSameCity) {
            // Same city is refused when no usable city is known. The area choice
            // falls back to unlimited.
            if (!buttonEnabled || city == null) {
                // Checking the unlimited button calls this method again with its id, which also
                // sets area type 1.
                mAreaUnlimited.setChecked(true);
                groupCreateEntity.setAreaLimitType(1);
                Toast toast = Toast.makeText(GroupCreateActivity.this, null, Toast.LENGTH_SHORT);
                toast.setText("获取地址失败");
                toast.show();
            } else {
                // The city from requestLocations is only copied into the entity when same city is
                // chosen.
                groupCreateEntity.setCity(city);
                groupCreateEntity.setAreaLimitType(2);
            }
        }
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

    }

    /**
     * Changing the member count makes typed gender counts stale, so the gender limit is reset to
     * unlimited and both counts are cleared.
     */
    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        //不限
        mGenderUnlimited.setChecked(true);
        mBoyNumEt.setEnabled(false);
        mBoyNumEt.setText("");
        mGirlNumEt.setEnabled(false);
        mGirlNumEt.setText("");
        mGenderCustom.setChecked(false);
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // The seek bar runs from 0 up and the member limit is progress plus 2, so progress 0 means
        // a group of 2.
        groupCreateEntity.setUserNumLimit(mPeopleNum.getProgress() + 2);
    }

    @Override
    public void onPostGroup(RoomEntity entity) {
        // A null entity leaves the screen open and the loading state unchanged.
        if(entity != null) {
            if (locationEntity != null) {
                // The resolved location is put on the first user of the returned room before the
                // room is broadcast to other screens.
                entity.getUsers().get(0).getUserInfoDetail().setLocation(locationEntity);
            }
            EventBus.getDefault().post(new EventMessage<>(EventMessage.CODE_SEND_GROUP_SUCCESS, null, entity));

            hideLoading();
            finish();
        }
    }

    @Override
    public void onRequestRecommendTags(Object object) {
        // The reply is read as a JSON object whose tags array Gson turns into a list of strings;
        // the adapters are built only after this.
        recommendTags = (ArrayList<String>) new Gson().fromJson(object.toString(), Map.class).get("tags");
        initAdapter();
    }

    private void requestLocations(){
        Dexter.withContext(this)
                .withPermissions(
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.ACCESS_COARSE_LOCATION
                ).withListener(new MultiplePermissionsListener() {
            @Override
            public void onPermissionsChecked(MultiplePermissionsReport report) {
                // Nothing is looked up unless both location permissions are granted; city then
                // stays null and same city is refused.
                if (null != report && report.areAllPermissionsGranted()) {
                    //在这里请求定位
                    Location locat = getLastKnownLocation();
                    // Without any last known location the method returns early, leaving
                    // buttonEnabled true but city null.
                    if (locat == null) {
                        return;
                    }

                    List<Address> list = LocationUtil.getAddress(GroupCreateActivity.this, locat);
                    // When geocoding finds no address, the same-city button is greyed and disabled
                    // through buttonEnabled.
                    if (list == null || list.size() <= 0) {
                        mAreaSameCity.setTextColor(Color.rgb(155, 155, 155));
                        buttonEnabled = false;
                        return;
                    }
                    Address address = list.get(0);
                    String province = address.getAdminArea();

                    // The city is taken from the sub-admin area, falling back to the locality, and
                    // stored on the activity before the null check below.
                    String city = address.getSubAdminArea();
                    if (city == null) {
                        city = address.getLocality();
                    }
                    GroupCreateActivity.this.city = city;

                    String county = address.getSubLocality();

                    if (city == null) {
                        city = address.getLocality();
                        mAreaSameCity.setTextColor(Color.rgb(155, 155, 155));
                        buttonEnabled = false;
                    }
                    // Province, city and county are passed on to AreaUtils, then sent to the
                    // presenter in a LocationEntity built with longitude before latitude.
                    AreaUtils.saveAndSendChangeLocateCityBroadcastIfNeeded(GroupCreateActivity.this, province, city, county);

                    locationEntity = new LocationEntity(locat.getLongitude(), locat.getLatitude(), province, city, county);
                    mPresenter.updateLocation(locationEntity);
                }
            }

            @Override
            public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
                // The request is continued so the system dialog can still appear, and the area
                // choice is set to unlimited meanwhile.
                if (null != token) {
                    token.continuePermissionRequest();
                }
                mAreaSameCity.setChecked(false);
                mAreaUnlimited.setChecked(true);
            }
        }).check();
    }

    private Location getLastKnownLocation(){
        LocationManager mLocationManager = (LocationManager) this.getApplicationContext().getSystemService(Context.LOCATION_SERVICE);
        // Only enabled providers are queried; the location with the smallest accuracy radius wins,
        // so a 10 m fix beats a 50 m one. With no enabled provider or no stored fix the result is
        // null.
        List<String> providers = mLocationManager.getProviders(true);
        Location bestLocation = null;
        for (int i = 0; i < providers.size(); i++) {
            String provider = providers.get(i);
            // Returns null when neither fine nor coarse location permission is granted.
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                return null;
            }
            Location location = mLocationManager.getLastKnownLocation(provider);

            if (location != null) {
                if (bestLocation == null
                        || location.getAccuracy() < bestLocation.getAccuracy()) {
                    bestLocation = location;
                }
            }
        }
        return bestLocation;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // On a finger down outside a focused EditText the keyboard is hidden and focus cleared,
        // then the touch is handled as usual.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isShouldHideInput(v, event)) {
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                    v.clearFocus();
                }
            }
            return super.dispatchTouchEvent(event);
        }
        // Other actions go to the window first and then to onTouchEvent, which is the usual
        // Activity dispatch order.
        if (getWindow().superDispatchTouchEvent(event)) {
            return true;
        }
        return onTouchEvent(event);
    }

    /**
     * Returns true only when the focused view is an EditText and the touch lies outside its
     * on-screen rectangle; a view at left 100 and width 200 keeps touches with x strictly between
     * 100 and 300. Points on the border count as outside.
     */
    public boolean isShouldHideInput(View v, MotionEvent event) {
        if (v != null && (v instanceof EditText)) {
            int[] leftTop = {0, 0};
            v.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            return !(event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom);
        }
        return false;
    }

    @Override
    public boolean shouldSwipeBack() {
        return false;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    private static final int kRequestCodeLocationPermission = 2010;
}
