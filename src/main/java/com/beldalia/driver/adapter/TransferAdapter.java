/*
 * Binds a list of TransFer records to RecyclerView rows, showing amount, id, creation time and a
 * status label whose text and colour come from the status code. onCreateViewHolder inflates a row
 * layout and ViewHolder looks up its views once; onBindViewHolder then fills them from the record
 * at the given position. It also wires the row container to the listener set through
 * setOnTransferClicked, passing that position.
 */
package com.beldalia.driver.adapter;

import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.beldalia.driver.R;
import com.beldalia.driver.bean.TransFer;

import java.util.List;

public class TransferAdapter extends RecyclerView.Adapter<TransferAdapter.ViewHolder>{

    /**
     * Backing data; the constructor stores the caller's list reference, so later changes to it
     * appear only after the adapter is notified of them.
     */
    List<TransFer> list;
    View view;
    OnTransferClicked onTransferClicked;

    public TransferAdapter(List<TransFer> list) {
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycleview_transfer_list_tiem, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        TransFer transFer = list.get(position);
        holder.amount.setText(transFer.getAmount());
        holder.tv_id.setText(transFer.getId());
        // Status codes are compared as strings: "0" and "1" share one colour, while "2" and "3"
        // each get their own. getStatus() must not be null because equals is called on its result.
        if (transFer.getStatus().equals("0")){
            holder.status.setText("待转账");
            holder.status.setTextColor(Color.parseColor("#FF007BFF"));
        }else if (transFer.getStatus().equals("1")){
            holder.status.setText("转账中");
            holder.status.setTextColor(Color.parseColor("#FF007BFF"));
        }else if (transFer.getStatus().equals("2")){
            holder.status.setText("转账成功");
            holder.status.setTextColor(Color.parseColor("#FF00AC2D"));
        }else if (transFer.getStatus().equals("3")){
            holder.status.setText("转账失败");
            holder.status.setTextColor(Color.parseColor("#FFFF3838"));
        }

        holder.time.setText(transFer.getCtime());
        // The click handler passes the position captured at bind time. setOnTransferClicked must
        // have been called before a tap, since onTransferClicked is used without a null check.
        holder.ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onTransferClicked.click(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private TextView amount;
        private TextView tv_id;
        private TextView status;
        private TextView time;
        private LinearLayout ll;

        public ViewHolder(View view) {
            super(view);
            amount = (TextView) view.findViewById(R.id.amount);
            tv_id = (TextView) view.findViewById(R.id.tv_id);
            status = (TextView) view.findViewById(R.id.status);
            time = (TextView) view.findViewById(R.id.time);
            ll = (LinearLayout) view.findViewById(R.id.ll);
        }
    }

    public void setOnTransferClicked(OnTransferClicked onTransferClicked) {
        this.onTransferClicked = onTransferClicked;
    }

    /**
     * Callback for row taps; position is the adapter index into list.
     */
    public interface OnTransferClicked{
        void click(int position);
    }
}
