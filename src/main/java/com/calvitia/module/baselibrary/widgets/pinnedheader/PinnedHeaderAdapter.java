/*
 * Adapter base for lists with pinned headers: subclasses mark which positions are pinned, and by
 * default the pinned holder is created and bound through the normal adapter methods.
 */
package com.calvitia.module.baselibrary.widgets.pinnedheader;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * @title: 置顶的RecyclerView的适配器
 */

public abstract class PinnedHeaderAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    //用于判断是否是悬停项的类型
    public abstract boolean isPinnedPosition(int position);

    /**
     * Builds a separate holder through onCreateViewHolder.
     */
    public RecyclerView.ViewHolder onCreatePinnedViewHolder(ViewGroup parent, int viewType) {
        return onCreateViewHolder(parent, viewType);
    }

    public void onBindPinnedViewHolder(VH holder, int position) {
        onBindViewHolder(holder, position);
    }

}
