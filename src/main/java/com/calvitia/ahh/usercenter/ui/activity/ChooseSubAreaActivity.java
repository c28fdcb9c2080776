package com.calvitia.ahh.usercenter.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.calvitia.ahh.R;
import com.calvitia.ahh.data.protocol.AreaEntity;
import com.calvitia.module.baselibrary.ui.activity.BaseActivity;
import com.calvitia.module.baselibrary.widgets.TitleBar;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the sub-areas of the "areaEntity" extra (the cities of a province, the districts of a
 * city). A sub-area that has its own sub-areas opens the next level; a last-level one is returned
 * as the "areaEntity" result, and each level hands it back up to ChooseAreaActivity.
 */
public class ChooseSubAreaActivity extends BaseActivity {

    private static final int REQUEST_CHOOSE_SUB_AREA = 2002;

    @Autowired
    AreaEntity areaEntity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sub_area);
        ARouter.getInstance().inject(this);

        TitleBar titleBar = findViewById(R.id.title_bar);
        titleBar.setLeftClickListener(view -> finish());
        titleBar.setTitle(areaEntity != null ? areaEntity.getName() : getString(R.string.set_area));

        List<AreaEntity> children = new ArrayList<>();
        if (areaEntity != null && areaEntity.getChildren() != null) {
            children.addAll(areaEntity.getChildren());
        }
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(new SubAreaAdapter(children));
    }

    @Override
    public boolean shouldSwipeBack() {
        return true;
    }

    private void onAreaClick(AreaEntity area) {
        if (area.getChildren() != null && area.getChildren().size() > 0) {
            ARouter.getInstance().build("/usercenter/choose_sub_area")
                    .withSerializable("areaEntity", area)
                    .navigation(this, REQUEST_CHOOSE_SUB_AREA);
        } else {
            Intent intent = new Intent();
            intent.putExtra("areaEntity", area);
            setResult(Activity.RESULT_OK, intent);
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CHOOSE_SUB_AREA && resultCode == Activity.RESULT_OK) {
            setResult(Activity.RESULT_OK, data);
            finish();
        }
    }

    private class SubAreaAdapter extends RecyclerView.Adapter<SubAreaViewHolder> {
        private final List<AreaEntity> areas;

        SubAreaAdapter(List<AreaEntity> areas) {
            this.areas = areas;
        }

        @Override
        public SubAreaViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.area_children_item_lay, parent, false);
            return new SubAreaViewHolder(view);
        }

        @Override
        public void onBindViewHolder(SubAreaViewHolder holder, int position) {
            AreaEntity area = areas.get(position);
            holder.iconIv.setVisibility(View.GONE);
            holder.contentTv.setText(area.getName());
            boolean hasChildren = area.getChildren() != null && area.getChildren().size() > 0;
            holder.arrowIv.setVisibility(hasChildren ? View.VISIBLE : View.GONE);
            holder.itemView.setOnClickListener(v -> onAreaClick(area));
        }

        @Override
        public int getItemCount() {
            return areas.size();
        }
    }

    static class SubAreaViewHolder extends RecyclerView.ViewHolder {
        TextView contentTv;
        ImageView iconIv;
        ImageView arrowIv;

        SubAreaViewHolder(View itemView) {
            super(itemView);
            iconIv = itemView.findViewById(R.id.icon_iv);
            contentTv = itemView.findViewById(R.id.content_tv);
            arrowIv = itemView.findViewById(R.id.right_arrow_iv);
        }
    }
}
