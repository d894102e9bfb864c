/*
 * Displays ChoiceBean rows, each with shortened origin and destination names, a price, a post
 * time, a type label and a checkbox. The checkbox state is the parity of the bean's num counter.
 * Events leave through the ChoiceListener set by setCListener: a tap on the detail area reports
 * the bean's xid, and a tap on the checkbox area increments num and reports the bean with its new
 * state. setAllChecked and setCancelCheck report the whole list instead. Each of these paths calls
 * the listener without a null check, so one must be set first.
 */
package com.beldalia.driver.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.beldalia.driver.R;
import com.beldalia.driver.bean.ChoiceBean;
import com.beldalia.driver.utils.StatusChange;

import java.util.ArrayList;
import java.util.List;

public class ChoiceAdapter extends BaseAdapter {
    private Context context;
    private List<ChoiceBean> list;
    private ViewHolder holder;
    /**
     * Receives every selection and detail event from this adapter; it is assigned through
     * setCListener.
     */
    public ChoiceListener listener;

    public ChoiceAdapter(Context context, List<ChoiceBean> list) {
        this.context = context;
        this.list = list;
    }

    public void setList(List<ChoiceBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    /**
     * Sets num to 1 on every bean, which is odd and so shown as checked. The same bean objects are
     * collected into a new list that becomes the adapter's data, the rows are redrawn, and that
     * list goes to the list form of reflushData.
     */
    public void setAllChecked() {
        List<ChoiceBean> list1 = new ArrayList<>();
        for (ChoiceBean bean : list) {
            bean.setNum(1);
            list1.add(bean);
        }
        this.list = list1;
        notifyDataSetChanged();
        listener.reflushData(list1);
    }

    /**
     * Mirrors setAllChecked but sets num to 0, which is even and so shown as unchecked, then
     * reports the list the same way.
     */
    public void setCancelCheck() {
        List<ChoiceBean> list1 = new ArrayList<>();
        for (ChoiceBean bean : list) {
            bean.setNum(0);
            list1.add(bean);
        }
        this.list = list1;
        notifyDataSetChanged();
        listener.reflushData(list1);
    }

    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public ChoiceBean getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        holder = null;
        final ChoiceBean bean = getItem(position);
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.adapter_choice, null);
            holder = new ViewHolder();
            holder.cFrom = (TextView) convertView.findViewById(R.id.cFrom);
            holder.cTo = (TextView) convertView.findViewById(R.id.cTo);
            holder.camount = (TextView) convertView.findViewById(R.id.camount);
            holder.ctime = (TextView) convertView.findViewById(R.id.ctime);
            holder.imgchoice = (CheckBox) convertView.findViewById(R.id.imgchoice);
            holder.choiceStatus = (TextView) convertView.findViewById(R.id.choiceStatus);
            holder.ll_linkDetail = (LinearLayout) convertView.findViewById(R.id.ll_linkDetail);
            holder.rl_checkbox = (LinearLayout) convertView.findViewById(R.id.rl_checkbox);
            convertView.setTag(holder);

        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        String from_area_name = bean.getFrom_area_name();
        // Names longer than 7 characters keep only their first 7 followed by "...". For example, a
        // 10-character name shows as 7 characters and the dots, while a name of 7 characters or
        // fewer shows unchanged.
        if (from_area_name.length() > 7) {
            from_area_name = from_area_name.substring(0, 7) + "...";
            holder.cFrom.setText(from_area_name);
        } else {
            holder.cFrom.setText(from_area_name);
        }

        // Applies the same 7-character cut to the destination name.
        String to_area_name = bean.getTo_area_name();
        if (to_area_name.length() > 7) {
            to_area_name = to_area_name.substring(0, 7) + "...";
            holder.cTo.setText(to_area_name);
        } else {
            holder.cTo.setText(to_area_name);
        }

        holder.camount.setText(bean.getPrice() + " 元");
        holder.ctime.setText(bean.getPost_time());
        holder.choiceStatus.setText(StatusChange.changeType1(bean.getType()));
        // Odd num shows as checked and even as unchecked, so num 3 is checked and num 4 is not.
        if (bean.getNum() % 2 == 1) {
            holder.imgchoice.setChecked(true);
        } else {
            holder.imgchoice.setChecked(false);
        }
        // Click listeners are attached again on every bind, so a recycled row acts on the bean at
        // its current position rather than the one it was first built for.
        holder.ll_linkDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.linkDetailed(bean.getXid());
            }
        });
        holder.rl_checkbox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each tap adds one to num, which flips its parity, and the new parity is passed
                // as isChoice. For example, num 0 becoming 1 reports true, and 1 becoming 2
                // reports false. notifyDataSetChanged then redraws the row so the checkbox matches
                // num.
                bean.setNum(bean.getNum() + 1);
                if (bean.getNum() % 2 == 1) {
                    listener.reflushData(bean, true);
                } else {
                    listener.reflushData(bean, false);
                }
                notifyDataSetChanged();
            }
        });
        return convertView;
    }

    /**
     * Stored as the row view's tag so that recycled rows skip the findViewById lookups.
     */
    class ViewHolder {
        private TextView cFrom;
        private TextView cTo;
        private TextView camount;
        private TextView ctime;
        private CheckBox imgchoice;
        private TextView choiceStatus;
        private LinearLayout ll_linkDetail;
        private LinearLayout rl_checkbox;
    }

    public void setCListener(ChoiceListener listener) {
        this.listener = listener;
    }


    /**
     * The two-argument reflushData reports a single row toggle, and the list form reports the
     * result of a bulk check or uncheck. linkDetailed receives the xid of the row whose detail
     * area was tapped.
     */
    public interface ChoiceListener {
        void reflushData(ChoiceBean bean, boolean isChoice);

        void linkDetailed(String id);

        void reflushData(List<ChoiceBean> list);
    }
}
