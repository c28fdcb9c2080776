package com.calvitia.module.baselibrary.widgets.pinnedheader;

import android.graphics.Rect;

/**
 * @title: 置顶
 */
public interface IPinnedHeaderDecoration {
    //获取第一个可见的position
    int getPinnedHeaderPosition();

    //计算置顶的ItemView的位置和大小
    Rect getPinnedHeaderRect();
}
