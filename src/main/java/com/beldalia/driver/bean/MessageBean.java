package com.beldalia.driver.bean;

/**
 * A message read from the .txt JSON under driverApp/<account>/<id>/; imgPath is the .png beside it
 * and isChecked the delete selection.
 */
public class MessageBean {
    private String id;
    private String post_time;//yyyy-MM-dd HH:mm:ss
    private String content;
    private String imgPath;
    private boolean isChecked;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPost_time() {
        return post_time;
    }

    public void setPost_time(String post_time) {
        this.post_time = post_time;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getImgPath() {
        return imgPath;
    }

    public void setImgPath(String imgPath) {
        this.imgPath = imgPath;
    }

    public boolean getIsChecked() {
        return isChecked;
    }

    public void setIsChecked(boolean isChecked) {
        this.isChecked = isChecked;
    }
}
