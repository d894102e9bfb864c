/*
 * Holds two strings fixed by the constructor; with no setters, changing a cell means building a
 * new instance.
 */
package com.beldalia.driver.bean;

/**
 * 订单列表中每一个数据项
 */
public class OrderListCellData {
    private String sdName;
    private String date;


    public OrderListCellData(String sdName, String date) {
        this.sdName = sdName;
        this.date = date;
    }

    public String getDate() {
        return date;
    }

    public String getSdName() {
        return sdName;
    }
}
