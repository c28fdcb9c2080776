/*
 * Lists stock deal records in a caller-supplied layout, writing the deal name, price and date-time
 * into each row.
 */
package com.calvitia.ahh.chat.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calvitia.ahh.R;
import com.calvitia.ahh.data.protocol.StockDealInfo;

import java.util.List;

public class StockDealAdapter extends BaseQuickAdapter<StockDealInfo, BaseViewHolder> {

    public StockDealAdapter(int layoutResId, List<StockDealInfo> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, StockDealInfo item) {
        helper.setText(R.id.stock_deal_name, item.getDeal() + "-成交价");
        // Concatenating with an empty string passes text to setText.
        helper.setText(R.id.stock_price, item.getPrice() + "");
        // Date and time are joined with a single space.
        helper.setText(R.id.deal_time, item.getDate() + " " + item.getTime());
    }
}
