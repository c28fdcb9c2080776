/*
 * Renders each emoji string from the data list as the text of one grid cell.
 */
package com.calvitia.module.baselibrary.input.ui.fragment;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calvitia.module.baselibrary.R;

import java.util.List;

class MixChatEmojiAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public MixChatEmojiAdapter(int layoutResId, List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        // The layout given to the constructor must contain emoji_tv, because that is the view that
        // receives each item's text.
        helper.setText(R.id.emoji_tv, item);
    }
}
