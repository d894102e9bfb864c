/*
 * Shows one waybill's details and the actions allowed on it, picking one of two layouts and a set
 * of bottom buttons from the "pageName" in the launching intent's "passData" bundle and from the
 * waybill's status fields. onCreate binds every view in initData, reads the serializable
 * WaybillBean, clears its unread marks through NumberFlushUtils and hands off to one of four
 * set...Data methods. onClick then drives the actions: quoting or rejecting through PricePopup and
 * clickPrice, cancelling a quote, starting transport (which posts the position and then starts
 * freight tracking), opening route guidance through NavigationUtils, and opening the photo, report
 * and claim screens. The quote, reject, cancel and start requests read the "exp" field of the
 * reply and treat "active" as success.
 */
package com.beldalia.driver.activity;

import android.app.AlertDialog;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSONObject;
import com.baidu.navisdk.adapter.BNRoutePlanNode;
import com.beldalia.driver.MyApplication;
import com.beldalia.driver.Navigation.NavigationUtils;
import com.beldalia.driver.R;
import com.beldalia.driver.bean.Claim;
import com.beldalia.driver.bean.DetailedInforBean;
import com.beldalia.driver.bean.WaybillBean;
import com.beldalia.driver.common.DriverHttpCallBack;
import com.beldalia.driver.common.DriverHttpUtil;
import com.beldalia.driver.common.contants.AppContants;
import com.beldalia.driver.popup.PermissionPopup;
import com.beldalia.driver.popup.PopupWindowBackground;
import com.beldalia.driver.popup.PricePopup;
import com.beldalia.driver.utils.FileUtils;
import com.beldalia.driver.utils.NumberFlushUtils;
import com.beldalia.driver.utils.PermissionsUtils;
import com.beldalia.driver.utils.ProgressUtil;
import com.beldalia.driver.utils.StatusChange;
import com.hdgq.locationlib.LocationOpenApi;
import com.hdgq.locationlib.entity.ShippingNoteInfo;
import com.hdgq.locationlib.listener.OnResultListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/*依据状态码配置具体运单信息详情界面数据*/
public class DetailedActivity extends BaseActivity implements View.OnClickListener {
    /**
     * File names passed to NumberFlushUtils.deleteUnreadId together with the waybill. Each page
     * type clears its waybill from a pair of them: grab uses SOURCE_HALL and LASTTSOURCE_HALL,
     * unquoted uses UNQUOTED_FILE and LASTTIME_UNQUOTED, and confirmed uses COMFIRMED_FILE and
     * LASTTIME_COMFIRMED.
     */
    private static final String UNQUOTED_FILE = "UNQUOTED_FILE.txt";
    private static final String LASTTIME_UNQUOTED = "LASTTIME_UNQUOTED.txt";
    private static final String SOURCE_HALL = "SOURCE_HALL.txt";
    private static final String LASTTSOURCE_HALL = "LASTTSOURCE_HALL.txt";
    private static final String COMFIRMED_FILE = "COMFIRMED_FILE.txt";
    private static final String LASTTIME_COMFIRMED = "LASTTIME_COMFIRMED.txt";
    /**
     * Request code used when opening ClaimDetailAty for a result. onActivityResult does not
     * compare it and reacts only to the result code.
     */
    private static final int REQUEST_CLAIM_DETAIL = 123;
    /**是否记录状态*/
    private boolean record;
    /**是否刷新状态*/
    private boolean statusFlush = false;
    private int i = 0;
    /**
     * Value of "pageName" from the bundle. "grabPage", "unQuotedPage", "comfirmPage" and
     * "alreadyPrice" each select a set...Data method. setDetailed1 also reads it, and it is passed
     * on to ShowPhotoAty.
     */
    private String page;
    private TextView transport_result;
    private TextView report_remark;
    private TextView settlement_suggest;
    private TextView settlement_amount;
    /**
     * Start and end city and address of the waybill, copied in onCreate and handed to
     * navigationUtils.setAddress before navigation is initialised. They stay "" when there is no
     * bundle.
     */
    private String fromAddrCity = "";
    private String toAddrCity = "";
    private String fromAddr = "";
    private String toAddr = "";
    private ImageView upOrdown1;
    private ImageView upOrdown5;
    private ImageView downOrUp1;
    private ImageView downOrUp2;
    private ImageView downOrUp3;
    private ImageView downOrUp4;
    private ImageView downOrUp5;
    private ImageView upOrdown3;
    private ImageView downOrUp6;
    private LinearLayout transport_infor;
    private LinearLayout goods_infor;
    private LinearLayout sender_infor;
    private LinearLayout receiver_infor;
    private LinearLayout price_infor;
    private LinearLayout dtransport_infor;
    private LinearLayout dgoods_infor;
    private LinearLayout dprice_infor;
    private LinearLayout ll_upOrdown1;
    private LinearLayout ll_upOrdown5;
    private LinearLayout ll_downOrUp1;
    private LinearLayout ll_downOrUp2;
    private LinearLayout ll_downOrUp3;
    private LinearLayout ll_downOrUp4;
    private LinearLayout ll_downOrUp5;
    private LinearLayout ll_downOrUp6;
    private LinearLayout ll_upOrdown3;
    private LinearLayout ll_receiver_tel;
    private LinearLayout ll_sender_tel;
    /**开始运输*/
    private Button startTransport;
    /**取消报价*/
    private Button cancelOrder;
    private Button giveup;
    private LinearLayout ll_price_remark;
    /**首次获得焦点时初始化导航*/
    private boolean first = true;
    /**详细信息页面*/
    private LinearLayout detailed1;
    private LinearLayout detailed2;
    /**抢单/报价详细信息*/
    private TextView dgoods_name;
    private TextView dgoods_type;
    private TextView dtransport_num;
    private TextView dtransport_volumn;
    private TextView dloading_date;
    private TextView dfrom_area;
    private TextView dlimit_date;
    private TextView dto_area;
    private TextView dprice;
    private TextView dshipper;
    private TextView dshipperTel;
    private TextView dtransport_remark;
    private TextView dquoted_price;
    private TextView dquoted_remark;
    private LinearLayout ll_dquoted_price;
    private LinearLayout ll_dquoted_remark;
    private LinearLayout ll_detailed_pb;
    private LinearLayout detailed_bottom;
    private LinearLayout settlement_infor;
    /**执行运单或者拍照*/
    private RadioGroup exeOrphoto;
    private RadioButton rb_photo;
    /**执行运单*/
    private Button exeOrder;
    /**接受或拒绝*/
    private RadioGroup acceptOrrefuse;
    /**路线*/
    private TextView deliveryRoute;
    private TextView pickUpRoute;//揽货路线
    private TextView ddetailed_status;
    private RadioGroup finish_photo;
    /**
     * Popup offering the pick-up route and delivery route choices. It is built in initData from
     * its own layout and shown under the navigation button.
     */
    private PopupWindow routePop;
    private List<DetailedInforBean> list;
    /**
     * Waybill read from the bundle under "waybill". Every set...Data method, every request and
     * every screen opened from here read their ids and fields from it.
     */
    private WaybillBean publicWaybill;
    /**
     * Id read from the bundle and used as the id of the notification cancelled in onCreate.
     */
    private int rid;
    /**
     * Waybill status parsed to an int when the route popup is opened, then passed to
     * routeplanToNavi for whichever route is picked.
     */
    private int status;
    private List<String> picsList;
    String from = "";
    /**
     * detailedInforPage的界面模块
     */
    private TextView detailed_status;
    private TextView detailed_shipper;
    private TextView shipper_mobile;
    private TextView from_address;
    private TextView loading_date;
    private TextView to_address;
    private TextView limit_date;
    private TextView goods_type;
    private TextView goods_name;
    private TextView goods_number;
    private RadioButton where;
    private TextView goods_volume;
    private TextView sender_company;
    private TextView sender_name;
    private TextView sender_tel;
    private TextView sender_area;
    private TextView receiver_company;
    private TextView receiver_name;
    private TextView receiver_tel;
    private TextView receiver_area;
    private TextView consignment_quotation;
    private TextView quoted_price;
    private TextView quoted_remark;
    private TextView transport_remark;
    private LinearLayout ll_img_tel;
    private LinearLayout ll_img1_tel;
    /**
     * Helper that removes a waybill id from the unread files named by the constants above.
     */
    private NumberFlushUtils numberFlushUtils;
    private FileUtils fileUtils;
    /**
     * Route planning helper. It gets the addresses in onCreate, is initialised on the first window
     * focus change and calls back through the listener set in initData.
     */
    private NavigationUtils navigationUtils;
    private RadioButton rb_accept;
    private RadioButton rb_refuse;
    /**
     * Quote popup, created on the first clickPrice call and reused on later calls.
     */
    private PricePopup pricePopup;
    /**
     * Claim button, shown only on the confirmed page for a status "1" waybill that has a claim.
     */
    private Button claim;

    /**
     * The content view is set before super.onCreate, so the layout exists when BaseActivity's
     * onCreate runs. initData then binds the views and must run before the bundle handling, which
     * uses numberFlushUtils and navigationUtils.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.detailed_infor);
        super.onCreate(savedInstanceState);
        initData();
        Intent intent = getIntent();
        if (intent != null) {
            Bundle bundle = intent.getBundleExtra("passData");
            if (bundle != null) {
                record = bundle.getBoolean("record");
                page = bundle.getString("pageName");
                rid = bundle.getInt("rid");
                // Removes the notification posted with id rid once the details are opened.
                NotificationManager mNM = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
                mNM.cancel(rid);
                // The waybill getters are called straight after this, so a bundle that reaches
                // this point must carry a "waybill" entry.
                publicWaybill = (WaybillBean) bundle.getSerializable("waybill");
                fromAddrCity = publicWaybill.getFrom_area_name();
                fromAddr = publicWaybill.getFrom_address();
                toAddrCity = publicWaybill.getTo_area_name();
                toAddr = publicWaybill.getTo_address();
                type = publicWaybill.getType();
                Log.i("-----------------type", "onCreate: " + type);
                // Addresses must be set here, before onWindowFocusChanged calls initNavi.
                navigationUtils.setAddress(fromAddrCity, fromAddr, toAddrCity, toAddr);
            /*
              不同界面的相同信息部分共用一个模块
             */
                if (page.equals("grabPage")) {//抢单
                    setGrabData(bundle);
                } else if (page.equals("unQuotedPage")) {//未报价
                    setUnquotedData(bundle);
                } else if (page.equals("comfirmPage")) {//即将运输
                    // Only the confirmed page swaps to detailed2. The other three pages fill the
                    // detailed1 views through setDetailed1.
                    detailed1.setVisibility(View.GONE);
                    detailed2.setVisibility(View.VISIBLE);
                    setComfirmData(bundle);
                } else if (page.equals("alreadyPrice")) {//已报价
                    setAlreadyData(bundle);
                }
            }
            // Read whenever an intent exists, even if it has no bundle.
            from = getIntent().getStringExtra("from");
        }
    }
    /**即将运输*/
    private void setComfirmData(Bundle bundle) {
        // A numeric status of 2 or more relabels the navigation button to "查看凭证" (view proof), so
        // onClick opens the photo viewer instead of route guidance. It also hides the three action
        // buttons and shows the settlement section. A status that is not a number throws
        // NumberFormatException here.
        if (Integer.parseInt(publicWaybill.getStatus()) >= 2) {
            navigation.setText("查看凭证");
            navigation.setVisibility(View.VISIBLE);
            exeOrphoto.setVisibility(View.GONE);
            exeOrder.setVisibility(View.GONE);
            cancelOrder.setVisibility(View.GONE);
            settlement.setVisibility(View.VISIBLE);
        }
        // Status "1" with l_status "1" also switches the button to proof viewing and shows
        // settlement. With l_status "0" only settlement is shown.
        if (publicWaybill.getStatus().equals("1") && publicWaybill.getL_status() != null && publicWaybill.getL_status().equals("1")) {
            navigation.setText("查看凭证");
            navigation.setVisibility(View.VISIBLE);
            settlement.setVisibility(View.VISIBLE);
        }
        if (publicWaybill.getStatus().equals("1") && publicWaybill.getL_status() != null && publicWaybill.getL_status().equals("0")) {
            settlement.setVisibility(View.VISIBLE);
        }
        Log.i("-------dev detail", "setComfirmData: ");
        // Removes this waybill from both confirmed unread files, so the unread count no longer
        // includes it once the details are opened.
        numberFlushUtils.deleteUnreadId(publicWaybill, COMFIRMED_FILE);
        numberFlushUtils.deleteUnreadId(publicWaybill, LASTTIME_COMFIRMED);
        // Bottom buttons for status "1". With no claim: l_status null and status_position "0"
        // shows start transport, l_status "1" hides the bottom bar, and any other case shows the
        // photo and report group. With a claim, only the claim button is shown, labelled by
        // status_claim. Any status other than "1" hides the bottom bar.
        if (publicWaybill.getStatus().equals("1")) {
            if (publicWaybill.getClaim() == null) {
                if (publicWaybill.getL_status() == null && publicWaybill.getStatus_position().equals("0")) {
                    startTransport.setVisibility(View.VISIBLE);
                } else if (publicWaybill.getL_status() != null && publicWaybill.getL_status().equals("1")) {//已送达，不显示拍照或者开始运输
                    detailed_bottom.setVisibility(View.GONE);
                } else {
                    exeOrphoto.setVisibility(View.VISIBLE);
                    exeOrder.setVisibility(View.GONE);
                    cancelOrder.setVisibility(View.GONE);
                }
            } else {
                startTransport.setVisibility(View.GONE);
                exeOrphoto.setVisibility(View.GONE);
                exeOrder.setVisibility(View.GONE);
                cancelOrder.setVisibility(View.GONE);
                claim.setVisibility(View.VISIBLE);
                // "01" reads as awaiting confirmation and any other value as view claim. onClick
                // branches on the same value to choose the claim screen.
                if (publicWaybill.getStatus_claim().equals("01")) {//赔付待确认
                    claim.setText("赔付待确认");
                } else {
                    claim.setText("查看赔付");
                }
            }
        } else {
            detailed_bottom.setVisibility(View.GONE);
        }
        //状态显示
        if (publicWaybill.getStatus().equals("1")) {
            if (publicWaybill.getClaim() == null) {
                if (publicWaybill.getL_status() == null && publicWaybill.getStatus_position().equals("0")) {
                    detailed_status.setText("待运输");
                } else if (publicWaybill.getL_status() == null) {
                    detailed_status.setText("运输中");
                } else if (publicWaybill.getL_status().equals("0")) {
                    detailed_status.setText("汇报被退回");
                } else if (publicWaybill.getL_status().equals("1")) {
                    detailed_status.setText("已送达待确认");
                }
            } else {
                detailed_status.setText(publicWaybill.getStatus_claim_name());
            }
        } else {
            // Any status other than "1" takes its label from StatusChange.changeStatus.
            detailed_status.setText(StatusChange.changeStatus(publicWaybill.getStatus()));
        }
        // The call row for the shipper appears only when the number is non-empty, so the dial
        // actions in onClick are reachable only with a number. The sender and receiver rows below
        // follow the same rule.
        if (publicWaybill.getOwner_tel() != null && publicWaybill.getOwner_tel().length() > 0) {
            ll_img_tel.setVisibility(View.VISIBLE);
        }
        consignment_quotation.setText(StatusChange.changeAmount(publicWaybill.getAmount()));
        detailed_shipper.setText(publicWaybill.getOwner_name());
        shipper_mobile.setText(publicWaybill.getOwner_tel());
        from_address.setText(publicWaybill.getFrom_area_name() + publicWaybill.getFrom_address());
        loading_date.setText(publicWaybill.getZc_date());
        to_address.setText(publicWaybill.getTo_area_name() + publicWaybill.getTo_address());
        limit_date.setText(publicWaybill.getLatest_date());
        goods_name.setText(publicWaybill.getProduct());//货物名称
        goods_type.setText(publicWaybill.getProduct_type_name());
        // Tonnage is shown with a "吨" (ton) suffix, e.g. "12.5" becomes "12.5吨".
        String goodsNumber = publicWaybill.getNum1() + "吨";//货物数量吨
        goods_number.setText(goodsNumber);
        // Volume gets a "立方" (cubic metre) suffix and is written only when num2 is non-empty.
        // Otherwise the view keeps its layout text.
        if (publicWaybill.getNum2() != null && publicWaybill.getNum2().length() > 0) {
            String goodsVolume = publicWaybill.getNum2() + "立方";//货物数量立方
            goods_volume.setText(goodsVolume);
        }
        if (publicWaybill.getPcon_mobile() != null && publicWaybill.getPcon_mobile().length() > 0) {
            ll_sender_tel.setVisibility(View.VISIBLE);
        }
        if (publicWaybill.getScon_mobile() != null && publicWaybill.getScon_mobile().length() > 0) {
            ll_receiver_tel.setVisibility(View.VISIBLE);
        }
        sender_company.setText(publicWaybill.getPcon_company());
        sender_name.setText(publicWaybill.getPcon_contact());
        sender_tel.setText(publicWaybill.getPcon_mobile());
        sender_area.setText(publicWaybill.getPcon_area_name() + publicWaybill.getPcon_address());
        receiver_company.setText(publicWaybill.getScon_company());
        receiver_name.setText(publicWaybill.getScon_contact());
        receiver_tel.setText(publicWaybill.getScon_mobile());
        receiver_area.setText(publicWaybill.getScon_area_name() + publicWaybill.getScon_address());
        // Quoted price with a "元" (yuan) suffix, e.g. "800" becomes "800元".
        quoted_price.setText(publicWaybill.getPrice() + "元");
        quoted_remark.setText(publicWaybill.getPriceRemark());
        transport_remark.setText(publicWaybill.getRemark());
        // Settlement fields, filled on every call although the section is shown only for the
        // statuses checked above.
        transport_result.setText(publicWaybill.getF_type());
        report_remark.setText(publicWaybill.getCause());
        settlement_suggest.setText(publicWaybill.getView());
        settlement_amount.setText(publicWaybill.getF_price() + "元");
    }
    /**抢单和配单*/
    private void setGrabData(Bundle bundle) {
        // Grab page: only the execute button is shown, and it leads to clickPrice.
        exeOrder.setVisibility(View.VISIBLE);
        exeOrphoto.setVisibility(View.GONE);
        cancelOrder.setVisibility(View.GONE);
        // Reads the same bundle entry onCreate already read, then clears both source-hall unread
        // files for this waybill.
        publicWaybill = (WaybillBean) bundle.getSerializable("waybill");
        numberFlushUtils.deleteUnreadId(publicWaybill, SOURCE_HALL);
        numberFlushUtils.deleteUnreadId(publicWaybill, LASTTSOURCE_HALL);
        setDetailed1();
        ddetailed_status.setText("未报价");
    }
    /**未报价界面*/
    private void setUnquotedData(Bundle bundle) {
        // Clears this waybill from both unquoted unread files before the layout is chosen.
        numberFlushUtils.deleteUnreadId(publicWaybill, UNQUOTED_FILE);
        numberFlushUtils.deleteUnreadId(publicWaybill, LASTTIME_UNQUOTED);
        // A status of "-2" (shown as "已拒绝", refused) hides the bottom bar. Any other status shows
        // the execute button relabelled "报价/拒绝" (quote/refuse).
        if (publicWaybill.getStatus().equals("-2")) {
            detailed_bottom.setVisibility(View.GONE);
        } else {
            exeOrder.setVisibility(View.VISIBLE);
            exeOrphoto.setVisibility(View.GONE);
            cancelOrder.setVisibility(View.GONE);
            exeOrder.setText("报价/拒绝");
        }
        setDetailed1();
        //状态显示
        if (publicWaybill.getStatus().equals("0")) {
            ddetailed_status.setText("未报价");
        } else if (publicWaybill.getStatus().equals("-2")) {
            ddetailed_status.setText("已拒绝");
        }
    }

    /**
     * Fills the detailed1 views. It is shared by the grab, unquoted and already-quoted pages, and
     * the driver's own quote rows are shown only for "alreadyPrice".
     */
    private void setDetailed1() {
        dgoods_name.setText(publicWaybill.getProduct());
        dgoods_type.setText(publicWaybill.getProduct_type_name());
        String gNumber = publicWaybill.getNum1() + "吨";
        dtransport_num.setText(gNumber);
        if (publicWaybill.getNum2() != null && publicWaybill.getNum2().length() > 0) {
            String gVolume = publicWaybill.getNum2() + "立方";
            dtransport_volumn.setText(gVolume);
        }

        dloading_date.setText(publicWaybill.getZc_date());
        dfrom_area.setText(publicWaybill.getFrom_area_name());
        dlimit_date.setText(publicWaybill.getLatest_date());
        dto_area.setText(publicWaybill.getTo_area_name());
        // The consigned amount is formatted by StatusChange.changeAmount, the same call used on
        // the confirmed page.
        dprice.setText(StatusChange.changeAmount(publicWaybill.getAmount()));
        dshipper.setText(publicWaybill.getOwner_name());
        // The call row under detailed1 appears only with a non-empty owner number. It dials from
        // dshipperTel in onClick.
        if (publicWaybill.getOwner_tel() != null && publicWaybill.getOwner_tel().length() > 0) {
            ll_img1_tel.setVisibility(View.VISIBLE);
        }

        dshipperTel.setText(publicWaybill.getOwner_tel());
        dtransport_remark.setText(publicWaybill.getRemark());
        if (page.equals("alreadyPrice")) {
            ll_dquoted_price.setVisibility(View.VISIBLE);
            ll_dquoted_remark.setVisibility(View.VISIBLE);
            dquoted_price.setText(publicWaybill.getPrice() + "元");
            dquoted_remark.setText(publicWaybill.getPriceRemark());
        }
    }

    /**
     * Already-quoted page. The choice depends on xStatus, not status: "0" shows only the cancel
     * button, and any other value hides the bottom bar.
     */
    private void setAlreadyData(Bundle bundle) {
        if (publicWaybill.getxStatus().equals("0")) {
            exeOrphoto.setVisibility(View.GONE);
            exeOrder.setVisibility(View.GONE);
            cancelOrder.setVisibility(View.VISIBLE);
        } else {
            detailed_bottom.setVisibility(View.GONE);
        }
        setDetailed1();
        // Labels: "-2" is "运单已过期" (expired), "0" is "报价等待确认" (quote awaiting confirmation), and
        // anything else is "他人已接单" (taken by another driver).
        if (publicWaybill.getxStatus().equals("-2")) {
            ddetailed_status.setText("运单已过期");
        } else if (publicWaybill.getxStatus().equals("0")) {
            ddetailed_status.setText("报价等待确认");
        } else {
            ddetailed_status.setText("他人已接单");
        }
    }

    /**
     * Binds every view and wires the listeners. It also builds the helpers and the route popup,
     * which onCreate's bundle handling and onClick depend on, so it must run first.
     */
    private void initData() {
        /*界面元素初始化*/
        /*开始运输*/
        startTransport = findViewById(R.id.startTransport);
        dgoods_type = findViewById(R.id.dgoods_type);
        goods_type = findViewById(R.id.goods_type);
        // Created here because the set...Data methods call deleteUnreadId during onCreate.
        numberFlushUtils = new NumberFlushUtils(this);
        fileUtils = new FileUtils(this);
        cancelOrder = findViewById(R.id.cancelOrder);
        navigationUtils = new NavigationUtils(this);
        list = new ArrayList<>();
        picsList = new ArrayList<>();
        ll_price_remark = findViewById(R.id.ll_price_remark);
        //类型一布局
        detailed1 = findViewById(R.id.detailed1);
        ///类型二布局
        detailed2 = findViewById(R.id.detailed2);
        //运输状态标签
        ddetailed_status = findViewById(R.id.ddetailed_status);
        //货物名称
        dgoods_name = findViewById(R.id.dgoods_name);
        //货物吨数
        dtransport_num = findViewById(R.id.dtransport_num);
        //货物体积
        dtransport_volumn = findViewById(R.id.dtransport_volumn);
        //装货时间
        dloading_date = findViewById(R.id.dloading_date);
        //约定装货地
        dfrom_area = findViewById(R.id.dfrom_area);
        //截至时间
        dlimit_date = findViewById(R.id.dlimit_date);
        //要求到货地
        dto_area = findViewById(R.id.dto_area);
        //托运报价
        dprice = findViewById(R.id.dprice);
        //托运人姓名
        dshipper = findViewById(R.id.dshipper);
        //托运人电话
        dshipperTel = findViewById(R.id.dshipperTel);
        //托运报价
        dprice = findViewById(R.id.dprice);
        //托运人要求
        dtransport_remark = findViewById(R.id.dtransport_remark);
        //报价金额
        dquoted_price = findViewById(R.id.dquoted_price);
        //报价理由
        dquoted_remark = findViewById(R.id.dquoted_remark);
        //报价金额的布局
        ll_dquoted_price = findViewById(R.id.ll_dquoted_price);
        //报价理由的布局
        ll_dquoted_remark = findViewById(R.id.ll_dquoted_remark);
        //即将运输运单状态标签
        detailed_status = findViewById(R.id.detailed_status);
        //托运人名称
        detailed_shipper = findViewById(R.id.detailed_shipper);
        //托运人手机号
        shipper_mobile = findViewById(R.id.shipper_mobile);
        //约定装货地
        from_address = findViewById(R.id.from_address);
        //装货时间
        loading_date = findViewById(R.id.loading_date);
        //要求到货地
        to_address = findViewById(R.id.to_address);
        //到货时效
        limit_date = findViewById(R.id.limit_date);
        //货物名称
        goods_name = findViewById(R.id.goods_name);
        //货物数量吨
        goods_number = findViewById(R.id.goods_number);
        //货物数量立方
        goods_volume = findViewById(R.id.goods_volume);
        //发货单位
        sender_company = findViewById(R.id.sender_company);
        //发货联系人
        sender_name = findViewById(R.id.sender_name);
        //发货联系电话
        sender_tel = findViewById(R.id.sender_tel);
        //发货单位地址
        sender_area = findViewById(R.id.sender_area);
        //收货单位
        receiver_company = findViewById(R.id.receiver_company);
        //收货联系人
        receiver_name = findViewById(R.id.receiver_name);
        //收货人电话
        receiver_tel = findViewById(R.id.receiver_tel);
        //收货人地址
        receiver_area = findViewById(R.id.receiver_area);
        //托运报价
        consignment_quotation = findViewById(R.id.consignment_quotation);
        //已报价金额
        quoted_price = findViewById(R.id.quoted_price);
        //已报价理由
        quoted_remark = findViewById(R.id.quoted_remark);
        //托运人要求备注
        transport_remark = findViewById(R.id.transport_remark);
        //托运人 联系弹出方式（有手机号）
        ll_img_tel = findViewById(R.id.ll_img_tel);
        //托运人 联系弹出方式（有手机号）
        ll_img1_tel = findViewById(R.id.ll_img1_tel);
        //运输要求箭头向上图标
        ll_upOrdown1 = findViewById(R.id.ll_upOrdown1);
        //运输价格箭头向上
        ll_upOrdown5 = findViewById(R.id.ll_upOrdown5);

        //即将运输下拉列表
        ll_downOrUp1 = findViewById(R.id.ll_downOrUp1);
        //货物信息下拉列表
        ll_downOrUp2 = findViewById(R.id.ll_downOrUp2);
        //发货单位下拉列表
        ll_downOrUp3 = findViewById(R.id.ll_downOrUp3);
        //收货单位下拉列表
        ll_downOrUp4 = findViewById(R.id.ll_downOrUp4);
        //托运报价下拉列表
        ll_downOrUp5 = findViewById(R.id.ll_downOrUp5);
        //运输要求箭头向上
        upOrdown1 = findViewById(R.id.upOrdown1);
        //运输价格箭头向上
        upOrdown5 = findViewById(R.id.upOrdown5);

        //即将运输下拉图标
        downOrUp1 = findViewById(R.id.downOrUp1);
        //货物信息下拉图标
        downOrUp2 = findViewById(R.id.downOrUp2);
        //发货单位下拉图标
        downOrUp3 = findViewById(R.id.downOrUp3);
        //收货单位下拉图标
        downOrUp4 = findViewById(R.id.downOrUp4);
        //托运报价下拉图标
        downOrUp5 = findViewById(R.id.downOrUp5);

        //报价要求下拉图标
        upOrdown3 = findViewById(R.id.upOrdown3);
        //下拉图标
        downOrUp6 = findViewById(R.id.downOrUp6);
        ll_upOrdown3 = findViewById(R.id.ll_upOrdown3);

        //货物信息下拉列表
        dgoods_infor = findViewById(R.id.dgoods_infor);
        //即将运输下拉列表
        dtransport_infor = findViewById(R.id.dtransport_infor);
        //托运报价下拉列表
        dprice_infor = findViewById(R.id.dprice_infor);
        //运输状态下拉列表
        transport_infor = findViewById(R.id.transport_infor);
        //货物信息下拉列表
        goods_infor = findViewById(R.id.goods_infor);
        //发货单位下拉列表
        sender_infor = findViewById(R.id.sender_infor);
        //收货单位下拉列表
        receiver_infor = findViewById(R.id.receiver_infor);
        //托运报价下拉列表
        price_infor = findViewById(R.id.price_infor);
        //收货人电话弹出
        ll_receiver_tel = findViewById(R.id.ll_receiver_tel);
        //发货人电话弹出
        ll_sender_tel = findViewById(R.id.ll_sender_tel);
        exeOrder = findViewById(R.id.exeOrder);
        //执行运单或者拍照
        exeOrphoto = findViewById(R.id.exeOrphoto);
        //运输汇报
        where = findViewById(R.id.where);
        rb_photo = findViewById(R.id.rb_photo);
        //运单详细信息底边
        detailed_bottom = findViewById(R.id.detailed_bottom);
        //查看导航
        navigation = findViewById(R.id.navigation);
        animImage = findViewById(R.id.animImage);
        ll_detailed_pb = findViewById(R.id.ll_detailed_pb);
        settlement = findViewById(R.id.settlement);
        settlement_infor = findViewById(R.id.settlement_infor);
        ll_downOrUp6 = findViewById(R.id.ll_downOrUp6);
        transport_result = findViewById(R.id.transport_result);
        report_remark = findViewById(R.id.report_remark);
        settlement_suggest = findViewById(R.id.settlement_suggest);
        settlement_amount = findViewById(R.id.settlement_amount);
        // The route choices live in their own layout, not in detailed_infor, so they are looked up
        // on this inflated view. Their click listeners below send their ids to onClick.
        View v = LayoutInflater.from(this).inflate(R.layout.popuproute, null);
        pickUpRoute = v.findViewById(R.id.pickUpRoute);
        deliveryRoute = v.findViewById(R.id.deliveryRoute);
        // Built non-focusable and then made focusable, so the popup takes focus while shown.
        routePop = new PopupWindow(v, LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT, false);
        routePop.setAnimationStyle(R.style.AnimationPop);
        routePop.setFocusable(true);
        // Transparent background. On older Android versions a PopupWindow dismisses on an outside
        // touch only when it has a background drawable.
        ColorDrawable dw = new ColorDrawable(0x00000000);
        routePop.setBackgroundDrawable(dw);
        pickUpRoute.setOnClickListener(this);
        deliveryRoute.setOnClickListener(this);
        /*控件监听*/
        exeOrder.setOnClickListener(this);//执行运单
        where.setOnClickListener(this);//运输汇报
        navigation.setOnClickListener(this);//查看导航或者查看凭证
        rb_photo.setOnClickListener(this);//拍照
        cancelOrder.setOnClickListener(this);//取消报价
        // The claim button is looked up here, in the listener block, unlike the other buttons.
        claim = findViewById(R.id.claim);
        claim.setOnClickListener(this);
        ll_upOrdown1.setOnClickListener(this);//向上或向下
        ll_upOrdown5.setOnClickListener(this);
        ll_downOrUp1.setOnClickListener(this);
        ll_downOrUp2.setOnClickListener(this);
        ll_downOrUp3.setOnClickListener(this);
        ll_downOrUp4.setOnClickListener(this);
        ll_downOrUp5.setOnClickListener(this);
        ll_upOrdown3.setOnClickListener(this);
        ll_downOrUp6.setOnClickListener(this);
        ll_img_tel.setOnClickListener(this);
        ll_img1_tel.setOnClickListener(this);
        ll_receiver_tel.setOnClickListener(this);
        ll_sender_tel.setOnClickListener(this);
        //开始运输
        startTransport.setOnClickListener(this);
        // NavigationUtils reports back through this listener: backNavigation re-shows the
        // navigation button, onLoad shows the dimmed loading animation, and jumpToNavi opens the
        // guidance screen with the planned start node.
        navigationUtils.setNavigationListener(new NavigationUtils.NavigationListener() {
            @Override
            public void backNavigation() {
                navigation.setVisibility(View.VISIBLE);
            }

            @Override
            public void onLoad() {//设置加载动画
                onLoading();
            }

            @Override
            public void jumpToNavi(BNRoutePlanNode sNode) {
                jumpToNaviPage(sNode);
            }
        });
        // Called back after readDriverInfor refreshes the driver record (see clickPrice).
        // statusFlush is never reset, so every later clickPrice call uses the toast checks.
        setFlushListener(new AutoLoginAty.FlushListener() {
            @Override
            public void flushData() {
                statusFlush = true;
                clickPrice();
            }
        });
    }

    /**
     * Opens DemoGuideActivity with the route node under "route". It returns early when flag is
     * false, so a plan that finishes after the user has pressed back does not open guidance. It
     * also undoes onLoading's animation and 0.5 window alpha.
     */
    private void jumpToNaviPage(BNRoutePlanNode sNode) {

        if (!flag) return;
        animImage.setVisibility(View.GONE);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 1.0f;
        getWindow().setAttributes(lp);
        Intent intent1 = new Intent(this, DemoGuideActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("route", sNode);
        intent1.putExtras(bundle);
        startActivity(intent1);
    }

    /**
     * Navigation is initialised only once, on the first focus change, after onCreate has set the
     * addresses.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        if (first) {
            navigationUtils.initNavi();
            first = false;
        }
        super.onWindowFocusChanged(hasFocus);
    }
    /**
     * Starts true and is set false on back, from the key or the back view. It gates
     * jumpToNaviPage.
     */
    private boolean flag = true;
    //按键返回
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back marks the page as left and finishes, and the event still goes to the superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            flag = false;
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }
    //点击事件处理
    @Override
    public void onClick(View v) {
        // Dispatches every click registered in initData by view id.
        int id = v.getId();
        switch (id) {
            case R.id.back:
                flag = false;
                finish();
                break;
            case R.id.cancelOrder://取消报价
                // Cancelling needs a positive answer in this dialog. "取消" (cancel) only closes it.
                new AlertDialog.Builder(this, AlertDialog.THEME_HOLO_LIGHT).setTitle("提示").setMessage("确定取消报价吗").setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        cancelOrder();
                    }
                }).setNegativeButton("取消", null).show();
                break;
            // Pick-up route passes true and delivery passes false, together with the status
            // captured when the popup was opened.
            case R.id.pickUpRoute:
                routePop.dismiss();
                navigationUtils.routeplanToNavi(true, status);
                break;
            case R.id.deliveryRoute:
                routePop.dismiss();
                navigationUtils.routeplanToNavi(false, status);
                break;
            case R.id.exeOrder:// 执行运单
                clickPrice();
                break;
            case R.id.navigation:// 查看凭证---查看大图
                // Branches on the button text. setComfirmData sets "查看凭证" for status 2 or more, or
                // for status "1" with l_status "1", and those cases open ShowPhotoAty. Any other
                // text opens the photo viewer too, and only "查看导航" shows the route popup.
                if (navigation.getText().toString().equals("查看导航")) {//导航
                    // The status must be parsed before the popup shows, because the route cases
                    // read it.
                    status = Integer.parseInt(publicWaybill.getStatus());
                    routePop.showAsDropDown(navigation);
                } else {
                    Intent intent = new Intent(DetailedActivity.this, ShowPhotoAty.class);
                    intent.putExtra("isAdd", true);
                    intent.putExtra("page", page);
                    intent.putExtra("xid", publicWaybill.getId());
                    startActivity(intent);
                }
                break;
            case R.id.startTransport:// 开始运输

                // Needs fine location permission. Without it, a popup explains the need and can
                // open the app's settings page.
                if (isPermission()) {
                    start();
                } else {
                    show("“云司机”想访问您的位置，为了让托运人查看运输的位置");
                }
                break;
            case R.id.rb_photo: // 拍照
                // Opens the photo screen with isAdd true, the page name and the waybill id as xid,
                // the same extras as the proof branch above.
                Intent intent = new Intent(DetailedActivity.this, ShowPhotoAty.class);
                intent.putExtra("isAdd", true);
                intent.putExtra("page", page);
                intent.putExtra("xid", publicWaybill.getId());
                startActivity(intent);
                break;
            case R.id.where: // 运输汇报
                // The report screen gets the whole waybill under "REPORTBEAN".
                Intent intent2 = new Intent(DetailedActivity.this, ReportActivity.class);
                intent2.putExtra("REPORTBEAN", publicWaybill);
                startActivity(intent2);
                break;
            case R.id.ll_upOrdown1: //展开或收起运输要求
                // Collapse or expand toggle. If the icon's drawable state matches the "up" mipmap,
                // the section is hidden and the icon becomes "down"; any other state expands it.
                // Each toggle below repeats this with its own icon and section.
                if (upOrdown1.getDrawable().getConstantState().equals(getResources().getDrawable(R.mipmap.up).getConstantState())) {
                    dtransport_infor.setVisibility(View.GONE);
                    upOrdown1.setImageResource(R.mipmap.down);
                } else {
                    dtransport_infor.setVisibility(View.VISIBLE);
                    upOrdown1.setImageResource(R.mipmap.up);
                }
                break;
            case R.id.ll_upOrdown5: //展开或收起托运报价
                if (upOrdown5.getDrawable().getConstantState().equals(getResources().getDrawable(R.mipmap.up).getConstantState())) {
                    dprice_infor.setVisibility(View.GONE);
                    upOrdown5.setImageResource(R.mipmap.down);
                } else {
                    dprice_infor.setVisibility(View.VISIBLE);
                    upOrdown5.setImageResource(R.mipmap.up);
                }
                break;

            case R.id.ll_downOrUp1:
                // Transport section on the confirmed layout.
                if (downOrUp1.getDrawable().getConstantState().equals(getResources().getDrawable(R.mipmap.up).getConstantState())) {
                    transport_infor.setVisibility(View.GONE);
                    downOrUp1.setImageResource(R.mipmap.down);
                } else {
                    transport_infor.setVisibility(View.VISIBLE);
                    downOrUp1.setImageResource(R.mipmap.up);
                }
                break;
            case R.id.ll_downOrUp2:
                // Goods section on the confirmed layout.
                if (downOrUp2.getDrawable().getConstantState().equals(getResources().getDrawable(R.mipmap.up).getConstantState())) {
                    goods_infor.setVisibility(View.GONE);
                    downOrUp2.setImageResource(R.mipmap.down);
                } else {
                    goods_infor.setVisibility(View.VISIBLE);
                    downOrUp2.setImageResource(R.mipmap.up);
                }
                break;
            case R.id.ll_downOrUp3:
                // Sender section on the confirmed layout.
                if (downOrUp3.getDrawable().getConstantState().equals(getResources().getDrawable(R.mipmap.up).getConstantState())) {
                    sender_infor.setVisibility(View.GONE);
                    downOrUp3.setImageResource(R.mipmap.down);
                } else {
                    sender_infor.setVisibility(View.VISIBLE);
                    downOrUp3.setImageResource(R.mipmap.up);
                }
                break;
            case R.id.ll_downOrUp4:
                // Receiver section on the confirmed layout.
                if (downOrUp4.getDrawable().getConstantState().equals(getResources().getDrawable(R.mipmap.up).getConstantState())) {
                    receiver_infor.setVisibility(View.GONE);
                    downOrUp4.setImageResource(R.mipmap.down);
                } else {
                    receiver_infor.setVisibility(View.VISIBLE);
                    downOrUp4.setImageResource(R.mipmap.up);
                }
                break;
            case R.id.ll_downOrUp5:
                // Price section on the confirmed layout.
                if (downOrUp5.getDrawable().getConstantState().equals(getResources().getDrawable(R.mipmap.up).getConstantState())) {
                    price_infor.setVisibility(View.GONE);
                    downOrUp5.setImageResource(R.mipmap.down);
                } else {
                    price_infor.setVisibility(View.VISIBLE);
                    downOrUp5.setImageResource(R.mipmap.up);
                }
                break;
            case R.id.ll_upOrdown3:
                // Goods section on the detailed1 layout.
                if (upOrdown3.getDrawable().getConstantState().equals(getResources().getDrawable(R.mipmap.up).getConstantState())) {
                    dgoods_infor.setVisibility(View.GONE);
                    upOrdown3.setImageResource(R.mipmap.down);
                } else {
                    dgoods_infor.setVisibility(View.VISIBLE);
                    upOrdown3.setImageResource(R.mipmap.up);
                }
                break;
            case R.id.ll_downOrUp6:
                // Settlement section, made visible by setComfirmData only for the statuses it
                // checks.
                if (downOrUp6.getDrawable().getConstantState().equals(getResources().getDrawable(R.mipmap.up).getConstantState())) {
                    settlement_infor.setVisibility(View.GONE);
                    downOrUp6.setImageResource(R.mipmap.down);
                } else {
                    settlement_infor.setVisibility(View.VISIBLE);
                    downOrUp6.setImageResource(R.mipmap.up);
                }
                break;
            case R.id.ll_img_tel:
                // ACTION_DIAL opens the dialer with the number taken from the shown text and
                // places no call. Each of the four dial cases reads its own TextView.
                startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + shipper_mobile.getText().toString())));
                break;
            case R.id.ll_img1_tel:
                startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + dshipperTel.getText().toString())));
                break;
            case R.id.ll_sender_tel:
                startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + sender_tel.getText().toString())));
                break;
            case R.id.ll_receiver_tel:
                startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + receiver_tel.getText().toString())));
                break;
            case R.id.claim:
                // The claim screens get a Claim that carries only the claim id and the waybill id.
                Claim c = new Claim();
                c.setId(publicWaybill.getClaim_id());
                c.setXid(publicWaybill.getId());
                // "01" (awaiting confirmation) opens ClaimDetailAty for a result. When it returns
                // RESULT_OK, onActivityResult closes this page too. Any other value opens
                // ClaimDetail2Aty without a result.
                if (publicWaybill.getStatus_claim().equals("01")) {
                    Intent intent1 = new Intent(this, ClaimDetailAty.class);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("claim", c);
                    intent1.putExtras(bundle);
                    startActivityForResult(intent1, REQUEST_CLAIM_DETAIL);
                } else {
                    Intent intent1 = new Intent(this, ClaimDetail2Aty.class);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("claim", c);
                    intent1.putExtras(bundle);
                    startActivity(intent1);
                }
                break;
        }
    }

    /**报价操作*/
    private void clickPrice() {
        // Gate before the quote popup. A missing driver name offers a dialog that opens
        // AlterDriverInforAty with perfectOrAlter true, and driver status "3" only toasts. Both
        // hide the progress view and return before any popup.
        if (MyApplication.getDriverInforBean().getDriver_name() == null) {
            ll_detailed_pb.setVisibility(View.GONE);
            new ProgressUtil(DetailedActivity.this, "您未填写司机及车辆信息，请填写信息", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    Intent intent = new Intent(DetailedActivity.this, AlterDriverInforAty.class);
                    intent.putExtra("perfectOrAlter", true);
                    startActivity(intent);
                }
            });
            return;
        } else if (MyApplication.getDriverInforBean().getStatus().equals("3")) {
            ll_detailed_pb.setVisibility(View.GONE);
            toast("您未完善司机及车辆信息，请完善信息");
            return;
        }
        // statusFlush starts false. On the first tap, driver status "0" or "2" triggers a re-read
        // of the driver record instead of blocking, and returns. The flush listener set in
        // initData then sets statusFlush and calls this method again. From then on, status "0"
        // shows the unaudited toast, "2" shows the failed-audit toast, and both return before the
        // popup.
        if (!statusFlush) {
            if (MyApplication.getDriverInforBean().getStatus().equals("0") || MyApplication.getDriverInforBean().getStatus().equals("2")) {
                setLoginOrAlter("read");
                readDriverInfor();
                return;
            }
        } else {
            if (MyApplication.getDriverInforBean().getStatus().equals("0")) {
                ll_detailed_pb.setVisibility(View.GONE);
                toast(getResources().getString(R.string.unaudited));
                return;
            } else if (MyApplication.getDriverInforBean().getStatus().equals("2")) {
                ll_detailed_pb.setVisibility(View.GONE);
                toast(getResources().getString(R.string.failtoPass));
                return;
            }
        }
        // Built only once. An amount of exactly "0.00" uses the constructor without an amount,
        // while e.g. "1500.00" is passed in. Since the comparison is on the string, "0" would also
        // take the amount branch.
        if (pricePopup == null) {
            if (publicWaybill.getAmount().equals("0.00")) {
                pricePopup = new PricePopup(this, publicWaybill.getMold());
            } else {
                pricePopup = new PricePopup(this, publicWaybill.getAmount(), publicWaybill.getMold());
            }
        }
        View v = LayoutInflater.from(this).inflate(R.layout.detailed_infor, null);
        pricePopup.showAtLocation(v, Gravity.BOTTOM, 0, 0);
        pricePopup.setPricePopupBackGround(0.7f);
        // The listener is set again on each show: a submitted price goes to driverOfferPrice and a
        // refusal to rejectOrder.
        pricePopup.setPricePopup(new PricePopup.PriceListener() {
            @Override
            public void putPrice(String price, String remark) {
                driverOfferPrice(price, remark);
            }

            @Override
            public void rejectPrice() {
                rejectOrder();
            }
        });
    }
    /**开始运输*/
    private void start() {
        // Reports the start position with a GET carrying login, token, the waybill id as xid, and
        // the last known longitude as x and latitude as y from MyApplication. The progress view
        // stays up until the reply arrives.
        ll_detailed_pb.setVisibility(View.VISIBLE);
        DriverHttpUtil.httpGet(AppContants.URL_WL_APP + "?_a=driver_info&f=order_position" +
                "&login=" + MyApplication.getAccount() + "&token=" + MyApplication.getToken() +
                "&xid=" + publicWaybill.getId() + "&x=" + MyApplication.getLatelyLong()
                + "&y=" + MyApplication.getLatelyLati(), new DriverHttpCallBack() {
            @Override
            public void result(JSONObject jsonObject) {
                ll_detailed_pb.setVisibility(View.GONE);
                // On success the blacklist check is only started. TransportAty opens with
                // CLEAR_TOP without waiting for it, and tracking may start after the page has
                // changed.
                if (jsonObject.getString("exp").equals("active")) {
                    isCheck_black();
                    toast("成功开始运输");
                    Intent intent = new Intent(DetailedActivity.this, TransportAty.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                } else if (jsonObject.getString("exp").equals("网络连接失败")) {
                    toast("网络连接异常,请重试");
                } else if (jsonObject.getString("exp").equals("error")) {
                    toast("开始运输失败");
                }
            }
        });
    }
    /**
     * Asks the blacklist endpoint about this waybill. "已列入黑名单" (already blacklisted) is only
     * logged, and any other reply starts tracking with one retry allowed. A reply with no exp
     * throws on equals, and that exception is caught and logged.
     */
    private void isCheck_black() {

        DriverHttpUtil.httpGet(AppContants.CHECK_BLACK + publicWaybill.getId(), new DriverHttpCallBack() {
            @Override
            public void result(JSONObject jsonObject) {
                try {
                    if (jsonObject.getString("exp").equals("已列入黑名单")) {
                        Log.i("----------------", "result: 已列入黑名单");
                    } else {
                        Log.i("----------------", "result: sdk初始化");
                        startSdk(true);
                    }
                } catch (Exception e) {
                    Log.i("----------------", "result: ----------");
                }
            }
        });
    }
    /**
     * Refusal uses the same privatePrice call as a private quote, but with status "-2" and an
     * empty price and remark.
     */
    private void rejectOrder() {
        Log.i("------------------", "rejectOrder: ");
        ll_detailed_pb.setVisibility(View.VISIBLE);
        Map<String, Object> map = new HashMap<>();
        map.put("privateId", publicWaybill.getId());
        map.put("privateXId", publicWaybill.getXid());
        map.put("price", "");
        map.put("remark", "");
        map.put("status", "-2");
        DriverHttpUtil.httpPost(AppContants.URL_WL_APP, "privatePrice", map, new DriverHttpCallBack() {
            @Override
            public void result(JSONObject jsonObject) {
                ll_detailed_pb.setVisibility(View.GONE);
                Log.i("----------------", "result: " + jsonObject.getString("exp"));
                // After a refusal the app returns to MainActivity on the "task" tab with
                // CLEAR_TOP, and flags the dispatch list to refresh through setFlushDis.
                if (jsonObject.getString("exp").equals("active")) {
                    toast("拒绝成功");
                    Intent intent = new Intent(DetailedActivity.this, MainActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent.putExtra("backMain", "task");
                    MyApplication.setFlushDis(true);
                    startActivity(intent);
                } else if (jsonObject.getString("exp").equals("error")) {
                    toast("拒绝失败");
                } else if (jsonObject.getString("exp").equals("网络连接失败")) {
                    toast("网络连接失败,请重试");
                }
            }
        });
    }
    /**取消报价*/
    private void cancelOrder() {
        // Cancels the quote with id, xid and mold, showing the progress view until the reply
        // arrives.
        ll_detailed_pb.setVisibility(View.VISIBLE);
        Map<String, Object> map = new HashMap<>();
        map.put("id", publicWaybill.getId());
        map.put("xid", publicWaybill.getXid());
        map.put("mold", publicWaybill.getMold());
        DriverHttpUtil.httpPost(AppContants.URL_WL_APP, "cancelOrder", map, new DriverHttpCallBack() {
            @Override
            public void result(JSONObject jsonObject) {
                ll_detailed_pb.setVisibility(View.GONE);
                // On success a new list is built without this waybill's xid, e.g. [A, B, C] with
                // xid B becomes [A, C]. Every matching entry is dropped.
                if (jsonObject.getString("exp").equals("active")) {
                    List<String> strings = new ArrayList<>();
                    for (int i = 0; i < MyApplication.getAlreayPriceId().size(); i++) {
                        if (!publicWaybill.getXid().equals(MyApplication.getAlreayPriceId().get(i).toString())) {
                            strings.add(MyApplication.getAlreayPriceId().get(i).toString());
                        }
                    }
                    MyApplication.setAlreayPriceId(strings);
                    // mold "0" flags the grab list for refresh and "1" the dispatch list. Then
                    // RESULT_OK is returned to the caller and the page closes.
                    if (publicWaybill.getMold().equals("0")) {
                        MyApplication.setFlushGrab(true);
                    } else if (publicWaybill.getMold().equals("1")) {
                        MyApplication.setFlushDis(true);
                    }
                    toast("取消报价成功");
                    Intent intent = new Intent();
                    setResult(RESULT_OK, intent);
                    finish();
                } else if (jsonObject.getString("exp").equals("网络连接失败")) {
                    toast("网络异常,请重试");
                } else {
                    toast(jsonObject.getString("exp"));
                }
            }
        });
    }
    /**司机报价*/
    private void driverOfferPrice(String price, String remark) {
        // 0公开抢单  1私有配单
        if (publicWaybill.getMold().equals("0")) {
            // Public grab quote: posts publicId, owner taken from poster, origin, price and remark
            // to publicPrice.
            Map<String, Object> map = new HashMap<>();
            map.put("publicId", publicWaybill.getId());
            map.put("owner", publicWaybill.getPoster());
            map.put("origin", publicWaybill.getOrigin());
            map.put("price", price);
            map.put("remark", remark);
            DriverHttpUtil.httpPost(AppContants.URL_WL_APP, "publicPrice", map, new DriverHttpCallBack() {
                @Override
                public void result(JSONObject jsonObject) {
                    ll_detailed_pb.setVisibility(View.GONE);
                    if (jsonObject.getString("exp").equals("active")) {
                        // The returned list is appended in place and then stored again. Public
                        // quotes record the waybill id, while the private branch records xid.
                        List<String> strings = MyApplication.getAlreayPriceId();
                        strings.add(publicWaybill.getId());
                        MyApplication.setAlreayPriceId(strings);
                        // Marks the quoted list for refresh, then offers the follow-up dialog for
                        // a public quote.
                        MyApplication.setFlushQuoted(true);
                        showDialog(true);
                    } else if (jsonObject.getString("exp").equals("网络连接失败")) {
                        Toast.makeText(DetailedActivity.this, "网络异常,请重试", Toast.LENGTH_LONG).show();
                    } else {
                        // Any other exp text is shown as it came, for a long duration.
                        Toast.makeText(DetailedActivity.this, jsonObject.getString("exp"), Toast.LENGTH_LONG).show();
                    }
                }
            });
        } else {
            // Private dispatch quote: posts to privatePrice with status "2", the same call
            // rejectOrder makes with "-2".
            Map<String, Object> map = new HashMap<>();
            map.put("privateId", publicWaybill.getId());
            map.put("privateXId", publicWaybill.getXid());
            map.put("price", price);
            map.put("remark", remark);
            map.put("status", "2");
            DriverHttpUtil.httpPost(AppContants.URL_WL_APP, "privatePrice", map, new DriverHttpCallBack() {
                @Override
                public void result(JSONObject jsonObject) {
                    ll_detailed_pb.setVisibility(View.GONE);
                    if (jsonObject.getString("exp").equals("active")) {
                        List<String> strings = MyApplication.getAlreayPriceId();
                        strings.add(publicWaybill.getXid());
                        MyApplication.setAlreayPriceId(strings);
                        MyApplication.setFlushQuoted(true);
                        showDialog(false);
                    } else if (jsonObject.getString("exp").equals("error")) {
                        Toast.makeText(DetailedActivity.this, "报价失败", Toast.LENGTH_LONG).show();
                    } else if (jsonObject.getString("exp").equals("网络连接失败")) {
                        Toast.makeText(DetailedActivity.this, "网络异常,请重试", Toast.LENGTH_LONG).show();
                    }
                }
            });
        }
    }
    /**
     * 弹出框
     */
    private void showDialog(final boolean publicOrPrivate) {
        // Closes the quote popup and offers two ways on. The first returns to MainActivity with
        // CLEAR_TOP: a private quote goes to "task" and flags dispatch refresh, a public one goes
        // to "login" and flags grab refresh. The second opens QuotedPriceAty.
        pricePopup.dismiss();
        String s1;
        if (publicOrPrivate) {
            s1 = "返回抢单中心";
        } else {
            s1 = "返回配单中心";
        }
        new ProgressUtil(this, "报价成功", s1, "查看已报价",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        Intent intent = new Intent(DetailedActivity.this, MainActivity.class);
                        if (!publicOrPrivate) {
                            intent.putExtra("backMain", "task");
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            MyApplication.setFlushDis(true);
                        } else {
                            intent.putExtra("backMain", "login");
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            MyApplication.setFlushGrab(true);
                        }
                        startActivity(intent);
                    }
                }, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        Intent intent = new Intent(DetailedActivity.this, QuotedPriceAty.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);
                    }
                });
    }

    /**
     * Frame-animation view shown while a route is planned. It is bound in initData and hidden
     * again by jumpToNaviPage.
     */
    private ImageView animImage;
    //显示加载动画并调暗窗口
    private void onLoading() {
        // Dims the whole window to half opacity and starts the "frame" animation. jumpToNaviPage
        // restores alpha 1.0. If no route jump happens, nothing here undoes the dimming.
        animImage.setVisibility(View.VISIBLE);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 0.5f;
        getWindow().setAttributes(lp);
        animImage.setBackgroundResource(R.drawable.frame); // 设置动画背景
        ((AnimationDrawable) animImage.getBackground()).start(); // 使用AnimationDrawable实现逐帧动画效果
    }

    private boolean isPermission() {
        // Checks only fine location, the permission the start-transport branch asks about.
        return PermissionsUtils.hasSelfPermissions(this, "android.permission.ACCESS_FINE_LOCATION");
    }

    private void show(String message) {
        // A new popup is created on every call. The window is dimmed to 0.7 through
        // PopupWindowBackground, and the settings button opens this app's details page and
        // dismisses the popup.
        permissionPopup = new PermissionPopup(this, message);
        View view = LayoutInflater.from(this).inflate(R.layout.detailed_infor, null);
        permissionPopup.showAtLocation(view, Gravity.CENTER, 0, 0);
        PopupWindowBackground pw = new PopupWindowBackground(DetailedActivity.this);
        pw.backgroundAlpha(0.7f);
        permissionPopup.setPermissionPopup(new PermissionPopup.PermissionListener() {
            @Override
            public void toSetPermission() {
                Uri packageURI = Uri.parse("package:com.beldalia.driver");
                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, packageURI);
                startActivity(intent);
                permissionPopup.dismiss();
            }
        });
    }

    /**
     * Last permission popup shown, kept so its listener can dismiss it.
     */
    PermissionPopup permissionPopup;

    /**
     * Waybill type copied in onCreate and logged there.
     */
    private String type;
    private TextView navigation;
    private RelativeLayout settlement;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any RESULT_OK, whatever the request code, is passed on as this page's result and the
        // page closes. This is how a confirmed claim returns to the caller.
        if (resultCode == RESULT_OK) {
            setResult(RESULT_OK);
            finish();
        }
    }
    //运单开始，失败时重试一次
    private void startSdk(boolean record) {
        // Uses this activity as the context. The blacklist check is its only caller and passes
        // true.
        startSdk(this, publicWaybill, record);
    }

    /** Starts the freight tracking of the waybill as ReportActivity.sdkEnd stops it; with retry, a failure is tried once more. */
    static void startSdk(final Context context, final WaybillBean waybill, final boolean retry) {
        ShippingNoteInfo shippingNoteInfo = new ShippingNoteInfo();
        // The waybill id must be numeric, or parseInt throws. Ids below 10000000 are raised by
        // that amount, e.g. 4821 becomes 10004821, while 10000000 and above stay unchanged.
        int biddingId = Integer.parseInt(waybill.getId());
        if (biddingId < 10000000) {
            biddingId += 10000000;
        }
        shippingNoteInfo.setShippingNoteNumber(biddingId + "");
        // The serial number is fixed at "0000", and the start and end area codes come from the
        // waybill.
        shippingNoteInfo.setSerialNumber("0000");
        shippingNoteInfo.setStartCountrySubdivisionCode(waybill.getFrom_area()); //开始区域
        shippingNoteInfo.setEndCountrySubdivisionCode(waybill.getTo_area()); //结束区域
        // Starts tracking for a one-element array holding this waybill. The result arrives
        // asynchronously in the listener.
        LocationOpenApi.start(context, new ShippingNoteInfo[]{shippingNoteInfo}, new OnResultListener() {
            @Override
            public void onSuccess() {
                Log.i("----------startSDK", "start:onSuccess: ");
            }

            @Override
            public void onFailure(String errCode, String errMsg) {
                Log.i("----------startSDK", "start:onFailure: " + errCode + "----" + errMsg);
                // The repeat call passes false, so a second failure is only logged.
                if (retry) {
                    startSdk(context, waybill, false);
                }
            }
        });
    }
}
