/*
 * Holds one dispatch order row with id and status as ints; toWaybill copies it field by field into
 * a fresh WaybillBean, turning the two ints into text.
 */
package com.beldalia.driver.bean;

/**
 * A dispatch order of get_dispatch_list (order). id and status are numbers.
 */
public class DispatchListBean {
    /**
     * A reply without id leaves the int at 0, which toWaybill passes on as the text "0".
     */
    private int id;
    private int status;//2-12
    private String driver;//司机账号
    private String cdate;
    private String from_area_name;
    private String to_area_name;
    private String name;//货名
    /**
     * num is the tonnage as text and maps to WaybillBean's num1, not to a count.
     */
    private String num;//吨数
    private String scon_company;//收货公司

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getDriver() {
        return driver;
    }

    public void setDriver(String driver) {
        this.driver = driver;
    }

    public String getCdate() {
        return cdate;
    }

    public void setCdate(String cdate) {
        this.cdate = cdate;
    }

    public String getFrom_area_name() {
        return from_area_name;
    }

    public void setFrom_area_name(String from_area_name) {
        this.from_area_name = from_area_name;
    }

    public String getTo_area_name() {
        return to_area_name;
    }

    public void setTo_area_name(String to_area_name) {
        this.to_area_name = to_area_name;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public String getScon_company() {
        return scon_company;
    }

    public void setScon_company(String scon_company) {
        this.scon_company = scon_company;
    }

    /** This row as the waybill that DetailedActivity reads: its fields under WaybillBean's names. */
    public WaybillBean toWaybill() {
        // A new WaybillBean on each call, so changing the result leaves this row untouched.
        WaybillBean waybill = new WaybillBean();
        // String.valueOf turns the ints into text: id 57 and status 3 become "57" and "3".
        waybill.setId(String.valueOf(id));
        waybill.setStatus(String.valueOf(status));
        waybill.setCdate(cdate);
        waybill.setFrom_area_name(from_area_name);
        waybill.setTo_area_name(to_area_name);
        // The goods name goes into product and the tonnage into num1; driver is not copied, so the
        // waybill does not carry the driver account.
        waybill.setProduct(name);
        waybill.setNum1(num);
        waybill.setScon_company(scon_company);
        return waybill;
    }
}
