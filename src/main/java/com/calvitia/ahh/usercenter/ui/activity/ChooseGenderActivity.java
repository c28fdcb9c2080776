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
import com.calvitia.module.baselibrary.ui.activity.BaseActivity;
import com.calvitia.module.baselibrary.widgets.TitleBar;

/**
 * Picks a gender from the Gender values (ordinal 0 female, 1 male), with the "gender" extra
 * marked, and returns the picked ordinal as the "gender" result.
 */
public class ChooseGenderActivity extends BaseActivity {

    @Autowired
    int gender = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose_gender);
        ARouter.getInstance().inject(this);

        TitleBar titleBar = findViewById(R.id.title_bar);
        titleBar.setLeftImageResource(0);
        titleBar.setLeftText(android.R.string.cancel);
        titleBar.setLeftClickListener(view -> finish());
        titleBar.setTitle("设置性别");

        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(new GenderAdapter());
    }

    @Override
    public boolean shouldSwipeBack() {
        return false;
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.top_in, R.anim.bottom_out);
    }

    private void onGenderClick(Gender picked) {
        Intent intent = new Intent();
        intent.putExtra("gender", picked.ordinal());
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    private class GenderAdapter extends RecyclerView.Adapter<GenderViewHolder> {
        @Override
        public GenderViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.gender_picker_item, parent, false);
            return new GenderViewHolder(view);
        }

        @Override
        public void onBindViewHolder(GenderViewHolder holder, int position) {
            Gender item = Gender.values()[position];
            holder.contentTv.setText(item == Gender.FEMALE ? R.string.female : R.string.male);
            holder.checkIv.setVisibility(item.ordinal() == gender ? View.VISIBLE : View.INVISIBLE);
            holder.itemView.setOnClickListener(v -> onGenderClick(item));
        }

        @Override
        public int getItemCount() {
            return Gender.values().length;
        }
    }

    static class GenderViewHolder extends RecyclerView.ViewHolder {
        TextView contentTv;
        ImageView checkIv;

        GenderViewHolder(View itemView) {
            super(itemView);
            contentTv = itemView.findViewById(R.id.content_tv);
            checkIv = itemView.findViewById(R.id.check_mark);
        }
    }
}
