/*
 * Renders each preset phrase into word_tv as a spannable built by EmojiUtils, and registers the
 * row's edit_ib button as a child-click source. Row clicks and edit-button clicks can then be told
 * apart by the owning fragment.
 */
package com.calvitia.ahh.chat.ui.fragment;

import android.text.SpannableString;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calvitia.ahh.R;
import com.calvitia.module.baselibrary.input.utils.EmojiUtils;

import java.util.List;

class MixBarListAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public MixBarListAdapter(int layoutResId, List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        TextView textView = helper.getView(R.id.word_tv);
        SpannableString spannableString = EmojiUtils.convertToEmojiSpannableString(mContext, textView, item);
        textView.setText(spannableString);
        // Without this registration, taps on edit_ib would not reach the adapter's
        // OnItemChildClickListener, so the edit action in MixBarListFragment would never run.
        helper.addOnClickListener(R.id.edit_ib);
    }
}
