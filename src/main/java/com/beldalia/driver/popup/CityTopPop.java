/*
 * Drives a three-level region picker (province, city, area) shown in a grid of codes loaded by
 * LocalJsonResolutionUtils, and reports the chosen region through AreaSelect. A tap on a grid cell
 * reaches the adapter's selectArea callback, which tells the level by code length, records names
 * and codes, then checks the next radio button. That check fires onCheckedChanged, which reloads
 * list for the new level. Codes ending in "00" are the whole-region entries added by getCityList
 * and getAreaList, and they end the pick at once. selectAreas must be called before any tap, since
 * every branch that finishes the pick calls areaSelect.
 */
package com.beldalia.driver.popup;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Toast;

import com.beldalia.driver.R;
import com.beldalia.driver.adapter.ReleaseCityAdapter;
import com.beldalia.driver.bean.Address;
import com.beldalia.driver.utils.LocalJsonResolutionUtils;

import java.util.ArrayList;
import java.util.List;

public class CityTopPop extends BasePopup {

    private Activity context;
    private View contentView;
    /**
     * An empty string means not chosen yet; the radio listener checks province and city with
     * isEmpty before it loads a lower level.
     */
    private String province = "";
    private String pId = "";
    private String city = "";
    private String cId = "";
    private String areas;
    private String area;
    private String areaId;

    public AreaSelect areaSelect;
    private RecyclerView recyclerView;
    StaggeredGridLayoutManager layoutManager;
    ReleaseCityAdapter adapter;
    private RadioGroup radio;
    private RadioButton rb_province;
    private RadioButton rb_city;
    private RadioButton rb_area;
    private static final String  TAG = "city---------";
    /**
     * Static, so it is shared by every instance. Each get*List call points it at the one list that
     * LocalJsonResolutionUtils refills in place, which the adapter holds too.
     */
    private static List<Address> list;


    public CityTopPop(Activity context) {
        super(context);
        this.context = context;
        list = new ArrayList<>();
        getProvinceList();
        contentView = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.dialog_top_city, null);
        setContentView(contentView);
        setAnimationStyle(R.style.AnimationPop);
        initView();
    }

    private void initView() {
        recyclerView = contentView.findViewById(R.id.recycler_view_citys);
        layoutManager = new StaggeredGridLayoutManager(4, StaggeredGridLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new ReleaseCityAdapter(list);
        recyclerView.setAdapter(adapter);
        adapter.onAreaSelect(new ReleaseCityAdapter.SelectArea() {
            @Override
            public void selectArea(String areaId, String text) {
                // The empty code is the 全国 entry that getProvinceList puts first. It reports 全国 as
                // province and area, with an empty city and an empty code.
                if (areaId.equals("")) {
                    Log.i(TAG, "selectArea: 选择了全国");
                    areaSelect.selectAreas("全国", "", "全国", "");
                    dismiss();
                } else if (areaId.length() == 2) {
                    province = text;
                    pId = areaId;
                    city = "";
                    cId = "";
                    areas = "";
                    rb_province.setText(province);
                    rb_city.setText("市");
                    rb_area.setText("区");
                    list.clear();
                    adapter.notifyDataSetChanged();
                    rb_city.setChecked(true);
                } else if (areaId.length() == 4) {
                    areas = "";
                    // Whole-province entry. getCityList built it as pId + "00", so for pId "11"
                    // the code "1100" loses its last two characters and "11" is reported as the
                    // code. The province name (text with 全 removed) is reported as both city and
                    // area.
                    if (areaId.endsWith("00")){
                        areaId = areaId.substring(0,areaId.length()-2);
                        city = text.replace("全","");
                        areaSelect.selectAreas(province,city,city,areaId);
                        dismiss();
                        return;
                    }
                    city = text;
                    cId = areaId;
                    rb_city.setText(city);
                    rb_area.setText("区");
                    Log.i(TAG, "selectArea: "+areaId);
                    list.clear();
                    adapter.notifyDataSetChanged();
                    rb_area.setChecked(true);
                }else {
                    if (areaId.endsWith("00")){
                        String area = areaId.substring(0,areaId.length()-2);
                        CityTopPop.this.area = text.replace("全","");
                        areaSelect.selectAreas(province,city,CityTopPop.this.area,area);
                        dismiss();
                    }else {
                                areas = text;
                                CityTopPop.this.areaId = areaId;
                                Log.i(TAG, "selectArea: "+text+"---"+areaId);
                                areaSelect.selectAreas(province, city, areas, CityTopPop.this.areaId);
                                dismiss();
                            }

                }
            }
        });
        getProvinceList();
        radio = contentView.findViewById(R.id.rg_radios);
        radio.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                // Runs both for user taps and for setChecked calls from selectArea. Each case
                // clears the grid before it loads the new level.
                switch (i) {
                    case R.id.rb_province:
                        list.clear();
                        getProvinceList();
                        adapter.notifyDataSetChanged();
                        break;
                    case R.id.rb_city:
                        if (province.isEmpty()) {
                            Toast.makeText(context, "请先选择省", Toast.LENGTH_SHORT).show();
                            // Falls back to the province tab, which reloads the province list.
                            rb_province.setChecked(true);
                        } else {
                            list.clear();
                            getCityList();
                            adapter.notifyDataSetChanged();
                        }
                        break;
                    case R.id.rb_area:
                        if (province.isEmpty()) {
                            Toast.makeText(context, "请先选择省", Toast.LENGTH_SHORT).show();
                            rb_province.setChecked(true);
                        } else if (city.isEmpty()){
                            Toast.makeText(context, "请先选择市", Toast.LENGTH_SHORT).show();
                            rb_city.setChecked(true);
                        }else {
                            list.clear();
                            getAreaList();
                            adapter.notifyDataSetChanged();
                        }
                        break;
                }
            }
        });
        rb_province = contentView.findViewById(R.id.rb_province);
        rb_city = contentView.findViewById(R.id.rb_city);
        rb_area = contentView.findViewById(R.id.rb_area);
    }

    public interface AreaSelect{
        void selectAreas(String province,String city,String area,String areas);
    }
    public void selectAreas(AreaSelect areaSelect){
        this.areaSelect = areaSelect;
    }

    /**
     * Reassigns the static list. The 全国 entry with an empty code goes first, so the adapter's
     * empty-code branch can select the whole country.
     */
    private void getProvinceList() {
        list = LocalJsonResolutionUtils.getProvince(context);
        Address address = new Address("","全国");
        list.add(0,address);
    }

    private void getCityList() {
        list = LocalJsonResolutionUtils.getCityOrArea(context, pId);
        // A province whose city list holds exactly one entry gets no whole-province entry.
        if (list.size() != 1) {
            Address address1 = new Address(pId+"00","全"+province);
            list.add(0,address1);
        }
    }

    private void getAreaList() {
        list = LocalJsonResolutionUtils.getCityOrArea(context, cId);
        // No whole-city entry is added when the city name contains 辖县.
        if (!city.contains("辖县")){
            Address address2 = new Address(cId+"00","全"+city);
            list.add(0,address2);
        }

    }

}
