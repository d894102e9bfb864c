/*
 * Binds CollectionBean records to rows showing the post time, the b_name value, the amount
 * followed by " 元", and a coloured status label. Row views are cached in a ViewHolder stored on
 * the convertView tag, so a recycled row only has its texts reset. setList replaces the data and
 * redraws.
 */
package com.beldalia.driver.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.beldalia.driver.R;
import com.beldalia.driver.bean.CollectionBean;

import java.util.List;

public class CollectionAdapter extends BaseAdapter {

    private Context context;
    private List<CollectionBean> list;


    public CollectionAdapter(Context context, List<CollectionBean> list) {
        this.context = context;
        this.list = list;
    }

    public void setList(List<CollectionBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // A null list counts as zero rows, so getItem and getView are not called before data is
        // set.
        return list == null ? 0 : list.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public CollectionBean getItem(int position) {
        return list.get(position);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        CollectionBean item = getItem(position);
        ViewHolder holder;
        // Views are inflated and looked up only when there is no recycled row to reuse.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.adapter_collection, null);
            holder = new ViewHolder();
            holder.tvPostTime = convertView.findViewById(R.id.tvPostTime);
            holder.tv_payer = convertView.findViewById(R.id.tv_payer);
            holder.payment_amount = convertView.findViewById(R.id.payment_amount);
            holder.tv_status = convertView.findViewById(R.id.tv_status);
            convertView.setTag(holder);

        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        holder.tvPostTime.setText(item.getPost_time());
        holder.tv_payer.setText(item.getB_name());
        holder.payment_amount.setText(item.getAmt() + " 元");

        // Only status codes "12", "5" and "6" show a label and colour; any other status clears the
        // label. The status must not be null.
        if (item.getStatus().equals("12")) {
            holder.tv_status.setText("到账中");
            // Colours are given as ARGB hex strings with full alpha and parsed by
            // Color.parseColor.
            holder.tv_status.setTextColor(Color.parseColor("#FF007BFF"));

        } else if (item.getStatus().equals("5")) {
            holder.tv_status.setText("到账成功");
            holder.tv_status.setTextColor(Color.parseColor("#FF00AC2D"));
        } else if (item.getStatus().equals("6")) {
            holder.tv_status.setText("支付失败");
            holder.tv_status.setTextColor(Color.parseColor("#FFFF0000"));
        } else {
            holder.tv_status.setText("");
        }

        return convertView;
    }

    /**
     * Stored as the row view's tag so that recycled rows skip the findViewById lookups.
     */
    class ViewHolder {
        private TextView tvPostTime;
        private TextView tv_payer;
        private TextView payment_amount;
        private TextView tv_status;
    }

}
