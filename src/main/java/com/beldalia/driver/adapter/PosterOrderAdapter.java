/*
 * Binds CollectionBean payment records into a RecyclerView, showing amount, name, time and a
 * status label. The label's wording and the visible button depend on the status code and on the
 * code passed at construction. code 0 selects getS_name and the payment wording; any other value
 * selects getB_name and the arrival wording for statuses 5 and 12. Every click on a row or its
 * buttons is forwarded to one OnPosterOrderClickListener with the row position.
 */
package com.beldalia.driver.adapter;

import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.beldalia.driver.R;
import com.beldalia.driver.bean.CollectionBean;

import java.util.List;

/**
 * RecyclerView Adapter
 */

public class PosterOrderAdapter extends RecyclerView.Adapter<PosterOrderAdapter.ViewHolder> {

    List<CollectionBean> list;

    //自定义item点击监听接口
    OnPosterOrderClickListener onPosterOrderClickListener;
    private int code;

    //自定义构造器
    public PosterOrderAdapter(List<CollectionBean> list, int code) {
        this.list = list;
        this.code = code;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recyclerview_poster_order_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // The amount text is whatever getAmt returns, followed by a yuan suffix.
        holder.tv_price.setText(list.get(position).getAmt() + "(元)");
        if (code == 0) {
            holder.tv_name.setText(list.get(position).getS_name());
        } else {
            holder.tv_name.setText(list.get(position).getB_name());
        }
        String status = list.get(position).getStatus();
        // Statuses 10 and 11 bind the same way. Status 12 depends on code: it shows the pay button
        // when code is 0 and the view button otherwise. Whatever label results is then copied into
        // the bean with setStatusName.
        if (status.equals("5")) {
            //已支付/到账成功
            if (code == 0) {
                holder.tv_status.setText("支付成功");
            } else {
                holder.tv_status.setText("到账成功");
            }
            show(holder, 0, 1);
        } else if (status.equals("6")) {
            holder.tv_status.setText("支付失败");
            show(holder, 0, 0);
        } else if (status.equals("10")) {
            //支付中
            holder.tv_status.setText("支付中");
            show(holder, 1, 0);
        } else if (status.equals("11")) {
            //支付中
            holder.tv_status.setText("支付中");
            show(holder, 1, 0);
        } else if (status.equals("12")) {
            if (code == 0) {
                //待支付
                holder.tv_status.setText("待支付");
                show(holder, 1, 0);
            } else {
                //到账中
                holder.tv_status.setText("到账中");
                show(holder, 0, 0);
            }

        }
        //获取支付状态存到javabean中
        list.get(position).setStatusName(holder.tv_status.getText().toString());
        // All three targets report the same position, so the listener sees no difference between
        // the two buttons and the row. A listener must be registered through
        // setOnPosterOrderClickListener before the first click, because onClick calls it directly.
        holder.btn_ck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onPosterOrderClickListener.search(position);
            }
        });
        holder.btn_zf.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onPosterOrderClickListener.search(position);
            }
        });
        holder.rl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onPosterOrderClickListener.search(position);
            }
        });
        holder.tv_time.setText(list.get(position).getCtime());
    }

    /**
     * i:0 显示查看按钮，否则显示支付按钮；j:1 状态字体绿色，否则蓝色
     **/
    private void show(ViewHolder holder, int i, int j) {
        // Exactly one of the two buttons is left visible after each call, so a recycled holder
        // never keeps both.
        if (i == 0) {
            holder.btn_ck.setVisibility(View.VISIBLE);
            holder.btn_zf.setVisibility(View.GONE);
        } else {
            holder.btn_zf.setVisibility(View.VISIBLE);
            holder.btn_ck.setVisibility(View.GONE);
        }
        //显示字体颜色
        if (j == 1) {
            holder.tv_status.setTextColor(Color.parseColor("#FF00AC2D"));
        } else {
            holder.tv_status.setTextColor(Color.parseColor("#FF007BFF"));
        }
    }


    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_name, tv_status, tv_price, tv_time;
        Button btn_ck, btn_zf;
        RelativeLayout rl;

        public ViewHolder(View itemView) {
            super(itemView);
            tv_name = (TextView) itemView.findViewById(R.id.tv_name);
            tv_status = (TextView) itemView.findViewById(R.id.tv_status);
            tv_price = (TextView) itemView.findViewById(R.id.tv_price);
            tv_time = (TextView) itemView.findViewById(R.id.tv_time);
            btn_ck = (Button) itemView.findViewById(R.id.btn_ck);
            btn_zf = (Button) itemView.findViewById(R.id.btn_zf);
            rl = (RelativeLayout) itemView.findViewById(R.id.rl);
        }

    }

    //向外拓展接口

    /**
     * 自定义RecyclerView中item的点击事件
     **/
    public interface OnPosterOrderClickListener {
        /**
         * Receives the position the row had when it was last bound.
         */
        void search(int position);
    }

    /**
     * Replaces any earlier listener; only the most recent one receives clicks.
     */
    public void setOnPosterOrderClickListener(OnPosterOrderClickListener onPosterOrderClickListener) {
        this.onPosterOrderClickListener = onPosterOrderClickListener;
    }
}
