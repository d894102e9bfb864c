/*
 * Adapter for a car-type picker that shows each TypeOfCar's name in a single popup_item_car_type
 * TextView row. setNewList swaps the backing list and refreshes, and rows reuse their tagged
 * holder.
 */
package com.beldalia.driver.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.beldalia.driver.R;
import com.beldalia.driver.bean.TypeOfCar;

import java.util.List;

public class CarTypeAdapter extends BaseAdapter {
    private Context context;
    private List<TypeOfCar> list;

    public CarTypeAdapter(Context context, List<TypeOfCar> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public TypeOfCar getItem(int i) {
        return list.get(i);
    }

    /**
     * Keeps the given reference rather than a copy; null yields an empty list because getCount
     * returns 0.
     */
    public void setNewList(List<TypeOfCar> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        TypeOfCar bean = getItem(i);
        ViewHolder holder;
        // Inflates only when no recycled view is offered; otherwise the cached TextView is reused
        // and its text overwritten.
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.popup_item_car_type, null);
            holder = new ViewHolder();
            holder.tv_select = (TextView) view.findViewById(R.id.tv_select);
            view.setTag(holder);
        } else
            holder = (ViewHolder) view.getTag();
        holder.tv_select.setText(bean.getName());
        return view;
    }

    class ViewHolder {
        private TextView tv_select;
    }
}
