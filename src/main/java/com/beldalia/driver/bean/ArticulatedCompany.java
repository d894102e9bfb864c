/*
 * Plain data holder of four String fields, each read and written through a getter and setter that
 * pass the value through unchanged, with no checks or defaults, so any field never set stays null.
 */
package com.beldalia.driver.bean;

public class ArticulatedCompany {

    private String b_poster;
    private String logistic_name;
    private String status;
    private String post_time;

    public String getB_poster() {
        return b_poster;
    }

    public void setB_poster(String b_poster) {
        this.b_poster = b_poster;
    }

    public String getLogistic_name() {
        return logistic_name;
    }

    public void setLogistic_name(String logistic_name) {
        this.logistic_name = logistic_name;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getPost_time() {
        return post_time;
    }

    public void setPost_time(String post_time) {
        this.post_time = post_time;
    }
}
