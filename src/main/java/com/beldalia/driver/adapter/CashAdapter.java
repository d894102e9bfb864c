/*
 * ListView adapter for withdrawal records. Each row shows the post time, the bank account masked
 * by RegularUtil.encryption, the amount, fee and real amount in 元, and a status label and color
 * from StatusChange keyed on state. Only records in state "0" show the row holding the cancel and
 * continue buttons. Those buttons forward the record id or the whole record to the CancleListener
 * registered through setCancelListener, which must be set before a button can be tapped.
 */
package com.beldalia.driver.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.beldalia.driver.R;
import com.beldalia.driver.bean.RecordBean;
import com.beldalia.driver.utils.RegularUtil;
import com.beldalia.driver.utils.StatusChange;

import java.util.List;

public class CashAdapter extends BaseAdapter {
    private Context context;
    private List<RecordBean> list;

    public CashAdapter(Context context, List<RecordBean> list) {
        this.context = context;
        this.list = list;
    }

    public void setList(List<RecordBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public RecordBean getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final RecordBean bean = getItem(position);
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.adapter_cash, null);
            holder = new ViewHolder();
            holder.tvTime = (TextView) convertView.findViewById(R.id.tvTime);
            holder.cardNumber = (TextView) convertView.findViewById(R.id.cardNumber);
            holder.price = (TextView) convertView.findViewById(R.id.price);
            holder.cash_status = (TextView) convertView.findViewById(R.id.cash_status);
            holder.cancel_cashout = (TextView) convertView.findViewById(R.id.cancel_cashout);
            holder.continueCashout = (TextView) convertView.findViewById(R.id.continueCashout);
            holder.ll_cash = (LinearLayout) convertView.findViewById(R.id.ll_cash);
            holder.tv_fee = (TextView) convertView.findViewById(R.id.tv_fee);
            holder.actual_price = (TextView) convertView.findViewById(R.id.actual_price);
            convertView.setTag(holder);
        } else
            holder = (ViewHolder) convertView.getTag();
        holder.tvTime.setText(bean.getPost_time());
        // The raw account number is passed with 6 as the second argument, and only the returned
        // string is displayed.
        String numberCode = RegularUtil.encryption(bean.getBank_accno(), 6);
        holder.cardNumber.setText(numberCode);
        holder.price.setText(bean.getAmt() + " 元");
        holder.tv_fee.setText(bean.getFee() + " 元");
        holder.actual_price.setText(bean.getReal_amt() + " 元");
        String cashStatus = StatusChange.cashStatus(bean.getState());
        holder.cash_status.setText(cashStatus);
        // changeColor1 yields a color resource id that is resolved through the context's resources
        // on each bind, so recycled rows get the right color.
        holder.cash_status.setTextColor(context.getResources().getColor(StatusChange.changeColor1(bean.getState())));

        // Visibility is set on every bind in both branches, because a recycled row could otherwise
        // keep the buttons of a record in state "0". A null state throws here.
        if (bean.getState().equals("0"))
            holder.ll_cash.setVisibility(View.VISIBLE);
        else
            holder.ll_cash.setVisibility(View.GONE);

        /**
         * 取消提现
         */
        holder.cancel_cashout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Calls the single registered listener directly; if setCancelListener was never
                // called this throws a NullPointerException.
                listener.cancel(bean.getId());
            }
        });

        /**
         * 继续提现
         */
        holder.continueCashout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.continueC(bean);
            }
        });

        return convertView;
    }

    /**
     * A single callback shared by every row; each call to setCancelListener replaces the previous
     * one.
     */
    private CancleListener listener;

    public void setCancelListener(CancleListener listener) {
        this.listener = listener;

    }

    /**
     * cancel receives only the record id, while continueC receives the whole record so the caller
     * can reuse its details.
     */
    public interface CancleListener {
        void cancel(String refundId);
        void continueC(RecordBean recordBean);
    }

    class ViewHolder {
        private TextView tvTime;
        private TextView cardNumber;
        private TextView price;
        private TextView cash_status;
        private TextView cancel_cashout;
        private TextView continueCashout;
        private LinearLayout ll_cash;
        private TextView tv_fee;
        private TextView actual_price;
    }
}
