/*
 * Pairs one StockInfo with a list of StockDealInfo entries under push; both are stored and
 * returned by reference through plain accessors, with no checks or copying.
 */
package com.calvitia.ahh.data.protocol;

import java.io.Serializable;
import java.util.List;

public class StockCardEntity implements Serializable{

    private List<StockDealInfo> push;
    private StockInfo info;

    public List<StockDealInfo> getPush() {
        return push;
    }

    public void setPush(List<StockDealInfo> push) {
        this.push = push;
    }

    public StockInfo getInfo() {
        return info;
    }

    public void setInfo(StockInfo info) {
        this.info = info;
    }
}
