package com.beldalia.driver.fragment;

import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.handmark.pulltorefresh.library.LoadingLayoutProxy;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.beldalia.driver.MyApplication;
import com.beldalia.driver.R;
import com.beldalia.driver.activity.DetailedActivity;
import com.beldalia.driver.activity.MainActivity;
import com.beldalia.driver.adapter.GrabAdapter;
import com.beldalia.driver.bean.WaybillBean;
import com.beldalia.driver.common.DriverHttpCallBack;
import com.beldalia.driver.common.DriverHttpUtil;
import com.beldalia.driver.common.contants.AppContants;
import com.beldalia.driver.popup.CityTopPop;
import com.beldalia.driver.popup.PopupWindowBackground;
import com.beldalia.driver.utils.FileUtils;
import com.beldalia.driver.utils.NumberFlushUtils;

import java.util.ArrayList;
import java.util.List;

public class GrabFragment extends Fragment implements View.OnClickListener {
    private PullToRefreshListView grabListView;
    private TextView grabTips;
    private LinearLayout ll_close_search, ll_search, ll_source_Progress;
    private ImageView img_search;
    private TextView tv_from_area;//出发地
    public static final String PUBLIC_LIST="publicList";
    public static final String ACTION_PUBLIC="com.beldalia.driver.grabFragment";

    private NumberFlushUtils numberFlushUtils;
    private GrabAdapter adapter;
    private List<WaybillBean> grabDataList;
    private List<String> alreadyId;
    private PublicRegister publicRegister;
    private int page=1;
    private int totalPage=1;
    private boolean showFirstLine =false;
    private boolean isFlush=true;
    private boolean isLoading=false;
    private CityTopPop cityTopPop;
    private String fromCode;//出发地城市代码
    private LoadingLayoutProxy layoutProxy;
    private boolean priFirst =true;
    private List<Integer> grabIdList=new ArrayList<>();
    private FileUtils fileUtils;
    private static final String SOURCE_HALL="SOURCE_HALL.txt";
    private static final String LASTTSOURCE_HALL="LASTTSOURCE_HALL.txt";
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View grabView = inflater.inflate(R.layout.grablistview, container, false);
        checkUpdate();
        initData(grabView);
        // setData must run after initData, because the views it wires are found there.
        setData();
        readAlready();
        registerReceiver();
        return grabView;
    }

    private void checkUpdate(){
        DriverHttpUtil.httpGet(AppContants.URL_WL_APP+"?_a=apk", new DriverHttpCallBack() {
            @Override
            public void result(JSONObject tmp) {
                // Anything except the literal network failure text goes on to the version check,
                // and GPS is checked only after such a reply.
                if (tmp.getString("exp")==null || !tmp.getString("exp").equals("网络连接失败")){
                    final String versionCode=tmp.getString("v");//服务器上新版本的版本号
                    final String url=tmp.getString("url");//若有新版本　apk文件在服务器上的URL
                    String VERSION_CODE_OLD=MyApplication.getPreferenceUtils().getStringParam("VERSION","");
                    // Any difference between the stored and the server version prompts, not only a
                    // higher server version. An empty stored version also prompts whenever the
                    // server sends one.
                    if (versionCode != null && VERSION_CODE_OLD != null && !VERSION_CODE_OLD.equals(versionCode)){
                        new AlertDialog.Builder(getActivity(),AlertDialog.THEME_HOLO_DARK)
                                .setTitle("提示")
                                .setMessage("检测到有新版本")
                                .setPositiveButton("去下载", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        goBrowser(url);
                                    }
                                })
                                .setNegativeButton("取消", null)
                                .show();
                    }
                    openGps();
                }
            }
        });
    }
    private void goBrowser(String url){
        Intent intent= new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        startActivity(intent);
    }
    private void openGps() {
        LocationManager lm = (LocationManager) getActivity().getSystemService(Context.LOCATION_SERVICE);
        boolean ok = lm.isProviderEnabled(LocationManager.GPS_PROVIDER);
        if (!ok) {
            new AlertDialog.Builder(getActivity(),AlertDialog.THEME_HOLO_DARK)
                    .setTitle("提示")
                    .setMessage("GPS未开启,是否马上设置?")
                    .setPositiveButton("设置", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            Intent intent = new Intent(
                                    Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                            startActivity(intent);
                        }
                    })
                    .setNegativeButton("取消", null)
                    .show();
        }
    }
    private void setData() {
        ll_close_search.setOnClickListener(this);
        ll_search.setOnClickListener(this);

        grabListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(getActivity(),DetailedActivity.class);
                Bundle bundle2Pass = new Bundle();
                // The pull-to-refresh list puts its loading header at position 0, so click
                // positions are one ahead of adapter positions and must be shifted back before
                // getItem.
                position=position-1;
                WaybillBean bean = adapter.getItem(position);
                bundle2Pass.putString("pageName","grabPage");
                bundle2Pass.putSerializable("waybill",bean);
                bundle2Pass.putInt("rid", Integer.parseInt(bean.getId()));
                intent.putExtra("passData", bundle2Pass);

                startActivity(intent);

            }
        });
    }

    private void initData(View grabView) {
        fileUtils = new FileUtils(getContext());
        numberFlushUtils = new NumberFlushUtils(getContext());
        grabListView = grabView.findViewById(R.id.grabListView);
        grabTips = grabView.findViewById(R.id.grabTips);
        grabDataList=new ArrayList<>();
        adapter=new GrabAdapter(getActivity(), grabDataList);
        grabListView.setAdapter(adapter);
        // BOTH lets pull-down reload page 1 and pull-up fetch the next page.
        grabListView.setMode(PullToRefreshBase.Mode.BOTH);
        layoutProxy = (LoadingLayoutProxy) grabListView.getLoadingLayoutProxy();
        layoutProxy.setPullLabel("正在加载中");
        layoutProxy.setRefreshingLabel("正在加载中");
        layoutProxy.setReleaseLabel("松开加载更多");
        layoutProxy.setLoadingDrawable(getResources().getDrawable(R.drawable.progress_bar));
        grabListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                Log.i("-----", "onPullDownToRefresh: ");
                layoutProxy.setPullLabel("正在加载中");
                layoutProxy.setRefreshingLabel("正在加载中");
                layoutProxy.setReleaseLabel("松开加载更多");
                layoutProxy.setLoadingDrawable(getResources().getDrawable(R.drawable.progress_bar));
                page=1;
                readDataGrab();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // isLoading blocks a second pull-up while a page is loading, so page is not
                // incremented twice. Pull-down does not check it.
                if(!isLoading){
                    // With totalPage 3 and page 3, no request is sent. The end labels are shown
                    // and the spinner is closed after 500 ms.
                    if(page>=totalPage){
                        layoutProxy.setPullLabel("已经到底了");
                        layoutProxy.setRefreshingLabel("已经到底了");
                        layoutProxy.setReleaseLabel("已经到底了");
                        layoutProxy.setLoadingDrawable(null);
                        grabListView.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                grabListView.onRefreshComplete();
                            }
                        }, 500);
                    }else{
                        page++;
                        layoutProxy.setPullLabel("上拉加载更多");
                        layoutProxy.setRefreshingLabel("正在加载中");
                        layoutProxy.setReleaseLabel("松开加载更多");
                        layoutProxy.setLoadingDrawable(getResources().getDrawable(R.drawable.progress_bar));
                        isLoading=true;
                        readDataGrab();
                    }
                }
            }
        });
        ll_close_search = grabView.findViewById(R.id.ll_close_search);
        ll_search = (LinearLayout) grabView.findViewById(R.id.ll_search);
        img_search =  grabView.findViewById(R.id.img_search);
        tv_from_area = (TextView) grabView.findViewById(R.id.tv_from_area);
        ll_source_Progress = (LinearLayout) grabView.findViewById(R.id.ll_source_Progress);
    }

    @Override
    public void onResume() {
        // pubList is non-null only after a successful load. Before that, the first load comes from
        // readAlready in onCreateView.
        if(MyApplication.getPubList() != null){
            // The literal "出发地搜索" on tv_from_area means no area filter is active. In that case
            // paging resumes from page 1; otherwise the area search is rerun.
            if(tv_from_area.getText().toString().equals("出发地搜索")){
                page=1;
                layoutProxy.setPullLabel("正在加载中");
                layoutProxy.setRefreshingLabel("正在加载中");
                layoutProxy.setReleaseLabel("松开加载更多");
                layoutProxy.setLoadingDrawable(getResources().getDrawable(R.drawable.progress_bar));
                readDataGrab();
            }else{
                searchFromArea();
            }
            flushUnReadNum();
        }
        super.onResume();
    }
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Returning to this tab reloads page 1 through readAlready, but only when no area filter
        // is active.
        if(!hidden){
            if(tv_from_area.getText().toString().equals("出发地搜索")){
                page=1;
                showFirstLine=true;
                layoutProxy.setPullLabel("正在加载中");
                layoutProxy.setRefreshingLabel("正在加载中");
                layoutProxy.setReleaseLabel("松开加载更多");
                layoutProxy.setLoadingDrawable(getResources().getDrawable(R.drawable.progress_bar));
                readAlready();
            }
        }
    }

    private void flushUnReadNum() {
        if (MyApplication.getSourceHallIds()!=null && MyApplication.getPubList()!=null) {
            List<String> ids=new ArrayList<>();//当前货源列表
            int num =0;
            for (int i=0;i<MyApplication.getPubList().size();i++){
                ids.add(MyApplication.getPubList().get(i).getId());
            }
            for (int i = 0; i < ids.size(); i++) {
                // An id counts as unread when it is in the source hall ids or absent from the last
                // hall list. For example, with page ids 5, 6 and 7, source ids containing 5, and
                // last ids containing 5 and 6, ids 5 and 7 are counted, giving 2.
                if (MyApplication.getSourceHallIds().contains(ids.get(i))
                        || !MyApplication.getLastTsourceHall().contains(ids.get(i))){
                    num++;
                }
            }
            ((MainActivity)getActivity()).flushBVNum(num, "sourceFragment");
        }



    }

    public void readAlready(){
        // The priced ids are fetched from the server only once and cached in MyApplication; later
        // calls reuse them. Both paths end in readDataGrab, except when the fetch returns null.
        if(MyApplication.getAlreayPriceId() == null){
            readPublicAlreayPrice();
        }else{
            alreadyId=MyApplication.getAlreayPriceId();
            readDataGrab();
        }
    }
    /*----获取已经报过价格的抢单----*/
    private void readPublicAlreayPrice(){

        DriverHttpUtil.httpGetArray(AppContants.URL_WL_APP+"?_a=driver_info&f=get_private_info&login="+MyApplication.getAccount()+
                "&token="+ MyApplication.getToken()+"&status=2&mold=0",new DriverHttpUtil.DriverArrayCallBack() {
            @Override
            public void resultBack(JSONArray jsonArray) {
                if (jsonArray == null) return;
                alreadyId=new ArrayList<>();
                JSONObject jsonObject = null;
                for(int i=0;i<jsonArray.size();i++){
                    jsonObject=jsonArray.getJSONObject(i);
                    // Each element must carry an "order" object with an "id".
                    alreadyId.add(jsonObject.getJSONObject("order").getString("id"));
                }
                MyApplication.setAlreayPriceId(alreadyId);
                readDataGrab();
            }
        });
    }
    /*************************************
     *读取 grabListView 上的数据（由所有未抢的公货 已去除已经报过价格的抢单）*
     *读完后刷新SOURCE_HALL.txt  *********
     * **********************************/
    private void readDataGrab() {
        // isFlush stays false while the request is in flight, and PublicRegister drops broadcasts
        // until then. It is set back to true when the reply arrives.
        isFlush=false;
        String VERSION_CODE=MyApplication.getPreferenceUtils().getStringParam("VERSION","");
        String url=AppContants.URL_WL_APP+"?_a=driver_info&f=get_public_info&login="+ MyApplication.getAccount()+
                                        "&token="+ MyApplication.getToken()+ "&version="+VERSION_CODE+"&p="+page;
        Log.i("-------", "readDataGrab: "+url.substring(0, url.indexOf("&token=")));
        DriverHttpUtil.httpGet(url, new DriverHttpCallBack() {
            @Override
            public void result(JSONObject jsonTmp) {
                // The spinner is stopped and isLoading and isFlush are reset before the response is
                // checked, so a failed or non-active reply still lets the user pull again and the
                // broadcasts in.
                grabListView.onRefreshComplete();
                isLoading=false;
                isFlush=true;
                try {
                    String resCode=jsonTmp.getString("exp");
                    if(resCode.equals("active")){
                        totalPage=Integer.parseInt(jsonTmp.getJSONObject("result").getString("pw_page_total"));
                        List<WaybillBean> listItem;
                        JSONArray jsonArray=jsonTmp.getJSONArray("list");
                        if(jsonArray==null) {
                            Toast.makeText(getActivity(), "网络异常,请重试", Toast.LENGTH_SHORT).show();
                            if(page>1)page--;
                            return;
                        }
                        // Only page 1 replaces the list; later pages are appended. When "list" is
                        // missing, the toast above returns before this line and the old items
                        // stay.
                        if(page==1)grabDataList.clear();
                        listItem = JSONArray.parseArray(jsonTmp.getString("list"), WaybillBean.class);
                        List<WaybillBean> waybills = new ArrayList<>();
                        for(WaybillBean item:listItem) if(!MyApplication.getAlreayPriceId().contains(item.getId())) {item.setType("grab");waybills.add(item);}
                        grabDataList.addAll(waybills);
                        // On the first successful load, grabIdList is only seeded with the current
                        // ids plus the already priced ids, and no broadcast goes out. On later
                        // loads, only ids not yet in grabIdList are broadcast, once each, to both
                        // files.
                        if (!priFirst){
                            for (int i=0;i<waybills.size();i++) {
                                // Ids are parsed as int here and below, so they must be numeric
                                // strings. Otherwise the catch ends this update before pubList
                                // and the list view are refreshed.
                                if (!grabIdList.contains(Integer.parseInt(waybills.get(i).getId()))) {
                                    grabIdList.add(Integer.parseInt(waybills.get(i).getId()));
                                    /*----通过广播通知新的未报价运单----*/
                                    numberFlushUtils.sendPrivatePriceBroadCast(waybills.get(i).getId(),SOURCE_HALL);
                                    numberFlushUtils.sendPrivatePriceBroadCast(waybills.get(i).getId(),LASTTSOURCE_HALL);
                                }
                            }
                        }else {//第一次进来
                            //取出接口里的id，放入首次写入的数据容器 grabIdList
                            for (int i=0;i<waybills.size();i++){
                                grabIdList.add(Integer.parseInt(waybills.get(i).getId()));
                            }
                            //把已报价id也写入首次容器 grabIdList
                            for (String myPriId:MyApplication.getAlreayPriceId()){
                                grabIdList.add(Integer.parseInt(myPriId));
                            }

                            /*----写入文件----*/
                            if (fileUtils.fileExists(LASTTSOURCE_HALL)){
                                fileUtils.unReadId(LASTTSOURCE_HALL);
                            }else {
                                fileUtils.createUnquotedPrivate(grabIdList, LASTTSOURCE_HALL);
                            }
                            if (fileUtils.fileExists(SOURCE_HALL)){
                                fileUtils.unReadId(SOURCE_HALL);
                            }else {
                                fileUtils.createUnquotedPrivate(grabIdList, SOURCE_HALL);
                            }
                            priFirst =false;
                        }
                        // pubList holds a copy of the accumulated filtered grabDataList.
                        // flushUnReadNum and the other redisplays read from it.
                        MyApplication.setPubList(new ArrayList<>(grabDataList));
                        // Switching stackFromBottom on and then off makes the list jump back to
                        // its first row. showFirstLine is set only by onHiddenChanged, so only a
                        // return to this tab scrolls to the top.
                        if(showFirstLine){//刷新
                            ListView mListView = grabListView.getRefreshableView();
                            if(!mListView.isStackFromBottom()){
                                mListView.setStackFromBottom(true);
                            }
                            mListView.setStackFromBottom(false);
                            showFirstLine=false;
                        }
                        if(tv_from_area.getText().toString().equals("出发地搜索")){
                            showListView(grabDataList);
                        }else{
                            searchFromArea();
                        }
                        flushUnReadNum();
                        MyApplication.setFlushDis(false);
                        isFlush = true;
                    }else if(page>1){
                        page--;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

    }
    @Override
    public void onDestroy() {
        // An unregistered receiver must not be passed to unregisterReceiver, which throws
        // IllegalArgumentException for receivers it does not know.
        if (publicRegister != null) {
            getActivity().unregisterReceiver(publicRegister);
        }
        super.onDestroy();
    }

    private void showListView(List<WaybillBean> data) {
        List<WaybillBean> waybills = new ArrayList<>();
        for(WaybillBean item:data) {
            // The list from a broadcast or an area search has not been filtered yet, so priced
            // waybills are removed here. When nothing is left, the tip shows and the adapter keeps
            // its old items.
            if (!MyApplication.getAlreayPriceId().contains(item.getId())) {
                waybills.add(item);
            }
        }//列表显示的不包含已经报过价的
        if(waybills.size()==0){
            grabListView.setVisibility(View.GONE);
            grabTips.setVisibility(View.VISIBLE);
        }else{
            grabListView.setVisibility(View.VISIBLE);
            grabTips.setVisibility(View.GONE);
            adapter.setList(waybills);
        }

    }

    /**注册广播接收器*/
    private void registerReceiver() {
        publicRegister=new PublicRegister();
        IntentFilter intentFilter=new IntentFilter();
        //设置最大的优先级
        intentFilter.setPriority(1000);
        //只响应自定义的指定广播消息
        intentFilter.addAction(ACTION_PUBLIC);
        getActivity().registerReceiver(publicRegister,intentFilter);
        if(MyApplication.getPubList()!=null) {
            showListView(MyApplication.getPubList());
            flushUnReadNum();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_close_search:
                img_search.setVisibility(View.VISIBLE);
                ll_close_search.setVisibility(View.INVISIBLE);
                // Later checks compare the label with the literal "出发地搜索", so this resource must
                // hold that same text for paging to work again.
                tv_from_area.setText(getResources().getString(R.string.from_area));
                if(MyApplication.getPubList() != null){
                    showListView(MyApplication.getPubList());
                    flushUnReadNum();
                }
                break;
            case R.id.ll_search:
                cityTopPop = new CityTopPop(getActivity());
                cityTopPop.showAsDropDown(ll_search);
                //---地址选择回调
                cityTopPop.selectAreas(new CityTopPop.AreaSelect() {
                    @Override
                    public void selectAreas(String province, String city, String district, String drivicode) {
                        ll_close_search.setVisibility(View.VISIBLE);
                        img_search.setVisibility(View.GONE);
                        PopupWindowBackground windowBackground = new PopupWindowBackground(getActivity());
                        windowBackground.backgroundAlpha(1.0f);
                        // An empty or 2-character code shows only the district. A 4-character code
                        // shows province and city, and a 6-character code shows all three. Other
                        // lengths leave the label unchanged but still search.
                        if (drivicode.isEmpty() || drivicode.length() == 2) {//选择直辖市省会 区域
                            tv_from_area.setText(district);
                        }
                        else if (drivicode.length() == 4){
                            tv_from_area.setText(province + city);
                        }else if (drivicode.length() == 6){
                            tv_from_area.setText(province + city + district);
                        }

                        fromCode = drivicode;
                        searchFromArea();
                    }
                });

                // The background is dimmed while the popup is open and restored to full opacity
                // when an area is picked.
                PopupWindowBackground windowBackground = new PopupWindowBackground(getActivity());
                windowBackground.backgroundAlpha(0.5f);
                break;
        }

    }

    /*----按出发地搜索----*/
    private void searchFromArea() {
        isFlush = false;
        String url = AppContants.URL_WL_APP + "?_a=driver_info&f=search_area&login="+ MyApplication.getAccount() +"&token=" + MyApplication.getToken() +
                "&from_area="+ fromCode;//出发地
        DriverHttpUtil.httpGetArray(url, new DriverHttpUtil.DriverArrayCallBack() {
            @Override
            public void resultBack(JSONArray jsonArray) {
                if (jsonArray == null) {
                    isFlush = true;
                    return;
                }
                List<WaybillBean> data = new ArrayList<>();
                // Search results skip paging and the priced-id filter here; showListView applies
                // that filter.
                List<WaybillBean> dataTmp = JSON.parseArray(jsonArray.toJSONString(), WaybillBean.class);
                for (WaybillBean waybillTmp : dataTmp) {
                    waybillTmp.setType("grab");
                    data.add(waybillTmp);
                }

                showListView(data);
                flushUnReadNum();
                isFlush = true;
            }
        });
    }

    public class PublicRegister extends BroadcastReceiver{
        @Override
        public void onReceive(Context context, Intent intent) {
            if(ACTION_PUBLIC.equals(intent.getAction())){
                if (!isFlush) {
                    return;
                }
                List<WaybillBean> dataList=(List<WaybillBean>) intent.getSerializableExtra(PUBLIC_LIST);

                // While an area filter is active, the broadcast list is ignored and the search is
                // rerun, so the filter is kept.
                if(tv_from_area.getText().toString().equals("出发地搜索")){
                    showListView(dataList);
                }else{
                    searchFromArea();
                }
                flushUnReadNum();
            }
        }
    }

}
