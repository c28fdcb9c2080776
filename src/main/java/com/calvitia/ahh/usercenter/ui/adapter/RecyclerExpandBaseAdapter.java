package com.calvitia.ahh.usercenter.ui.adapter;

import android.util.SparseArray;

import androidx.recyclerview.widget.RecyclerView;

import com.calvitia.ahh.usercenter.data.protocol.ExpandGroupIndexEntity;
import com.calvitia.ahh.usercenter.data.protocol.ExpandGroupItemEntity;
import com.calvitia.module.baselibrary.widgets.pinnedheader.PinnedHeaderAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * An expandable list of groups (parent of type G, children of type S) laid out flat: each group
 * is a header row (view type 0, pinned while it scrolls), followed by its children (view type 1)
 * when it is expanded. mIndexMap turns an adapter position into its group and child index (child
 * -1 for a header); it is rebuilt whenever the item count is asked for.
 */
public abstract class RecyclerExpandBaseAdapter<G, S, VH extends RecyclerView.ViewHolder> extends PinnedHeaderAdapter<VH> {

    protected final SparseArray<ExpandGroupIndexEntity> mIndexMap = new SparseArray<>();
    private List<ExpandGroupItemEntity<G, S>> mDataList = new ArrayList<>();

    public void setData(List<ExpandGroupItemEntity<G, S>> dataList) {
        mDataList = dataList == null ? new ArrayList<>() : dataList;
        notifyDataSetChanged();
    }

    public List<ExpandGroupItemEntity<G, S>> getData() {
        return mDataList;
    }

    @Override
    public int getItemCount() {
        mIndexMap.clear();
        int position = 0;
        for (int groupIndex = 0; groupIndex < mDataList.size(); groupIndex++) {
            ExpandGroupItemEntity<G, S> group = mDataList.get(groupIndex);
            mIndexMap.put(position++, new ExpandGroupIndexEntity(groupIndex, -1));
            if (group.isExpand() && group.getChildList() != null) {
                for (int childIndex = 0; childIndex < group.getChildList().size(); childIndex++) {
                    mIndexMap.put(position++, new ExpandGroupIndexEntity(groupIndex, childIndex));
                }
            }
        }
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        ExpandGroupIndexEntity index = mIndexMap.get(position);
        return index == null || index.getChildIndex() < 0 ? 0 : 1;
    }

    @Override
    public boolean isPinnedPosition(int position) {
        return getItemViewType(position) == 0;
    }
}
