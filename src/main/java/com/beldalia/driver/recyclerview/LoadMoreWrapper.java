/*
 * Adapter that wraps another adapter and adds one footer row whose text follows loadState.
 * Positions 0 to n-1 go to the inner adapter, and position n is the footer, built here as a
 * padded, centred TextView. Callers change the footer with setLoadState, and notifyDataSetChanged
 * calls on the inner adapter are passed on to this one.
 */
package com.beldalia.driver.recyclerview;

import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * 给列表加一个底部加载行：加载中 / 加载完成 / 没有更多
 */
public class LoadMoreWrapper extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public static final int LOADING = 1;
    public static final int LOADING_COMPLETE = 2;
    public static final int LOADING_END = 3;

    /**
     * The inner adapter's view types must differ from this value; otherwise its rows would be
     * built as footers.
     */
    private static final int TYPE_FOOTER = Integer.MAX_VALUE;

    private RecyclerView.Adapter adapter;
    private int loadState = LOADING_COMPLETE;

    public LoadMoreWrapper(RecyclerView.Adapter adapter) {
        this.adapter = adapter;
        // 内层列表变化时一起刷新
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getItemViewType(int position) {
        // With 5 inner items the count is 6, so position 5 is the footer and positions 0 to 4 are
        // asked of the inner adapter.
        if (position == getItemCount() - 1) {
            return TYPE_FOOTER;
        }
        return adapter.getItemViewType(position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_FOOTER) {
            TextView footer = new TextView(parent.getContext());
            // Converts 12 dp to pixels; at density 2.0 that gives 24 px on each side.
            int padding = (int) (12 * parent.getResources().getDisplayMetrics().density);
            footer.setPadding(padding, padding, padding, padding);
            footer.setGravity(Gravity.CENTER);
            footer.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            return new FootViewHolder(footer);
        }
        return adapter.onCreateViewHolder(parent, viewType);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Footer holders are recognised by their class, so every other holder goes to the inner
        // adapter with its position unchanged.
        if (holder instanceof FootViewHolder) {
            TextView footer = (TextView) holder.itemView;
            switch (loadState) {
                case LOADING:
                    footer.setVisibility(View.VISIBLE);
                    footer.setText("正在加载...");
                    break;
                case LOADING_END:
                    footer.setVisibility(View.VISIBLE);
                    footer.setText("没有更多了");
                    break;
                // LOADING_COMPLETE and any unknown state hide the footer.
                default:
                    footer.setVisibility(View.GONE);
                    break;
            }
        } else {
            adapter.onBindViewHolder(holder, position);
        }
    }

    @Override
    public int getItemCount() {
        // The footer is always counted, so an empty inner list still has one row.
        return adapter.getItemCount() + 1;
    }

    /**
     * 设置加载状态并刷新
     */
    public void setLoadState(int loadState) {
        this.loadState = loadState;
        // A full rebind, so the footer picks up the new text.
        notifyDataSetChanged();
    }

    private static class FootViewHolder extends RecyclerView.ViewHolder {
        FootViewHolder(View itemView) {
            super(itemView);
        }
    }
}
