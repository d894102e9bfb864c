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

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
