/*
 * Holds one top-up record as sent by the list reply, with every value as text; status is a string
 * code, so it is the text "1", not a number, that means success.
 */
package com.beldalia.driver.bean;

/**
 * A top-up record of list_quick (list_quicks).
 */
public class ReCharge {
    private String ctime;
    private String accNo1;//卡号
    /**
     * Kept as the server's text, with no rounding or parsing here.
     */
    private String amount;
    private String status;//"0" 待验证 "1" 成功 "2" 失败 "3" 充值中 "4" 已退款

    public String getCtime() {
        return ctime;
    }

    public void setCtime(String ctime) {
        this.ctime = ctime;
    }

    public String getAccNo1() {
        return accNo1;
    }

    public void setAccNo1(String accNo1) {
        this.accNo1 = accNo1;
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
}
