/*
 * Backs a list with one plain TextView row per item, each showing String.valueOf of the item.
 */
package com.beldalia.driver.wheelview.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * 滚轮数据适配器：每项一个TextView，显示toString()；样式由WheelView设置
 */
public class ArrayWheelAdapter<T> extends BaseAdapter {

    private Context context;
    /**
     * Starts empty so that getCount is 0 before setData.
     */
    private List<T> list = new ArrayList<>();

    public ArrayWheelAdapter(Context context) {
        this.context = context;
    }

    public void setData(List<T> list) {
        // Holds the caller's list itself; a null list would fail in getCount.
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public T getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Reuses the recycled view only when it is a TextView; WheelView casts every row to
        // TextView.
        TextView textView = convertView instanceof TextView ? (TextView) convertView : new TextView(context);
        textView.setText(String.valueOf(getItem(position)));
        return textView;
    }
}
