/*
 * Shows a wheel picker of Address names under a title and hands the picked Address to a listener
 * set by the caller. The constructor inflates the layout, binds views in initView, then fills the
 * wheel in setView; setView needs the views and the nameList that initView creates. Scrolling the
 * wheel rewrites one reused Address, select_car_body. The confirm button dismisses the popup and
 * then passes that object to the listener.
 */
package com.beldalia.driver.popup;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.beldalia.driver.R;
import com.beldalia.driver.bean.Address;
import com.beldalia.driver.wheelview.widget.WheelView;

import java.util.ArrayList;
import java.util.List;

public class CarBodyPopup extends BasePopup implements View.OnClickListener {


    private Activity context;
    private View contentView;
    private LinearLayout car_body_close;
    private Button btn_car_body;
    private TextView tv_popup_title;
    private WheelView wheelView;
    private returnSelectItem listener;
    private String title;
    private List<Address> list;
    private List<String> nameList;
    /**
     * Single reused result object. Every selection overwrites its name, and also its id and
     * is_hook when a match is found, so the listener gets the same instance each time.
     */
    private Address select_car_body;

    public CarBodyPopup(Activity context, List<Address> list, String title) {
        super(context);
        this.context = context;
        this.title = title;
        this.list = list;
        contentView = LayoutInflater.from(context).inflate(R.layout.popup_car_body, null);
        setContentView(contentView);
        initView();
        setView();
    }

    private void initView() {
        nameList = new ArrayList<>();
        select_car_body = new Address();
        car_body_close = contentView.findViewById(R.id.car_body_close);
        btn_car_body = contentView.findViewById(R.id.btn_car_body);
        tv_popup_title = contentView.findViewById(R.id.tv_popup_title);
        wheelView = contentView.findViewById(R.id.wheelView);
    }

    /**
     * 加载数据
     */
    private void setView() {
        tv_popup_title.setText(title);
        // nameList follows list by index, so wheel position i shows the name of list entry i.
        for (int i = 0; i < list.size(); i++) {
            nameList.add(list.get(i).getName());
        }
        setWstyle(wheelView).setWheelData(nameList);
        btn_car_body.setOnClickListener(this);
        car_body_close.setOnClickListener(this);
        wheelView.setOnWheelItemSelectedListener(new WheelView.OnWheelItemSelectedListener() {
            @Override
            public void onItemSelected(int i, Object o) {
                select_car_body.setName(o.toString());
                // Finds id and is_hook by name, starting at the selected index. An
                // unmatched name keeps the previous id.
                for (int j = i; j < list.size(); j++) {
                    if (o.toString().equals(list.get(j).getName())) {
                        select_car_body.setId(list.get(j).getId());
                        select_car_body.setIs_hook(list.get(j).getIs_hook());
                        break;
                    }
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        if (v.getId() ==R.id.car_body_close) {
            dismiss();
        }else if (v.getId() ==R.id.btn_car_body){
            dismiss();
            listener.selectItem(select_car_body);
        }
    }

    public interface returnSelectItem{
        /**
         * 返回选中的项
         *
         * @param item 选中的项
         */
        void selectItem(Address item);
    }

    public void setListener(returnSelectItem listener){
        this.listener = listener;
    }


}
