/*
 * Shows waybills as RecyclerView rows with origin, destination, creation time, a goods summary and
 * a status label. onBindViewHolder picks the label in one of two branches: bidding waybills (type
 * "quoted") use xStatus, and all others use status, then claim name, then l_status and
 * status_position in turn. For non-bidding rows the top background also depends on two id
 * collections read from MyApplication. Taps on a row go to the OnTransportClicked listener with
 * the row position.
 */
package com.beldalia.driver.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.beldalia.driver.MyApplication;
import com.beldalia.driver.R;
import com.beldalia.driver.bean.WaybillBean;
import com.beldalia.driver.utils.StatusChange;

import java.util.List;

/**
 *         Describe:运单适配器
 */
public class TransportAdapter extends RecyclerView.Adapter<TransportAdapter.ViewHolder> {
    List<WaybillBean> list ;

    OnTransportClicked onTransportClicked;

    public TransportAdapter(List<WaybillBean> list) {
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_list_item,parent,false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        final WaybillBean bean = list.get(position);

        holder.tv_status.setVisibility(View.VISIBLE);

        // Bidding waybills: xStatus "-2" and "0" have their own labels, and any other xStatus
        // value, e.g. "1", falls to the last label. These rows always get the plain item_bg
        // background.
        if (bean.getType().equals("quoted")){//竞价竞拍
            if (bean.getxStatus().equals("-2")){
                holder.tv_status.setText("运单已过期");
            }else {
                if (bean.getxStatus().equals("0"))
                    holder.tv_status.setText("已报价");
                else
                    holder.tv_status.setText("他人已接单");
            }
            holder.rl_item_top.setBackgroundResource(R.drawable.item_bg);
        }else {//已接单
            // Accepted waybills: status "2", and status "3" or "4", are final and take priority
            // over the claim and report states checked below.
            if (bean.getStatus().equals("2")){//订单完成
                holder.tv_status.setText("已完成");
            }else if (bean.getStatus().equals("3") || bean.getStatus().equals("4")){
                holder.tv_status.setText("已终止");
            }else {
                // A non-empty claim name decides the label: that one exact claim name is shown as
                // is, and any other claim name gets the generic claim label.
                String str = bean.getStatus_claim_name();
                if (str != null && !str.equals("")){
                    if (str.equals("赔付待确认")){
                        holder.tv_status.setText("赔付待确认");
                    }else {
                        holder.tv_status.setText("查看赔付");
                    }
                }else {

                    // With no claim, a null l_status together with status_position "0" gives the
                    // start label, and a null l_status with any other position gives the report
                    // label. status_position must be non-null whenever l_status is null.
                    if ((bean.getL_status() == null) && bean.getStatus_position().equals("0")){
                        holder.tv_status.setText("起运");
                    }else if (bean.getL_status() == null){
                        holder.tv_status.setText("汇报/凭证");
                    }else if (bean.getL_status().equals("0")){
                        holder.tv_status.setText("汇报被退回");
                    }else if (bean.getL_status().equals("1")){
                        holder.tv_status.setText("已送达待确认");
                    }
                }
            }

            // The item_top background is used only for status "1" whose id is in the
            // confirmed-private collection or absent from the last confirm list. For example,
            // status "1" with an id in neither collection gives item_top, while status "2" always
            // gives item_bg.
            if (bean.getStatus().equals("1") && ((MyApplication.getComfirmedPrivateId().contains(bean.getId())) || (!MyApplication.getLastTcomfirmList().contains(bean.getId())))){
                holder.rl_item_top.setBackgroundResource(R.drawable.item_top);
            }else {
                holder.rl_item_top.setBackgroundResource(R.drawable.item_bg);
            }
        }
        // StatusChange helpers format each area name, and the goods text is built from the whole
        // bean.
        holder.tv_from.setText(StatusChange.intercept(bean.getFrom_area_name()));
        holder.tv_to.setText(StatusChange.intercept(bean.getTo_area_name()));
        holder.tv_goods_time.setText(bean.getCtime());
        holder.tv_goods_info.setText(StatusChange.recombination(bean));

        holder.ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                        // Needs setOnTransportClicked first, because the listener is called
                        // without a null check.
                        onTransportClicked.search(position);

            }
        });

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder{
        TextView tv_from,tv_to,tv_goods_info,tv_goods_time,tv_status;
        LinearLayout ll;
        RelativeLayout rl_item_top;
        public ViewHolder(View view) {
            super(view);
            tv_from = (TextView) view.findViewById(R.id.tv_from);
            tv_to = (TextView) view.findViewById(R.id.tv_to);
            tv_goods_info = (TextView) view.findViewById(R.id.tv_goods_info);
            tv_goods_time = (TextView) view.findViewById(R.id.tv_goods_time);
            tv_status = (TextView) view.findViewById(R.id.tv_status);
            rl_item_top = (RelativeLayout) view.findViewById(R.id.rl_item_top);
            ll = (LinearLayout) view.findViewById(R.id.ll);
        }
    }

    public interface OnTransportClicked{
        void search(int position);
    }

    public void setOnTransportClicked(OnTransportClicked onTransportClicked) {
        this.onTransportClicked = onTransportClicked;
    }
}
