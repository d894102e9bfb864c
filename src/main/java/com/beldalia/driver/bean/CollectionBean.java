/*
 * Serializable holder for one record made entirely of String fields with pass-through getters and
 * setters. No method computes, converts or checks any value, so amounts, times and status arrive
 * and leave as the text they were set with, and unset fields read null.
 */
package com.beldalia.driver.bean;

import java.io.Serializable;

public class CollectionBean implements Serializable {

    /**
     * origin_id and origin_type are set separately; nothing here checks that they agree.
     */
    private String origin_id;
    private String b_name;
    /**
     * amt, fee and real_amt are separate Strings; nothing here derives one from the others or
     * checks that any is numeric, so arithmetic needs parsing by the caller.
     */
    private String amt;
    private String post_time;
    private String fee;
    private String real_amt;
    private String id;
    private String origin_type;
    private String poster;
    private String seller;
    /**
     * Set independently, like b_name and s_name; no method here relates the b_ and s_ fields to
     * each other.
     */
    private String b_user_fundaccno;
    private String s_user_fundaccno;
    private String s_name;
    private String content;
    private String remark;
    /**
     * status and statusName are stored independently; setting one does not update the other, so
     * changing status leaves statusName as it was.
     */
    private String status;
    /**
     * ctime and post_time are two separate time strings, with no parsing or ordering checked here.
     */
    private String ctime;
    private String statusName;

    public String getOrigin_id() {
        return origin_id;
    }

    public void setOrigin_id(String origin_id) {
        this.origin_id = origin_id;
    }

    public String getB_name() {
        return b_name;
    }

    public void setB_name(String b_name) {
        this.b_name = b_name;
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

    public String getFee() {
        return fee;
    }

    public void setFee(String fee) {
        this.fee = fee;
    }

    public String getReal_amt() {
        return real_amt;
    }

    public void setReal_amt(String real_amt) {
        this.real_amt = real_amt;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getOrigin_type() {
        return origin_type;
    }

    public void setOrigin_type(String origin_type) {
        this.origin_type = origin_type;
    }

    public String getPoster() {
        return poster;
    }

    public void setPoster(String poster) {
        this.poster = poster;
    }

    public String getSeller() {
        return seller;
    }

    public void setSeller(String seller) {
        this.seller = seller;
    }

    public String getB_user_fundaccno() {
        return b_user_fundaccno;
    }

    public void setB_user_fundaccno(String b_user_fundaccno) {
        this.b_user_fundaccno = b_user_fundaccno;
    }

    public String getS_user_fundaccno() {
        return s_user_fundaccno;
    }

    public void setS_user_fundaccno(String s_user_fundaccno) {
        this.s_user_fundaccno = s_user_fundaccno;
    }

    public String getS_name() {
        return s_name;
    }

    public void setS_name(String s_name) {
        this.s_name = s_name;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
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

    public String getStatusName() {
        return statusName;
    }

    public void setStatusName(String statusName) {
        this.statusName = statusName;
    }
}
