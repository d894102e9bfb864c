/*
 * Holds fixed endpoint strings: most hosts are built by joining a subdomain prefix, the urlstr
 * host part and a suffix, so one assignment picks the environment for all of them.
 */
package com.beldalia.driver.common.contants;

public class AppContants {
    public static final String PHONENUM = "000-00000000";//客服电话
    private static final String devUrlStr = "dev.freight-app";
    private static final String releaseUrlStr = "freight-app";
    /**
     * Read once when the class initializes, so the static final URLs keep the value it holds then;
     * changing it later at runtime leaves them as they were.
     */
    private static String urlstr = releaseUrlStr;
    public static final String URL = "https://img-album." + urlstr + ".example/show/";
    public static final String URLSTR = "https://auth-hub." + urlstr + ".example/index.php";
    public static final String URL_WL_APP = "https://app-wl." + urlstr + ".example/index.php";
    public static final String URL_WL_POSITION = "https://position-wl." + urlstr + ".example/";
    public static final String SMALLURL ="https://thumb-album."+urlstr+".example/0-0/";
    public static final String BIGURL = "https://img-album." + urlstr + ".example/view/";
    /**
     * Ends with id=, so callers append the id to complete the query.
     */
    public static final String CHECK_BLACK = "https://app-wl."+urlstr+".example/index.php?_a=shipper_info&f=check_blacklist&id=";
    //平安保险相关
    public static final String PINGAN1 = "https://app-wl.freight-app.example/index.php?_a=driver&f=cDealOne";
    /**
     * This one and PINGAN1 spell out their host instead of using urlstr, so switching urlstr does
     * not move them.
     */
    public static final String PINGAN2 = "https://app-wl.freight-app.example/index.php?_a=driver&f=get_faq_jzb ";
}
