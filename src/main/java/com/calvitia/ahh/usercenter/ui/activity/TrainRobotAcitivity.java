/*
 * Edits a robot training rule shown as one sectioned list: a trigger section with the phrases that
 * start the rule and a row for adding another, then an action section with only an add row. The
 * phrase list mSayWordList is the source; refreshData rebuilds the flat row list mData from it and
 * notifies the adapter, which reads that same list. Tapping the trigger add row opens the trigger
 * editor for a result, and a returned phrase is appended and the rows rebuilt. Tapping the action
 * add row opens an action sheet, and a row's delete button removes it from the rows and the phrase
 * list.
 */
package com.calvitia.ahh.usercenter.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseSectionMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.SectionMultiEntity;
import com.calvitia.ahh.R;
import com.calvitia.ahh.usercenter.data.protocol.TrainActionItem;
import com.calvitia.ahh.usercenter.data.protocol.TrainTriggerItem;
import com.calvitia.module.baselibrary.ui.activity.BaseActivity;
import com.calvitia.module.baselibrary.widgets.AndroidActionSheetFragment;
import com.calvitia.module.baselibrary.widgets.TitleBar;

import java.util.ArrayList;
import java.util.List;

public class TrainRobotAcitivity extends BaseActivity implements BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener
{
    @BindView(R.id.title_bar)
    TitleBar mTitleBar;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;

    /**
     * Request code for the trigger editor; onActivityResult reads its "hot_word" extra.
     */
    private static final int REQUEST_HOT_WORD = 2001;
    /**
     * View types from TrainRobotEntity.getItemType: NORMAL for rows carrying an item, ADD for rows
     * without one.
     */
    private static final int TRAIN_ROBOT_ITEM_TYPE_NORMAL = 1;
    private static final int TRAIN_ROBOT_ITEM_TYPE_ADD = 2;

	/**
	 * Trigger phrases in display order; the first one decides which row hides its top connector.
	 */
	private List<TrainTriggerItem> mSayWordList = new ArrayList<TrainTriggerItem>();
	private List<TrainActionItem> mResponseList = new ArrayList<TrainActionItem>();

    /**
     * Flat rows in display order; positions passed to the click callbacks index this list.
     */
    private List<TrainRobotEntity> mData;
    private TrainRobotAdapter mTrainRobotAdapter;
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.train_robot_layout);
        ButterKnife.bind(this);

        initTitleBar();
        initAdapter();

		// With no phrases the initial rows are: trigger header, trigger add row, action header,
		// action add row.
		refreshData();
    }


    /* 初始化标题栏*/
    private void initTitleBar()
    {
        mTitleBar.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View p1) {
                TrainRobotAcitivity.this.finish();
            }
        });
        mTitleBar.setTitle(getString(R.string.train_robot));
    }

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		super.onActivityResult(requestCode, resultCode, data);
		if(REQUEST_HOT_WORD == requestCode && Activity.RESULT_OK == resultCode){
            String text = data.getStringExtra("hot_word");
            // Empty results are ignored, and a phrase already present by TrainTriggerItem.equals
            // is not added twice, so rows are rebuilt only when the list grows.
            if(text != null && text.length() > 0){
                TrainTriggerItem item = new TrainTriggerItem(null, text, null);
                if(!mSayWordList.contains(item)){
                    mSayWordList.add(item);
                    refreshData();
                }
            }
        }
	}


    private void initAdapter()
    {
        mData = new ArrayList<>();
        // The layout passed here is for section headers; the two row types get their own layouts
        // in the adapter constructor.
        mTrainRobotAdapter = new TrainRobotAdapter(R.layout.train_robot_section_header_lay, mData);
        mTrainRobotAdapter.setOnItemClickListener(this);
        mTrainRobotAdapter.setOnItemChildClickListener(this);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // With no item animator, notifyDataSetChanged redraws rows without change animations.
        mRecyclerView.setItemAnimator(null);
        mRecyclerView.setAdapter(mTrainRobotAdapter);
    }



	private void refreshData(){
        // Rebuilds from scratch so positions follow mSayWordList; with phrases A and B the rows
        // are 0 trigger header, 1 A, 2 B, 3 trigger add, 4 action header, 5 action add.
        mData.clear();
		TrainRobotEntity triggerHeaderItem = new TrainRobotEntity(true, getResources().getString(R.string.train_robot_section_title_trigger));
        mData.add(triggerHeaderItem);
		for(int index = 0; index < mSayWordList.size(); index++){
			TrainTriggerItem trainTriggerItem = mSayWordList.get(index);
            TrainItemEntity trainItemEntity = new TrainItemEntity();
            trainItemEntity.setTrainTriggerItem(trainTriggerItem);
            
			TrainRobotEntity trainRobotEntity = new TrainRobotEntity(false, "");
			trainRobotEntity.t = trainItemEntity;
			mData.add(trainRobotEntity);
		}
		// An add row is a non-header entity with no item; its header field holds the marker
		// "trigger" or "action" that onItemClick and convert use to tell the two add rows apart.
		TrainRobotEntity triggerAddItem = new TrainRobotEntity(false, "trigger");
        mData.add(triggerAddItem);

		TrainRobotEntity actionHeaderItem = new TrainRobotEntity(true, getResources().getString(R.string.train_robot_section_title_action));
		mData.add(actionHeaderItem);
		
		TrainRobotEntity actionAddItem = new TrainRobotEntity(false, "action");
		mData.add(actionAddItem);
		
		mTrainRobotAdapter.notifyDataSetChanged();
	}


    /*
     * item点击事件
     * p1: adapter
     * p2: view
     * p3: position
     * 区分trigger和action
     */
    @Override
    public void onItemClick(BaseQuickAdapter p1, View p2, int p3)
    {
        // Phrase rows carry an empty string in header, so tapping one matches neither marker and
        // does nothing.
        TrainRobotEntity item = mData.get(p3);
        if(item.header != null && "trigger".equals(item.header)){
            // Opens the trigger editor for a result; its saved phrase returns to onActivityResult
            // under REQUEST_HOT_WORD.
            ARouter.getInstance().build("/usercenter/train_trigger_editor").navigation(TrainRobotAcitivity.this, REQUEST_HOT_WORD);
        }else if(item.header != null && "action".equals(item.header)){
			showActionDialog();
		}
    }
	
	
	/* 子控件点击事件
	 * p1 ：adapter
	 * p2 ：view
	 * p3 : position
	 * 当点击删除图标时，删除选中*/
     @Override
     public void onItemChildClick(BaseQuickAdapter p1, View p2, int p3) {
         // The delete button is registered as a child click only in convert's item-row branch, so
         // item.t is set here.
         if(R.id.delete_ib == p2.getId()){
			 // The row is removed from mData directly instead of calling refreshData. The phrase
			 // list is updated before notifyDataSetChanged, because convert reads mSayWordList
			 // while rebinding. Every row is rebound, so removing the first phrase makes the next
			 // one hide its top connector.
			 TrainRobotEntity item = mData.remove(p3);
			 if(item.t.getTrainTriggerItem() != null){
			     mSayWordList.remove(item.t.getTrainTriggerItem());
			 }else if(item.t.getTrainActionItem() != null){
				 mSayWordList.remove(item.t.getTrainActionItem());
			 }
			 mTrainRobotAdapter.notifyDataSetChanged();
         }
     }


	/* 显示 action选择item框 */
	private void showActionDialog(){
        // Builds an action sheet with one text entry and its icon, titled from resources.
        AndroidActionSheetFragment.build(getSupportFragmentManager())
        .setChoice(AndroidActionSheetFragment.Builder.CHOICE.ITEM)
        .setItems(new String[]{getString(R.string.report)})
        .setImages(new int[]{R.drawable.action_text})
        .setTitle(getResources().getString(R.string.train_robot_action_dialog_title))
        .setChoice(AndroidActionSheetFragment.Builder.CHOICE.GRID)
        .setOnItemClickListener((itemId)->{
        })
        .show();
	}
	
	
    @Override
    public boolean shouldSwipeBack()
    {
        return true;
    }

	/* RecyclerView item 实体类 */
    class TrainRobotEntity extends SectionMultiEntity<TrainItemEntity>
    {
        /**
         * isHeader selects section-header rendering; other rows carry the add-row marker or an
         * empty string in header.
         */
        public TrainRobotEntity(boolean isHeader, String header)
        {
            super(isHeader, header);
        }

        @Override
        public int getItemType()
        {
            // A row carrying an item is NORMAL; both add rows have no item and are ADD.
            if(t != null){
                return TRAIN_ROBOT_ITEM_TYPE_NORMAL;
            }
            return TRAIN_ROBOT_ITEM_TYPE_ADD;
        }
    }
    
    /*
     * 分组列表 adapter
     */
    class TrainRobotAdapter extends BaseSectionMultiItemQuickAdapter<TrainRobotEntity, BaseViewHolder>{
        public TrainRobotAdapter(int layoutResId, List<TrainRobotEntity> data)
        {
            super(layoutResId, data);
            // Maps each view type from getItemType to its row layout.
            addItemType(TRAIN_ROBOT_ITEM_TYPE_NORMAL, R.layout.train_robot_normal_item_lay);
            addItemType(TRAIN_ROBOT_ITEM_TYPE_ADD, R.layout.train_robot_add_item_lay);
        }

        @Override
        protected void convertHead(BaseViewHolder p1, TrainRobotEntity p2)
        {
            // Shows the section title given when the header row was built in refreshData.
            p1.setText(R.id.head_title_tv, p2.header);
        }

        @Override
        protected void convert(BaseViewHolder p1, TrainRobotEntity p2)
        {
            if(p2.getItemType() == TRAIN_ROBOT_ITEM_TYPE_NORMAL){
                if(p2.t.getTrainTriggerItem() != null){
                    p1.setText(R.id.content_tv, p2.t.getTrainTriggerItem().getText());
                    // Hides the top connector on the first phrase only; with phrases A, B and C
                    // only A's is hidden, so the connector appears between consecutive phrases.
                    if(mSayWordList.get(0).getText().equals(p2.t.getTrainTriggerItem().getText())){
                        p1.setVisible(R.id.train_robot_logic_top_tv, false);
                    }else{
                        p1.setVisible(R.id.train_robot_logic_top_tv, true);
                    }
                    p1.setText(R.id.train_robot_logic_top_tv, "\u6216"); //"或"
                    p1.setText(R.id.train_robot_logic_bottom_tv, "\u6216"); //"或"
                }else if(p2.t.getTrainActionItem() != null){
                    p1.setText(R.id.train_robot_logic_top_tv, "\u4E14"); // "且"
                    p1.setText(R.id.train_robot_logic_bottom_tv, "\u4E14");
                }
                // Registers the delete button so its taps reach onItemChildClick with this row's
                // position.
                p1.addOnClickListener(R.id.delete_ib);
            }else if(p2.getItemType() == TRAIN_ROBOT_ITEM_TYPE_ADD){
                if(p2.header != null && "trigger".equals(p2.header)){
					// The add row's connector shows only when phrases exist above it, so with an
					// empty list the add row stands alone.
					if(mSayWordList.size() == 0){
						p1.setVisible(R.id.train_robot_login_tv, false);
					}else{
						p1.setVisible(R.id.train_robot_login_tv, true);
					}
                    p1.setText(R.id.train_robot_login_tv, "\u6216"); //"或"
                }else if(p2.header != null && "action".equals(p2.header)){
					// Same rule for the action section, driven by mResponseList.
					if(mResponseList.size() == 0){
						p1.setVisible(R.id.train_robot_login_tv, false);
					}else{
						p1.setVisible(R.id.train_robot_login_tv, true);
					}
					p1.setText(R.id.train_robot_login_tv, "\u4E14");
				}
            }
        }
    }

    
    class TrainItemEntity
    {
        /**
         * A row's item holds a trigger or an action; refreshData only sets the trigger.
         */
        private TrainTriggerItem trainTriggerItem;
        private TrainActionItem trainActionItem;

        public TrainTriggerItem getTrainTriggerItem()
        {
            return trainTriggerItem;
        }

        public void setTrainTriggerItem(TrainTriggerItem trainTriggerItem)
        {
            this.trainTriggerItem = trainTriggerItem;
        }

        public TrainActionItem getTrainActionItem()
        {
            return trainActionItem;
        }

        public void setTrainActionItem(TrainActionItem trainActionItem)
        {
            this.trainActionItem = trainActionItem;
        }
    }
}
