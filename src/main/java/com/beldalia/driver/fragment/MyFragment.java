/*
 * Builds the driver's personal screen from the account state held in MyApplication and routes each
 * row tap to another screen. It shows the current location, an unread-count badge and a hook
 * reminder badge. The my_information_pb layout stays visible until car info exists, and while it
 * is visible every tap is ignored. A broadcast receiver, registered when the view is created and
 * unregistered in onDestroy, lets other code push a location text, ask for an unread-count
 * refresh, or ask for car info to be re-read. Settlement and capital taps first refetch the driver
 * profile and store it in MyApplication, then check its status before opening a screen.
 */
package com.beldalia.driver.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClientOption;
import com.beldalia.driver.MyApplication;
import com.beldalia.driver.R;
import com.beldalia.driver.activity.AboutUsAty;
import com.beldalia.driver.activity.AlterDriverInforAty;
import com.beldalia.driver.activity.ArticulatedAty;
import com.beldalia.driver.activity.CapitalCenterAty;
import com.beldalia.driver.activity.ClaimAty;
import com.beldalia.driver.activity.CompletedAty;
import com.beldalia.driver.activity.DriverInforAty;
import com.beldalia.driver.activity.IntroduceAty;
import com.beldalia.driver.activity.LogisticsHelpAty;
import com.beldalia.driver.activity.MainActivity;
import com.beldalia.driver.activity.MySetAty;
import com.beldalia.driver.activity.QuotedPriceAty;
import com.beldalia.driver.activity.SettlementAty;
import com.beldalia.driver.activity.TransportAty;
import com.beldalia.driver.bean.ArticulatedCompany;
import com.beldalia.driver.bean.DriverInforBean;
import com.beldalia.driver.common.DriverHttpCallBack;
import com.beldalia.driver.common.DriverHttpUtil;
import com.beldalia.driver.common.contants.AppContants;
import com.beldalia.driver.service.LocationService;
import com.beldalia.driver.utils.ProgressUtil;
import com.beldalia.driver.utils.RegularUtil;

import java.util.List;

import q.rorbin.badgeview.QBadgeView;

public class MyFragment extends Fragment implements View.OnClickListener {

   /**
    * Rows that route taps through onClick. All view fields are null until onCreateView has run
    * initData.
    */
   private RelativeLayout quoted_order, transport_order, completed_order, my_pf, articulated_center;
   private MessageReceiver mMessageReceiver;
   private ImageView img_top3;
   private TextView tv_location, tv_driver_infor, tv_showUnread, tv_show;
   private RelativeLayout driver_infor, security_setting, novice_guide, about_app,settlement_center,capital_center;
   /**
    * unReadBadge carries a count on tv_showUnread; showBadge is a countless marker on tv_show that
    * only readArticulated shows or hides.
    */
   private QBadgeView unReadBadge,showBadge;

   /**
    * Doubles as a busy flag: onClick returns at once while this layout is visible.
    */
   private LinearLayout my_information_pb;
   /**
    * Action matched by MessageReceiver and also used to build the intent in the location listener.
    */
   public static final String BROAD_MAIN_ACTIVITY = "com.beldalia.driver.MyFragment";
   /**
    * The three extra keys are checked independently, so one broadcast may carry several of them
    * and trigger several updates.
    */
   public static final String KEY_EXTRAS = "extras";
   public static final String NUM_EXTRAS = "num_extras";
   public static final String FLUSH_EXTRAS = "flush_extras";

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      // attachToRoot is false because the fragment manager adds the returned view to the container
      // itself.
      View view = inflater.inflate(R.layout.my_information, container, false);
      // initData must come first: setData attaches listeners to these views, and
      // registerMessageReceiver reads tv_location.
      initData(view);
      setData();
      return view;
   }

   private void initData(View view) {
      my_information_pb = (LinearLayout) view.findViewById(R.id.my_information_pb);
      tv_location = (TextView) view.findViewById(R.id.tv_location);
      img_top3 = (ImageView) view.findViewById(R.id.img_top3);
      quoted_order = (RelativeLayout) view.findViewById(R.id.quoted_order);
      transport_order = (RelativeLayout) view.findViewById(R.id.transport_order);
      completed_order = (RelativeLayout) view.findViewById(R.id.completed_order);
      my_pf = (RelativeLayout) view.findViewById(R.id.my_pf);
      articulated_center = (RelativeLayout) view.findViewById(R.id.articulated_center);
      driver_infor = (RelativeLayout) view.findViewById(R.id.driver_infor);
      security_setting = (RelativeLayout) view.findViewById(R.id.security_setting);
      novice_guide = (RelativeLayout) view.findViewById(R.id.novice_guide);
      about_app = (RelativeLayout) view.findViewById(R.id.about_app);
      tv_driver_infor = (TextView) view.findViewById(R.id.tv_driver_infor);
      tv_showUnread = (TextView) view.findViewById(R.id.tv_showUnread);
      tv_show = (TextView) view.findViewById(R.id.tv_show);
      settlement_center = (RelativeLayout) view.findViewById(R.id.settlement_center);
      capital_center = (RelativeLayout) view.findViewById(R.id.capital_center);
      // bindTarget returns the badge interface, hence the cast back to QBadgeView so the field
      // type holds.
      unReadBadge = (QBadgeView) new QBadgeView(getActivity()).bindTarget(tv_showUnread).setBadgeGravity(Gravity.START | Gravity.CENTER_VERTICAL);
      showBadge = (QBadgeView) new QBadgeView(getActivity()).bindTarget(tv_show).setBadgeGravity(Gravity.START | Gravity.TOP);
      // Set to -1 rather than a count and then hidden; later code toggles only its visibility and
      // never sets a number.
      showBadge.setBadgeNumber(-1);
      showBadge.setVisibility(View.GONE);
   }

   private void setData() {
      quoted_order.setOnClickListener(this);
      transport_order.setOnClickListener(this);
      completed_order.setOnClickListener(this);
      my_pf.setOnClickListener(this);
      articulated_center.setOnClickListener(this);
      driver_infor.setOnClickListener(this);
      security_setting.setOnClickListener(this);
      novice_guide.setOnClickListener(this);
      about_app.setOnClickListener(this);
      settlement_center.setOnClickListener(this);
      capital_center.setOnClickListener(this);
      // Paired with the unregisterReceiver call in onDestroy.
      registerMessageReceiver();
      readCarList();
   }

   /**
    * With no car info yet, the progress layout is shown and taps are blocked. Otherwise it is
    * hidden and the driver row label is chosen. A car number plus a non-empty first car picture
    * gives the "司机信息" label, and anything else gives "完善信息". For example, a car number with an
    * empty picture string gives "完善信息".
    */
   public void readCarList() {
      if (MyApplication.getCarInfor() == null) {
         my_information_pb.setVisibility(View.VISIBLE);
      } else {
         my_information_pb.setVisibility(View.GONE);
         // onClick compares this label text to decide whether the driver row opens the view screen
         // or the edit screen.
         if ((MyApplication.getCarInfor().getCar_num() != null) && (MyApplication.getCarInfor().getCar_pic1() != null) && MyApplication.getCarInfor().getCar_pic1().length() > 0) {
            tv_driver_infor.setText("司机信息");
         } else {
            tv_driver_infor.setText("完善信息");
         }
         // Reached only when car info exists; setTip also reads the car picture, so it relies on
         // that.
         setTip();
      }
   }

   @Override
   public void onResume() {
      // Runs on every resume, so the counts and the hook badge update after the user returns from
      // another screen.
      flushUnReadNum();
      readArticulated();
      super.onResume();
   }

   private void flushUnReadNum() {
      int comfirmedNum = MyApplication.getComfirmedNum();
      ((MainActivity) getActivity()).flushBVNum(comfirmedNum, "mineFragment");
      int unReadNum = MyApplication.getComfirmedNum();//获取未读信息数目
      // Zero or a negative value hides the badge; for example, 3 shows a badge reading 3.
      if (unReadNum > 0) {
         unReadBadge.setBadgeNumber(unReadNum);
         unReadBadge.setVisibility(View.VISIBLE);
      } else {
         unReadBadge.setVisibility(View.GONE);
      }
   }
   @Override
   public void onDestroy() {
      // Undoes the registration made in registerMessageReceiver; getActivity must still return the
      // host here.
      getActivity().unregisterReceiver(mMessageReceiver);
      super.onDestroy();
   }

   /**
    * 是否挂接提示
    */
   private void readArticulated() {

      // Fetches the driver's hook records as a JSON array, with the account and token sent as
      // query parameters.
      DriverHttpUtil.httpGetArray(AppContants.URL_WL_APP + "?_a=driver&f=get_hook_log&login=" + MyApplication.getAccount() + "&token=" + MyApplication.getToken(), new DriverHttpUtil.DriverArrayCallBack() {
         @Override
         public void resultBack(JSONArray array) {
            // A null result leaves the badge as it was.
            if (array == null) return ;
            List<ArticulatedCompany> companyList = JSONArray.parseArray(array.toJSONString(), ArticulatedCompany.class);
            // An empty list shows the reminder marker; one or more records hide it.
            if(companyList.size()==0) showBadge.setVisibility(View.VISIBLE); else showBadge.setVisibility(View.GONE);
         }
      });

   }

   public void registerMessageReceiver() {
      Log.i("-----****", "registerMessageReceiver: ");
      String locationText = tv_location.getText().toString();
      mMessageReceiver = new MessageReceiver();
      IntentFilter filter = new IntentFilter();
      // High priority only affects ordered broadcasts; this receiver handles the one custom
      // action.
      filter.setPriority(IntentFilter.SYSTEM_HIGH_PRIORITY);
      filter.addAction(BROAD_MAIN_ACTIVITY);
      getActivity().registerReceiver(mMessageReceiver, filter);
      // Fills the label only when it is still empty, so a location already pushed by a broadcast
      // is not replaced by the stored position.
      if (locationText.isEmpty()&& MyApplication.getPosition()!=null) {
         tv_location.setText("当前位置:" + MyApplication.getPosition());
      }
   }

   /**
    * Inner class, so it can update this fragment's views and call its methods directly.
    */
   public class MessageReceiver extends BroadcastReceiver {
      @Override
      public void onReceive(Context context, Intent intent) {
         if (BROAD_MAIN_ACTIVITY.equals(intent.getAction())) {
            // Assumes the intent carries an extras bundle; a missing key just yields null for that
            // field.
            String extras = intent.getExtras().getString(KEY_EXTRAS);
            String num_extras = intent.getExtras().getString(NUM_EXTRAS);
            String flush_extras = intent.getExtras().getString(FLUSH_EXTRAS);

            if (extras != null) {
               tv_location.setText("当前位置:" + extras);
            }
            if (num_extras != null) {
               flushUnReadNum();
            }
            if (flush_extras != null) {
               readCarList();
            }
         }
      }
   }

   /**
    * Checks run in order, and the first match opens a single dialog through ProgressUtil. A null
    * driver name leads to the fill-in dialog (jumpAlter(true)). Status "3" or a missing car
    * picture leads to the complete-info dialog, and status "2" leads to the failtoPass text; both
    * call jumpAlter(false). Last comes the hook prompt, which needs the remind flag to be "TRUE"
    * and bStatus to be null, "2", "3" or "4". For example, status "1", remind "TRUE" and bStatus
    * "4" give the hook prompt.
    */
   private void setTip() {
      if (MyApplication.getDriverInforBean().getDriver_name() == null) {
         new ProgressUtil(getActivity(), "您未填写司机及车辆信息，请填写信息", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
               jumpAlter(true);
            }
         });
      } else if (MyApplication.getDriverInforBean().getStatus().equals("3") || MyApplication.getCarInfor().getCar_pic1() == null || MyApplication.getCarInfor().getCar_pic1().length() == 0) {
         new ProgressUtil(getActivity(), "您未完善司机及车辆信息，请完善信息（服务电话：000-00000000）", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
               jumpAlter(false);
            }
         });
      } else if (MyApplication.getDriverInforBean().getStatus().equals("2")) {
         String message = getActivity().getResources().getString(R.string.failtoPass);
         new ProgressUtil(getActivity(), message, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
               jumpAlter(false);
            }
         });
      } else if(MyApplication.getRemind().equals("TRUE")&&MyApplication.getDriverInforBean()!=null&&(MyApplication.getDriverInforBean().getbStatus()==null||MyApplication.getDriverInforBean().getbStatus().equals("2")||MyApplication.getDriverInforBean().getbStatus().equals("3")||MyApplication.getDriverInforBean().getbStatus().equals("4"))){
         // The first listener does nothing; the second opens the hook screen.
         new ProgressUtil(getActivity(), "您未挂接物流公司或挂接未成功，请先挂接", "确定",new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
         }, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
               Intent intent=new Intent(getActivity(), ArticulatedAty.class);
               startActivity(intent);
            }
         });

      }
   }

   //司机信息跳转
   private void jumpAlter(boolean perfectOrAlter) {
      // AlterDriverInforAty reads the "perfectOrAlter" extra: true when info has never been filled
      // in, false when existing info is being changed.
      Intent intent = new Intent(getActivity(), AlterDriverInforAty.class);
      intent.putExtra("perfectOrAlter", perfectOrAlter);
      getActivity().startActivity(intent);
   }

   @Override
   public void onClick(View v) {
      // Blocks every row while car info is loading or a capital request is running.
      if(my_information_pb.getVisibility()==View.VISIBLE){
         return;
      }
      switch (v.getId()) {
         case R.id.completed_order:
            startActivity(new Intent(getActivity(), CompletedAty.class));
            break;
         case R.id.my_pf:
            startActivity(new Intent(getActivity(), ClaimAty.class));
            break;
         case R.id.articulated_center:
            startActivity(new Intent(getActivity(), ArticulatedAty.class));
            break;
         case R.id.driver_infor:
            // The label set in readCarList decides the target. "司机信息" opens the read-only screen;
            // any other text opens the editor in fill-in mode.
            Intent intent = new Intent();
            if (tv_driver_infor.getText().toString().equals("司机信息")) {
               intent.setClass(getActivity(), DriverInforAty.class);
            } else {
               intent.setClass(getActivity(), AlterDriverInforAty.class);
               intent.putExtra("perfectOrAlter",true);
            }
            startActivity(intent);
            break;
         case R.id.security_setting:
            startActivity(new Intent(getActivity(), MySetAty.class));
            break;
         case R.id.novice_guide:
            startActivity(new Intent(getActivity(), LogisticsHelpAty.class));
            break;
         case R.id.about_app:
            startActivity(new Intent(getActivity(), AboutUsAty.class));
            break;
         case R.id.quoted_order:
            startActivity(new Intent(getActivity(), QuotedPriceAty.class));
            break;
         case R.id.transport_order:
            startActivity(new Intent(getActivity(), TransportAty.class));
            break;
         case R.id.settlement_center:
            // Settlement and capital do not open directly; readDriver refreshes the profile first
            // and showTip then checks its status.
            readDriver("settlement");
            break;
         case R.id.capital_center:
            readDriver("capital");
            break;
      }


   }

   /**
    * Checks the stored driver bean in order. A null name opens the fill-in dialog. Status "0", "2"
    * or "3" shows a toast and stops. Any other status continues: "capital" goes on to the fund
    * check, and any other source opens SettlementAty with page set to "fragment".
    */
   private void showTip(String from) {
      if (MyApplication.getDriverInforBean().getDriver_name() == null) {
         new ProgressUtil(getActivity(),"您未填写司机及车辆信息，请填写信息", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
               Intent intent = new Intent(getActivity(), AlterDriverInforAty.class);
               intent.putExtra("perfectOrAlter", true);
               startActivity(intent);
            }
         });

      } else if (MyApplication.getDriverInforBean().getStatus().equals("0")) {
         toast(getActivity().getResources().getString(R.string.unaudited));
      } else if (MyApplication.getDriverInforBean().getStatus().equals("2")) {
         toast(getActivity().getResources().getString(R.string.failtoPass));
      } else if (MyApplication.getDriverInforBean().getStatus().equals("3")) {
         toast("您未完善司机及车辆信息，请完善信息");
      } else {
         if(from.equals("capital")){
            readCapitalInfor();
         }else{
            Intent intent = new Intent(getActivity(), SettlementAty.class);
            intent.putExtra("page","fragment");
            startActivity(intent);
         }
      }

   }

   private void readCapitalInfor(){
      // Shows the busy layout so taps are ignored until the callback hides it, whatever the
      // result.
      my_information_pb.setVisibility(View.VISIBLE);
      String url = AppContants.URL_WL_APP + "?_a=logistic_fund&f=member_detail&login=" + MyApplication.getAccount()+ "&token=" + MyApplication.getToken();
      // Logs only the part of the URL before the token parameter.
      Log.i("------------", "readCapitalInfor: "+url.substring(0, url.indexOf("&token=")));
      DriverHttpUtil.httpGet(url, new DriverHttpCallBack() {
         @Override
         public void result(JSONObject object) {
            my_information_pb.setVisibility(View.GONE);
            // On success, a null info.status opens the introduction screen with flag "open", and
            // any status opens the capital center. One specific exp text becomes a retry toast;
            // any other exp is shown as it is.
            if(object.getString("exp").equals("success")) {
               if(object.getJSONObject("info").getString("status")==null){
                  Intent intent=new Intent(getActivity(),IntroduceAty.class);
                  intent.putExtra("flag","open");
                  startActivity(intent);
               }else{
                  Intent intent= new Intent(getActivity(),CapitalCenterAty.class);
                  startActivity(intent);
               }
            }else if(object.getString("exp").equals("网络连接失败")){
               toast("网络异常,请重试");
            }else{
               toast(object.getString("exp"));
            }
         }
      });
   }

   /**
    * 获取车辆司机信息
    */
   private void readDriver(final String from) {
      // Requests the driver profile for the current account and token.
      String  url = AppContants.URL_WL_APP + "?_a=driver&f=get_profile&login=" + MyApplication.getAccount()  +"&token=" + MyApplication.getToken();
      Log.i("----------", "readDriver: "+url.substring(0, url.indexOf("&token=")));
      DriverHttpUtil.httpGet(url, new DriverHttpCallBack() {
         @Override
         public void result(JSONObject jsonObject) {
            // Only an "active" reply replaces the stored bean; otherwise showTip still runs, using
            // the bean stored earlier.
            if (jsonObject.getString("exp").equals("active")) {
               DriverInforBean bean = JSONObject.parseObject(jsonObject.toJSONString(), DriverInforBean.class);
               /**
                * 加密司机身份证
                */
               if (bean.getDriver_idcard() != null && bean.getDriver_idcard().length() > 0) {
                  // driver_id gets the value returned by RegularUtil.encryption(idcard, 4), and
                  // only when the id card is non-empty.
                  bean.setDriver_id(RegularUtil.encryption(bean.getDriver_idcard(), 4));
               }
               // Both frequencies are multiplied by 1000; for example, 30 becomes 30000. A missing
               // key reads as 0 through fastjson's getIntValue, so it stays 0.
               bean.setFreq_android(jsonObject.getIntValue("freq_android")*1000);
               bean.setFreq_long_android(jsonObject.getIntValue("freq_long_android")*1000);
               // The bang object is optional; without it bStatus keeps the bean's parsed value,
               // and setTip treats null as not hooked.
               if(jsonObject.getJSONObject("bang")!=null){
                  bean.setbStatus( jsonObject.getJSONObject("bang").getString("status"));
               }
               MyApplication.setDriverInforBean(bean);
            }
            // Passes the original tap source on so showTip knows which screen to open.
            if(from.equals("capital")) showTip("capital"); else  showTip("settlement");
         }
      });
   }

   protected void toast(String s) {
      Toast.makeText(getActivity(), s, Toast.LENGTH_LONG).show();
   }


   /**
    * Created lazily by startLocation and kept, so the service is set up at most once per fragment
    * instance.
    */
   private LocationService ylocationService;
   private LocationClientOption mOption;

   /**
    * A second call does nothing because the service already exists. Options are set to high
    * accuracy with bd09ll coordinates before the listener is registered and the service is
    * started.
    */
   public void startLocation() {
      if (ylocationService == null) {
         ylocationService = new LocationService(getActivity());
         mOption = ylocationService.getDefaultLocationClientOption();
         mOption.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
         mOption.setCoorType("bd09ll");
         ylocationService.setLocationOption(mOption);
         ylocationService.registerListener(yListener);
         ylocationService.start();
      }
   }

   /**
    * Skips null fixes and server-error fixes, and updates only when city, district and street are
    * all present. For example, a city, a district and a street are joined without separators and
    * the label shows "当前位置:" followed by that text.
    */
   private BDLocationListener yListener = new BDLocationListener() {
      @Override
      public void onReceiveLocation(BDLocation location) {
         if (null != location && location.getLocType() != BDLocation.TypeServerError) {
            if (location.getCity() != null && location.getDistrict() != null && location.getStreet() != null) {
               String mStr = location.getCity() + location.getDistrict() + location.getStreet();
               Intent intent = new Intent(BROAD_MAIN_ACTIVITY).putExtra(KEY_EXTRAS, mStr);
               tv_location.setText("当前位置:" + mStr);
            }
         }
      }
   };


}
