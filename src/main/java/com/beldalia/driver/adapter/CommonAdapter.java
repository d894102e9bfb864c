/*
 * Binds WaybillBean records to rows showing shortened origin and destination names, the creation
 * time, a goods summary from StatusChange.recombination, and a status label with a background.
 * Items of type "quoted" take their label from xStatus and always get the item_bg background. All
 * other items pick their label by checking status, then status_new, then l_status and
 * status_position. Among those, status "1" rows can be highlighted with item_top depending on two
 * id lists from MyApplication. setList replaces the data and redraws.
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

public class CommonAdapter extends BaseAdapter {

    private Context context;
    private List<WaybillBean> list;
    private int currentPos = -1;

    public CommonAdapter(Context context, List<WaybillBean> list) {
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

        // In the quoted branch, xStatus "-2", xStatus "0" and every other xStatus each get a fixed
        // label.
        if (item.getType().equals("quoted")) {// 已报价
            if (item.getxStatus().equals("-2")) {
                holder.tv_status.setText("运单已过期");
            } else if (item.getxStatus().equals("0")) {
                holder.tv_status.setText("已报价");
            } else {
                holder.tv_status.setText("他人已接单");
            }
            holder.rl_item_top.setBackgroundResource(R.drawable.item_bg);
        } else {
            // The order of checks matters here. Status "2", and status "3" or "4", take precedence
            // over status_new and l_status. Only for other statuses does status_new "31" or "39"
            // show the supplied status_claim_name.
            if (item.getStatus().equals("2")) {
                holder.tv_status.setText("已完成");
            } else if (item.getStatus().equals("3") || item.getStatus().equals("4")) {
                holder.tv_status.setText("已终止");
            } else {
                String status_claim_name = item.getStatus_claim_name();
                String statusNew = item.getStatus_new();
                if (statusNew.equals("31") || statusNew.equals("39")) {
                    holder.tv_status.setText(status_claim_name);
                } else {
                    // When l_status is null, status_position "0" gives one label and any other
                    // position gives another; status_position is read only in that case. l_status
                    // "0" and "1" get their own labels, and any other l_status clears the text.
                    if (item.getL_status() == null && (item.getStatus_position().equals("0"))) {
                        holder.tv_status.setText("起运");
                    } else if (item.getL_status() == null) {
                        holder.tv_status.setText("汇报/凭证");
                    } else if (item.getL_status().equals("0")) {
                        holder.tv_status.setText("汇报被退回");
                    } else if (item.getL_status().equals("1")) {
                        holder.tv_status.setText("已送达待确认");
                    } else {
                        holder.tv_status.setText("");
                    }
                }
            }

            // A status "1" row gets item_top when its id is in getComfirmedPrivateId or is absent
            // from getLastTcomfirmList. For example, an id in neither list gets item_top, while an
            // id only in getLastTcomfirmList gets item_bg. Every branch sets a background, so
            // recycled rows never keep an old one.
            if (item.getStatus().equals("1")) {
                if ((MyApplication.getComfirmedPrivateId().contains(item.getId())) || !MyApplication.getLastTcomfirmList().contains(item.getId())) {
                    holder.rl_item_top.setBackgroundResource(R.drawable.item_top);
                } else {
                    holder.rl_item_top.setBackgroundResource(R.drawable.item_bg);
                }
            } else {
                holder.rl_item_top.setBackgroundResource(R.drawable.item_bg);
            }
        }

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
