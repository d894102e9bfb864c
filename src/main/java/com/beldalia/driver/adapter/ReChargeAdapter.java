/*
 * Binds ReCharge top-up records into a RecyclerView, one row per record, showing time, getAccNo1,
 * amount and a coloured status label. The status string is compared against five codes in turn,
 * and each code maps to one label and one text colour.
 */
package com.beldalia.driver.adapter;

import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.beldalia.driver.R;
import com.beldalia.driver.bean.ReCharge;

import java.util.List;

public class ReChargeAdapter extends RecyclerView.Adapter<ReChargeAdapter.ViewHolder> {
    List<ReCharge> reChargeList;

    public ReChargeAdapter(List<ReCharge> reChargeList) {
        this.reChargeList = reChargeList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recharge_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        holder.tv_time.setText(reChargeList.get(position).getCtime());
        holder.tv_card_id.setText(reChargeList.get(position).getAccNo1());
        // The amount is getAmount followed by a yuan suffix, with no number formatting. In the
        // status chain below, codes 0 and 3 share one colour, 2 and 4 share another, and 1 has its
        // own. The comparisons run in order and stop at the first match.
        holder.tv_je.setText(reChargeList.get(position).getAmount() + "(元)");

        //0-待验证、1-充值成功 2-充值失败 3-充值中 4退款

        if (reChargeList.get(position).getStatus().equals("0")) {
            holder.tv_status.setText("待验证");
            holder.tv_status.setTextColor(Color.parseColor("#FF007BFF"));
        } else if (reChargeList.get(position).getStatus().equals("1")) {
            holder.tv_status.setText("充值成功");
            holder.tv_status.setTextColor(Color.parseColor("#FF00AC2D"));
        } else if (reChargeList.get(position).getStatus().equals("2")) {
            holder.tv_status.setText("充值失败");
            holder.tv_status.setTextColor(Color.parseColor("#FFFF3838"));
        } else if (reChargeList.get(position).getStatus().equals("3")) {
            holder.tv_status.setText("充值中");
            holder.tv_status.setTextColor(Color.parseColor("#FF007BFF"));
        } else if (reChargeList.get(position).getStatus().equals("4")) {
            holder.tv_status.setText("已退款");
            holder.tv_status.setTextColor(Color.parseColor("#FFFF3838"));
        }


    }


    @Override
    public int getItemCount() {
        // The row count is read from the list passed in on each call, so changes to that list show
        // after a notify call.
        return reChargeList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_time, tv_card_id, tv_je, tv_status;

        public ViewHolder(View itemView) {
            super(itemView);
            tv_time = (TextView) itemView.findViewById(R.id.tv_time);
            tv_card_id = (TextView) itemView.findViewById(R.id.tv_card_id);
            tv_je = (TextView) itemView.findViewById(R.id.tv_je);
            tv_status = (TextView) itemView.findViewById(R.id.tv_status);
        }
    }
}
