/*
 * Offers camera, album and cancel choices in a BasePopup and reports the first two to
 * OnPhotoClickListener. setOrigin stores a caller tag that is handed back unchanged to either
 * callback, so callers can tell which request a click belongs to.
 */
package com.beldalia.driver.popup;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.beldalia.driver.R;

public class PhotoDialog extends BasePopup {
    private Activity context;
    private View contentView;
    private TextView takePic;
    private TextView album;
    private TextView cancel;
    /**
     * Null until setOrigin is called; after that it is passed through as it is.
     */
    private String origin;
    private OnPhotoClickListener listener;

    public PhotoDialog(Activity context) {
        super(context);
        this.context = context;
        contentView = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.popup_photo, null);
        setContentView(contentView);
        initView();
        setView();
    }

    public void setOrigin(String origin) {
        this.origin = origin;
    }

    private void initView() {
        takePic = contentView.findViewById(R.id.takePic);
        album = contentView.findViewById(R.id.album);
        cancel = contentView.findViewById(R.id.popup_cancel);
    }

    /**
     * Camera and album call the listener before dismissing, so setOnPhotoClickListener must come
     * before any click. Cancel only dismisses.
     */
    private void setView() {
        takePic.setOnClickListener(new View.OnClickListener() {//拍照
            @Override
            public void onClick(View v) {
                listener.takePictureBack(origin);
                dismiss();
            }
        });
        album.setOnClickListener(new View.OnClickListener() {//相册
            @Override
            public void onClick(View v) {
                listener.albumBack(origin);
                dismiss();
            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    /**
     * Replaces any earlier listener; only one is kept.
     */
    public void setOnPhotoClickListener(OnPhotoClickListener listener) {
        this.listener = listener;
    }

    public interface OnPhotoClickListener {
        void takePictureBack(String origin );

        void albumBack(String origin);
    }
}
