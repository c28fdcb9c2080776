/*
 * Holds one row as four strings under the keys date, time, price and deal. Price and deal are kept
 * as text, so arithmetic on them needs parsing first, and a plain string sort puts "10" before
 * "9".
 */
package com.calvitia.ahh.data.protocol;

import java.io.Serializable;

/**
 * One row of a stock card the robot pushes: date, time, price and deal.
 */
public class StockDealInfo implements Serializable {
    private String date;
    private String time;
    private String price;
    private String deal;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getDeal() {
        return deal;
    }

    public void setDeal(String deal) {
        this.deal = deal;
    }

}
