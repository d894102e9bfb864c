/*
 * Holds one settlement order row as read from the server: every field is set and read back
 * unchanged through its getter and setter, and nothing is computed here.
 */
package com.beldalia.driver.bean;

/**
 * An order of a settlement (order_finish_list, settle_account_order_list). All values are strings
 * except num, the selection toggle: an odd num means checked.
 */
public class ChoiceBean {
    /**
     * id is the row's own key; xid, the waybill it belongs to, is a separate value.
     */
    private String id;
    private String xid;//运单id
    private String price;//金额; view "2" shows it negative
    private String view;
    private String type;//"2" 已完成 "3"/"4" 已终止
    private String from_area_name;
    private String to_area_name;
    private String post_time;
    /**
     * It starts at 0, so a new row is unchecked; the checked test is num % 2 == 1, e.g. three taps
     * leave 3 (checked) and four leave 4 (unchecked).
     */
    private int num;//每点一次加1, 奇数为选中

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getXid() {
        return xid;
    }

    public void setXid(String xid) {
        this.xid = xid;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getView() {
        return view;
    }

    public void setView(String view) {
        this.view = view;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getFrom_area_name() {
        return from_area_name;
    }

    public void setFrom_area_name(String from_area_name) {
        this.from_area_name = from_area_name;
    }

    public String getTo_area_name() {
        return to_area_name;
    }

    public void setTo_area_name(String to_area_name) {
        this.to_area_name = to_area_name;
    }

    public String getPost_time() {
        return post_time;
    }

    public void setPost_time(String post_time) {
        this.post_time = post_time;
    }

    public int getNum() {
        return num;
    }

    /**
     * No range check: any int is stored as given.
     */
    public void setNum(int num) {
        this.num = num;
    }
}
