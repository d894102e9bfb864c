/*
 * Static lookups that turn server status codes and amounts into the Chinese labels and color
 * resources shown in the driver app. Each method is independent and stateless, so they can be
 * called in any order. Most methods switch on a string code and return an empty string (or a
 * default color) for any code they do not list. recombination and changeAmount share the rule that
 * the exact amount text "0.00" is shown as the negotiable label instead of a price.
 */
package com.beldalia.driver.utils;

import com.beldalia.driver.R;
import com.beldalia.driver.bean.WaybillBean;

public class StatusChange {

    /**
     * Maps a waybill status code, from "-2" to "4", to its label; codes are compared as exact
     * strings, so "01" or " 1" give "".
     */
    public static String changeStatus(String type){
        String states = "";
        switch(type) {
            case "0":
                states = "待接单";
                break;
            case "1":
                states = "运输中";
                break;
            case "2":
                states = "运输完成";
                break;
            case "3":
                states = "承运终止";
                break;
            case "4":
                states = "托运终止";
                break;
            case "-1":
                states = "已取消";
                break;
            case "-2":
                states = "运单已过期";
                break;
        }
        return states;
    }

    /**
     * Maps a driver account review code "0" to "6" to its label; any other code gives "".
     */
    public static String driverstatus(String type) {
        String states = "";
        switch (type) {
            case "0":
                states = "待审核";
                break;
            case "1":
                states = "审核通过";
                break;
            case "2":
                states = "审核不通过";
                break;
            case "3":
                states = "信息未完善";
                break;
            case "4":
                states = "账号已注销";
                break;
            case "5":
                states = "账号已冻结";
                break;
            case "6":
                states = "账号已封杀";
                break;
        }
        return states;
    }

    /**
     * Labels for the driver's link to a logistics company, codes "0" to "4"; "3" and "4" tell
     * apart which side cancelled.
     */
    public static String joinStatus(String type){
        String status ="";
        switch (type){
            case "0":
                status="待审核";
                break;
            case "1":
                status="挂接成功";
                break;
            case "2":
                status="审核不通过";
                break;
            case"3":
                status="物流公司取消";
                break;
            case "4":
                status="司机取消";
                break;
        }
        return  status;
    }

    /**
     * Covers only the finished waybill codes "2", "3" and "4", with the same labels changeStatus
     * uses; earlier states give "".
     */
    public static String changeType(String type){
        String states="";
        switch (type){
            case "2":
                states="运输完成";
                break;
            case "3":
                states="承运终止";
                break;
            case "4":
                states="托运终止";
                break;
        }
        return states;
    }

    /**
     * A shorter form of changeType: "3" and "4" share one terminated label, so the two cannot be
     * told apart from the result.
     */
    public static String changeType1(String type){
        String states = "";
        switch(type) {
            case "2":
                states = "已完成";
                break;
            case "3":
            case "4":
                states = "已终止";
                break;
        }
        return states;
    }

    /**
     * Labels for which side pays, codes "1" to "3".
     */
    public static String changeView(String type){
        String states = "";
        switch(type) {
            case "1":
                states = "托运支付";
                break;
            case "2":
                states = "承运支付";
                break;
            case "3":
                states = "无需支付";
                break;
        }
        return states;
    }

    /**
     * Withdrawal status labels; "9" and "10" both mean waiting for review, and codes 5 to 8 give
     * "".
     */
    public static String cashStatus(String type){
        String status = "";
        switch (type) {
            case "0":
                status = "等待提现";
                break;
            case "1":
                status = "提现成功";
                break;
            case "2":
                status = "提现失败";
                break;
            case "3":
                status = "提现中";
                break;
            case "4":
                status = "用户取消";
                break;
            case "9":
            case "10":
                status = "等待审核";
                break;
        }
        return status;
    }

    /**
     * Settlement codes are two-character strings ("00", "01", "11"), so "0" or "1" give "".
     */
    public static String settleStatus(String type) {
        String states = "";
        switch (type) {
            case "00":
                states = "结算被拒绝";
                break;
            case "01":
                states = "结算中";
                break;
            case "11":
                states = "达成结算";
                break;
        }
        return states;
    }

    /**
     * Color for the settlement codes of settleStatus; the starting value is no_pass, so any
     * unlisted code is colored like "00".
     */
    public static int changeColor(String type) {
        int color = R.color.no_pass;
        switch (type) {
            case "00":
                color = R.color.no_pass;
                break;
            case "01":
                color = R.color.to_be_audited;
                break;
            case "11":
                color = R.color.passColor;
                break;
        }
        return color;
    }
    /**
     * Colors for driverstatus codes: "0" and "3" share to_be_audited, and "4" to "6" fall to the
     * no_pass default like "2".
     */
    public static int changeColor1(String type) {
        int color = R.color.no_pass;
        switch (type) {
            case "0":
                color = R.color.to_be_audited;
                break;
            case "1":
                color = R.color.passColor;
                break;
            case "2":
                color = R.color.no_pass;
                break;
            case "3":
                color = R.color.to_be_audited;
                break;
        }
        return color;
    }

    public static String recombination( WaybillBean item) {
        String recombination = "";
        // An empty or null weight leaves only the product name, with no "/" or unit.
        if (item.getNum1() == null || item.getNum1().isEmpty()) {
            recombination = recombination + item.getProduct();
        } else {
            recombination = recombination + item.getProduct() + "/" + item.getNum1() + "吨";
        }
        // The volume is shown only when it parses as a number above zero, so num2 must be numeric
        // text when present; the separator is a full-width space.
        if (item.getNum2() != null && !item.getNum2().isEmpty() && Double.parseDouble(item.getNum2()) > 0) {
            recombination = recombination + "　" + item.getNum2() + "立方";
            // With a volume shown, the price joins it with "/"; without one, the price follows a
            // full-width space instead.
            if (item.getAmount().equals("0.00")) {
                recombination = recombination + "/协商";
            } else {
                recombination = recombination + "/" + item.getAmount() + "元";
            }
        } else {
            if (item.getAmount().equals("0.00")) {
                recombination = recombination + "　协商";
            } else {
                recombination = recombination + "　" + item.getAmount() + "元";
            }
        }
        return recombination;
    }

    /**
     * Keeps at most seven characters and marks the cut with "..."; for example "1.2.3.4567"
     * becomes "1.2.3.4..." while a seven-character string is returned unchanged.
     */
    public static String intercept(String version){
        if (version.length()>7){
            version = version.substring(0,7)+"...";
        }
        return version;
    }

    /**
     * Only the exact text "0.00" becomes the negotiable label; "0" or "0.0" still get the yuan
     * suffix.
     */
    public static String changeAmount(String amount){
        if (amount!=null&&amount.equals("0.00")){
            return "协商";
        }else {
            return amount+"元";
        }
    }

    /**
     * Takes an int code, unlike the string-keyed methods above; codes outside 0 to 13 give "".
     */
    public static String statusName(int status) {
        if(status == 0) {
            return "起草中";
        } else if(status == 1) {
            return "派车中";
        } else if(status == 2) {
            return "已派车";
        } else if(status == 3) {
            return "待抢单";
        } else if(status == 4) {
            return "已抢单";
        } else if(status == 5) {
            return "抢单成功";
        } else if(status == 6) {
            return "提货中";
        } else if(status == 7) {
            return "已装车";
        } else if(status == 8) {
            return "待卸货";
        } else if(status == 9) {
            return "已卸货";
        } else if(status == 10) {
            return "已完成";
        } else if(status == 11) {
            return "司机终止";
        } else if(status == 12) {
            return "物流公司取消";
        } else if(status == 13) {
            return"已废止";
        }
        return "";
    }

}
