/*
 * Binds Claim records to rows showing the time, poster name, price with "(元)", status name and an
 * action label. The action label is chosen from a two-character status_claim code. When
 * status_claim is null, the code is built from p_status followed by l_status, and code "11" also
 * checks the claim's status. setList swaps the backing list and redraws. Row views are cached in a
 * ViewHolder stored on the convertView tag.
 */
package com.beldalia.driver.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.beldalia.driver.R;
import com.beldalia.driver.bean.Claim;

import java.util.List;

public class ClaimAdapter extends BaseAdapter {
    List<Claim> list;
    private Context context;

    public ClaimAdapter(Context context, List<Claim> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        // A null list counts as zero rows, so the adapter can be created before any data arrives.
        return list == null ? 0 : list.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public Claim getItem(int position) {
        return list.get(position);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Claim item = getItem(position);
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.adapter_alaim_item, null);
            holder = new ViewHolder();
            holder.tv_time = convertView.findViewById(R.id.tv_time);
            holder.tyr_name = convertView.findViewById(R.id.tyr_name);
            holder.pf_amount = convertView.findViewById(R.id.pf_amount);
            holder.status = convertView.findViewById(R.id.status);
            holder.tv_status = convertView.findViewById(R.id.tv_status);
            holder.rl_item_top = convertView.findViewById(R.id.rl_item_top);
            convertView.setTag(holder);

        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // The background is set on every bind, so a recycled row gets the same background as a new
        // one.
        holder.rl_item_top.setBackgroundResource(R.drawable.item_bg);
        holder.tv_time.setText(item.getCtime());
        holder.tyr_name.setText(item.getPoster_name());
        holder.pf_amount.setText(item.getPrice() + "(元)");
        holder.status.setText(item.getStatus_name());

        String status_claim = item.getStatus_claim();
        // The fallback concatenates the two codes; for example, p_status "0" and l_status "1" give
        // "01".
        if (status_claim == null) {
            status_claim = item.getP_status() + item.getL_status();
        }
        // The label is cleared first, so a recycled row shows no old text when the code matches no
        // case below, such as "10", or "11" with a status outside 0 to 3.
        holder.tv_status.setText("");
        // These comparisons call equals on status_claim, and the "11" branch calls equals on
        // getStatus, so those values must not be null here.
        if (status_claim.equals("00")) {
            holder.tv_status.setText("查看");
        } else if (status_claim.equals("01")) {
            holder.tv_status.setText("确认");

        } else if (status_claim.equals("11")) {
            if (item.getStatus().equals("0")) {
                holder.tv_status.setText("支付");
            } else if (item.getStatus().equals("1")) {
                holder.tv_status.setText("查看");
            } else if (item.getStatus().equals("2")) {
                holder.tv_status.setText("查看");
            } else if (item.getStatus().equals("3")) {
                holder.tv_status.setText("继续支付");
            }
        }
        return convertView;
    }

    public void setList(List<Claim> list) {
        this.list = list;
        notifyDataSetChanged();
    }


    class ViewHolder {
        private TextView tv_time;
        private TextView tyr_name;
        private TextView pf_amount;
        private TextView status;
        private TextView tv_status;
        private RelativeLayout rl_item_top;
    }
}
