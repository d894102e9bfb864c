/*
 * Binds SettleBean settlement records into a ListView in one of two modes chosen by the page
 * string. With "fragment", only company, record count and amount are filled. Any other page value
 * also shows the agreed date, a coloured status and a cancel or delete action derived from
 * getStatus_ok and getStatus. A tap on the action is handed to a DeteleListener with the bean id
 * and status_ok, so the listener decides what the tap means.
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
import com.beldalia.driver.bean.SettleBean;
import com.beldalia.driver.utils.StatusChange;

import java.util.List;

public class SettleAdapter extends BaseAdapter {

    private Context context;
    private List<SettleBean> list;
    private String page;

    public SettleAdapter(Context context, List<SettleBean> list, String page) {
        this.context = context;
        this.list = list;
        this.page = page;
    }

    public void setList(List<SettleBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public SettleBean getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }


    @Override
    public View getView(final int position, View view, ViewGroup parent) {
        ViewHolder vh;
        final SettleBean bean = getItem(position);
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.adapter_item, null);
            vh = new ViewHolder();
            vh.tvCompany = (TextView) view.findViewById(R.id.tvCompany);
            vh.ramount = (TextView) view.findViewById(R.id.ramount);
            vh.rNum = (TextView) view.findViewById(R.id.rNum);
            vh.adapter_status = (RelativeLayout) view.findViewById(R.id.adapter_status);
            vh.rdate = (TextView) view.findViewById(R.id.rdate);
            vh.tv_cancel = (TextView) view.findViewById(R.id.tv_cancel);
            vh.sstatus = (TextView) view.findViewById(R.id.sstatus);
            vh.numTip = (TextView) view.findViewById(R.id.numTip);
            vh.rl_s_status = (RelativeLayout) view.findViewById(R.id.rl_s_status);
            view.setTag(vh);
        } else {
            vh = (ViewHolder) view.getTag();
        }
        // Fragment mode leaves numTip, the status rows, the date and the cancel text as the
        // inflated layout has them. It shows getAmount rather than getJs_price.
        if (page.equals("fragment")) {
            vh.tvCompany.setText(bean.getPoster_name());
            vh.rNum.setText(bean.getRecord());
            vh.ramount.setText(bean.getAmount());

        } else {
            vh.numTip.setText("笔数:");
            vh.adapter_status.setVisibility(View.VISIBLE);
            vh.rl_s_status.setVisibility(View.VISIBLE);
            vh.tvCompany.setText(bean.getPoster_name());
            vh.rNum.setText(bean.getRecord());
            vh.ramount.setText(bean.getJs_price());
            vh.rdate.setText(bean.getAgree_date());
            // StatusChange.changeColor has to return a colour resource id, because its result goes
            // through getResources().getColor.
            vh.sstatus.setTextColor(context.getResources().getColor(StatusChange.changeColor(bean.getStatus_ok())));
            //"00"可删除，"11"不可操作，其余可取消
            if (bean.getStatus_ok().equals("00")) {
                vh.tv_cancel.setVisibility(View.VISIBLE);
                vh.tv_cancel.setText("删除");
            } else if (bean.getStatus_ok().equals("11")) {
                vh.tv_cancel.setVisibility(View.GONE);
            } else {
                vh.tv_cancel.setVisibility(View.VISIBLE);
                vh.tv_cancel.setText("取消");
            }
            //达成结算后按支付状态显示
            if (bean.getStatus_ok().equals("11")) {
                // Once status_ok is "11", the payment status picks the label: "1" and "3" get
                // their own labels, and any other value falls back to the agreed-settlement label.
                // For every other status_ok value, StatusChange.settleStatus supplies the text.
                if (bean.getStatus().equals("1")) {
                    vh.sstatus.setText("支付完成");
                } else if (bean.getStatus().equals("3")) {
                    vh.sstatus.setText("支付中");
                } else {
                    vh.sstatus.setText("达成结算");
                }
            }  else {
                vh.sstatus.setText(StatusChange.settleStatus(bean.getStatus_ok()));
            }
        }
        // The click handler is attached in both modes and calls listener.backID, so
        // setDeteleListener must have been called before any tap.
        vh.tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.backID(bean.getId(), bean.getStatus_ok());
            }
        });
        return view;
    }

    class ViewHolder {
        private TextView tvCompany;
        private TextView ramount;
        private TextView rNum;
        private RelativeLayout adapter_status;
        private TextView rdate;
        private TextView tv_cancel;
        private TextView sstatus;
        private TextView numTip;
        private RelativeLayout rl_s_status;
    }

    /**
     * Holds the single callback for the action text; setting a new one replaces the old one.
     */
    private DeteleListener listener;
    public void setDeteleListener(DeteleListener listener) {
        this.listener = listener;
    }

    public interface DeteleListener {
        /**
         * Gets the row's id together with its status_ok, which lets the caller tell a delete
         * ("00") from a cancel.
         */
        void backID(String id, String status_ok);
    }
}
