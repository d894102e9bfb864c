/*
 * Lists messages for MessageAty. Each row shows a post time, an optional text body, an optional
 * image loaded through xUtils BitmapUtils, and a check box mirroring the bean's isChecked flag.
 * Tapping a row flips the box, stores the new state in the bean and calls the activity's
 * isAllunChecked. Because the checked state lives in the beans, it survives row recycling and is
 * restored on each bind.
 */
package com.beldalia.driver.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.lidroid.xutils.BitmapUtils;
import com.beldalia.driver.R;
import com.beldalia.driver.activity.MessageAty;
import com.beldalia.driver.bean.MessageBean;

import java.util.List;

public class MessageAdapter extends BaseAdapter {
	/**
	 * Typed as MessageAty rather than Context so that row clicks can call back into that activity.
	 */
	private MessageAty context;
	private List<MessageBean> list;
	private BitmapUtils bitmapUtils;
	
	public MessageAdapter(MessageAty context, List<MessageBean> list) {
		this.context = context;
		this.list = list;
		// A single BitmapUtils instance loads the images for every row.
		bitmapUtils = new BitmapUtils(context);
	}
	
	public void setList(List<MessageBean> list) {
		this.list = list;
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return  list == null ? 0 : list.size();
	}

	@Override
	public MessageBean getItem(int position) {
		return list.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	class ViewHolder {
		private TextView send_date;
		private TextView send_body;
		private ImageView img_Message;
		private CheckBox cb_message;

	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		final MessageBean messageBean = list.get(position);
		ViewHolder holder;
		if(null==convertView){
			convertView=LayoutInflater.from(context).inflate(R.layout.adapter_message, null);
			holder=new ViewHolder();
			holder.send_date=(TextView) convertView.findViewById(R.id.send_date);
			holder.send_body=(TextView) convertView.findViewById(R.id.send_body);
			holder.img_Message=(ImageView) convertView.findViewById(R.id.img_Message);
			holder.cb_message=(CheckBox) convertView.findViewById(R.id.cb_message);
			convertView.setTag(holder);
		}else{
			holder= (ViewHolder) convertView.getTag();
		}
		
		
		holder.send_date.setText(messageBean.getPost_time());
		// Null or empty content hides the body view instead of leaving a blank line; an empty
		// string, for example, sets it to GONE.
		if(messageBean.getContent()!=null&&messageBean.getContent().length()>0){
			holder.send_body.setVisibility(View.VISIBLE);
			holder.send_body.setText(messageBean.getContent());
		}else{
			holder.send_body.setVisibility(View.GONE);
		}
		// Only a null path hides the image; any non-null path is handed to BitmapUtils.
		if(messageBean.getImgPath()!=null){
			holder.img_Message.setVisibility(View.VISIBLE);
			bitmapUtils.display(holder.img_Message, messageBean.getImgPath());
		}else{
			holder.img_Message.setVisibility(View.GONE);
		}
		// The box is reset from the bean on every bind because a recycled row still shows the
		// previous message's state.
		if(!messageBean.getIsChecked()){
			holder.cb_message.setChecked(false);
		}else{
			holder.cb_message.setChecked(true);
		}
		
		// The listener is replaced on every bind so that it captures this position's holder and
		// bean, not those from the row's earlier use.
		itemClick(convertView, holder, messageBean);
		
		return convertView;
	}

	// Tapping a row toggles its check box and lets the activity refresh its selection state
	private void itemClick(View conView,final ViewHolder vHolder,final MessageBean messBean){
		conView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// toggle flips the box first, and its new state decides what is stored in the bean
				// before the activity is told.
				vHolder.cb_message.toggle();
				if(vHolder.cb_message.isChecked()){
					messBean.setIsChecked(true);
					context.isAllunChecked();
				}else{
					messBean.setIsChecked(false);
					context.isAllunChecked();
				}
			}
		});
	}

}
