/*
 * Lists dispatch orders with their date, route areas, goods name, receiving company and quantity,
 * reusing row views through a ViewHolder kept in each row's tag. setList swaps the data and
 * triggers a redraw. setCurrentPos only stores a selected index, which takes effect the next time
 * getView binds rows. That row gets the checked color, while the others alternate two colors by
 * position.
 */
package com.beldalia.driver.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RadioButton;
import android.widget.TextView;

import com.beldalia.driver.R;
import com.beldalia.driver.bean.DispatchListBean;

import java.util.List;

public class DispatchAdapter extends BaseAdapter {

	private Context context;
	private List<DispatchListBean> list;
	/**
	 * -1 means no row is selected, since positions start at 0.
	 */
	private int currentPos = -1;

	public void setCurrentPos(int currentPos) {
		this.currentPos = currentPos;
	}

	public DispatchAdapter(Context context, List<DispatchListBean> list) {
		this.context = context;
		this.list = list;
	}
	
	/**
	 * Replaces the backing list reference and asks the attached view to rebind every row.
	 */
	public void setList(List<DispatchListBean> list) {
		this.list = list;
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		// A null list counts as empty rather than throwing.
		return list == null ? 0 : list.size();
	}

	@Override
	public DispatchListBean getItem(int position) {
		return list.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	class ViewHolder {
		private RadioButton rb_accept_order;
		private TextView tv_date;
		private TextView from_area;
		private TextView to_area;
		private TextView GoodsName;
		private TextView receivingMer;
		private TextView commodityNum;

	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		DispatchListBean dispatch = getItem(position);
		ViewHolder holder = null;
		// Inflation and view lookup happen only for new rows; recycled rows reuse the holder
		// stored in their tag.
		if (convertView == null) {
			holder = new ViewHolder();
			convertView = LayoutInflater.from(context).inflate(R.layout.adapter_dispatch, null);
			holder.tv_date = (TextView) convertView.findViewById(R.id.tv_date);
			holder.from_area = (TextView) convertView.findViewById(R.id.from_area);
			holder.to_area = (TextView) convertView.findViewById(R.id.to_area);
			holder.GoodsName = (TextView) convertView.findViewById(R.id.GoodsName);
			holder.receivingMer = (TextView) convertView.findViewById(R.id.receivingMer);
			holder.commodityNum = (TextView) convertView.findViewById(R.id.commodityNum);
			convertView.setTag(holder);
			Log.v("PrintOut", "holder:"+holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		holder.tv_date.setText(dispatch.getCdate());
		holder.from_area.setText(dispatch.getFrom_area_name());
		holder.to_area.setText(dispatch.getTo_area_name());
		holder.GoodsName.setText(dispatch.getName());
		// The quantity is shown as the number followed by 吨 and a space, so a num of 12 displays
		// as "12吨 ".
		holder.commodityNum.setText(dispatch.getNum() + "吨 ");
		holder.receivingMer.setText(dispatch.getScon_company());
		// Selection takes priority over striping. Otherwise even positions (0, 2, …) use
		// btn_normal_color and odd ones use even_bg, so position 3 gets even_bg. Every branch sets
		// a color, so recycled rows never keep a stale background.
		if(position == currentPos){
			convertView.setBackgroundColor(context.getResources().getColor(R.color.checked_bg));
		}else{
			if (position % 2 == 0) {
				convertView.setBackgroundColor(context.getResources().getColor(R.color.btn_normal_color));
			} else {
				convertView.setBackgroundColor(context.getResources().getColor(R.color.even_bg));
			}
		}
		return convertView;
	}

}
