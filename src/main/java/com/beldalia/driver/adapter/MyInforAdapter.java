/*
 * Shows a list of text menu entries. The hotline entry gets a fixed phone text, and the
 * transit-waybill entry gets a numeric badge whose count comes from MyApplication.getComfirmedNum.
 * The count is read at bind time, so setBadgeNum only has to trigger a redraw for a new count to
 * appear.
 */
package com.beldalia.driver.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.beldalia.driver.MyApplication;
import com.beldalia.driver.R;

import java.util.List;

import q.rorbin.badgeview.QBadgeView;

public class MyInforAdapter extends BaseAdapter {

    private Context context;
    private List<String> list;
    private Boolean aboutOrOthers;

    public MyInforAdapter(Context context, List<String> list, Boolean aboutOrOthers) {
        this.context = context;
        this.list = list;
        this.aboutOrOthers = aboutOrOthers;
    }

    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public String getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    /**
     * Sets nothing itself; the redraw makes getView read the current count from MyApplication
     * again.
     */
    public void setBadgeNum(){
        notifyDataSetChanged();
    }


    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        String myInforStr = getItem(position);
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.adapter_myinfor, null);
            viewHolder = new ViewHolder();
            viewHolder.myInfor = (TextView) view.findViewById(R.id.myInfor);
            viewHolder.cusTelephone = (TextView) view.findViewById(R.id.cusTelephone);
            viewHolder.showUnreadNum = (TextView) view.findViewById(R.id.showUnreadNum);
            viewHolder.myInforGo = (ImageView) view.findViewById(R.id.myInforGo);

            //设置QBadgeView
            viewHolder.tBadgeView=new QBadgeView(context);
            // The badge is created once per inflated row, bound to showUnreadNum and kept in the
            // holder, so a recycled row reuses the same badge.
            viewHolder.tBadgeView.bindTarget(viewHolder.showUnreadNum)
                    .setBadgeGravity(Gravity.START|Gravity.CENTER_VERTICAL);

            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }
        viewHolder.myInfor.setText(myInforStr);
        // Other rows clear the phone text, so a recycled hotline row does not keep its number.
        if (myInforStr.equals("客服热线")) {
            viewHolder.cusTelephone.setText("000-0000000");
        }else {
            viewHolder.cusTelephone.setText("");
        }

        int unreadNum = MyApplication.getComfirmedNum();
        // The badge shows only on that entry and only for a count above zero. For a count of 0, or
        // on any other row, it is hidden, which also clears a badge left on a recycled row.
        if (myInforStr.equals("运输中的运单") && unreadNum > 0) {
            viewHolder.tBadgeView.setBadgeNumber(unreadNum);
            viewHolder.tBadgeView.setVisibility(View.VISIBLE);
        }else {
            viewHolder.tBadgeView.setVisibility(View.GONE);
        }
        return view;
    }

    class ViewHolder {
        private TextView myInfor;
        private TextView cusTelephone;
        private QBadgeView tBadgeView;
        private TextView showUnreadNum;
        private ImageView myInforGo;
    }

}
