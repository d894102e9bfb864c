/*
 * Plain data holder of seven String fields with pass-through getters and setters; nothing
 * validates, converts or defaults a value, so unset fields read null.
 */
package com.beldalia.driver.bean;

public class CapitalAccount {

    private String status;
    private String ctime;
    private String user_fundaccno;
    /**
     * Separate from user_fundaccno, with its own accessors; nothing here copies or compares the
     * two.
     */
    private String user_fundaccno1;
    /**
     * bal, bal_freeze and bal_refund are all kept as text, so any sum or comparison needs parsing
     * by the caller, and nothing here checks that they are numeric or relates one to another.
     */
    private String bal;
    private String bal_freeze;
    private String bal_refund;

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

    public String getUser_fundaccno() {
        return user_fundaccno;
    }

    public void setUser_fundaccno(String user_fundaccno) {
        this.user_fundaccno = user_fundaccno;
    }

    public String getUser_fundaccno1() {
        return user_fundaccno1;
    }

    public void setUser_fundaccno1(String user_fundaccno1) {
        this.user_fundaccno1 = user_fundaccno1;
    }

    public String getBal() {
        return bal;
    }

    public void setBal(String bal) {
        this.bal = bal;
    }

    public String getBal_freeze() {
        return bal_freeze;
    }

    public void setBal_freeze(String bal_freeze) {
        this.bal_freeze = bal_freeze;
    }

    public String getBal_refund() {
        return bal_refund;
    }

    public void setBal_refund(String bal_refund) {
        this.bal_refund = bal_refund;
    }
}
