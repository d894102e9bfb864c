/*
 * Binds a list of WaybillBean rows into a ListView. Each row gets route, time and goods text, plus
 * a background chosen from the waybill's type and from id lists held in MyApplication. Rows are
 * reused through a ViewHolder stored as the view's tag, so every bind resets each view whose state
 * differs between cases. setList swaps the whole backing list and asks the list to redraw.
 */
package com.beldalia.driver.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.beldalia.driver.MyApplication;
import com.beldalia.driver.R;
import com.beldalia.driver.bean.WaybillBean;
import com.beldalia.driver.utils.StatusChange;

import java.util.List;

public class GrabAdapter extends BaseAdapter {

    private Context context;
    private List<WaybillBean> list;
    private int currentPos = -1;

    public GrabAdapter(Context context, List<WaybillBean> list) {
        this.context = context;
        this.list = list;
    }

    public void setCurrentPos(int currentPos) {
        this.currentPos = currentPos;
    }

    /**
     * The adapter keeps the passed list itself, and notifyDataSetChanged makes the ListView call
     * getCount and getView again.
     */
    public void setList(List<WaybillBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the adapter can be built before any data is set.
        return list == null ? 0 : list.size();
    }

    @Override
    public WaybillBean getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View view, ViewGroup parent) {
        final ViewHolder vh;
        WaybillBean bean = getItem(position);
        // A new row is inflated only when the ListView hands over no recycled view; its child
        // views are looked up once and cached in the holder.
        if (view == null) {
            vh = new ViewHolder();
            view = LayoutInflater.from(context).inflate(R.layout.adapter_list_item, null);
            vh.tv_from = (TextView) view.findViewById(R.id.tv_from);
            vh.tv_to = (TextView) view.findViewById(R.id.tv_to);
            vh.tv_goods_info = (TextView) view.findViewById(R.id.tv_goods_info);
            vh.tv_goods_time = (TextView) view.findViewById(R.id.tv_goods_time);
            vh.tv_status = (TextView) view.findViewById(R.id.tv_status);
            vh.iv_tel = (ImageView) view.findViewById(R.id.iv_tel);
            vh.rl_item_top = (RelativeLayout) view.findViewById(R.id.rl_item_top);
            view.setTag(vh);
        } else {
            vh = (ViewHolder) view.getTag();
        }
        // The phone icon is made visible before the type branches because a recycled row may still
        // have it hidden from a refused distribution waybill.
        vh.iv_tel.setVisibility(View.VISIBLE);
        vh.tv_from.setText(StatusChange.intercept(bean.getFrom_area_name()));
        vh.tv_to.setText(StatusChange.intercept(bean.getTo_area_name()));
        vh.tv_goods_time.setText(bean.getCtime());
        vh.tv_goods_info.setText(StatusChange.recombination(bean));
        // Grab rows get item_top when the id is in getSourceHallIds or absent from
        // getLastTsourceHall. For example, an id found only in getLastTsourceHall gets item_bg,
        // while an id in neither list gets item_top.
        if (bean.getType().equals("grab")) {
            if (MyApplication.getSourceHallIds().contains(bean.getId()) || !MyApplication.getLastTsourceHall().contains(bean.getId())) {
                vh.rl_item_top.setBackgroundResource(R.drawable.item_top);
            } else {
                vh.rl_item_top.setBackgroundResource(R.drawable.item_bg);
            }
        } else if (bean.getType().equals("distribution")) {
            // Status "-2" swaps the phone icon for the refused label; any other status restores
            // the icon and hides the label, undoing a recycled row's state.
            if (bean.getStatus().equals("-2")) {
                vh.tv_status.setVisibility(View.VISIBLE);
                vh.iv_tel.setVisibility(View.GONE);
                vh.tv_status.setText("已拒绝");
            } else {
                vh.tv_status.setVisibility(View.GONE);
                vh.iv_tel.setVisibility(View.VISIBLE);
            }
            // This uses the same rule as grab rows, but checked against the unquoted id lists,
            // which hold xids.
            if (MyApplication.getUnquotedPrivateId().contains(bean.getXid()) || !MyApplication.getLastTunquotedList().contains(bean.getXid())) {
                vh.rl_item_top.setBackgroundResource(R.drawable.item_top);
            } else {
                vh.rl_item_top.setBackgroundResource(R.drawable.item_bg);
            }
        }else{
            vh.rl_item_top.setBackgroundResource(R.drawable.item_bg);

        }
        return view;
    }

    class ViewHolder {
        private TextView tv_from;
        private TextView tv_to;
        private TextView tv_goods_info;
        private TextView tv_goods_time;
        private TextView tv_status;
        private ImageView iv_tel;
        private RelativeLayout rl_item_top;
    }

    private static final String OUT = "PrintOut";
}
