/*
 * Shows each wish list entry as a flow of condition tags followed by an add tag. A "__Add" marker
 * is appended to the entry's identities list on first bind and drawn as the add button, and the
 * other strings become deletable tags. Add and delete clicks go to the registered listener with
 * the row position and the tag position.
 */
package com.calvitia.ahh.usercenter.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calvitia.ahh.R;
import com.calvitia.ahh.usercenter.data.protocol.WishListInfo;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

public class EditWantMeetIdentityAdapter extends BaseQuickAdapter<WishListInfo, BaseViewHolder> {
    /**
     * Overwritten on every bind, so it refers to the adapter of the most recently bound row.
     */
    TagAdapter<String> tagAdapter;
    private OnEditWantMeetIdentityAdapterListener onEditWantMeetIdentityAdapterListener;

    public void setOnEditWantMeetIdentityAdapterListener(OnEditWantMeetIdentityAdapterListener onEditWantMeetIdentityAdapterListener) {
        this.onEditWantMeetIdentityAdapterListener = onEditWantMeetIdentityAdapterListener;
    }

    public EditWantMeetIdentityAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, WishListInfo item) {
        TagFlowLayout flowLayout = helper.getView(R.id.mWantMeetLay);
        // The marker stays in the item's own list, so this check keeps rebinding from adding a
        // second one.
        if (!item.getIdentities().contains("__Add")) {
            item.getIdentities().add("__Add");
        }
        flowLayout.setAdapter(tagAdapter = new TagAdapter<String>(item.getIdentities()) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                View view;
                // Only a trailing marker becomes the add button; a "__Add" anywhere else is drawn
                // as an ordinary tag.
                if (position == item.getIdentities().size() - 1 && s.equals("__Add")) {
                    view = LayoutInflater.from(mContext).inflate(R.layout.edit_identify_add_item_lay, null);
                    TextView mTextView = view.findViewById(R.id.mTv);
                    mTextView.setText("+ 添加条件");
                    // getAdapterPosition is read at click time, so the row index reflects the
                    // holder's current position.
                    mTextView.setOnClickListener(view1 -> onEditWantMeetIdentityAdapterListener.addCondition(helper.getAdapterPosition(), position));
                } else {
                    view = LayoutInflater.from(mContext).inflate(R.layout.edit_identify_item_lay, null);
                    TextView nameTv = view.findViewById(R.id.mNameTv);
                    TextView tipTv = view.findViewById(R.id.mTipTv);
                    ImageView mDeleteImage = view.findViewById(R.id.mDeleteImage);
                    nameTv.setText(s);
                    mDeleteImage.setOnClickListener(v -> onEditWantMeetIdentityAdapterListener.deleteCondition(helper.getAdapterPosition(), position));

                    // Shows the tip on every condition but the last real one: with [A, B, __Add]
                    // the size is 3, so A at 0 shows it and B at 1 hides it.
                    if (position< item.getIdentities().size() - 2) {
                        tipTv.setVisibility(View.VISIBLE);
                    } else {
                        tipTv.setVisibility(View.GONE);
                    }
                }

                return view;
            }
        });
    }

    public interface OnEditWantMeetIdentityAdapterListener {
        void addCondition(int index, int position);

        void deleteCondition(int index, int position);
    }
}
