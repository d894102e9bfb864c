/*
 * ListView adapter for ChoiceBean rows showing the origin and destination area names, price in 元,
 * post time and a type label from StatusChange.changeType1. Area names longer than seven
 * characters are cut to seven and followed by "...". Each row's checkbox is hidden when the row is
 * inflated. Rows cache their views in a ViewHolder tag.
 */
package com.beldalia.driver.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import com.beldalia.driver.R;
import com.beldalia.driver.bean.ChoiceBean;
import com.beldalia.driver.utils.StatusChange;

import java.util.List;

public class AsettleAdapter extends BaseAdapter {
    private Context context;
    private List<ChoiceBean> list;
    /**
     * Kept as a field but cleared and reassigned at the start of every getView, so it only ever
     * refers to the row being bound.
     */
    private ViewHolder holder = null;

    public AsettleAdapter(Context context, List<ChoiceBean> list) {
        this.context = context;
        this.list = list;
    }

    public void setList(List<ChoiceBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public ChoiceBean getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        holder = null;
        ChoiceBean choice = getItem(position);
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.adapter_choice, null);
            holder = new ViewHolder();
            holder.cFrom = (TextView) convertView.findViewById(R.id.cFrom);
            holder.cTo = (TextView) convertView.findViewById(R.id.cTo);
            holder.camount = (TextView) convertView.findViewById(R.id.camount);
            holder.ctime = (TextView) convertView.findViewById(R.id.ctime);
            holder.imgchoice = (CheckBox) convertView.findViewById(R.id.imgchoice);
            holder.choiceStatus = (TextView) convertView.findViewById(R.id.choiceStatus);
            // Hidden only at inflation; nothing in this adapter shows it again, so recycled rows
            // stay hidden.
            holder.imgchoice.setVisibility(View.INVISIBLE);
            convertView.setTag(holder);
        } else
            holder = (ViewHolder) convertView.getTag();

        String from = choice.getFrom_area_name();
        // Example: a nine-character name becomes its first seven characters plus "...", ten
        // characters in all; a name of exactly seven is shown whole. The name must be non-null.
        if (from.length() > 7) {
            String substring = from.substring(0, 7) + "...";
            holder.cFrom.setText(substring);
        } else {
            holder.cFrom.setText(from);
        }

        String to = choice.getTo_area_name();
        if (to.length() > 7) {
            String substring = to.substring(0, 7) + "...";
            holder.cTo.setText(substring);
        } else {
            holder.cTo.setText(to);
        }

        // The price is concatenated as-is, so a null price shows as "null 元".
        holder.camount.setText(choice.getPrice() + " 元");
        holder.ctime.setText(choice.getPost_time());
        holder.choiceStatus.setText(StatusChange.changeType1(choice.getType()));
        return convertView;
    }

    class ViewHolder {
        private TextView cFrom;
        private TextView cTo;
        private TextView camount;
        private TextView ctime;
        private CheckBox imgchoice;
        private TextView choiceStatus;
    }
}
