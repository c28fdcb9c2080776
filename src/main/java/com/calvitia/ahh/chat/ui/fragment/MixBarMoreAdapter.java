/*
 * Draws each action of the more panel as a title and an icon. The icon view's enabled state
 * follows the item's flag, so a disabled action is drawn as disabled.
 */
package com.calvitia.ahh.chat.ui.fragment;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calvitia.ahh.R;

import java.util.List;

class MixBarMoreAdapter extends BaseQuickAdapter<MixBarMoreItem, BaseViewHolder> {

    public MixBarMoreAdapter(int layoutResId, List<MixBarMoreItem> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MixBarMoreItem item) {
        helper.setText(R.id.title_tv, item.getName());
        helper.setImageDrawable(R.id.icon_iv, item.getDrawable());
        helper.setEnabled(R.id.icon_iv,item.isEnabled());//设置是否可用
    }
}
