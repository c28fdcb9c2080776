/*
 * Adapter that binds StockDealInfo rows to a caller-supplied layout. Its convert writes nothing,
 * so each row shows the layout exactly as inflated.
 */
package com.calvitia.ahh.chat.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calvitia.ahh.data.protocol.StockDealInfo;

import java.util.List;

public class RobotGuideAdapter extends BaseQuickAdapter<StockDealInfo, BaseViewHolder> {

    public RobotGuideAdapter(int layoutResId, List<StockDealInfo> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, StockDealInfo item) {

    }
}
