/*
 * Shows Address names as tappable cells and reports a tap through the SelectArea callback with the
 * address id and name. The item count is padded up to a multiple of four with blank, inert cells,
 * which fills out the last row when the grid has four columns.
 */
package com.beldalia.driver.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.beldalia.driver.R;
import com.beldalia.driver.bean.Address;

import java.util.List;

public class ReleaseCityAdapter extends RecyclerView.Adapter<ReleaseCityAdapter.ViewHolder> {
    private List<Address> list1;
    private Context mContext;
    public SelectArea selectArea;

    public interface SelectArea {
        void selectArea(String areaID, String cityName);
    }

    /**
     * The callback set here is the one every named cell's click invokes, so it must be set before
     * the first tap.
     */
    public void onAreaSelect(SelectArea selectArea) {
        this.selectArea = selectArea;
    }

   int added=0;
    public ReleaseCityAdapter(List<Address> list1) {
        this.list1 = list1;
        Log.i("Recycler-------", "ReleaseCityAdapter: " + list1.size());
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (mContext == null) {
            mContext = parent.getContext();
        }
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.release_bottom_city, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // Positions at or past list1.size() are padding cells. They get empty text and a
        // do-nothing listener, which replaces any listener left from a recycled named cell.
        if (position < list1.size()) {
            holder.tv_select.setText(list1.get(position).getName().toString());
            holder.tv_select.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // An address whose id is "71" is still shown, but a tap on it is ignored.
                    if (!list1.get(position).getId().toString().equals("71")) {
                    selectArea.selectArea(list1.get(position).getId().toString(), list1.get(position).getName().toString());
                    }
                }
            });
        } else {
            holder.tv_select.setText("");
            holder.tv_select.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                }
            });
        }

    }

    @Override
    public int getItemCount() {
        // Example: 10 addresses give 10 % 4 = 2, so added = 2 and the count is 12. With 8
        // addresses the remainder is 0, so the count stays 8.
        added=4-list1.size()%4;
        if(list1.size()%4==0){
            return list1.size();
        }else{
        return list1.size()+added;
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_select;
         public ViewHolder(View itemView) {
            super(itemView);
             tv_select = (TextView)itemView.findViewById(R.id.tv_select);
        }
    }
}
