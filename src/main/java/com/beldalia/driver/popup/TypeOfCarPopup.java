/*
 * Lets the user pick a vehicle type through up to three levels, shown as tabs over one shared
 * grid, and returns the final choice to a ReturnCarOfType listener. The constructor inflates the
 * layout; initView requests the top-level list and builds the adapter, and setView attaches the
 * tab and grid listeners. Every fetch sends the same car_type_list request and reads either the
 * "items" key for the top level or "items" plus a parent id for that parent's children, replacing
 * the grid contents. A grid tap stores the choice and loads the next level. A level with no
 * children, or a tap on the third tab, ends the selection and dismisses the popup. The tab texts
 * "一级" and "二级" mark that no choice has been made yet at that level. setTypeListener must be
 * called before a selection can end.
 */
package com.beldalia.driver.popup;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Toast;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.beldalia.driver.MyApplication;
import com.beldalia.driver.R;
import com.beldalia.driver.adapter.CarTypeAdapter;
import com.beldalia.driver.bean.TypeOfCar;
import com.beldalia.driver.common.DriverHttpCallBack;
import com.beldalia.driver.common.DriverHttpUtil;
import com.beldalia.driver.common.contants.AppContants;
import com.beldalia.driver.utils.AssetsUtils;

import java.util.ArrayList;
import java.util.List;

public class TypeOfCarPopup extends BasePopup implements View.OnClickListener {


    private GridView car_type_grid;
    private LinearLayout car_type_close;
    private RadioGroup rg_radios;
    private RadioButton rb_one, rb_two, rb_three;

    private CarTypeAdapter adapter;
    private List<TypeOfCar> list;
    /**
     * selectCarType is the latest grid choice at any level; selectOneType keeps the first-level
     * choice so the second tab can reload its children later.
     */
    private TypeOfCar selectCarType;
    private TypeOfCar selectOneType;
    private AssetsUtils assetUtils;
    private ReturnCarOfType listener;
    private Activity context;
    private View contentView;

    public TypeOfCarPopup(Activity context) {
        super(context);
        this.context = context;
        contentView = LayoutInflater.from(context)
                .inflate(R.layout.popup_car_type, null);
        setContentView(contentView);
        initView();
        setView();

    }

    private void initView() {
        car_type_close = (LinearLayout) contentView.findViewById(R.id.car_type_close);
        rg_radios = (RadioGroup) contentView.findViewById(R.id.rg_radios);
        rb_one = (RadioButton) contentView.findViewById(R.id.rb_one);
        rb_two = (RadioButton) contentView.findViewById(R.id.rb_two);
        rb_three = (RadioButton) contentView.findViewById(R.id.rb_three);
        // list starts empty for the adapter; fetched data reaches the grid only through
        // adapter.setNewList in the callbacks.
        list = new ArrayList<>();
        readData();
        adapter = new CarTypeAdapter(context, list);
        car_type_grid = (GridView) contentView.findViewById(R.id.car_type_grid);
        car_type_grid.setAdapter(adapter);

    }

    /**
     * 车型列表
     */
    private void readData() {
       // Sends the account and token from MyApplication with the request and reads the top-level
       // types from the "items" key of the response.
       DriverHttpUtil.httpGet(AppContants.URL_WL_APP + "?_a=driver&f=car_type_list&login=" +
               MyApplication.getAccount() + "&token=" + MyApplication.getToken(), new DriverHttpCallBack() {
           @Override
           public void result(JSONObject ob) {
               List<TypeOfCar> l = JSONArray.parseArray(ob.getString("items"), TypeOfCar.class);
               adapter.setNewList(l);
           }
       });
    }

    /**
     * Reads the children of type id from the key "items"+id; for example, id "7" reads "items7". A
     * missing or empty array means the chosen type has no children, so it is returned and the
     * popup closes. Otherwise the children fill the grid and the tab after from is checked:
     * "rb_one" moves to the second tab, and any other value moves to the third.
     */
    private void readData(final String id, final String from) {
        DriverHttpUtil.httpGet(AppContants.URL_WL_APP + "?_a=driver&f=car_type_list&login=" +
                MyApplication.getAccount() + "&token=" + MyApplication.getToken(), new DriverHttpCallBack() {
            @Override
            public void result(JSONObject ob) {
                List<TypeOfCar> l = JSONArray.parseArray(ob.getString("items" + id), TypeOfCar.class);
                if (l == null || l.size() == 0) {
                    listener.returnType(selectCarType);
                    dismiss();
                } else {
                    adapter.setNewList(l);
                    if (from.equals("rb_one")) {
                        rb_two.setChecked(true);
                    } else {
                        rb_three.setChecked(true);
                    }
                }
            }
        });
    }

    /**
     * @return void
     * @Description 设置监听
     */
    private void setView() {
        car_type_close.setOnClickListener(this);
        rb_one.setOnClickListener(this);
        rb_two.setOnClickListener(this);
        rb_three.setOnClickListener(this);
        car_type_grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                selectType(position);
            }
        });
    }

    /**
     * @param position void
     * @Description车型选择
     */
    private void selectType(int position) {
        // All levels share one grid and adapter, so the checked tab tells which level the tapped
        // item belongs to.
        selectCarType = adapter.getItem(position);
        switch (rg_radios.getCheckedRadioButtonId()) {
            case R.id.rb_one:
                rb_one.setText(selectCarType.getName());
                selectOneType = selectCarType;
                // Resetting the second tab's text to its marker forces a new second-level choice
                // after the first level changes; onClick checks this marker before allowing the
                // third tab.
                rb_two.setText("二级");
                readData(selectCarType.getId(), "rb_one");
                break;

            case R.id.rb_two:
                rb_two.setText(selectCarType.getName());
                readData(selectCarType.getId(), "rb_two");
                break;

            case R.id.rb_three:
                // On the third tab a tap is final, and no further level is fetched.
                listener.returnType(selectCarType);
                dismiss();
                break;
            default:
                break;

        }
    }

    /**
     * @param bgAlpha void
     * @Description 设置背景透明度
     */
    public void setPopupBackGround(float bgAlpha) {
        // Sets the activity window's alpha, for example 0.5f while shown, and also adds
        // FLAG_DIM_BEHIND to that window.
        WindowManager.LayoutParams lp = context.getWindow().getAttributes();
        lp.alpha = bgAlpha; // 0.0-1.0
        context.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        context.getWindow().setAttributes(lp);
    }

    private void toast(String message) {
        Toast.makeText(context, message, Toast.LENGTH_LONG).show();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.car_type_close:
                dismiss();
                break;
            case R.id.rb_one:
                // Clicking the first tab reloads the top level, replacing whatever level the grid
                // was showing.
                readData();
                break;
            case R.id.rb_two:
                // The second tab works only once a first-level type is chosen. It then reloads
                // that type's children, and passing "rb_one" keeps the second tab checked;
                // otherwise the user is sent back to the first tab.
                if (!rb_one.getText().toString().equals("一级")) {
                    readData(selectOneType.getId(), "rb_one");
                } else {
                    toast("请先选择一级车型");
                    rb_one.setChecked(true);
                }
                break;
            case R.id.rb_three:
                if (rb_one.getText().toString().equals("一级")) {
                    toast("请先选择一级车型");
                    rb_one.setChecked(true);
                } else if (rb_two.getText().toString().equals("二级")) {
                    // With a first-level type chosen but no second-level one, selectCarType still
                    // holds the first-level choice, so its children are reloaded and the second
                    // tab is checked again.
                    toast("请选择二级车型");
                    rb_two.setChecked(true);
                    readData(selectCarType.getId(), "rb_one");
                } else {
                    // With both levels chosen, selectCarType holds the second-level choice. Its
                    // children are loaded and the third tab is checked, or it is returned directly
                    // if it has no children.
                    readData(selectCarType.getId(), "rb_two");
                }
                break;
        }
    }

    public void setTypeListener(ReturnCarOfType listener) {
        this.listener = listener;
    }

    public interface ReturnCarOfType {
        abstract void returnType(TypeOfCar carType);
    }

}
