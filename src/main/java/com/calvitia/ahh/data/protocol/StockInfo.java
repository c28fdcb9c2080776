/*
 * Carries one stock's code, names, dailycost, roa, drawdown and winrate figures, along with
 * status, robottype and two time strings, as mutable fields. Every setter stores its argument
 * unchanged and every getter returns it, so nothing is checked, derived or converted here.
 */
package com.calvitia.ahh.data.protocol;

import java.io.Serializable;

/**
 * Plain holder of one stock's figures. Serializable, like StockCardEntity, which holds it.
 */
public class StockInfo implements Serializable {
    /**
     * id is held as a double, not a string or integer; when never set it reads 0.0.
     */
    private double id;
    private String stockcode;
    private String stockname;
    private String stockletter;
    /**
     * The double figures from dailycost through winrateonce default to 0.0 when never set, so a
     * missing value and a real zero read the same.
     */
    private double dailycost;
    /**
     * roamonth, roayear and roaweek are three separate stored values; nothing here derives one
     * from another or keeps them consistent.
     */
    private double roamonth;
    private double roayear;
    private double roaweek;
    private double maxdrawdownmonth;
    private double winratemonth;
    private double winrateonce;
    /**
     * createtime and updatetime are kept as raw strings, so no date parsing or format check
     * happens in this class.
     */
    private String createtime;
    private String updatetime;
    /**
     * status and robottype are free strings; no set of allowed values is enforced here.
     */
    private String status;
    private String robottype;
    /**
     * newstockname is a separate field from stockname; setting one never changes the other.
     */
    private String newstockname;

    public double getId() {
        return id;
    }

    public void setId(double id) {
        this.id = id;
    }

    public String getStockcode() {
        return stockcode;
    }

    public void setStockcode(String stockcode) {
        this.stockcode = stockcode;
    }

    public String getStockname() {
        return stockname;
    }

    public void setStockname(String stockname) {
        this.stockname = stockname;
    }

    public String getStockletter() {
        return stockletter;
    }

    public void setStockletter(String stockletter) {
        this.stockletter = stockletter;
    }

    public double getDailycost() {
        return dailycost;
    }

    public void setDailycost(double dailycost) {
        this.dailycost = dailycost;
    }

    public double getRoamonth() {
        return roamonth;
    }

    public void setRoamonth(double roamonth) {
        this.roamonth = roamonth;
    }

    public double getRoayear() {
        return roayear;
    }

    public void setRoayear(double roayear) {
        this.roayear = roayear;
    }

    public double getRoaweek() {
        return roaweek;
    }

    public void setRoaweek(double roaweek) {
        this.roaweek = roaweek;
    }

    public double getMaxdrawdownmonth() {
        return maxdrawdownmonth;
    }

    public void setMaxdrawdownmonth(double maxdrawdownmonth) {
        this.maxdrawdownmonth = maxdrawdownmonth;
    }

    public double getWinratemonth() {
        return winratemonth;
    }

    public void setWinratemonth(double winratemonth) {
        this.winratemonth = winratemonth;
    }

    public double getWinrateonce() {
        return winrateonce;
    }

    public void setWinrateonce(double winrateonce) {
        this.winrateonce = winrateonce;
    }

    public String getCreatetime() {
        return createtime;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public String getUpdatetime() {
        return updatetime;
    }

    public void setUpdatetime(String updatetime) {
        this.updatetime = updatetime;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getRobottype() {
        return robottype;
    }

    public void setRobottype(String robottype) {
        this.robottype = robottype;
    }

    public String getNewstockname() {
        return newstockname;
    }

    public void setNewstockname(String newstockname) {
        this.newstockname = newstockname;
    }
}
