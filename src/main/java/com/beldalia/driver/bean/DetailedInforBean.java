package com.beldalia.driver.bean;

/**
 * One title/content row of a waybill detail.
 */
public class DetailedInforBean {
    private String title;
    private String content;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }
}
