/*
 * Shows an area chooser as two expanded groups: a current-location group holding at most one area
 * derived from areaCode, and a group of all areas. Tapping an area in the second group opens the
 * sub-area route for a result. A successful result replaces areaCode and rebuilds both groups.
 * Cancel closes the screen without a result, and Complete returns areaCode with RESULT_OK. In
 * onCreate, the adapter must exist before refreshData runs.
 */
package com.calvitia.ahh.usercenter.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.calvitia.ahh.R;
import com.calvitia.ahh.data.protocol.AreaEntity;
import com.calvitia.ahh.usercenter.data.protocol.ExpandGroupIndexEntity;
import com.calvitia.ahh.usercenter.data.protocol.ExpandGroupItemEntity;
import com.calvitia.ahh.usercenter.ui.adapter.RecyclerExpandBaseAdapter;
import com.calvitia.ahh.utils.AreaUtils;
import com.calvitia.module.baselibrary.ui.activity.BaseActivity;
import com.calvitia.module.baselibrary.widgets.TitleBar;
import com.calvitia.module.baselibrary.widgets.pinnedheader.PinnedHeaderItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class ChooseAreaActivity extends BaseActivity {
    /**
     * The same code launches the sub-area screen and filters the result in onActivityResult.
     */
    public final static int REQUEST_CHOOSE_AREA = 2001;
    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    /**
     * Injected from the intent, replaced after a sub-area is picked, and returned on Complete. It
     * may be null.
     */
    @Autowired
    String areaCode;
    private AreaAdapter areaAdapter;
    /**
     * After each refresh this list holds exactly two groups, in order: current location at index
     * 0, then all areas. The adapter rows depend on that order.
     */
    private List<ExpandGroupItemEntity<String, AreaEntity>> dataList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose_area);
        // Views are bound before initTitleBar and initAdapter use them. Injection must happen
        // before refreshData reads areaCode.
        ButterKnife.bind(this);
        ARouter.getInstance().inject(this);
        initTitleBar();
        initAdapter();
        refreshData ();
    }

    @Override
    public boolean shouldSwipeBack() {
        return false;
    }

    @Override
    public void finish() {
        super.finish();
        // The transition runs on every exit path, including Cancel and Complete.
        overridePendingTransition(R.anim.top_in, R.anim.bottom_out);
    }

    private void initTitleBar() {
        titleBar.setLeftImageResource(0);
        titleBar.setLeftText(android.R.string.cancel);
        titleBar.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        titleBar.setTitle(R.string.set_area);
        titleBar.setActionTextColorResource(R.color.complete_btn_bg);
        titleBar.setActionTextColor(Color.parseColor("#000909"));
        titleBar.addAction(new TitleBar.TextAction(getResources().getString(R.string.complete)) {
            @Override
            public void performAction(View view) {
                // Returns the areaCode as it stands, so with nothing injected or picked the result
                // carries null.
                Intent intent = new Intent();
                intent.putExtra("areaCode", areaCode);
                setResult(Activity.RESULT_OK, intent);
                finish();
            }
        });
    }

    private void initAdapter() {
        areaAdapter = new AreaAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setItemAnimator(null);
        recyclerView.addItemDecoration(new PinnedHeaderItemDecoration());
        recyclerView.setAdapter(areaAdapter);
    }

    /**
     * Can run again after a pick, so it rebuilds both groups from the current areaCode.
     */
    private void refreshData () {
        List<AreaEntity> allAreas = AreaUtils.getAllAreas(this);
        ExpandGroupItemEntity<String, AreaEntity> currentEntity = new ExpandGroupItemEntity<>();
        currentEntity.setParent("当前位置");
        List<AreaEntity> list = new ArrayList<>();
        // A null or empty areaCode leaves the current-location group with no children. Otherwise
        // only the last element of the lookup is added; for example, a three-element result adds
        // only its third entry.
        if ( areaCode!=null && areaCode.length()>0 ){
            List<AreaEntity> areaEntity = AreaUtils.getAreaEntity(this, areaCode);
            if ( areaEntity.size()>0 ){
                list.add(areaEntity.get(areaEntity.size()-1));
            }
        }
        currentEntity.setChildList(list);
        currentEntity.setExpand(true);

        ExpandGroupItemEntity<String, AreaEntity> allEntity = new ExpandGroupItemEntity<>();
        allEntity.setParent("全部");
        allEntity.setExpand(true);
        allEntity.setChildList(allAreas);

        // rebuild the groups instead of appending them again on every refresh
        dataList.clear();
        dataList.add(currentEntity);
        dataList.add(allEntity);

        areaAdapter.setData(dataList);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result for this request code is handled. Its "areaEntity" extra supplies the
        // new code, and refreshData then rebuilds the current-location row.
        if ( requestCode==REQUEST_CHOOSE_AREA ){
            if ( Activity.RESULT_OK == resultCode){
                AreaEntity areaEntity = (AreaEntity) data.getSerializableExtra("areaEntity");
                areaCode = areaEntity.getCode();
                refreshData();
            }
        }
    }

    /**
     * Flattens the groups into rows through the base adapter's mIndexMap, which maps each row
     * position to a group index and, for child rows, a child index. View type 0 is a group header
     * row.
     */
    public class AreaAdapter extends RecyclerExpandBaseAdapter<String, AreaEntity, RecyclerView.ViewHolder> {

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            RecyclerView.ViewHolder holder;
            // View type 0 gets the header layout; any other type gets the child layout.
            if (viewType == 0) {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.area_group_item_lay, parent, false);
                holder = new AreaParentViewHolder(view);
            } else {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.area_children_item_lay, parent, false);
                holder = new AreaSubViewHolder(view);
            }

            return holder;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder tholder, int position) {
            if (getItemViewType(position) == 0) {
                int groupIndex = mIndexMap.get(position).getGroupIndex();
                AreaParentViewHolder holder = (AreaParentViewHolder) tholder;
                ExpandGroupItemEntity groupItemEntity = getData().get(groupIndex);
                // A header shows its group's parent string.
                holder.contentTv.setText((String) groupItemEntity.getParent());
            } else {
                int groupIndex = mIndexMap.get(position).getGroupIndex();
                int childIndex = mIndexMap.get(position).getChildIndex();
                AreaSubViewHolder holder = (AreaSubViewHolder) tholder;
                AreaEntity title = getData().get(groupIndex).getChildList().get(childIndex);
                // A row in group 0 shows the full name computed from areaCode rather than the
                // child's name, and it is not clickable. The listener is cleared explicitly
                // because a recycled holder may still carry one from an all-areas row.
                if ( groupIndex==0 ){
                    holder.iconIv.setVisibility(View.VISIBLE);
                    holder.arrowIv.setVisibility(View.GONE);
                    holder.contentTv.setText(AreaUtils.getAreaFullName(ChooseAreaActivity.this, areaCode));
                    holder.itemView.setOnClickListener(null);
                } else {
                    holder.iconIv.setVisibility(View.GONE);
                    holder.arrowIv.setVisibility(View.VISIBLE);
                    holder.contentTv.setText(title.getName());
                    // The listener reads the area from the view's tag at click time instead of
                    // capturing title, so a recycled holder always opens its current area.
                    holder.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            AreaEntity areaEntity = (AreaEntity) v.getTag();
                            ARouter.getInstance().build("/usercenter/choose_sub_area")
                                    .withSerializable("areaEntity", areaEntity)
                                    .navigation(ChooseAreaActivity.this, REQUEST_CHOOSE_AREA);
                        }
                    });
                }
                // The tag is set for every child row, so it is replaced whenever a holder is
                // rebound to another row.
                holder.itemView.setTag(title);
            }
        }
    }

    /**
     * Holds the text view of a group header row.
     */
    static class AreaParentViewHolder extends RecyclerView.ViewHolder {
        TextView contentTv;

        public AreaParentViewHolder(View itemView) {
            super(itemView);
            contentTv = itemView.findViewById(R.id.content_tv);
        }
    }

    /**
     * Holds the views of a child row. Icon and arrow visibility is switched per group in
     * onBindViewHolder.
     */
    static class AreaSubViewHolder extends RecyclerView.ViewHolder {
        TextView contentTv;
        ImageView iconIv;
        ImageView arrowIv;

        public AreaSubViewHolder(View itemView) {
            super(itemView);
            iconIv = itemView.findViewById(R.id.icon_iv);
            contentTv = itemView.findViewById(R.id.content_tv);
            arrowIv = itemView.findViewById(R.id.right_arrow_iv);
        }
    }
}
