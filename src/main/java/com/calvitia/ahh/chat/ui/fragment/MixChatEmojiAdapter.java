/*
 * Shows each emoji string as plain text in emoji_tv, one per cell of the emoji panel's grid.
 */
package com.calvitia.ahh.chat.ui.fragment;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calvitia.ahh.R;

import java.util.List;

/**
 * Description: mixbar系统表情页面adapter
 */
class MixChatEmojiAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public MixChatEmojiAdapter(int layoutResId, List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.emoji_tv, item);
    }

}
