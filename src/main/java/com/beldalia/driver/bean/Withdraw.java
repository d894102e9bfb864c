package com.beldalia.driver.bean;

/**
 * A withdrawal record of refund_list (list_refund): RecordBean plus the request id, time and
 * account type.
 */
public class Withdraw extends RecordBean {
    private String refund_id;
    private String ctime;
    private String type;//"S" 收款账户 "B" 付款账户

    public String getRefund_id() {
        return refund_id;
    }

    public void setRefund_id(String refund_id) {
        this.refund_id = refund_id;
    }

    public String getCtime() {
        return ctime;
    }

    public void setCtime(String ctime) {
        this.ctime = ctime;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
