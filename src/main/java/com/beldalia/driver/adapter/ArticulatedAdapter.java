/*
 * ListView adapter for articulated companies, one row each, showing the logistic name, post time
 * and a status label from StatusChange.joinStatus. The status label's color depends on the raw
 * status: "0" uses to_be_audited, "1" uses passColor, and any other value uses no_pass. New rows
 * are inflated once and cache their views in a ViewHolder tag. setList swaps the backing list and
 * refreshes.
 */
package com.beldalia.driver.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.beldalia.driver.R;
import com.beldalia.driver.bean.ArticulatedCompany;
import com.beldalia.driver.utils.StatusChange;

import java.util.List;

public class ArticulatedAdapter extends BaseAdapter {
    private Context context;
    private List<ArticulatedCompany> list;

    public ArticulatedAdapter(Context context, List<ArticulatedCompany> list) {
        this.context = context;
        this.list = list;
    }

    /**
     * Keeps the given list reference rather than a copy; null is allowed because getCount then
     * reports 0 rows.
     */
    public void setList(List<ArticulatedCompany> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public ArticulatedCompany getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final ArticulatedCompany company = getItem(position);
        ViewHolder holder;
        // A new row is inflated and its views cached in the tag; a recycled row reuses its cached
        // holder, so every field must be set again below.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.adapter_articulated, null);
            holder = new ViewHolder();
            holder.articulated_company = (TextView) convertView.findViewById(R.id.articulated_company);
            holder.articulated_time = (TextView) convertView.findViewById(R.id.articulated_time);
            holder.articulated_status = (TextView) convertView.findViewById(R.id.articulated_status);
            convertView.setTag(holder);
        } else
            holder = (ViewHolder) convertView.getTag();

        holder.articulated_company.setText(company.getLogistic_name());
        holder.articulated_time.setText(company.getPost_time());
        holder.articulated_status.setText(StatusChange.joinStatus(company.getStatus()));

        // The color is set on every bind because a recycled row keeps its previous color. Example:
        // status "2" falls to the last branch and shows no_pass. A null status throws here.
        if (company.getStatus().equals("0"))
            holder.articulated_status.setTextColor(context.getResources().getColor(R.color.to_be_audited));
        else if(company.getStatus().equals("1"))
            holder.articulated_status.setTextColor(context.getResources().getColor(R.color.passColor));
        else
            holder.articulated_status.setTextColor(context.getResources().getColor(R.color.no_pass));
        return convertView;
    }

    class ViewHolder {
        private TextView articulated_company;
        private TextView articulated_time;
        private TextView articulated_status;
    }
}
