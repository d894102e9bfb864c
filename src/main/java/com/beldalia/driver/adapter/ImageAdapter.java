/*
 * Feeds a grid of square thumbnails, each loaded through xUtils BitmapUtils from
 * AppContants.SMALLURL plus the list entry. When isAdd is true, one extra cell showing an add icon
 * follows the images. The side length of every cell is worked out once in the constructor from
 * screen width and density.
 */
package com.beldalia.driver.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.lidroid.xutils.BitmapUtils;
import com.beldalia.driver.R;
import com.beldalia.driver.common.contants.AppContants;
import com.beldalia.driver.utils.ScreenUtils;

import java.util.List;

public class ImageAdapter extends BaseAdapter {

    private Context context;
    private List<String> list;
    private Boolean isAdd;
    private int picHeight;
    private BitmapUtils bitmapUtils;

    public ImageAdapter(Context context, List<String> list, Boolean isAdd) {
        this.context = context;
        this.list = list;
        this.isAdd = isAdd;
        bitmapUtils = new BitmapUtils(context);

        //设置图片宽高
        float scale = context.getResources().getDisplayMetrics().density;
        int paddingDp = 16;
        //实际宽度减去两边的padding值
        int paddingPx = (int) (paddingDp * scale + 0.5f);
        int screenWidth = ScreenUtils.getScreenWidth(context);
        picHeight = (screenWidth - paddingPx) / 3;
    }

    public void setList(List<String> list) {
        this.list = list;
        notifyDataSetChanged();
    }


    @Override
    public int getCount() {
        // With two paths and isAdd set, getCount returns 3 and position 2 becomes the add cell.
        int count = list == null ? 0 : list.size();
        //isAdd时多加一项，用于显示添加按钮
        if (isAdd) {
            count++;
        }
        return count;
    }

    @Override
    public String getItem(int position) {
        // Positions past the list, such as the add cell, return null.
        if (position < list.size()) {
            return list.get(position);
        } else {
            return null;
        }
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View view, ViewGroup parent) {
        String url = AppContants.SMALLURL + getItem(position);
        ViewHolder viewHolder;
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.adapter_grid, null);
            // Every inflated cell is forced to picHeight by picHeight, so three cells fit across
            // the usable width.
            view.setLayoutParams(new AbsListView.LayoutParams(picHeight, picHeight));
            viewHolder = new ViewHolder();
            viewHolder.gridItem = (ImageView) view.findViewById(R.id.gridItem);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }

        // The add icon is used only for the last position and only when isAdd is true; every other
        // cell loads its URL.
        if (isAdd && position == getCount() - 1) {
            viewHolder.gridItem.setImageResource(R.mipmap.add);
        } else {
            bitmapUtils.display(viewHolder.gridItem, url);
        }
        return view;
    }

    class ViewHolder {
        private ImageView gridItem;
    }
}
