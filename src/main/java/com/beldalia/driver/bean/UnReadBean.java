package com.beldalia.driver.bean;

/**
 * One id of the unread-id files. It keeps a single field: FileUtils strips every comma from the
 * last entry it writes.
 */
public class UnReadBean {
    private String id;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
