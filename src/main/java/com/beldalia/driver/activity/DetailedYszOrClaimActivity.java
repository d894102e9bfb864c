/*
 * Shows the full details of one waybill for a driver whose order is in transport or under a claim,
 * and picks the bottom action buttons from its status codes. onCreate binds every view and builds
 * the status-label table, then reads the "passData" bundle, clears the matching notification and
 * fills the screen through setComfirmData. Every click goes through the one onClick switch: it
 * collapses or expands info sections, dials contacts, or opens the claim, photo and report
 * screens. It can also start transport after a location-permission check. Starting transport sends
 * the driver's latest coordinates to the server; on success it opens TransportAty and begins a
 * blacklist check that may launch the tracking SDK. A RESULT_OK from the claim-detail screen is
 * passed back to the caller and closes this screen.
 */
package com.beldalia.driver.activity;

import android.Manifest;
import android.app.NotificationManager;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.beldalia.driver.MyApplication;
import com.beldalia.driver.R;
import com.beldalia.driver.bean.Claim;
import com.beldalia.driver.bean.DetailedInforBean;
import com.beldalia.driver.bean.TypeOfCar;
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
import com.beldalia.driver.utils.StatusChange;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements View.OnClickListener so that every tappable view registered in initData, and the
 * route popup's two entries, report to the single onClick switch below.
 */
public class DetailedYszOrClaimActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Together with LASTTIME_COMFIRMED, names a file passed to NumberFlushUtils.deleteUnreadId, so
     * this waybill's unread marker is removed from both each time the details are filled.
     */
    private static final String COMFIRMED_FILE = "COMFIRMED_FILE.txt";

    private static final String LASTTIME_COMFIRMED = "LASTTIME_COMFIRMED.txt";

    private static final String LASTTIME_UNQUOTED = "LASTTIME_UNQUOTED.txt";
    private static final String LASTTSOURCE_HALL = "LASTTSOURCE_HALL.txt";

    private static final String UNQUOTED_FILE = "UNQUOTED_FILE.txt";
    private static final String SOURCE_HALL = "SOURCE_HALL.txt";

    /**
     * Request code used when opening ClaimDetailAty for a result; onActivityResult reacts to any
     * RESULT_OK without comparing this code.
     */
    private static final int REQUEST_CLAIM_DETAIL = 123;

    private RadioButton where, rb_photo;
    private TextView detailed_status;
    private TextView detailed_shipper;
    private TextView dgoods_type;
    private TextView goods_type;
    private LinearLayout detailed1;
    private LinearLayout detailed2;
    private TextView shipper_mobile;
    private NumberFlushUtils numberFlushUtils;
    private FileUtils fileUtils;
    /**
     * Read from the bundle and used as the id of the notification cancelled in onCreate.
     */
    private int rid;
    /**
     * "comfirmPage" selects the actionable layout in setComfirmData; any other value gives a
     * read-only view with the bottom bar hidden. It must be non-null once a bundle is present,
     * because setComfirmData calls equals on it.
     */
    private String page;
    private Button startTransport;
    /**
     * The waybill every label, button choice and request in this class is built from. It is set
     * once in onCreate from the bundle and never replaced.
     */
    private WaybillBean publicWaybill;
    private LinearLayout ll_img_tel, ll_img1_tel, detailed_bottom;
    private TextView dshipperTel;
    private LinearLayout ll_dquoted_remark, ll_dquoted_price;
    private LinearLayout ll_upOrdown1, ll_downOrUp1;
    private LinearLayout ll_upOrdown5, ll_downOrUp5,  ll_downOrUp4;

    private LinearLayout ll_upOrdown3, ll_downOrUp3;
    private LinearLayout ll_downOrUp2;
    private ImageView upOrdown1,  upOrdown5, downOrUp4, downOrUp1, downOrUp2, downOrUp3, downOrUp5, upOrdown3;
    private LinearLayout dgoods_infor, dtransport_infor,  dprice_infor;
    private LinearLayout transport_infor, goods_infor, sender_infor, receiver_infor, price_infor;
    private LinearLayout ll_sender_tel, ll_receiver_tel;
    private PopupWindow routePop;
    private PricePopup pricePopup;
    private TextView pickUpRoute, deliveryRoute;
    private Button exeOrder, cancelOrder, claim;
    private RadioGroup exeOrphoto;
    private TextView from_address, loading_date, navigation;
    private TextView to_address, limit_date, goods_name, goods_number, goods_volume;
    private ImageView downOrUp6, animImage;
    private LinearLayout ll_downOrUp6, ll_detailed_pb;
    private LinearLayout settlement_infor;
    private RelativeLayout settlement;
    private TextView sender_company, sender_name, sender_tel, sender_area;
    private TextView receiver_company, receiver_name, receiver_tel, receiver_area;
    private TextView receiver_address;
    private TextView sender_address;
    //报告单展示
    private TextView transport_result;
    private TextView report_remark;
    //结算单展示
    private TextView settlement_suggest;
    private TextView settlement_amount;

    private TextView quoted_price;
    private TextView quoted_remark;
    private TextView transport_remark;

    private TextView consignment_quotation;

    //存放运单状态
    private List<TypeOfCar> status_new=new ArrayList<>();

    private int status;
    private String fromAddrCity = "";
    private String toAddrCity = "";
    private String fromAddr = "";
    private String toAddr = "";
    String from = "";
    private int i = 0;
    private String type;
    private boolean flag = true;
    private boolean first = true;
    private boolean record = false;

    PermissionPopup permissionPopup;
    private boolean statusFlush = false;

    /**
     * Order matters here: views are bound and the status table is built before the bundle is read,
     * because setComfirmData writes to those views and searches that table.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.detailed_infor);
        super.onCreate(savedInstanceState);

        // Binds the views and creates numberFlushUtils; setComfirmData would fail on unbound
        // fields without it.
        initData();
        // Must run before setComfirmData, whose read-only branch looks up the status label in
        // status_new.
        initList();

        Intent intent = getIntent();
        // With no intent or no "passData" bundle, the screen keeps only the layout's default
        // contents and no waybill is loaded.
        if (intent != null) {
            Bundle bundle = intent.getBundleExtra("passData");
            if (bundle != null) {
                record = bundle.getBoolean("record");
                page = bundle.getString("pageName");
                rid = bundle.getInt("rid");
                //通过rid将该条消息从通知栏移除掉
                NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
                // NotificationManager.cancel with an id that has no posted notification does
                // nothing, so opening the screen from a list is harmless too.
                notificationManager.cancel(rid);

                // The bundle must carry a WaybillBean under "waybill"; the following lines
                // dereference it without a null check.
                publicWaybill = (WaybillBean) bundle.getSerializable("waybill");

                fromAddrCity = publicWaybill.getFrom_area_name();
                fromAddr = publicWaybill.getFrom_address();
                toAddrCity = publicWaybill.getTo_area_name();
                toAddr = publicWaybill.getTo_address();
                type = publicWaybill.getType();
                Log.i("-----------------type", "onCreate: " + type);

                // Switches from the detailed1 block to detailed2, the block this screen fills.
                detailed1.setVisibility(View.GONE);
                detailed2.setVisibility(View.VISIBLE);

                // Receives the whole bundle, but the method reads only publicWaybill and page.
                setComfirmData(bundle);
            }
        }
    }

    //初始化运单状态数据
    private void initList() {
        // Each pair maps a status_new code to the label shown in the read-only branch of
        // setComfirmData; for example, code "29" shows "汇报拒绝". The scan there stops at the first
        // matching id.
        status_new.add(new TypeOfCar("21", "汇报待确认"));
        status_new.add(new TypeOfCar("28", "运输完成"));
        status_new.add(new TypeOfCar("29", "汇报拒绝"));
        status_new.add(new TypeOfCar("31", "赔付待确认"));
        status_new.add(new TypeOfCar("38", "达成赔付"));
        status_new.add(new TypeOfCar("39", "赔付被拒绝"));
        status_new.add(new TypeOfCar("41", "承运终止"));
        status_new.add(new TypeOfCar("51", "托运终止"));
    }

    //根据运单状态填充详情并设置底部按钮
    private void setComfirmData(final Bundle b) {
        Log.i("-------ysz detail", "setComfirmData: ");
        // Runs on every fill, in both page modes, so viewing the details always clears this
        // waybill's unread entry in both files.
        numberFlushUtils.deleteUnreadId(publicWaybill, COMFIRMED_FILE);
        numberFlushUtils.deleteUnreadId(publicWaybill, LASTTIME_COMFIRMED);
        // Actionable mode: buttons depend on claim and transport codes. Read-only mode (the else
        // at the end) only sets the status label and hides the bottom bar.
        if (page.equals("comfirmPage")) {
            // Codes "31" and "39" mean a claim is involved. All five bottom controls are hidden
            // first so that only those re-shown below are visible.
            if (publicWaybill.getStatus_new().equals("31") || publicWaybill.getStatus_new().equals("39")) {
                startTransport.setVisibility(View.GONE);
                exeOrphoto.setVisibility(View.GONE);
                exeOrder.setVisibility(View.GONE);
                cancelOrder.setVisibility(View.GONE);
                claim.setVisibility(View.GONE);

                // Claim awaiting confirmation: only the claim button is shown. Its tap opens
                // ClaimDetailAty for a result.
                if (publicWaybill.getStatus_claim().equals("01")) {
                    detailed_status.setText("赔付待确认");
                    claim.setVisibility(View.VISIBLE);
                    claim.setText("赔付待确认");
                } else if (publicWaybill.getStatus_claim().equals("00")) {
                    detailed_status.setText("赔付被拒绝");
                    navigation.setVisibility(View.VISIBLE);
                    navigation.setText("查看赔付");

                    if (publicWaybill.getL_status() != null) {
                        exeOrphoto.setVisibility(View.VISIBLE);
                    } else {
                        // Position "0" means transport has not started; "1" or "2" show the
                        // report/photo radio group. Any other position shows neither control.
                        if (publicWaybill.getStatus_position().equals("0")) {
                            startTransport.setVisibility(View.VISIBLE);
                        } else if (publicWaybill.getStatus_position().equals("1") || publicWaybill.getStatus_position().equals("2")) {
                            exeOrphoto.setVisibility(View.VISIBLE);
                        }
                    }
                }

            } else {
                // Status "1" with l_status "1" relabels navigation to "查看凭证" (view voucher), which
                // onClick routes to ShowPhotoAty. It also reveals the settlement block. With
                // l_status "0", only the settlement block is shown.
                if (publicWaybill.getStatus().equals("1") && publicWaybill.getL_status() != null && publicWaybill.getL_status().equals("1")) {
                    navigation.setText("查看凭证");
                    navigation.setVisibility(View.VISIBLE);
                    settlement.setVisibility(View.VISIBLE);
                }
                if (publicWaybill.getStatus().equals("1") && publicWaybill.getL_status() != null && publicWaybill.getL_status().equals("0")) {
                    settlement.setVisibility(View.VISIBLE);
                }

                // Bottom bar choice: an unreported waybill at position "0" offers startTransport.
                // l_status "1" hides the whole bottom bar. Every other case shows the report/photo
                // group, for example l_status null with position "1", or l_status "0".
                if (publicWaybill.getL_status() == null && publicWaybill.getStatus_position().equals("0")) {
                    startTransport.setVisibility(View.VISIBLE);
                } else {
                    if (publicWaybill.getL_status() != null && publicWaybill.getL_status().equals("1")) {
                        detailed_bottom.setVisibility(View.GONE);
                    } else {
                        exeOrphoto.setVisibility(View.VISIBLE);
                        exeOrder.setVisibility(View.GONE);
                        cancelOrder.setVisibility(View.GONE);
                    }
                }

                // Same inputs as above, mapped to a label. For example, l_status null and position
                // "2" gives "运输中" (in transit). An l_status other than null, "0" or "1" leaves the
                // layout's label.
                if (publicWaybill.getL_status() == null && publicWaybill.getStatus_position().equals("0")) {
                    detailed_status.setText("待运输");
                } else if (publicWaybill.getL_status() == null) {
                    detailed_status.setText("运输中");
                } else if (publicWaybill.getL_status().equals("0")) {
                    detailed_status.setText("汇报被退回");
                } else if (publicWaybill.getL_status().equals("1")) {
                    detailed_status.setText("已送达待确认");
                }
            }
        } else {
            // Read-only mode: code "38" takes its label from the waybill's own claim-status name,
            // and other codes are looked up in status_new. An unknown code leaves the label
            // unchanged.
            if (!publicWaybill.getStatus_new().equals("38")) {
                for (int i = 0; i < status_new.size(); i++) {
                    Log.i("-------", "setComfirmData: "+status_new.get(i).getId() +status_new.get(i).getName());
                    if (status_new.get(i).getId().equals(publicWaybill.getStatus_new())) {
                        detailed_status.setText(status_new.get(i).getName());
                        break;
                    }
                }
            } else {
                detailed_status.setText(publicWaybill.getStatus_claim_name());
            }
            // No actions are offered outside the confirm page.
            detailed_bottom.setVisibility(View.GONE);
        }

        // The shipper's dial row appears only for a non-empty number; otherwise it keeps the
        // layout's default visibility.
        if (publicWaybill.getOwner_tel() != null && publicWaybill.getOwner_tel().length() > 0) {
            ll_img_tel.setVisibility(View.VISIBLE);
        }
        // The consignor's amount is formatted by StatusChange.changeAmount before display.
        consignment_quotation.setText(StatusChange.changeAmount(publicWaybill.getAmount()));

        detailed_shipper.setText(publicWaybill.getOwner_name());
        shipper_mobile.setText(publicWaybill.getOwner_tel());

        // Area name and street address are joined with no separator. By Java string concatenation,
        // a null part appears as the text "null".
        from_address.setText(publicWaybill.getFrom_area_name() + publicWaybill.getFrom_address());

        loading_date.setText(publicWaybill.getZc_date());
        to_address.setText(publicWaybill.getTo_area_name() + publicWaybill.getTo_address());
        limit_date.setText(publicWaybill.getLatest_date());
        goods_name.setText(publicWaybill.getProduct());
        goods_type.setText(publicWaybill.getProduct_type_name());
        // The tonnage unit is always appended. The volume line below is written only when num2 is
        // non-empty, otherwise it keeps its layout text.
        String num1 = publicWaybill.getNum1() + "吨";
        goods_number.setText(num1);
        if (publicWaybill.getNum2() != null && publicWaybill.getNum2().length() > 0) {
            String num2 = publicWaybill.getNum2() + "立方";
            goods_volume.setText(num2);
        }

        // As with the shipper, each dial row is revealed only when its number is non-empty, so
        // onClick never dials an empty contact from a hidden row.
        if (publicWaybill.getPcon_mobile()!=null && publicWaybill.getPcon_mobile().length()>0)
            ll_sender_tel.setVisibility(View.VISIBLE);
        if (publicWaybill.getScon_mobile()!=null && publicWaybill.getScon_mobile().length()>0)
            ll_receiver_tel.setVisibility(View.VISIBLE);

        sender_company.setText(publicWaybill.getPcon_company());
        sender_name.setText(publicWaybill.getPcon_contact());
        sender_tel.setText(publicWaybill.getPcon_mobile());
        sender_area.setText(publicWaybill.getPcon_area_name() + publicWaybill.getPcon_address());

        receiver_company.setText(publicWaybill.getScon_company());
        receiver_name.setText(publicWaybill.getScon_contact());
        receiver_tel.setText(publicWaybill.getScon_mobile());
        receiver_area.setText(publicWaybill.getScon_area_name() + publicWaybill.getScon_address());

        // Price fields get a currency suffix; remarks, report result and cause are shown as given.
        quoted_price.setText(publicWaybill.getPrice() + "元");
        quoted_remark.setText(publicWaybill.getPriceRemark());
        transport_remark.setText(publicWaybill.getRemark());
        transport_result.setText(publicWaybill.getF_type());
        report_remark.setText(publicWaybill.getCause());

        // Settlement opinion and amount fill the settlement block, which is visible only in the
        // status "1" cases above.
        settlement_suggest.setText(publicWaybill.getView());
        settlement_amount.setText(publicWaybill.getF_price() + "元");
    }

    /**
     * Binds every view, creates the helpers used by setComfirmData, builds the route popup and
     * registers this activity as the click listener. It must run after setContentView, or
     * findViewById returns null.
     */
    private void initData() {
        startTransport = (Button) findViewById(R.id.startTransport);
        dgoods_type = (TextView) findViewById(R.id.dgoods_type);
        goods_type = (TextView) findViewById(R.id.goods_type);

        numberFlushUtils = new NumberFlushUtils(this);
        fileUtils = new FileUtils(this);

        cancelOrder = (Button) findViewById(R.id.cancelOrder);
        // These two lists are created here but not read anywhere in this class.
        list = new ArrayList<>();
        picsList = new ArrayList<>();
        detailed1 = (LinearLayout) findViewById(R.id.detailed1);
        detailed2 = (LinearLayout) findViewById(R.id.detailed2);
        dshipperTel = (TextView) findViewById(R.id.dshipperTel);
        ll_dquoted_price = (LinearLayout) findViewById(R.id.ll_dquoted_price);

        ll_dquoted_remark = (LinearLayout) findViewById(R.id.ll_dquoted_remark);

        detailed_status = (TextView) findViewById(R.id.detailed_status);
        detailed_shipper = (TextView) findViewById(R.id.detailed_shipper);
        shipper_mobile = (TextView) findViewById(R.id.shipper_mobile);
        from_address = (TextView) findViewById(R.id.from_address);
        loading_date = (TextView) findViewById(R.id.loading_date);
        to_address = (TextView) findViewById(R.id.to_address);
        limit_date = (TextView) findViewById(R.id.limit_date);
        goods_name = (TextView) findViewById(R.id.goods_name);
        goods_number = (TextView) findViewById(R.id.goods_number);
        goods_volume = (TextView) findViewById(R.id.goods_volume);

        sender_company = (TextView) findViewById(R.id.sender_company);
        sender_name = (TextView) findViewById(R.id.sender_name);
        sender_tel = (TextView) findViewById(R.id.sender_tel);
        sender_area = (TextView) findViewById(R.id.sender_area);
        receiver_company = (TextView) findViewById(R.id.receiver_company);
        receiver_name = (TextView) findViewById(R.id.receiver_name);
        receiver_tel = (TextView) findViewById(R.id.receiver_tel);
        receiver_area = (TextView) findViewById(R.id.receiver_area);

        quoted_price = (TextView) findViewById(R.id.quoted_price);
        quoted_remark = (TextView) findViewById(R.id.quoted_remark);
        transport_remark = (TextView) findViewById(R.id.transport_remark);
        consignment_quotation = (TextView) findViewById(R.id.consignment_quotation);

        ll_img_tel = (LinearLayout) findViewById(R.id.ll_img_tel);
        ll_img1_tel = (LinearLayout) findViewById(R.id.ll_img1_tel);
        ll_upOrdown1 = (LinearLayout) findViewById(R.id.ll_upOrdown1);
        ll_upOrdown5 = (LinearLayout) findViewById(R.id.ll_upOrdown5);
        ll_downOrUp1 = (LinearLayout) findViewById(R.id.ll_downOrUp1);
        ll_downOrUp2 = (LinearLayout) findViewById(R.id.ll_downOrUp2);

        ll_downOrUp3 = (LinearLayout) findViewById(R.id.ll_downOrUp3);
        ll_downOrUp4 = (LinearLayout) findViewById(R.id.ll_downOrUp4);
        ll_downOrUp5 = (LinearLayout) findViewById(R.id.ll_downOrUp5);
        upOrdown1 = (ImageView) findViewById(R.id.upOrdown1);
        upOrdown5 = (ImageView) findViewById(R.id.upOrdown5);

        downOrUp1 = (ImageView) findViewById(R.id.downOrUp1);
        downOrUp2 = (ImageView) findViewById(R.id.downOrUp2);
        downOrUp3 = (ImageView) findViewById(R.id.downOrUp3);
        downOrUp4 = (ImageView) findViewById(R.id.downOrUp4);
        downOrUp5 = (ImageView) findViewById(R.id.downOrUp5);
        upOrdown3 = (ImageView) findViewById(R.id.upOrdown3);
        downOrUp6 = (ImageView) findViewById(R.id.downOrUp6);

        ll_upOrdown3 = (LinearLayout) findViewById(R.id.ll_upOrdown3);
        dgoods_infor = (LinearLayout) findViewById(R.id.dgoods_infor);
        dtransport_infor = (LinearLayout) findViewById(R.id.dtransport_infor);
        dprice_infor = (LinearLayout) findViewById(R.id.dprice_infor);
        transport_infor = (LinearLayout) findViewById(R.id.transport_infor);
        goods_infor = (LinearLayout) findViewById(R.id.goods_infor);
        sender_infor = (LinearLayout) findViewById(R.id.sender_infor);
        receiver_infor = (LinearLayout) findViewById(R.id.receiver_infor);
        price_infor = (LinearLayout) findViewById(R.id.price_infor);
        ll_receiver_tel = (LinearLayout) findViewById(R.id.ll_receiver_tel);
        ll_sender_tel = (LinearLayout) findViewById(R.id.ll_sender_tel);
        exeOrder = (Button) findViewById(R.id.exeOrder);
        exeOrphoto = (RadioGroup) findViewById(R.id.exeOrphoto);
        where = (RadioButton) findViewById(R.id.where);
        rb_photo = (RadioButton) findViewById(R.id.rb_photo);
        detailed_bottom = (LinearLayout) findViewById(R.id.detailed_bottom);
        navigation = (TextView) findViewById(R.id.navigation);
        animImage = (ImageView) findViewById(R.id.animImage);

        ll_detailed_pb = (LinearLayout) findViewById(R.id.ll_detailed_pb);

        settlement = (RelativeLayout) findViewById(R.id.settlement);
        settlement_infor = (LinearLayout) findViewById(R.id.settlement_infor);

        ll_downOrUp6 = (LinearLayout) findViewById(R.id.ll_downOrUp6);

        //报告单与结算单视图
        transport_result = (TextView) findViewById(R.id.transport_result);
        report_remark = (TextView) findViewById(R.id.report_remark);

        settlement_suggest = (TextView) findViewById(R.id.settlement_suggest);
        settlement_amount = (TextView) findViewById(R.id.settlement_amount);

        // The route popup is inflated once, detached from the layout, and kept in routePop. It is
        // shown only when the navigation label reads "查看导航".
        View inflate = LayoutInflater.from(this).inflate(R.layout.popuproute, null);
        pickUpRoute = (TextView) inflate.findViewById(R.id.pickUpRoute);
        deliveryRoute = (TextView) inflate.findViewById(R.id.deliveryRoute);
        routePop = new PopupWindow(inflate, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, false);
        routePop.setAnimationStyle(R.style.AnimationPop); // 设置动画
        routePop.setFocusable(true);
        // Colour 0 is fully transparent ARGB, so only the popup's own layout is visible.
        ColorDrawable dw = new ColorDrawable(0);
        routePop.setBackgroundDrawable(dw);

        pickUpRoute.setOnClickListener(this);
        deliveryRoute.setOnClickListener(this);

        exeOrder.setOnClickListener(this);
        where.setOnClickListener(this);
        navigation.setOnClickListener(this);
        rb_photo.setOnClickListener(this);

        cancelOrder.setOnClickListener(this);

        // The claim button is bound here, after the other buttons, but before setComfirmData
        // changes its visibility and text.
        claim = (Button) findViewById(R.id.claim);
        claim.setOnClickListener(this);

        // Section headers: each toggles one info block in onClick, and the icon beside it records
        // whether the block is open.
        ll_upOrdown1.setOnClickListener(this);
        ll_upOrdown5.setOnClickListener(this);

        ll_downOrUp1.setOnClickListener(this);
        ll_downOrUp2.setOnClickListener(this);
        ll_downOrUp3.setOnClickListener(this);
        ll_downOrUp4.setOnClickListener(this);
        ll_downOrUp5.setOnClickListener(this);
        ll_upOrdown3.setOnClickListener(this);
        ll_downOrUp6.setOnClickListener(this);

        // Dial rows; onClick reads the number from the matching text view at tap time.
        ll_img_tel.setOnClickListener(this);
        ll_img1_tel.setOnClickListener(this);
        ll_receiver_tel.setOnClickListener(this);
        ll_sender_tel.setOnClickListener(this);

        startTransport.setOnClickListener(this);
    }

    /**
     * Dispatches on the tapped view's id. Each case either toggles a section, opens a dialer, or
     * opens another screen built from publicWaybill.
     */
    @Override
    public void onClick(View v) {
        Intent intent;
        switch (v.getId()) {
            // Clears flag before closing; this id is not among the listeners registered in
            // initData.
            case R.id.back:
                flag = false;
                finish();
                break;

            // A Claim holding only the claim id and the waybill id is what both claim screens
            // receive under "claim".
            case R.id.claim:
                Claim claim = new Claim();
                claim.setId(publicWaybill.getClaim_id());
                claim.setXid(publicWaybill.getId());
                // Only a pending claim ("01") is opened for a result, so its confirmation can
                // close this screen through onActivityResult. Other states open the display screen
                // without waiting for a result.
                if (publicWaybill.getStatus_claim().equals("01")) {
                    intent = new Intent(this, ClaimDetailAty.class);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("claim", claim);
                    intent.putExtras(bundle);
                    startActivityForResult(intent,REQUEST_CLAIM_DETAIL);
                } else {
                    intent = new Intent(DetailedYszOrClaimActivity.this, ClaimDetail2Aty.class);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("claim", claim);
                    intent.putExtras(bundle);
                    startActivity(intent);
                }
                break;

            // ACTION_DIAL only fills in the dialer, so the user must still place the call. The
            // number is whatever the text view shows, prefixed with "tel:".
            case R.id.ll_img1_tel:
                startActivity(new Intent("android.intent.action.DIAL", Uri.parse("tel:" + dshipperTel.getText().toString())));
                break;

            case R.id.ll_img_tel:
                startActivity(new Intent("android.intent.action.DIAL", Uri.parse("tel:" + shipper_mobile.getText().toString())));
                break;

            case R.id.ll_receiver_tel:
                startActivity(new Intent("android.intent.action.DIAL", Uri.parse("tel:" + receiver_tel.getText().toString())));
                break;

            case R.id.ll_sender_tel:
                startActivity(new Intent("android.intent.action.DIAL", Uri.parse("tel:" + sender_tel.getText().toString())));
                break;

            // The action depends on the label text. "查看导航" shows the route popup below the label,
            // and "查看赔付" opens the claim display. Any other label, such as the "查看凭证" set in
            // setComfirmData, opens the photo screen for this waybill.
            case R.id.navigation:
                if (navigation.getText().toString().equals("查看导航")) {
                    routePop.showAsDropDown(navigation);
                } else if (navigation.getText().toString().equals("查看赔付")) {
                    Claim claim2 = new Claim();
                    claim2.setId(publicWaybill.getClaim_id());
                    claim2.setXid(publicWaybill.getId());
                    intent = new Intent(DetailedYszOrClaimActivity.this, ClaimDetail2Aty.class);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("claim", claim2);
                    intent.putExtras(bundle);
                    startActivity(intent);
                } else {
                    intent = new Intent(DetailedYszOrClaimActivity.this, ShowPhotoAty.class);
                    intent.putExtra("isAdd", true);
                    intent.putExtra("page", page);
                    intent.putExtra("xid", publicWaybill.getId());
                    startActivity(intent);
                }
                break;

            // Opens the same photo screen as the voucher label, passing isAdd true, the page mode
            // and the waybill id.
            case R.id.rb_photo:
                intent = new Intent(DetailedYszOrClaimActivity.this, ShowPhotoAty.class);
                intent.putExtra("isAdd", true);
                intent.putExtra("page", page);
                intent.putExtra("xid", publicWaybill.getId());
                startActivity(intent);
                break;

            // Only fine-location permission is checked. Without it the settings prompt is shown
            // instead, and no request is sent.
            case R.id.startTransport:
                //判断是否有权限
                if (isPermission()) {
                    start();
                } else {
                    show("“云司机”想访问您的位置，为了让托运人查看运输的位置");
                }
                break;

            // Opens the report screen with the whole waybill; this works because WaybillBean is
            // Serializable, as its retrieval in onCreate shows.
            case R.id.where:
                intent = new Intent(DetailedYszOrClaimActivity.this, ReportActivity.class);
                intent.putExtra("REPORTBEAN",publicWaybill);
                startActivity(intent);
                break;

            // The open/closed state is read from the icon itself. A constant state equal to the
            // "up" image means the block is open, so it is hidden and the icon set to "down". Any
            // other icon opens it. The same pattern repeats for each section below.
            case R.id.ll_upOrdown1:
                if (upOrdown1.getDrawable().getConstantState().equals(getResources().getDrawable(R.mipmap.up).getConstantState())) {
                    dtransport_infor.setVisibility(View.GONE);
                    upOrdown1.setImageResource(R.mipmap.down);
                } else {
                    dtransport_infor.setVisibility(View.VISIBLE);
                    upOrdown1.setImageResource(R.mipmap.up);
                }
                break;

            case R.id.ll_upOrdown3:
                if (upOrdown3.getDrawable().getConstantState().equals(getResources().getDrawable(R.mipmap.up).getConstantState())) {
                    dgoods_infor.setVisibility(View.GONE);
                    upOrdown3.setImageResource(R.mipmap.down);
                } else {
                    dgoods_infor.setVisibility(View.VISIBLE);
                    upOrdown3.setImageResource(R.mipmap.up);
                }
                break;

            case R.id.ll_upOrdown5:
                if (upOrdown5.getDrawable().getConstantState().equals(getResources().getDrawable(R.mipmap.up).getConstantState())) {
                    dprice_infor.setVisibility(View.GONE);
                    upOrdown5.setImageResource(R.mipmap.down);
                } else {
                    dprice_infor.setVisibility(View.VISIBLE);
                    upOrdown5.setImageResource(R.mipmap.up);
                }
                break;

            case R.id.ll_downOrUp1:
                if (downOrUp1.getDrawable().getConstantState().equals(getResources().getDrawable(R.mipmap.up).getConstantState())) {
                    transport_infor.setVisibility(View.GONE);
                    downOrUp1.setImageResource(R.mipmap.down);
                } else {
                    transport_infor.setVisibility(View.VISIBLE);
                    downOrUp1.setImageResource(R.mipmap.up);
                }
                break;

            case R.id.ll_downOrUp2:
                if (downOrUp2.getDrawable().getConstantState().equals(getResources().getDrawable(R.mipmap.up).getConstantState())) {
                    goods_infor.setVisibility(View.GONE);
                    downOrUp2.setImageResource(R.mipmap.down);
                } else {
                    goods_infor.setVisibility(View.VISIBLE);
                    downOrUp2.setImageResource(R.mipmap.up);
                }
                break;

            case R.id.ll_downOrUp3:
                if (downOrUp3.getDrawable().getConstantState().equals(getResources().getDrawable(R.mipmap.up).getConstantState())) {
                    sender_infor.setVisibility(View.GONE);
                    downOrUp3.setImageResource(R.mipmap.down);
                } else {
                    sender_infor.setVisibility(View.VISIBLE);
                    downOrUp3.setImageResource(R.mipmap.up);
                }
                break;

            case R.id.ll_downOrUp4:
                if (downOrUp4.getDrawable().getConstantState().equals(getResources().getDrawable(R.mipmap.up).getConstantState())) {
                    receiver_infor.setVisibility(View.GONE);
                    downOrUp4.setImageResource(R.mipmap.down);
                } else {
                    receiver_infor.setVisibility(View.VISIBLE);
                    downOrUp4.setImageResource(R.mipmap.up);
                }

                break;

            case R.id.ll_downOrUp5:
                if (downOrUp5.getDrawable().getConstantState().equals(getResources().getDrawable(R.mipmap.up).getConstantState())) {
                    price_infor.setVisibility(View.GONE);
                    downOrUp5.setImageResource(R.mipmap.down);
                } else {
                    price_infor.setVisibility(View.VISIBLE);
                    downOrUp5.setImageResource(R.mipmap.up);
                }
                break;
            case R.id.ll_downOrUp6:
                if (downOrUp6.getDrawable().getConstantState().equals(getResources().getDrawable(R.mipmap.up).getConstantState())) {
                    settlement_infor.setVisibility(View.GONE);
                    downOrUp6.setImageResource(R.mipmap.down);
                } else {
                    settlement_infor.setVisibility(View.VISIBLE);
                    downOrUp6.setImageResource(R.mipmap.up);
                }
                break;


        }
    }

    private List<DetailedInforBean> list;
    private List<String> picsList;

    /**
     * Shows the progress row, then reports the start of transport with the driver's last known
     * position. The progress row is hidden again in the callback, whatever the reply.
     */
    private void start() {
        ll_detailed_pb.setVisibility(View.VISIBLE);

        // Query values are appended without URL encoding. x carries longitude and y latitude from
        // MyApplication's last stored fix, with the account and token for authentication.
        DriverHttpUtil.httpGet(AppContants.URL_WL_APP
                + "?_a=driver_info" +
                "&f=order_position" +
                "&login=" + MyApplication.getAccount() +
                "&token=" + MyApplication.getToken() +
                "&xid=" + publicWaybill.getId() +
                "&x=" + MyApplication.getLatelyLong() +
                "&y=" + MyApplication.getLatelyLati(), new DriverHttpCallBack() {
            @Override
            public void result(JSONObject jsonObject) {
                ll_detailed_pb.setVisibility(View.GONE);
                // The outcome is carried in the "exp" text. Any value other than the three handled
                // here only hides the progress row.
                if (jsonObject.getString("exp").equals("active")) {

                    //发起运输后查询是否被列入黑名单
                    isCheck_black();

                    // The blacklist check above runs asynchronously, so its reply may arrive after
                    // TransportAty has already been opened.
                    toast("成功开始运输");
                    Intent intent = new Intent(DetailedYszOrClaimActivity.this, TransportAty.class);
                    // FLAG_ACTIVITY_CLEAR_TOP brings an existing TransportAty in this task to the
                    // front and closes the activities above it, including this one.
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
    //发起运输后查询是否被列入黑名单
    private void isCheck_black() {
        // The waybill id is appended directly to the CHECK_BLACK base address.
        DriverHttpUtil.httpGet(AppContants.CHECK_BLACK+publicWaybill.getId(), new DriverHttpCallBack() {
            @Override
            public void result(JSONObject jsonObject) {
                // Any exception from reading or comparing the reply, such as a missing "exp"
                // making equals fail, is caught and only logged.
                try {//被拉取黑名单
                    if (jsonObject.getString("exp").equals("已列入黑名单")) {
                        Log.i("----------------", "result: 已列入黑名单");
                    } else {//未被拉取黑名单
                        Log.i("----------------", "result: sdk初始化");
                        // Every reply other than the blacklist text starts the SDK, including
                        // error texts.
                        startSdk(true);
                    }
                } catch (Exception e) {
                    Log.i("----------------", "result: ----------");
                }
            }

        });
    }
    /**
     * Delegates to DetailedActivity's static starter with this activity as the context and the
     * current waybill.
     */
    private void startSdk(boolean showWaiting) {
        DetailedActivity.startSdk(this, publicWaybill, showWaiting);
    }

    //判断是否有定位权限
    private boolean isPermission() {
        // Returns true only when ACCESS_FINE_LOCATION is granted; coarse location alone is not
        // enough.
        if (PermissionsUtils.hasSelfPermissions(DetailedYszOrClaimActivity.this,Manifest.permission.ACCESS_FINE_LOCATION)){
            return true;
        }
        return false;
    }

    //弹出权限设置popup
    private void show(String notice) {
        // A new popup is built on every call and stored in permissionPopup so the listener below
        // can dismiss it.
        permissionPopup = new PermissionPopup(DetailedYszOrClaimActivity.this,notice);
        // A fresh, unattached copy of this screen's layout is inflated as the anchor for centring
        // the popup.
        View rootView = LayoutInflater.from(DetailedYszOrClaimActivity.this).inflate(R.layout.detailed_infor,null);
        permissionPopup.showAtLocation(rootView, Gravity.CENTER, 0, 0);
        PopupWindowBackground popupWindowBackground = new PopupWindowBackground(DetailedYszOrClaimActivity.this);
        // The 0.7f alpha is applied through PopupWindowBackground while the prompt is shown.
        popupWindowBackground.backgroundAlpha(0.7f);

        permissionPopup.setPermissionPopup(new PermissionPopup.PermissionListener() {
            @Override
            public void toSetPermission() {
                // Opens this app's system settings page, where the user can grant location, then
                // closes the prompt. The package name is written as a literal that matches this
                // code's package root.
                Uri packageURI = Uri.parse("package:" + "com.beldalia.driver");
                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, packageURI);
                startActivity(intent);
                permissionPopup.dismiss();
            }
        });
    }

    /**
     * The only result-bearing launch in this class is the pending-claim screen, though the request
     * code is not checked.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A confirmed claim is passed back to whoever opened this screen, and this screen closes.
        // Other result codes leave it open.
        if (resultCode == RESULT_OK) {
            setResult(RESULT_OK);
            finish();
        }
    }
}
