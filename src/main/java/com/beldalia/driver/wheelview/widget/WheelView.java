/*
 * A ListView used as a picker: a click selects a row, restyles it and reports it to the listener.
 * The caller's ArrayWheelAdapter makes the row views, but the list observes the inner rowAdapter,
 * which wraps it and applies the WheelViewStyle, so every change of data, style or selection goes
 * out through rowAdapter.notifyDataSetChanged. setWheelAdapter must come before setWheelData.
 */
package com.beldalia.driver.wheelview.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.beldalia.driver.wheelview.adapter.ArrayWheelAdapter;

import java.util.List;

/**
 * 简单滚轮选择器：最多显示5行的列表，点击一行即选中。
 * The first item is selected when data is set, and the listener hears the selection at once
 * (also when it is set after the data), so a confirm without scrolling returns item 0.
 */
public class WheelView<T> extends ListView {

    private static final int VISIBLE_ITEMS = 5;
    /**
     * Row height in dp; together with VISIBLE_ITEMS it caps the list at 200dp.
     */
    private static final int ITEM_HEIGHT_DP = 40;

    public enum Skin {None, Holo}

    /**
     * 样式。颜色字段是颜色资源id（R.color.*），0为默认；字号单位sp；textAlpha为未选中项的透明度
     */
    public static class WheelViewStyle {
        public int selectedTextColor;
        public int textColor;
        public int selectedTextSize = 18;
        public int textSize = 16;
        public int holoBorderWidth = 1;
        public float textAlpha = 1f;
        public boolean selectedTextBold;

        public WheelViewStyle() {
        }
    }

    public interface OnWheelItemSelectedListener<T> {
        void onItemSelected(int position, T t);
    }

    private ArrayWheelAdapter<T> wheelAdapter;
    private WheelViewStyle style = new WheelViewStyle();
    private Skin skin = Skin.None;
    private OnWheelItemSelectedListener<T> listener;
    /**
     * Index into the data of the selected row; it is not bounded by the item count, so each use
     * checks it against getCount.
     */
    private int selection;
    private int itemHeight;
    private Paint borderPaint = new Paint();

    //给行加样式的外层适配器
    private BaseAdapter rowAdapter = new BaseAdapter() {
        @Override
        public int getCount() {
            return wheelAdapter == null ? 0 : wheelAdapter.getCount();
        }

        @Override
        public Object getItem(int position) {
            return wheelAdapter.getItem(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            TextView row = (TextView) wheelAdapter.getView(position, convertView, parent);
            boolean selected = position == selection;
            // Set on every call so that each row, new or recycled, has the height that onMeasure
            // and dispatchDraw assume.
            row.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, itemHeight));
            row.setGravity(Gravity.CENTER);
            row.setSingleLine(true);
            int color = selected ? style.selectedTextColor : style.textColor;
            // A color of 0 means black; any other value is looked up as a color resource.
            row.setTextColor(color == 0 ? Color.BLACK : getResources().getColor(color));
            row.setTextSize(TypedValue.COMPLEX_UNIT_SP, selected ? style.selectedTextSize : style.textSize);
            row.setTypeface(null, selected && style.selectedTextBold ? Typeface.BOLD : Typeface.NORMAL);
            row.setAlpha(selected ? 1f : style.textAlpha);
            return row;
        }
    };

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Converts 40dp to pixels rounded to nearest: at density 1.33, 53.2 + 0.5 truncates to 53.
        itemHeight = (int) (ITEM_HEIGHT_DP * getResources().getDisplayMetrics().density + 0.5f);
        setDivider(null);
        setVerticalScrollBarEnabled(false);
        borderPaint.setColor(Color.LTGRAY);
        setAdapter(rowAdapter);
        setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                select(position);
            }
        });
    }

    public void setWheelAdapter(ArrayWheelAdapter<T> adapter) {
        wheelAdapter = adapter;
        rowAdapter.notifyDataSetChanged();
    }

    public void setSkin(Skin skin) {
        this.skin = skin;
        invalidate();
    }

    public void setStyle(WheelViewStyle style) {
        this.style = style;
        rowAdapter.notifyDataSetChanged();
    }

    /**
     * 设置数据，选中第一项（需先setWheelAdapter）
     */
    public void setWheelData(List<T> list) {
        // The wrapped adapter's own change notice reaches no list, because the ListView observes
        // rowAdapter; select(0) sends the notice the list needs. Throws if no adapter was set.
        wheelAdapter.setData(list);
        select(0);
    }

    public void setOnWheelItemSelectedListener(OnWheelItemSelectedListener<T> listener) {
        this.listener = listener;
        // Reports the current selection at once when it is a real row; with no data nothing is
        // reported until setWheelData.
        if (selection < rowAdapter.getCount()) {
            listener.onItemSelected(selection, wheelAdapter.getItem(selection));
        }
    }

    private void select(int position) {
        // Stored before the notice so that getView restyles the new and old rows; a position past
        // the end, such as 0 on an empty list, is stored but neither scrolled to nor reported.
        selection = position;
        rowAdapter.notifyDataSetChanged();
        if (position < rowAdapter.getCount()) {
            smoothScrollToPosition(position);
            if (listener != null) {
                listener.onItemSelected(position, wheelAdapter.getItem(position));
            }
        }
    }

    //最多显示VISIBLE_ITEMS行
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int max = itemHeight * VISIBLE_ITEMS;
        int mode = MeasureSpec.getMode(heightMeasureSpec);
        // An exact height is kept; AT_MOST is capped at five rows, e.g. with 105px rows 400
        // available stays 400 and 600 becomes 525; UNSPECIFIED becomes at most 525.
        if (mode != MeasureSpec.EXACTLY) {
            int size = MeasureSpec.getSize(heightMeasureSpec);
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(mode == MeasureSpec.AT_MOST ? Math.min(max, size) : max, MeasureSpec.AT_MOST);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    //Holo：选中行上下各画一条线
    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        // The selected row's child index is its position minus the first visible one; getChildAt
        // gives null when that row is scrolled out, and then no border is drawn.
        View row = getChildAt(selection - getFirstVisiblePosition());
        if (skin == Skin.Holo && row != null && selection < rowAdapter.getCount()) {
            int border = style.holoBorderWidth;
            // holoBorderWidth is used as raw pixels, and both lines lie inside the row's own top
            // and bottom edges.
            canvas.drawRect(0, row.getTop(), getWidth(), row.getTop() + border, borderPaint);
            canvas.drawRect(0, row.getBottom() - border, getWidth(), row.getBottom(), borderPaint);
        }
    }
}
