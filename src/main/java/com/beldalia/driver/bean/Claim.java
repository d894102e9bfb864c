/*
 * Carries one claim row from the list and detail replies; fastjson fills the fields by name, and a
 * key missing from the reply leaves its field null. Being Serializable, the whole object can be
 * put into an Intent extra.
 */
package com.beldalia.driver.bean;

import java.io.Serializable;

/**
 * A claim (list_claim_order list); the detail screens fill poster, names, price, ctime and remark
 * from detail_claim_order. All values are strings.
 */
public class Claim implements Serializable {
    /**
     * id keys the claim itself; xid names the waybill it was raised on.
     */
    private String id;
    private String xid;//运单id
    private String status_claim;//"00" "01" "11", absent: p_status + l_status
    /**
     * Read together with l_status when status_claim is absent: p_status "0" and l_status "1"
     * together give "01".
     */
    private String p_status;
    private String l_status;
    /**
     * status and status_name are stored as sent; nothing here ties the name to the code.
     */
    private String status;
    private String status_name;
    private String poster;//货主, 收款方
    private String poster_name;
    private String payer_name;
    /**
     * price and ctime stay text, so no number or date parsing happens in this class and whatever
     * format the server sends is kept.
     */
    private String price;
    private String ctime;
    /**
     * remark stays null when the reply has none; getRemark returns it as is.
     */
    private String remark;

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

    public String getStatus_claim() {
        return status_claim;
    }

    public void setStatus_claim(String status_claim) {
        this.status_claim = status_claim;
    }

    public String getP_status() {
        return p_status;
    }

    public void setP_status(String p_status) {
        this.p_status = p_status;
    }

    public String getL_status() {
        return l_status;
    }

    public void setL_status(String l_status) {
        this.l_status = l_status;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getStatus_name() {
        return status_name;
    }

    public void setStatus_name(String status_name) {
        this.status_name = status_name;
    }

    public String getPoster() {
        return poster;
    }

    public void setPoster(String poster) {
        this.poster = poster;
    }

    public String getPoster_name() {
        return poster_name;
    }

    public void setPoster_name(String poster_name) {
        this.poster_name = poster_name;
    }

    public String getPayer_name() {
        return payer_name;
    }

    public void setPayer_name(String payer_name) {
        this.payer_name = payer_name;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getCtime() {
        return ctime;
    }

    public void setCtime(String ctime) {
        this.ctime = ctime;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
