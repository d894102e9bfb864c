/*
 * Shows a list of title and content pairs, inflating each row once and reusing it through a
 * ViewHolder kept in the row's tag. Rows whose title equals one of five fixed labels get the
 * keypoint background. Any row whose title contains 电话 also shows a call icon.
 */
package com.beldalia.driver.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.beldalia.driver.R;
import com.beldalia.driver.bean.DetailedInforBean;

import java.util.List;

public class DetailedAdapter extends BaseAdapter {

	private Context context;
	private List<DetailedInforBean> list;

	public DetailedAdapter(Context context, List<DetailedInforBean> list) {
		this.context = context;
		this.list = list;
	}

	@Override
	public int getCount() {
		// A null list reports zero rows instead of throwing.
		return list == null ? 0 : list.size();
	}

	@Override
	public DetailedInforBean getItem(int position) {
		// There is no bounds check, so position must be below getCount().
		return list.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The row position doubles as the id, so ids shift whenever the list contents change.
		return position;
	}

	/**
	 * Caches a row's child views so that recycled rows skip the findViewById lookups.
	 */
	class ViewHolder {
		private TextView tvTitle;
		private TextView tvContent;
		private ImageView img_call;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		DetailedInforBean detailedInfor = getItem(position);
		ViewHolder holder = null;
		// Only a fresh row is inflated and has its views looked up; a recycled convertView already
		// carries its holder in the tag.
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(R.layout.adapter_detailed, null);
			holder=new ViewHolder();
			holder.tvTitle = (TextView) convertView.findViewById(R.id.detailed_title);
			holder.tvContent = (TextView) convertView.findViewById(R.id.detailed_content);
			holder.img_call= (ImageView) convertView.findViewById(R.id.img_call);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		holder.tvTitle.setText(detailedInfor.getTitle());
		// Colors are set again on every bind because a recycled row keeps whatever styling it last
		// had.
		holder.tvTitle.setTextColor(context.getResources().getColor(R.color.common_color));
		holder.tvContent.setText(detailedInfor.getContent());
		holder.tvContent.setTextColor(context.getResources().getColor(R.color.common_color));
		// Rows describing the receiver are highlighted
		if (holder.tvTitle.getText().equals("收货公司:") || holder.tvTitle.getText().equals("收货联系:")
				|| holder.tvTitle.getText().equals("收货电话:") || holder.tvTitle.getText().equals("收货区域:") || holder.tvTitle.getText().equals("收货地址:")) {
			// Both branches set the background, so a recycled row never keeps the highlight from
			// its previous position.
			convertView.setBackgroundColor(context.getResources().getColor(R.color.keypoint));
		} else {
			convertView.setBackgroundColor(context.getResources().getColor(R.color.btn_normal_color));
		}
		// This reads back the text just set from the bean's title. For example, the title 收货电话:
		// both highlights the row above and shows the call icon here.
		if(holder.tvTitle.getText().toString().contains("电话")){
			holder.img_call.setVisibility(View.VISIBLE);
		}else{
			holder.img_call.setVisibility(View.GONE);
		}
		return convertView;
	}

}
