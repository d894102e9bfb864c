/*
 * Binds WaybillBean records into the adapter_list_item layout, using the same row fields as
 * CommonAdapter. The status label comes either from status_claim_name, when the item has a claim,
 * or from l_status and status_position. The row background depends on status and two id lists from
 * MyApplication. setList replaces the data and redraws, and row views are cached in a ViewHolder
 * stored on the convertView tag.
 */
package com.beldalia.driver.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.beldalia.driver.MyApplication;
import com.beldalia.driver.R;
import com.beldalia.driver.bean.WaybillBean;
import com.beldalia.driver.utils.StatusChange;

import java.util.List;

public class CommonAdapter1 extends BaseAdapter {

    private Context context;
    private List<WaybillBean> list;
    private int currentPos = -1;

    public CommonAdapter1(Context context, List<WaybillBean> list) {
        this.context = context;
        this.list = list;
    }

    public void setCurrentPos(int currentPos) {
        this.currentPos = currentPos;
    }

    public void setList(List<WaybillBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public WaybillBean getItem(int position) {
        return list.get(position);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        WaybillBean item = getItem(position);
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.adapter_list_item, null);
            holder = new ViewHolder();
            holder.tv_from = convertView.findViewById(R.id.tv_from);
            holder.tv_to = convertView.findViewById(R.id.tv_to);
            holder.tv_goods_info = convertView.findViewById(R.id.tv_goods_info);
            holder.tv_goods_time = convertView.findViewById(R.id.tv_goods_time);
            holder.tv_status = convertView.findViewById(R.id.tv_status);
            holder.rl_item_top = convertView.findViewById(R.id.rl_item_top);
            convertView.setTag(holder);

        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Visibility is restored on every bind so a recycled row never keeps a hidden status.
        holder.tv_status.setVisibility(View.VISIBLE);

        // A non-null claim takes priority, and the label then comes straight from
        // status_claim_name.
        if (item.getClaim() != null) {//理赔
            holder.tv_status.setText(item.getStatus_claim_name());
        } else {
            // status_position is read only when l_status is null: "0" gives one label and any
            // other position gives another. l_status "0" and "1" each get their own label.
            if (item.getL_status() == null && (item.getStatus_position().equals("0"))) {
                holder.tv_status.setText("起运");
            } else if (item.getL_status() == null) {
                holder.tv_status.setText("汇报/凭证");
            } else if (item.getL_status().equals("0")) {
                holder.tv_status.setText("汇报被退回");
            } else if (item.getL_status().equals("1")) {
                holder.tv_status.setText("已送达待确认");
            }
        }

        // A status "1" row gets item_top when its id is in getComfirmedPrivateId or is absent from
        // getLastTcomfirmList. For example, an id in neither list gets item_top, while an id only
        // in getLastTcomfirmList gets item_bg. All other statuses get item_bg.
        if (item.getStatus().equals("1")) {
            if ((MyApplication.getComfirmedPrivateId().contains(item.getId())) || !MyApplication.getLastTcomfirmList().contains(item.getId())) {
                holder.rl_item_top.setBackgroundResource(R.drawable.item_top);
            } else {
                holder.rl_item_top.setBackgroundResource(R.drawable.item_bg);
            }
        } else {
            holder.rl_item_top.setBackgroundResource(R.drawable.item_bg);
        }

        // The route names are passed through StatusChange.intercept before display.
        holder.tv_from.setText(StatusChange.intercept(item.getFrom_area_name()));
        holder.tv_to.setText(StatusChange.intercept(item.getTo_area_name()));
        holder.tv_goods_time.setText(item.getCtime());

        holder.tv_goods_info.setText(StatusChange.recombination(item));
        return convertView;
    }


    class ViewHolder {
        private TextView tv_from;
        private TextView tv_to;
        private TextView tv_goods_info;
        private TextView tv_goods_time;
        private TextView tv_status;
        private RelativeLayout rl_item_top;
    }


}
