/*
 * Holds one transfer record from the list reply; every field keeps the server's text unchanged, a
 * missing key leaves null, and status is compared as a string code rather than a number.
 */
package com.beldalia.driver.bean;

/**
 * A transfer record of tran_list (list_refund).
 */
public class TransFer {
    private String id;
    private String amount;
    private String status;//"0" 待转账 "1" 转账中 "2" 成功 "3" 失败
    private String ctime;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getCtime() {
        return ctime;
    }

    public void setCtime(String ctime) {
        this.ctime = ctime;
    }
}
