/*
 * Carries one waybill's data as many string fields plus one boolean, each reached through a plain
 * getter and setter, and implements Serializable so a whole instance can be passed through Java
 * serialization. Nothing here validates, converts or links fields: codes, quantities, prices and
 * times stay as the text last set, and a field never set reads back as null. Several fields look
 * alike (id and sid, price and f_price, the from_ and to_ address fields, the many status fields),
 * but each is stored on its own, so setting one never updates another.
 */
package com.beldalia.driver.bean;

import java.io.Serializable;

public class WaybillBean implements Serializable {
    /**
     * sid below is described the same way, but the two are separate fields and nothing here keeps
     * them equal, so a caller must read whichever one was filled.
     */
    private String id;// "2306",  单id  [ unique ]
    private String pcon_company;//装货联系方式公司名称
    private String pcon_contact;//装货联系人
    private String pcon_mobile;//装货联系人手机
    private String scon_company;//卸货货联系方式公司名称
    private String scon_contact;//卸货联系人
    private String scon_mobile;//卸货联系人手机

    private String owner_tel;
    private String owner_name;
    private String poster;
    private String origin;
    private String cause;//财务原因
    private String claim_id;//理赔的id
    /**
     * price below carries the same description; the two are stored separately and nothing copies
     * one into the other.
     */
    private String f_price;//运费单价
    private String f_type;//运费类型
    /**
     * Compared as text: "1" and "0" are strings, so callers test with equals, and a null or any
     * other value matches neither case unless the caller handles it.
     */
    private String type;//订单类型  是否卸货点兑现 1: // 卸货点兑现， 0:正常订单
    /**
     * Stored exactly as received; nothing here splits the value at the % sign or reformats it.
     */
    private String from_address;//"上海上海%仓库",  装货地址
    private String to_address;//"宁波市江北区%仓库",  卸货地址
    /**
     * Kept as text such as "6.150", so no rounding happens here and trailing zeros survive until a
     * caller parses it.
     */
    private String product;//"6.150",  实际装货数量
    private String product_type;//"1"  //类型id
    private String product_type_name;//"防加辅料"  //类型name
    /**
     * num1 and num2 are stored independently of product; nothing here checks that they add up to
     * it.
     */
    private String num1;//已过磅数量
    private String num2;//剩余数量
    /**
     * Holds the code as a string; values outside the listed codes are accepted and returned
     * unchanged.
     */
    private String mold;//"1":"卸货点吊装", "2":"卸货点机械手爬", "3":"卸货点皮带输送，"4":"水上驳运" 物流信息进度中用到
    private String amount;
    private String status;//订单状态显示
    /**
     * status_claim_name is a separate field, not derived from this code, so the two can disagree
     * if only one of them is set.
     */
    private String status_claim;//理赔状态 0   预办理 1  已退回 2  资料待审核 3  待举证 4  待回复 5  待理赔 6  已理赔: (理赔状态的值可以直接判断) 7 取消理赔 8 司机提交理赔
    private String status_claim_name;
    private String from_area_name;//物流信息中货运的装货地址
    private String to_area_name;//物流信息中货运的卸货地址
    private String net_poster;//物流信息中网络货运单号[订单下面地址上方]
    private String remark;//备注
    private String price;//运费单价
    private String priceRemark;//价格类型
    private String xid;
    private String zc_date;
    private String cdate;
    private String latest_date;
    private String xStatus;
    private String claim;
    private String l_status;//竟抢的状态
    private String ctime;
    private String price_t;
    private String score;
    /**
     * A flag kept as the string "0" or "1" rather than a boolean, so a check must compare text and
     * handle null, which here means never set rather than "0".
     */
    private String evaluatepage;//是否已评价  0否 1是
    private String content;
    private String pcon_area_name;
    private String pcon_address;
    private String scon_area_name;
    private String scon_address;
    /**
     * Follows the same string-flag pattern as evaluatepage: compare with equals and expect null
     * when unset.
     */
    private String view;//0  未查看 1  已查看
    /**
     * Another string flag; "0" and "1" are not parsed here, so any other value passes through as
     * is.
     */
    private String status_position;//卸货点反馈置灰标示：0置灰，1可点
    private String sid;// "2306",  单id[ unique ]
    /**
     * One of several independent status strings alongside status, xStatus, l_status and
     * status_claim; none is computed from another.
     */
    private String status_new;// "WAYBILL_ASK" 物流信息订单状态
    /**
     * from_area, from_area_name, from_address and pcon_address are all separate fields; setting
     * one leaves the others untouched.
     */
    private String from_area;//装货地址
    private String to_area;//卸货地址
    /**
     * The only primitive field: a new instance starts with false, and it changes only through
     * setChecked.
     */
    private boolean checked;
    public String getStatus_new() {
        return status_new;
    }

    public void setStatus_new(String status_new) {
        this.status_new = status_new;
    }

    public String getStatus_position() {
        return status_position;
    }

    public void setStatus_position(String status_position) {
        this.status_position = status_position;
    }

    /**
     * Uses the is- prefix because the field is a primitive boolean, unlike every other getter
     * here, which uses get-.
     */
    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public String getSid() {
        return sid;
    }

    public void setSid(String sid) {
        this.sid = sid;
    }

    public String getF_type() {
        return f_type;
    }

    public void setF_type(String f_type) {
        this.f_type = f_type;
    }

    public String getCause() {
        return cause;
    }

    public void setCause(String cause) {
        this.cause = cause;
    }

    public String getView() {
        return view;
    }

    public void setView(String view) {
        this.view = view;
    }

    public String getF_price() {
        return f_price;
    }

    public void setF_price(String f_price) {
        this.f_price = f_price;
    }

    public String getL_status() {
        return l_status;
    }

    public void setL_status(String l_status) {
        this.l_status = l_status;
    }

    public String getPcon_area_name() {
        return pcon_area_name;
    }

    public void setPcon_area_name(String pcon_area_name) {
        this.pcon_area_name = pcon_area_name;
    }

    public String getPcon_address() {
        return pcon_address;
    }

    public void setPcon_address(String pcon_address) {
        this.pcon_address = pcon_address;
    }

    public String getScon_area_name() {
        return scon_area_name;
    }

    public void setScon_area_name(String scon_area_name) {
        this.scon_area_name = scon_area_name;
    }

    public String getScon_address() {
        return scon_address;
    }

    public void setScon_address(String scon_address) {
        this.scon_address = scon_address;
    }

    public String getPrice_t() {
        return price_t;
    }

    public void setPrice_t(String price_t) {
        this.price_t = price_t;
    }


    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getProduct_type_name() {
        return product_type_name;
    }

    public void setProduct_type_name(String product_type_name) {
        this.product_type_name = product_type_name;
    }

    public String getCtime() {
        return ctime;
    }

    public void setCtime(String ctime) {
        this.ctime = ctime;
    }

    /**
     * Keeps a lowercase x after get and set, unlike the capitalized names of the other accessors
     * such as getXid.
     */
    public String getxStatus() {
        return xStatus;
    }

    public void setxStatus(String xStatus) {
        this.xStatus = xStatus;
    }

    public String getXid() {
        return xid;
    }

    public void setXid(String xid) {
        this.xid = xid;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getPriceRemark() {
        return priceRemark;
    }

    public void setPriceRemark(String priceRemark) {
        this.priceRemark = priceRemark;
    }

    public String getOwner_name() {
        return owner_name;
    }

    public void setOwner_name(String owner_name) {
        this.owner_name = owner_name;
    }

    public String getOwner_tel() {
        return owner_tel;
    }

    public void setOwner_tel(String owner_tel) {
        this.owner_tel = owner_tel;
    }

    public String getMold() {
        return mold;
    }

    public void setMold(String mold) {
        this.mold = mold;
    }

    public String getPoster() {
        return poster;
    }

    public void setPoster(String poster) {
        this.poster = poster;
    }

    public String getOrigin() {
        return origin;
    }

    public void setOrigin(String origin) {
        this.origin = origin;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getCdate() {
        return cdate;
    }

    public void setCdate(String cdate) {
        this.cdate = cdate;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPcon_contact() {
        return pcon_contact;
    }

    public void setPcon_contact(String pcon_contact) {
        this.pcon_contact = pcon_contact;
    }

    public String getPcon_mobile() {
        return pcon_mobile;
    }

    public void setPcon_mobile(String pcon_mobile) {
        this.pcon_mobile = pcon_mobile;
    }

    public String getPcon_company() {
        return pcon_company;
    }

    public void setPcon_company(String pcon_company) {
        this.pcon_company = pcon_company;
    }

    public String getScon_contact() {
        return scon_contact;
    }

    public void setScon_contact(String scon_contact) {
        this.scon_contact = scon_contact;
    }

    public String getScon_mobile() {
        return scon_mobile;
    }

    public void setScon_mobile(String scon_mobile) {
        this.scon_mobile = scon_mobile;
    }

    public String getScon_company() {
        return scon_company;
    }

    public void setScon_company(String scon_company) {
        this.scon_company = scon_company;
    }

    public String getFrom_area_name() {
        return from_area_name;
    }

    public void setFrom_area_name(String from_area_name) {
        this.from_area_name = from_area_name;
    }

    public String getFrom_address() {
        return from_address;
    }

    public void setFrom_address(String from_address) {
        this.from_address = from_address;
    }

    public String getTo_area_name() {
        return to_area_name;
    }

    public void setTo_area_name(String to_area_name) {
        this.to_area_name = to_area_name;
    }

    public String getTo_address() {
        return to_address;
    }

    public void setTo_address(String to_address) {
        this.to_address = to_address;
    }

    public String getProduct() {
        return product;
    }

    public void setProduct(String product) {
        this.product = product;
    }

    public String getProduct_type() {
        return product_type;
    }

    public void setProduct_type(String product_type) {
        this.product_type = product_type;
    }

    public String getNum1() {
        return num1;
    }

    public void setNum1(String num1) {
        this.num1 = num1;
    }

    public String getNum2() {
        return num2;
    }

    public void setNum2(String num2) {
        this.num2 = num2;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getZc_date() {
        return zc_date;
    }

    public void setZc_date(String zc_date) {
        this.zc_date = zc_date;
    }

    public String getLatest_date() {
        return latest_date;
    }

    public void setLatest_date(String latest_date) {
        this.latest_date = latest_date;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getFrom_area() {
        return from_area;
    }

    public void setFrom_area(String from_area) {
        this.from_area = from_area;
    }

    public String getTo_area() {
        return to_area;
    }

    public void setTo_area(String to_area) {
        this.to_area = to_area;
    }

    public String getClaim() {
        return claim;
    }

    public void setClaim(String claim) {
        this.claim = claim;
    }

    public String getStatus_claim() {
        return status_claim;
    }

    public void setStatus_claim(String status_claim) {
        this.status_claim = status_claim;
    }

    public String getStatus_claim_name() {
        return status_claim_name;
    }

    public void setStatus_claim_name(String status_claim_name) {
        this.status_claim_name = status_claim_name;
    }

    public String getClaim_id() {
        return claim_id;
    }

    public void setClaim_id(String claim_id) {
        this.claim_id = claim_id;
    }

    public String getNet_poster() {
        return net_poster;
    }

    public void setNet_poster(String net_poster) {
        this.net_poster = net_poster;
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getEvaluatepage() {
        return evaluatepage;
    }

    public void setEvaluatepage(String evaluatepage) {
        this.evaluatepage = evaluatepage;
    }
}
