/*
 * Popup window offering two choices, takePic and album, from the popup_item layout. The
 * constructor builds and sizes the content. init must then attach a listener, which receives 0 for
 * takePic or 1 for album, after which the popup dismisses itself.
 */
package com.beldalia.driver.common;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.beldalia.driver.R;

public class PhotoDialog extends PopupWindow{

	private Context context;
	private TextView album;
	private TextView takePic;
	private View contentView;
	public PhotoDialog(final Context context){
		this.context=context;
		LayoutInflater layoutInflater =(LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		contentView=layoutInflater.inflate(R.layout.popup_item, null);
		takePic=(TextView) contentView.findViewById(R.id.takePic);
		album=(TextView) contentView.findViewById(R.id.album);
		this.setContentView(contentView);
		this.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
		this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
		this.setFocusable(true);
		// The fully transparent ColorDrawable gives the window a background without drawing
		// anything visible. A focusable PopupWindow needs a background to close on outside touches
		// or the back key.
		ColorDrawable dw = new ColorDrawable(0x00000000);
		this.setBackgroundDrawable(dw);
		
	}
	public void init(final OnItemClickListner onItemClickListner){
		takePic.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				onItemClickListner.onClick(0);
				// The listener runs before dismiss, so it is called while the popup is still
				// showing.
				PhotoDialog.this.dismiss();
			}
		});
		album.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				onItemClickListner.onClick(1);
				PhotoDialog.this.dismiss();
			}
		});
	}
	/**
	 * The callback receives the chosen option as an index, not the view that was tapped.
	 */
	public static interface OnItemClickListner{
		void onClick(int position);
	}
}
