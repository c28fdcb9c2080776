/*
 * Lists the user's identities. Each row shows the identity name, a delete button and a flow layout
 * with one slider per attribute. Moving a slider writes the new level straight back into that
 * attribute object, so the list items hold the edited levels.
 */
package com.calvitia.ahh.usercenter.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calvitia.ahh.R;
import com.calvitia.ahh.usercenter.data.protocol.MyIdentityAttrInfo;
import com.calvitia.ahh.usercenter.data.protocol.MyIdentityInfo;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

public class EditIdentityAdapter extends BaseQuickAdapter<MyIdentityInfo, BaseViewHolder> {
    public EditIdentityAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyIdentityInfo item) {

        // Delete clicks go to the adapter's child click listener along with the row position; they
        // are not handled here.
        helper.addOnClickListener(R.id.mDeleteImage);
        helper.setText(R.id.mNameTv,item.getIdentityName());
        TagFlowLayout flowLayout=helper.getView(R.id.mIdentityFlowLayout);
        flowLayout.setAdapter(new TagAdapter<MyIdentityAttrInfo>(item.getAttrs()) {
            @Override
            public View getView(FlowLayout parent, int position, MyIdentityAttrInfo myIdentityAttrInfo) {
                View view = LayoutInflater.from(mContext).inflate(R.layout.edit_identity_flow_item_lay, parent,false);
                final TextView mNameText=view.findViewById(R.id.mNameText);
                SeekBar mAssessmentGrade=view.findViewById(R.id.mAssessmentGrade);
                mNameText.setText(myIdentityAttrInfo.getIdentityAttr()+"：");
                // Levels start at 1 while SeekBar progress starts at 0, so level 3 shows as
                // progress 2.
                mAssessmentGrade.setProgress(myIdentityAttrInfo.getAttrLevel()-1);
                mAssessmentGrade.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                    @Override
                    public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                        // Reverses the offset, so dragging to progress 4 stores level 5; because
                        // the listener is added after setProgress, the initial position is not
                        // written back.
                        myIdentityAttrInfo.setAttrLevel(seekBar.getProgress()+1);
                    }

                    @Override
                    public void onStartTrackingTouch(SeekBar seekBar) {

                    }

                    @Override
                    public void onStopTrackingTouch(SeekBar seekBar) {

                    }
                });

                return view;
            }
        });
    }
}
