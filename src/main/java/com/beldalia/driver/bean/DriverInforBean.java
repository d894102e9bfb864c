/*
 * Serializable holder for one driver record: String and int fields with pass-through getters and
 * setters, plus three picture slots each paired with a change flag, and a boolean perfectOrAlter
 * that is only stored and returned. The index methods at the end map 1 to pic_id1, 2 to pic_id2
 * and 3 to pic_drv1, so callers can loop over the pictures; choicePic reads a path, setPhotoPath
 * writes one, getFlag reads a flag and setFlag clears it. Indices outside 1 to 3 return null or
 * false, or change nothing.
 */
package com.beldalia.driver.bean;

import java.io.Serializable;

public class DriverInforBean implements Serializable {

    //各个图片是否有更改标记
    private boolean alterpic1;
    /**
     * alterpic1 to alterpic3 line up by index with pic_id1, pic_id2 and pic_drv1; all start false,
     * and setFlag only clears them, so setting one true goes through its own setAlterpic setter.
     */
    private boolean alterpic2;
    private boolean alterpic3;

    //判断是完善还是更改司机信息的页面
    private boolean perfectOrAlter;


    private String id;
    private String pic_id1;
    private String pic_id2;
    private String logistic;
    private String driver_name;
    private String driver_id;
    private String driver_mobile;
    private String driver_email;
    private String status;
    private String driver_idcard;
    private String driver_license;  //驾驶证
    private String logistic_name;
    private String logistic_tel;


    /**
     * b_poster, bId and bStatus are stored independently of id and status, with no method here
     * copying between them.
     */
    private String b_poster;
    private String bId;
    private String bStatus;


    /**
     * Third picture slot: the index methods reach it as index 3, although it is declared apart
     * from pic_id1 and pic_id2.
     */
    private String pic_drv1;

    /**
     * freq_android and freq_long_android are ints that default to 0 when never set; only their own
     * accessors read or change them.
     */
    private int freq_android;
    private int freq_long_android;

    //驾驶证类型
    private String vehicleClass;

    //驾驶证类型中文描述
    private String vehicleClass_name;
    //发证机关
    private String issuingAuthority;

    public String getDriver_id() {
        return driver_id;
    }

    public void setDriver_id(String driver_id) {
        this.driver_id = driver_id;
    }

    public int getFreq_long_android() {
        return freq_long_android;
    }

    public void setFreq_long_android(int freq_long_android) {
        this.freq_long_android = freq_long_android;
    }

    public String getPic_id1() {
        return pic_id1;
    }

    public void setPic_id1(String pic_id1) {
        this.pic_id1 = pic_id1;
    }

    public int getFreq_android() {
        return freq_android;
    }

    public void setFreq_android(int freq_android) {
        this.freq_android = freq_android;
    }

    public String getVehicleClass_name() {
        return vehicleClass_name;
    }

    public void setVehicleClass_name(String vehicleClass_name) {
        this.vehicleClass_name = vehicleClass_name;
    }

    public String getVehicleClass() {
        return vehicleClass;
    }

    public void setVehicleClass(String vehicleClass) {
        this.vehicleClass = vehicleClass;
    }

    public String getIssuingAuthority() {
        return issuingAuthority;
    }

    public void setIssuingAuthority(String issuingAuthority) {
        this.issuingAuthority = issuingAuthority;
    }

    public boolean isPerfectOrAlter() {
        return perfectOrAlter;
    }

    public void setPerfectOrAlter(boolean perfectOrAlter) {
        this.perfectOrAlter = perfectOrAlter;
    }

    public boolean isAlterpic1() {
        return alterpic1;
    }

    public void setAlterpic1(boolean alterpic1) {
        this.alterpic1 = alterpic1;
    }

    public boolean isAlterpic2() {
        return alterpic2;
    }

    public void setAlterpic2(boolean alterpic2) {
        this.alterpic2 = alterpic2;
    }

    public boolean isAlterpic3() {
        return alterpic3;
    }

    public void setAlterpic3(boolean alterpic3) {
        this.alterpic3 = alterpic3;
    }

    public String getPic_drv1() {
        return pic_drv1;
    }

    public void setPic_drv1(String pic_drv1) {
        this.pic_drv1 = pic_drv1;
    }

    public String getbId() {
        return bId;
    }

    public void setbId(String bId) {
        this.bId = bId;
    }

    public String getbStatus() {
        return bStatus;
    }

    public void setbStatus(String bStatus) {
        this.bStatus = bStatus;
    }

    public String getB_poster() {
        return b_poster;
    }

    public void setB_poster(String b_poster) {
        this.b_poster = b_poster;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getLogistic() {
        return logistic;
    }

    public void setLogistic(String logistic) {
        this.logistic = logistic;
    }

    public String getDriver_name() {
        return driver_name;
    }

    public void setDriver_name(String driver_name) {
        this.driver_name = driver_name;
    }

    public String getDriver_mobile() {
        return driver_mobile;
    }

    public void setDriver_mobile(String driver_mobile) {
        this.driver_mobile = driver_mobile;
    }

    public String getDriver_email() {
        return driver_email;
    }

    public void setDriver_email(String driver_email) {
        this.driver_email = driver_email;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getDriver_idcard() {
        return driver_idcard;
    }

    public void setDriver_idcard(String driver_idcard) {
        this.driver_idcard = driver_idcard;
    }

    public String getDriver_license() {
        return driver_license;
    }

    public void setDriver_license(String driver_license) {
        this.driver_license = driver_license;
    }

    public String getPic_id2() {
        return pic_id2;
    }

    public void setPic_id2(String pic_id2) {
        this.pic_id2 = pic_id2;
    }

    public String getLogistic_name() { return logistic_name; }

    public void setLogistic_name(String logistic_name) { this.logistic_name = logistic_name;}

    public String getLogistic_tel() {
        return logistic_tel;
    }

    public void setLogistic_tel(String logistic_tel) {
        this.logistic_tel = logistic_tel;
    }


    //下面的方法是专门为了定位到指定的图片下面

    public String choicePic(int index) {
        // Starts null and the switch has no default, so choicePic(3) gives pic_drv1 while
        // choicePic(0) or choicePic(4) gives null.
        String carPicPath = null;
        switch (index) {
            case 1:
                carPicPath = getPic_id1();
                break;
            case 2:
                carPicPath = getPic_id2();
                break;
            case 3:
                carPicPath = getPic_drv1();
                break;
        }
        return carPicPath;
    }

    public void setFlag(int index) {
        // Only ever sets the chosen flag to false; after setAlterpic3(true), setFlag(3) makes
        // getFlag(3) false, and an index outside 1 to 3 changes nothing.
        switch (index) {
            case 1:
                setAlterpic1(false);
                break;
            case 2:
                setAlterpic2(false);
                break;
            case 3:
                setAlterpic3(false);
                break;
        }
    }

    public boolean getFlag(int index) {
        // Defaults to false, so getFlag(4) reads the same as an unchanged picture, and callers
        // can't tell a bad index from a cleared flag.
        boolean flag = false;
        switch (index) {
            case 1:
                flag = isAlterpic1();
                break;
            case 2:
                flag = isAlterpic2();
                break;
            case 3:
                flag = isAlterpic3();
                break;
        }
        return flag;
    }

    //这个根据获取到的压缩图片进行赋值
    public void setPhotoPath(int index, String path) {
        // Replaces the path in the chosen slot without touching its alterpic flag; index 3 writes
        // pic_drv1, and an index outside 1 to 3 drops the path silently.
        switch (index) {
            case 1:
                setPic_id1(path);
                break;
            case 2:
                setPic_id2(path);
                break;
            case 3:
                setPic_drv1(path);
                break;
        }
    }
}
