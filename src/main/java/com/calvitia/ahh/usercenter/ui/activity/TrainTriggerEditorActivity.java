/*
 * Lets the user type or pick a trigger phrase and hands it back to the calling screen. A flow
 * layout shows a fixed list of suggested phrases, and tapping one copies it into the edit field.
 * The title bar's save action returns the field's text as the "hot_word" extra with RESULT_OK and
 * closes. The keyboard is shown for the edit field on start, and the view bindings are released in
 * onDestroy.
 */
package com.calvitia.ahh.usercenter.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.calvitia.ahh.R;
import com.calvitia.module.baselibrary.ui.activity.BaseActivity;
import com.calvitia.module.baselibrary.utils.KeyboardUtils;
import com.calvitia.module.baselibrary.widgets.TitleBar;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

public class TrainTriggerEditorActivity extends BaseActivity implements TagFlowLayout.OnTagClickListener
{
    @BindView(R.id.title_bar)TitleBar mTitleBar;
    @BindView(R.id.content_et)EditText mContentEt;
    @BindView(R.id.tags_flow_layout)TagFlowLayout mTagFlowLayout;

    private List<String> mHotwordList;
    private Unbinder unbinder;
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_train_trigger_editor_lay);
        // The returned Unbinder is kept so onDestroy can release the bound views.
        unbinder = ButterKnife.bind(this);
        initTitleBar();
        
        initTagFlowLayout();
        // Runs after binding, since mContentEt is null before ButterKnife.bind.
        KeyboardUtils.showKeyboard(mContentEt);
    }

    @Override
    protected void onDestroy()
    {
        super.onDestroy();
        unbinder.unbind();
    }
    
    /* 初始化标题栏*/
    private void initTitleBar(){
        mTitleBar.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View p1)
            {
                TrainTriggerEditorActivity.this.finish();
            }
        });

        mTitleBar.setTitle(getString(R.string.train_trigger_edit_title));

        mTitleBar.addAction(new TitleBar.TextAction("保存"){
            @Override
            public void performAction(View p1)
            {
                // Empty text neither sets a result nor closes, so save does nothing until
                // something is entered.
                String text = mContentEt.getText().toString();
                if(text != null && text.length() > 0){
                    Intent intent = new Intent();
                    // TrainRobotAcitivity reads this key in onActivityResult and adds the phrase
                    // if it is new.
                    intent.putExtra("hot_word", text);
                    setResult(Activity.RESULT_OK, intent);
                    TrainTriggerEditorActivity.this.finish();
                }
            }
        });
    }
    
    
    /**
     * 初始化hotword话术
     * */
    private void initTagFlowLayout(){
        // Suggestions are fixed in code; their order is the tag order, so tag positions index this
        // list.
        mHotwordList = new ArrayList<String>() {
        {
            add("谁最漂亮");
            add("晚安");
            add("周三有什么课");
            add("妈妈生日是哪天");
            add("我老婆是谁");
            add("我回来了");
        }};

        TagAdapter tagAdapter = new TagAdapter<String>(mHotwordList){
            @Override
            public View getView(FlowLayout p1, int p2, String p3)
            {
                View view =  LayoutInflater.from(TrainTriggerEditorActivity.this)
                .inflate(R.layout.train_trigger_hotword_item_lay, null);
                TextView contentTv = view.findViewById(R.id.content_tv);
                contentTv.setText(p3);
                return view;
            }
        };
        mTagFlowLayout.setAdapter(tagAdapter);
        mTagFlowLayout.setOnTagClickListener(this);
    }
    
    @Override
    public boolean onTagClick(View p1, int p2, FlowLayout p3)
    {
        // p2 is the tag position, which matches the index in mHotwordList because the adapter was
        // built from that list.
        String s = mHotwordList.get(p2);
        // Replaces any typed text with the chosen phrase; returning it still needs the save
        // action.
        mContentEt.setText(s);
        return false;
    }
    
    @Override
    public boolean shouldSwipeBack()
    {
        return true;
    }
}
