/*
 * ListView adapter showing each car's number and type name in an adapter_car_list row, with views
 * cached in a ViewHolder tag. setList swaps the backing list and refreshes, and setCurrentPos only
 * records a position.
 */
package com.beldalia.driver.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.beldalia.driver.R;
import com.beldalia.driver.bean.CarListBean;

import java.util.List;

public class CarListAdapter extends BaseAdapter {
    private Context context;
    private List<CarListBean> list;
    /**
     * -1 until setCurrentPos is called; setting it does not trigger notifyDataSetChanged.
     */
    private int currentPos = -1;

    public CarListAdapter(Context context, List<CarListBean> list) {
        this.context = context;
        this.list = list;
    }

    public void setCurrentPos(int currentPos) {
        this.currentPos = currentPos;
    }

    /**
     * Replaces the reference and redraws; a null list gives zero rows through getCount.
     */
    public void setList(List<CarListBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public CarListBean getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        CarListBean carList = getItem(position);
        ViewHolder holder;
        // The holder is created and tagged once per inflated row; recycled rows reuse it, and only
        // the two text fields are set on each bind.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.adapter_car_list, null);
            holder = new ViewHolder();
            holder.tvCarNum = (TextView) convertView.findViewById(R.id.tvCarNum);
            holder.tvCarType = (TextView) convertView.findViewById(R.id.tvCarType);
            holder.img_car_go = (ImageView) convertView.findViewById(R.id.img_car_go);
            convertView.setTag(holder);
        } else
            holder = (ViewHolder) convertView.getTag();
        holder.tvCarNum.setText(carList.getCar_num());
        holder.tvCarType.setText(carList.getCar_type_name());
        return convertView;
    }

    class ViewHolder {
        private TextView tvCarNum;
        private TextView tvCarType;
        private ImageView img_car_go;
    }
}
