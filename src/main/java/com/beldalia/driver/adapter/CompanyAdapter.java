/*
 * Lists LogisticCompanyBean entries, one row each showing the company name. setList replaces the
 * list and redraws, and a null list shows zero rows. Row views are cached in a ViewHolder stored
 * on the convertView tag.
 */
package com.beldalia.driver.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.beldalia.driver.R;
import com.beldalia.driver.bean.LogisticCompanyBean;

import java.util.List;

public class CompanyAdapter extends BaseAdapter {
    private Context context;
    private List<LogisticCompanyBean> list;


    public CompanyAdapter(Context context, List<LogisticCompanyBean> list) {
        this.context = context;
        this.list = list;
    }

    public void setList(List<LogisticCompanyBean> list) {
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
    public LogisticCompanyBean getItem(int position) {
        // There is no bounds check here; positions come from the list view within the range given
        // by getCount.
        return list.get(position);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LogisticCompanyBean item = getItem(position);
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.adapter_logistic_company, null);
            holder = new ViewHolder();
            holder.companyName = convertView.findViewById(R.id.tv_logistic_company);
            convertView.setTag(holder);

        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        holder.companyName.setText(item.getCompany());

        return convertView;
    }

    /**
     * Holds the single name TextView so that recycled rows skip findViewById.
     */
    class ViewHolder {
        private TextView companyName;
    }
}
