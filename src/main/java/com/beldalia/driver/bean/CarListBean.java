/*
 * Serializable holder for one vehicle record: text and numeric fields with plain getters and
 * setters, plus five picture slots each paired with a change flag. The index methods at the end
 * map 1 to 5 onto those slots so callers can loop over pictures instead of naming each field;
 * choicePic reads a path, setPhotoPath writes one, getFlag reads a flag and setFlag clears it.
 * Indices outside 1 to 5 are ignored, returning null or false or changing nothing. Every field is
 * a String, int or boolean, so default Java serialization carries the whole object.
 */
package com.beldalia.driver.bean;

import java.io.Serializable;

/**
 * 车辆信息列表的实体
 */

public class CarListBean implements Serializable{

    private String id;
    /**
     * First of five picture slots; the index methods map 1 to car_pic1 through 5 to car_pic5, so
     * adding a sixth means extending all four switches below as well as adding its flag.
     */
    private String car_pic1;
    private String car_pic2;
    private String car_pic3;
    private String car_pic4;
    private String car_pic5;
    private String poster;
    private String car_num;          //车牌  或者     车牌照号码
    private String car_form;
    /**
     * Held as an int, so an unset record reads 0 rather than null; car_type_name is set on its own
     * and nothing here derives either value from the other.
     */
    private int car_type;
    /**
     * Length and height are text, so any numeric comparison or range check needs parsing by the
     * caller.
     */
    private String car_length;
    private String car_height;
    private String tax_num;
    private String tax_trans;
    /**
     * An int that defaults to 0 when never set, so here 0 can't be told apart from an absent
     * value.
     */
    private int status;
    private String car_type_name;
    private String car_form_name;

    //各个图片是否有更改标记
    private boolean alterpic1;
    /**
     * alterpic1 to alterpic5 line up by index with car_pic1 to car_pic5; all start false, and
     * setFlag only clears them, so turning one on goes through its own setAlterpic setter.
     */
    private boolean alterpic2;
    private boolean alterpic3;
    private boolean alterpic4;
    private boolean alterpic5;
    private String tra_num;         //运输证
    private String owner;           //车主,所有人
    private String grossMass;       //总质量
    private String car_color_name;  //车辆颜色中文
    private String color;           //车辆颜色数字id
    private String energyType;        //燃料/能源类型
    private String car_energy_name;     //燃料/能源类型中文

    private String  issuingAuthority;
    //用车性质
    private String  useCharacter;
    private String logistic_name;   //物流公司
    private String logistic_tel;    //物流公司电话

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

    public boolean isAlterpic4() {
        return alterpic4;
    }

    public void setAlterpic4(boolean alterpic4) {
        this.alterpic4 = alterpic4;
    }

    public boolean isAlterpic5() {
        return alterpic5;
    }

    public void setAlterpic5(boolean alterpic5) {
        this.alterpic5 = alterpic5;
    }

    public String getLogistic_name() {
        return logistic_name;
    }

    public void setLogistic_name(String logistic_name) {
        this.logistic_name = logistic_name;
    }

    public String getLogistic_tel() {
        return logistic_tel;
    }

    public void setLogistic_tel(String logistic_tel) {
        this.logistic_tel = logistic_tel;
    }

    public String getUseCharacter() {
        return useCharacter;
    }

    public void setUseCharacter(String useCharacter) {
        this.useCharacter = useCharacter;
    }

    public String getIssuingAuthority() {
        return issuingAuthority;
    }

    public void setIssuingAuthority(String issuingAuthority) {
        this.issuingAuthority = issuingAuthority;
    }

    public String getEnergyType() {
        return energyType;
    }

    public void setEnergyType(String energyType) {
        this.energyType = energyType;
    }

    public String getCar_energy_name() {
        return car_energy_name;
    }

    public void setCar_energy_name(String car_energy_name) {
        this.car_energy_name = car_energy_name;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public String getCar_color_name() {
        return car_color_name;
    }

    public void setCar_color_name(String car_color_name) {
        this.car_color_name = car_color_name;
    }

    public String getGrossMass() {
        return grossMass;
    }

    public void setGrossMass(String grossMass) {
        this.grossMass = grossMass;
    }

    public String getOwner() {
        return owner;
    }

    public void setOwner(String owner) {
        this.owner = owner;
    }

    public String getTra_num() {
        return tra_num;
    }

    public void setTra_num(String tra_num) {
        this.tra_num = tra_num;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPoster() {
        return poster;
    }

    public void setPoster(String poster) {
        this.poster = poster;
    }

    public String getCar_num() {
        return car_num;
    }

    public void setCar_num(String car_num) {
        this.car_num = car_num;
    }

    public String getCar_form() {
        return car_form;
    }

    public void setCar_form(String car_form) {
        this.car_form = car_form;
    }

    public int getCar_type() {
        return car_type;
    }

    public void setCar_type(int car_type) {
        this.car_type = car_type;
    }

    public String getCar_length() {
        return car_length;
    }

    public void setCar_length(String car_length) {
        this.car_length = car_length;
    }

    public String getCar_height() {
        return car_height;
    }

    public void setCar_height(String car_height) {
        this.car_height = car_height;
    }

    public String getTax_num() {
        return tax_num;
    }

    public void setTax_num(String tax_num) {
        this.tax_num = tax_num;
    }

    public String getTax_trans() {
        return tax_trans;
    }

    public void setTax_trans(String tax_trans) {
        this.tax_trans = tax_trans;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getCar_type_name() {
        return car_type_name;
    }

    public void setCar_type_name(String car_type_name) {
        this.car_type_name = car_type_name;
    }

    public String getCar_form_name() {
        return car_form_name;
    }

    public void setCar_form_name(String car_form_name) {
        this.car_form_name = car_form_name;
    }



    public String getCar_pic1() {
        return car_pic1;
    }

    public void setCar_pic1(String car_pic1) {
        this.car_pic1 = car_pic1;
    }

    public String getCar_pic2() {
        return car_pic2;
    }

    public void setCar_pic2(String car_pic2) {
        this.car_pic2 = car_pic2;
    }

    public String getCar_pic3() {
        return car_pic3;
    }

    public void setCar_pic3(String car_pic3) {
        this.car_pic3 = car_pic3;
    }

    public String getCar_pic4() {
        return car_pic4;
    }

    public void setCar_pic4(String car_pic4) {
        this.car_pic4 = car_pic4;
    }

    public String getCar_pic5() {
        return car_pic5;
    }

    public void setCar_pic5(String car_pic5) {
        this.car_pic5 = car_pic5;
    }


    //下面的方法是专门为了定位到指定的图片下面

    public String choicePic(int index) {
        // Starts null and the switch has no default, so an index outside 1 to 5 returns null:
        // choicePic(3) gives car_pic3, while choicePic(0) or choicePic(6) gives null.
        String carPicPath = null;
        switch (index) {
            case 1:
                // Reads through the getter rather than the field, so an override of a per-slot
                // getter in a subclass is honoured here as well.
                carPicPath = getCar_pic1();
                break;
            case 2:
                carPicPath = getCar_pic2();
                break;
            case 3:
                carPicPath = getCar_pic3();
                break;
            case 4:
                carPicPath = getCar_pic4();
                break;
            case 5:
                carPicPath = getCar_pic5();
                break;
        }
        return carPicPath;
    }

    public void setFlag(int index) {
        // Only ever sets the chosen flag to false; for example, after setAlterpic2(true),
        // setFlag(2) makes getFlag(2) return false, and an index outside 1 to 5 changes nothing.
        switch (index){
            case 1:
                setAlterpic1(false);
                break;
            case 2:
                setAlterpic2(false);
                break;
            case 3:
                setAlterpic3(false);
                break;
            case 4:
                setAlterpic4(false);
                break;
            case 5:
                setAlterpic5(false);
                break;
        }
    }

    public boolean getFlag(int index) {
        // Defaults to false, so an index outside 1 to 5 reads the same as a cleared flag;
        // getFlag(7) and an untouched picture both return false.
        boolean flag = false;
        switch (index){
            case 1:
                flag=isAlterpic1();
                break;
            case 2:
                flag=isAlterpic2();
                break;
            case 3:
                flag=isAlterpic3();
                break;
            case 4:
                flag=isAlterpic4();
                break;
            case 5:
                flag=isAlterpic5();
                break;
        }
        return flag ;
    }

    //这个根据获取到的压缩图片进行赋值
    public void setPhotoPath(int index,String path){
        // Replaces the path in the chosen slot without touching its alterpic flag, so a caller
        // tracking changes sets or clears that flag separately; an index outside 1 to 5 drops the
        // path silently.
        switch (index) {
            case 1:
                setCar_pic1(path);
                break;
            case 2:
                setCar_pic2(path);
                break;
            case 3:
                setCar_pic3(path);
                break;
            case 4:
                setCar_pic4(path);
                break;
            case 5:
                setCar_pic5(path);
                break;
        }
    }


}
