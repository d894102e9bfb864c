/*
 * Shows status labels, where the label 司机终止 uses its own layout, background drawables and view
 * type, and every other label uses a plain row. getViewTypeCount and getItemViewType make the list
 * view recycle rows only within the same kind, so getView can rely on a recycled row carrying the
 * holder field its branch reads. setCurrentPos marks one position as checked, which changes that
 * row's background and text color on the next bind.
 */
package com.beldalia.driver.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.beldalia.driver.R;

import java.util.List;

public class ItemAdapter extends BaseAdapter {

	private Context context;
	private List<String> list;
	/**
	 * -1 means no row is checked.
	 */
	private int currentPos = -1;

	public ItemAdapter(Context context, List<String> list) {
		this.context = context;
		this.list = list;
	}

	public void setCurrentPos(int currentPos) {
		this.currentPos = currentPos;
	}

	public void setList(List<String> list) {
		this.list = list;
		notifyDataSetChanged();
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
		return position;
	}

	@Override
	public int getViewTypeCount() {
		return 2;
	}

	@Override
	public int getItemViewType(int position) {
		// Type 1 is the special label and type 0 covers all others. This must match the label test
		// in getView, or a recycled row would come with the wrong layout.
		return getItem(position).equals("司机终止") ? 1 : 0;
	}

	/**
	 * Only one of the two fields is filled per row, depending on which layout was inflated.
	 */
	class ViewHolder {
		private TextView status_item;
		private TextView end_item;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		String statusName = getItem(position);
		ViewHolder holder = null;
		if (convertView == null) {
			holder = new ViewHolder();
			if(statusName.equals("司机终止")){
				convertView = LayoutInflater.from(context).inflate(R.layout.end_listview_item, null);
				holder.end_item = (TextView) convertView.findViewById(R.id.end_item);
				convertView.setTag(holder);
			}else{
				convertView = LayoutInflater.from(context).inflate(R.layout.listview_item, null);
				holder.status_item = (TextView) convertView.findViewById(R.id.status_item);
				convertView.setTag(holder);
				
			}
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		// Checked uses driver_end_check with btn_normal_color text, and unchecked reverts to
		// driver_end with common_color. Both states are set, so recycling leaves nothing stale.
		if(statusName.equals("司机终止")){
			holder.end_item.setText(statusName);
			if(position == currentPos){
				convertView.setBackgroundResource(R.drawable.driver_end_check);
				holder.end_item.setTextColor(context.getResources().getColor(R.color.btn_normal_color));
			}else{
				convertView.setBackgroundResource(R.drawable.driver_end);
				holder.end_item.setTextColor(context.getResources().getColor(R.color.common_color));
			}
		}else{
			holder.status_item.setText(statusName);
			// Plain rows use colors rather than drawables, and the text color inverts when checked
			// so it stays readable on checked_bg.
			if(position == currentPos){
				convertView.setBackgroundColor(context.getResources().getColor(R.color.checked_bg));
				holder.status_item.setTextColor(context.getResources().getColor(R.color.btn_normal_color));
			}else{
				convertView.setBackgroundColor(context.getResources().getColor(R.color.btn_normal_color));
				holder.status_item.setTextColor(context.getResources().getColor(R.color.common_color));
			}
		}
		return convertView;
	}

}
