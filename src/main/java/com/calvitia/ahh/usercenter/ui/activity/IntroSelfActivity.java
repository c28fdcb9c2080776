/*
 * Bottom-anchored screen for editing the user's slogan and interest tags. The user info and
 * interest list come in through ARouter injection. interestList backs the tag adapter and may end
 * with an ADD_TAG_MARK placeholder, which is present whenever fewer than MAX_TAG_COUNT entries
 * remain. Tapping a tag opens the search or share screen for a result. Adds and removals go
 * through the presenter, and its callbacks (onPutInterests, onRemoveInterest) change the list and
 * refresh the adapter. Saving sends the slogan, and onUpdateUserInfo finishes either directly or
 * after a status-change call. Every finish returns the user info and the tags without the
 * placeholder.
 */
package com.calvitia.ahh.usercenter.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.calvitia.ahh.R;
import com.calvitia.ahh.database.entity.UserInfo;
import com.calvitia.ahh.usercenter.data.protocol.InterestEntity;
import com.calvitia.ahh.usercenter.injection.component.DaggerUserComponent;
import com.calvitia.ahh.usercenter.injection.module.UserModule;
import com.calvitia.ahh.usercenter.presenter.IntroSelfPresenter;
import com.calvitia.ahh.usercenter.presenter.view.IntroSelfView;
import com.calvitia.module.baselibrary.data.protocol.EventMessage;
import com.calvitia.module.baselibrary.ui.activity.BaseMvpActivity;
import com.calvitia.module.baselibrary.utils.ConvertUtils;
import com.calvitia.module.baselibrary.utils.ScreenUtils;
import com.calvitia.module.baselibrary.widgets.AhhAlertDialog;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class IntroSelfActivity extends BaseMvpActivity<IntroSelfPresenter> implements IntroSelfView,
        View.OnClickListener{

    // Name of the placeholder entry that renders as the trailing "add" tag
    public static final String ADD_TAG_MARK = "add____$%^";

    private Unbinder unbinder;
    @BindView(R.id.mine_tag_lay)
    TagFlowLayout mineTagsLay;
    @BindView(R.id.slogan_et)
    EditText sloganEt;
    @BindView(R.id.text_count_tv)
    TextView textCountTv;

    @Autowired(name = "userInfo")
    UserInfo userInfo;

    @Autowired(name = "interestList")
    ArrayList<InterestEntity> interestList;

    /**
     * Request codes that tell apart results from the search screen (adding a tag) and the share
     * screen in onActivityResult.
     */
    private static final int REQUEST_CODE_INTEREST = 2009;
    private static final int REQUEST_CODE_SHARE_INTEREST = 2010;
    /**
     * Limit on interestList's size counting the placeholder: nine real tags plus the placeholder
     * fill it, and so do ten real tags with no placeholder.
     */
    private static final int MAX_TAG_COUNT = 10;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        int width = ScreenUtils.getScreenWidth(this);
        // The window spans the full screen minus the status bar and is pinned to the bottom.
        int height = ScreenUtils.getScreenHeight(this) - ScreenUtils.getStatusBarHeight(this);

        getWindow().setLayout(width,height);
        getWindow().setGravity(Gravity.BOTTOM);

        setContentView(R.layout.intro_self_layout);
        unbinder = ButterKnife.bind(this);
        // Injection must precede the size check below, which reads interestList.
        ARouter.getInstance().inject(this);

        // Adds the trailing "add" entry only when there is room, e.g. 3 tags become 4 entries with
        // the placeholder last.
        if(interestList.size()<MAX_TAG_COUNT)
            interestList.add(new InterestEntity(ADD_TAG_MARK));

        initAdapter();
        initEditText();
        configSwipe(4);
    }

    @Override
    public void finish() {
        // Attaches the result before super.finish, so every call to finish (cancel, save
        // completion, status change) hands back the current user info and tags.
        setResult();
        super.finish();
        overridePendingTransition(R.anim.top_in,R.anim.bottom_out);
    }

    @Override
    public void injectComponent() {
        DaggerUserComponent.builder()
                .activityComponent(getActivityComponent())
                .userModule(new UserModule())
                .build()
                .inject(this);

        // mPresenter is set by the Dagger inject call just above, so setView must follow it.
        mPresenter.setView(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if(resultCode==RESULT_OK){
            if(REQUEST_CODE_INTEREST==requestCode){
                if(data!=null){
                    InterestEntity interestEntity = (InterestEntity)data.getSerializableExtra("data");
                    // Duplicates are detected through InterestEntity's equals; a duplicate only
                    // shows a toast and nothing is sent.
                    if(interestList.contains(interestEntity)){
                        Toast.makeText(IntroSelfActivity.this,R.string.tag_exist_tip,
                                Toast.LENGTH_SHORT).show();
                    }else{
                        // The list is not changed here; the new tag is inserted in onPutInterests
                        // once the presenter reports success.
                        mPresenter.putInterests(interestList,interestEntity);
                    }
                }
            }else if(REQUEST_CODE_SHARE_INTEREST==requestCode){
                if(data!=null) {
                    ArrayList<InterestEntity> tempInterests = (ArrayList<InterestEntity>)data
                            .getSerializableExtra("interest_list");
                    // The share screen returns a full replacement list, so it is rebuilt and the
                    // placeholder re-added if there is room, keeping the trailing "add" rule.
                    interestList.clear();
                    interestList.addAll(tempInterests);

                    if(interestList.size()<MAX_TAG_COUNT)
                        interestList.add(new InterestEntity(ADD_TAG_MARK));

                    mineTagsLay.getAdapter().notifyDataChanged();
                }
            }
        }
    }

    @OnClick(R.id.cancel_btn)
    void onCancelClick(View view){
        finish();
    }

    private void initAdapter(){
        // Three columns across the screen minus 2×20dp and 2×10dp of spacing, e.g. 1080px at
        // density 3 gives (1080-120-60)/3 = 300px wide and 300*158/212 = 223px high with integer
        // division.
        final int itemWidth = (ScreenUtils.getScreenWidth(IntroSelfActivity.this)-ConvertUtils
                .dp2px(IntroSelfActivity.this,20)*2-ConvertUtils
                .dp2px(IntroSelfActivity.this,10)*2)/3;
        final int itemHeight = itemWidth*158/212;

        TagAdapter mineTagAdapter = new TagAdapter<InterestEntity>(interestList) {

            @Override
            public View getView(FlowLayout parent, int position, InterestEntity interestEntity) {
                final View view;

                // The placeholder is recognized only at the last position with the marker name;
                // every other entry renders as a real tag.
                if(position==interestList.size()-1&&interestEntity.getInterestName().equals(ADD_TAG_MARK)){
                    view = LayoutInflater.from(IntroSelfActivity.this).inflate(R.layout.add_interest_item_layout,null);
                    FrameLayout layout = (FrameLayout)view.findViewById(R.id.tag_layout);
                    ViewGroup.LayoutParams params = layout.getLayoutParams();
                    params.width = itemWidth;
                    params.height = itemHeight;
                    layout.setLayoutParams(params);
                }else{
                    view = LayoutInflater.from(IntroSelfActivity.this).inflate(R.layout.user_tags_item_mine_layout,
                            null);

                    FrameLayout layout = (FrameLayout)view.findViewById(R.id.tag_layout);
                    ViewGroup.LayoutParams params = layout.getLayoutParams();
                    params.width = itemWidth;
                    params.height = itemHeight;
                    layout.setLayoutParams(params);

                    ImageView typeImg = (ImageView)view.findViewById(R.id.interest_type_iv);

                    // Type "0", type "1" and any other value each get their own icon.
                    if(interestEntity.getInterestType().contentEquals("0")){
                        typeImg.setImageResource(R.drawable.interest_type_offical);
                    }else if(interestEntity.getInterestType().contentEquals("1")){
                        typeImg.setImageResource(R.drawable.interest_type_normal);
                    }else{
                        typeImg.setImageResource(R.drawable.interest_type_custom);
                    }

                    TextView nameTv = (TextView)view.findViewById(R.id.interest_name_tv);
                    nameTv.setText(interestEntity.getInterestName());

                    TextView countTv = (TextView)view.findViewById(R.id.count_tv);
                    // Counts above 9999 are capped in the label, e.g. 12000 shows "9999+人".
                    if(interestEntity.getNum()>9999)
                        countTv.setText("9999+人");
                    else
                        countTv.setText(interestEntity.getNum() + "人");

                    ImageButton delButton = (ImageButton)view.findViewById(R.id.del_btn);

                    // The size includes the placeholder, so 3 tags plus the add entry (4) hide
                    // every delete button; with more entries each button carries its position as
                    // its tag for onClick.
                    if(interestList.size()<=4){
                        delButton.setVisibility(View.GONE);
                    }else {
                        delButton.setVisibility(View.VISIBLE);
                        delButton.setTag(Integer.valueOf(position));
                        delButton.setOnClickListener(IntroSelfActivity.this);
                    }
                }
                return view;
            }
        };
        mineTagsLay.setAdapter(mineTagAdapter);
        mineTagsLay.setOnTagClickListener((view,position,parent)->{
            // The placeholder at the last position opens the search screen. Other positions open
            // the share screen for that tag.
            if(position==interestList.size()-1&&interestList.get(position).getInterestName().equals(ADD_TAG_MARK)){
                ARouter.getInstance()
                        .build("/usercenter/search_interest")
                        .withSerializable("mSelectedInterests",interestList)
                        .withTransition(R.anim.bottom_in,R.anim.top_out)
                        .navigation(this,REQUEST_CODE_INTEREST);
            }else{
                InterestEntity interestEntity = interestList.get(position);
                ARouter.getInstance()
                        .build("/usercenter/share_interest")
                        .withTransition(R.anim.bottom_in,R.anim.top_out)
                        .withSerializable("interest",interestEntity)
                        .navigation(this,REQUEST_CODE_SHARE_INTEREST);
            }
            return false;
        });
    }

    private void initEditText(){
        // The counter shows the slogan's length over 90, and "0/90" when the slogan is null or
        // empty.
        sloganEt.setText(userInfo.getSlogan());

        if(userInfo.getSlogan()!=null&&userInfo.getSlogan().length()>0)
            textCountTv.setText(userInfo.getSlogan().length() + "/90");
        else
            textCountTv.setText("0/90");

        sloganEt.addTextChangedListener(new TextWatcher(){

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Recomputed from the whole current text on every edit.
                textCountTv.setText(s.length() + "/90");
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    @OnClick(R.id.save_btn)
    void onSaveButtonClicked(View view){
        Map<String,Object> params = new HashMap<>();
        // Sent as typed, without trimming; the outcome arrives in onUpdateUserInfo.
        params.put("slogan",sloganEt.getText().toString());
        mPresenter.updateUserInfo(params);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unbinder.unbind();
    }

    @Override
    public void onClick(View v) {
        // Only delete buttons carry an Integer tag, so views without one are ignored.
        if(v.getTag()==null)
            return;

        showDeleteTagDlg((Integer)v.getTag());
    }

    private void showDeleteTagDlg(int position){
        // Read before the dialog so the name belongs to the tagged position even if the list
        // changes later.
        final InterestEntity interestEntity = interestList.get(position);
        new AhhAlertDialog(this)
                .builder()
                .setTitle("已退出Club。是否删除通讯录只此Club有交集的Club好友？")
                .setPositiveButton("保留", view -> {
                    // The positive button passes true and the negative one false as
                    // removeInterest's second argument; the tag is removed from the list only in
                    // onRemoveInterest.
                    mPresenter.removeInterest(interestEntity.getInterestName(),true,position);
                })
                .setNegativeButton("删除", view -> {
                    mPresenter.removeInterest(interestEntity.getInterestName(),false,position);
                })
                .show();
    }

    private void deleteTagAtPosition(int position){
        // Restore the "add" placeholder when the list was full
        if(interestList.size()==MAX_TAG_COUNT&&
                !interestList.get(interestList.size()-1).getInterestName().equals(ADD_TAG_MARK)){
            // Appending at the end keeps the index to remove valid, e.g. ten tags, delete index 3:
            // add → 11 entries, remove → nine tags plus the placeholder.
            interestList.add(new InterestEntity(ADD_TAG_MARK));
        }

        interestList.remove(position);
        // Null-safe only while the view is bound; this path runs from a dialog or presenter
        // callback after deletion.
        mineTagsLay.getAdapter().notifyDataChanged();
    }

    @Override
    public boolean shouldSwipeBack() {
        return false;
    }

    @Override
    public void onUpdateUserInfo(UserInfo userInfo) {
        if(userInfo!=null){
            // A null slogan on either side counts as empty, so contentEquals never sees null.
            String oldData = this.userInfo.getSlogan()==null?"":this.userInfo.getSlogan();
            String newData = userInfo.getSlogan()==null?"":userInfo.getSlogan();
            // Only a changed, non-empty slogan triggers sendPersonalStatusChanged, and finish then
            // waits for onSendPersonalStatusChanged; e.g. "" to "hi" sends, while "hi" to ""
            // finishes at once.
            if(!oldData.contentEquals(newData)&&!TextUtils.isEmpty(newData)) {
                // Both branches keep the server's user info so that setResult in finish returns
                // it.
                this.userInfo = userInfo;
                mPresenter.sendPersonalStatusChanged(userInfo.getSlogan(),"slogan", null);
            }else{
                this.userInfo = userInfo;
                finish();
            }
        }
    }

    @Override
    public void onSendPersonalStatusChanged(boolean newData) {
        // Finishes whatever the boolean is.
        finish();
    }

    @Override
    public void onPutInterests(InterestEntity interestEntity,boolean isSuccess) {
        if(isSuccess){
            // At size 10 the last entry is dropped and the new tag appended; when that entry is
            // the placeholder, the list ends with ten real tags and no add entry.
            if(interestList.size()==MAX_TAG_COUNT){
                interestList.remove(interestList.size()-1);
                interestList.add(interestEntity);
            }else{
                // Inserted at size-1, just before the trailing entry, so the placeholder stays
                // last.
                interestList.add(interestList.size()-1,interestEntity);
            }

            // Guards the case where unbind has already nulled the layout before the presenter
            // answers.
            if(mineTagsLay!=null&&mineTagsLay.getAdapter()!=null)
                mineTagsLay.getAdapter().notifyDataChanged();

            showAddSuccessDialog(interestEntity);
            // The same event is posted after a successful removal in onRemoveInterest.
            EventBus.getDefault().post(new EventMessage<>(2,null,null));
        }else{
            Toast.makeText(this,"添加失败",Toast.LENGTH_SHORT).show();
        }
    }

    private void showAddSuccessDialog(final InterestEntity temp){
        AhhAlertDialog dialog = new AhhAlertDialog(this);
        dialog.builder()
                .setTitle("成功！您Club的熟人会帮助AI了解您的偏好从而帮您扩列，快邀请好友吧～")
                .setPositiveButton("走起", view -> {
                    // Opened without a request code, so no result returns to onActivityResult.
                    ARouter.getInstance()
                            .build("/usercenter/share_interest")
                            .withTransition(R.anim.bottom_in,R.anim.top_out)
                            .withSerializable("interest",temp)
                            .navigation(this);
                })
                .setNegativeButton("甭", view -> {

                });
        dialog.show();
    }

    @Override
    public void onRemoveInterest(boolean removed, int position) {
        // On failure the list and the adapter stay as they were.
        if(removed){
            deleteTagAtPosition(position);
            EventBus.getDefault().post(new EventMessage<>(2,null,null));
        }
    }

    // Returns the user info and the interests without the "add" placeholder
    private void setResult(){
        Intent intent = new Intent();
        intent.putExtra("userInfo",userInfo);
        ArrayList<InterestEntity> list = new ArrayList<>();
        // Filters by name, e.g. [A, B, add] becomes [A, B].
        for(int i=0;i<interestList.size();i++){
            if(!interestList.get(i).getInterestName().contentEquals(ADD_TAG_MARK))
                list.add(interestList.get(i));
        }
        intent.putExtra("interestList",list);
        // Calls the framework's two-argument setResult, not this no-argument method.
        setResult(RESULT_OK,intent);
    }
}
