/*
 * Fills each question row with its content text and its creation time.
 */
package com.calvitia.ahh.usercenter.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calvitia.ahh.R;
import com.calvitia.ahh.data.protocol.QuestionEntity;
import com.calvitia.module.baselibrary.utils.DateTimeUtils;

public class QuestionListAdapter extends BaseQuickAdapter<QuestionEntity, BaseViewHolder> {
    public QuestionListAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, QuestionEntity item) {
        helper.setText(R.id.mNameTv,item.getContent());
        // Parses createdAt with the T-separated pattern and reformats it with slashes to minute
        // precision, which drops the seconds.
        helper.setText(R.id.date_tv, DateTimeUtils.getFullDateToString(DateTimeUtils.getStringToDate(item.getCreatedAt(),"yyyy-MM-dd'T'HH:mm:ss"),"yyyy/MM/dd HH:mm"));
    }
}
