/*
 * Lists withdrawal records in a RecyclerView, each row showing creation time, bank account,
 * requested amount, fee, received amount and a status label mapped from the state code. Rows in
 * state "0" also show a cash panel with cancel and continue actions. Both actions report to the
 * OnWithdrawAdapterClicked listener: cancel passes the record id and continue passes the whole
 * record.
 */
package com.beldalia.driver.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.beldalia.driver.R;
import com.beldalia.driver.bean.Withdraw;

import java.util.List;

public class WithdrawAdapter extends RecyclerView.Adapter<WithdrawAdapter.ViewHolder> {

    List<Withdraw> withdrawList;
    OnWithdrawAdapterClicked onWithdrawAdapterClicked;

    public WithdrawAdapter(List<Withdraw> withdrawList) {
        this.withdrawList = withdrawList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.withdraw_item,parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final Withdraw withdraw = withdrawList.get(position);
        holder.tv_time.setText(withdraw.getCtime());
        holder.tv_card_id.setText(withdraw.getBank_accno());
        // The unit suffix is appended by string concatenation, so a null amount would print as the
        // text null followed by the suffix.
        holder.tv_amount.setText(withdraw.getAmt()+"(元)");
        holder.tv_sxf.setText(withdraw.getFee()+"(元)");
        holder.tv_dzje.setText(withdraw.getReal_amt()+"(元)");
        String state = withdraw.getState();
        // States "9" and "10" share the review label and are checked first; "0" to "4" each map to
        // their own label. getState() must not be null.
        if (state.equals("9") || state.equals("10"))
            holder.tv_status.setText("等待审核");
        else {
            if (state.equals("0"))
                holder.tv_status.setText("等待提现");
            else if (state.equals("1"))
                holder.tv_status.setText("提现成功");
            else if (state.equals("2"))
                holder.tv_status.setText("提现失败");
            else if (state.equals("3"))
                holder.tv_status.setText("提现中（银行处理中）");
            else if (state.equals("4"))
                holder.tv_status.setText("提现取消");
        }

        // The cash panel is shown only for state "0" and set to GONE otherwise, so a recycled row
        // never keeps a panel left over from an earlier record.
        if (withdraw.getState().equals("0"))
            holder.ll_cash.setVisibility(View.VISIBLE);
        else
            holder.ll_cash.setVisibility(View.GONE);

        // Both handlers capture this bind's final withdraw rather than the position, so a tap acts
        // on the record that was shown. The listener must be set beforehand, as it is called
        // unchecked.
        holder.cancel_cashout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onWithdrawAdapterClicked.cancel(withdraw.getId());
            }
        });

        holder.continueCashout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onWithdrawAdapterClicked.continueC(withdraw);
            }
        });

    }

    @Override
    public int getItemCount() {
        return withdrawList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private TextView tv_time;
        private TextView tv_card_id;
        private TextView tv_amount;
        private TextView tv_sxf;
        private TextView tv_dzje;
        private TextView tv_status;
        private LinearLayout ll_cash;
        private TextView cancel_cashout;
        private TextView continueCashout;

        public ViewHolder(View view) {
            super(view);

            tv_time = (TextView) view.findViewById(R.id.tv_time);
            tv_card_id = (TextView) view.findViewById(R.id.tv_card_id);
            tv_amount = (TextView) view.findViewById(R.id.tv_amount);
            tv_sxf = (TextView) view.findViewById(R.id.tv_sxf);
            tv_dzje = (TextView) view.findViewById(R.id.tv_dzje);
            tv_status = (TextView) view.findViewById(R.id.tv_status);
            ll_cash = (LinearLayout) view.findViewById(R.id.ll_cash);
            cancel_cashout = (TextView) view.findViewById(R.id.cancel_cashout);
            continueCashout = (TextView) view.findViewById(R.id.continueCashout);

        }
    }

    public void setOnWithdrawAdapterClicked(OnWithdrawAdapterClicked onWithdrawAdapterClicked) {
        this.onWithdrawAdapterClicked = onWithdrawAdapterClicked;
    }

    /**
     * Implemented by the caller: cancel receives only the record id, while continueC receives the
     * full record.
     */
    public interface OnWithdrawAdapterClicked{
        void cancel(String id);
        void continueC(Withdraw withdraw);
    }
}
