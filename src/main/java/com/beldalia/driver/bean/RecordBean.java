/*
 * Holds one record as nine string fields with plain getters and setters, and implements
 * Serializable so a whole instance can be passed through Java serialization. No setter checks or
 * converts its value, so amounts, times and states keep the text last set, and a field never set
 * reads back as null.
 */
package com.beldalia.driver.bean;

import java.io.Serializable;

public class RecordBean implements Serializable {
    private String id;  //提现记录的ID  [ unique ]
    private String bank_accno;//银行账号
    /**
     * Kept as text, so callers must parse it before any arithmetic; nothing here checks that it is
     * positive.
     */
    private String amt; //申请总金额 [ 申请时的总金额，正数 ]
    private String post_time; //申请时间 [ YYYY-MM-DD HH:mm:ss ]
    /**
     * A plain string: nothing here limits it to the listed states, so a comparison should also
     * allow for null or other values.
     */
    private String state;//提现申请状经现在  [ checking :正在审核中，remit:已打款，back:已退回 ]
    private String fee;//手续费
    private String remark;//备注
    private String user_fundaccno;
    /**
     * Stored as given; no code here derives it from amt and fee.
     */
    private String real_amt;

    public String getReal_amt() {
        return real_amt;
    }

    public void setReal_amt(String real_amt) {
        this.real_amt = real_amt;
    }

    public String getUser_fundaccno() {
        return user_fundaccno;
    }

    public void setUser_fundaccno(String user_fundaccno) {
        this.user_fundaccno = user_fundaccno;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getFee() {
        return fee;
    }

    public void setFee(String fee) {
        this.fee = fee;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getBank_accno() {
        return bank_accno;
    }

    public void setBank_accno(String bank_accno) {
        this.bank_accno = bank_accno;
    }

    public String getAmt() {
        return amt;
    }

    public void setAmt(String amt) {
        this.amt = amt;
    }

    public String getPost_time() {
        return post_time;
    }

    public void setPost_time(String post_time) {
        this.post_time = post_time;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }
}
