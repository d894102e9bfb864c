/*
 * Holds one shipper's settlement total plus the driver's current selection of its orders. The
 * server fields come from the list replies, while did, num and total describe which orders are
 * picked. DriverHttpUtil's form body turns a bean value into fastjson JSON, so every getter's
 * value, the selection included, is sent.
 */
package com.beldalia.driver.bean;

import java.io.Serializable;

/**
 * A shipper's settlement (order_total, settle_account_cy). It is sent whole as "choice" in the
 * settle post, so oid, did, num and total travel with it.
 */
public class SettleBean implements Serializable {
    private String id;
    private String oid;//列表中设为 id
    /**
     * For two picked waybills 12 and 15 it reads "12,15", matching num 2.
     */
    private String did;//选中的运单id, "id1,id2,..."
    private String poster;//货主
    private String poster_name;
    private String logistic_name;//承运方
    private String flag;
    private String record;//笔数, "0" 无记录
    private String amount;
    private String js_price;//结算金额
    /**
     * Kept as the server's text; no date parsing happens here.
     */
    private String agree_date;
    private String status_ok;//"00" 结算被拒绝 "01" 结算中 "11" 达成结算
    private String status;//"1" 到账成功 "3" 到账中
    /**
     * A new bean has num 0 and total 0.0, which is what a settlement with nothing picked sends.
     */
    private int num;//选中笔数
    /**
     * The sum of the picked amounts as a double, e.g. orders of 120.5 and 80 give 200.5; it goes
     * into the JSON as a number, not as text.
     */
    private double total;//选中总金额

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getOid() {
        return oid;
    }

    public void setOid(String oid) {
        this.oid = oid;
    }

    public String getDid() {
        return did;
    }

    public void setDid(String did) {
        this.did = did;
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

    public String getLogistic_name() {
        return logistic_name;
    }

    public void setLogistic_name(String logistic_name) {
        this.logistic_name = logistic_name;
    }

    public String getFlag() {
        return flag;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public String getRecord() {
        return record;
    }

    public void setRecord(String record) {
        this.record = record;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getJs_price() {
        return js_price;
    }

    public void setJs_price(String js_price) {
        this.js_price = js_price;
    }

    public String getAgree_date() {
        return agree_date;
    }

    public void setAgree_date(String agree_date) {
        this.agree_date = agree_date;
    }

    public String getStatus_ok() {
        return status_ok;
    }

    public void setStatus_ok(String status_ok) {
        this.status_ok = status_ok;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public double getTotal() {
        return total;
    }

    public void setTotal(double total) {
        this.total = total;
    }
}
