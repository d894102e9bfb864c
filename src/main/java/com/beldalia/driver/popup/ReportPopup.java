/*
 * Shows a choice popup of up to three LogisticCompanyBean rows and reports the tapped entry to a
 * StatusListener; the origin key sets the title and how many rows show. The constructor stores the
 * list and origin, looks up the views in initView and then fills them in setData, so every view
 * exists before setData uses it. A row click returns the bean at that row's index and dismisses
 * the popup. setStatusPopup must be called before a row is tapped.
 */
package com.beldalia.driver.popup;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.beldalia.driver.R;
import com.beldalia.driver.bean.LogisticCompanyBean;

import java.util.List;

/**
 *
 * 运输结果、结算意见、挂接关系、使用性质的选择弹窗
 */
public class ReportPopup extends BasePopup implements View.OnClickListener{
    private TextView item1,item2,item3;
    private TextView poput_result;
    private RelativeLayout rl_item1,rl_item2,rl_item3;
    private View line;

    private List<LogisticCompanyBean> list;
    private StatusListener statusListener;
    private String origin="";
    private Activity context;
    private View view;


    public ReportPopup(Activity context,List<LogisticCompanyBean> list,String origin) {
        super(context);
        this.context = context;
        this.list = list;
        this.origin = origin;
        view = LayoutInflater.from(context).inflate(R.layout.popup_result, null);
        setContentView(view);
        initView();
        setData();
    }

    /**
     * origin is mapped first to an index and then to a title. "result", "suggest" and "relation"
     * hide the third row, "relation" also hides the divider line, and "use" keeps all three rows.
     * Any other key leaves the title and rows as the layout defines them.
     */
    private void setData() {
        int a;
        switch (origin){
            case "result":
                a=0;
                break;
            case "suggest":
                a=1;
                break;
            case "relation":
                a=2;
                break;
            case "use":
                a=3;
                break;
            default:
                a=-1;
        }
        switch (a){
            case 0:
                poput_result.setText("运输结果");
                rl_item3.setVisibility(View.GONE);
                break;
            case 1:
                poput_result.setText("结算意见");
                rl_item3.setVisibility(View.GONE);
                break;
            case 2:
                poput_result.setText("挂接关系");
                line.setVisibility(View.GONE);
                rl_item3.setVisibility(View.GONE);
                break;
            case 3:
                poput_result.setText("使用性质");
                break;
        }
        // Only the first three list entries are shown, each in the row with the same index;
        // further entries are ignored, and rows without an entry keep their layout text.
        for (int i=0;i<list.size();i++){
            switch (i){
                case 0:
                    item1.setText(list.get(i).getCompany());break;
                case 1:
                    item2.setText(list.get(i).getCompany());break;
                case 2:
                    item3.setText(list.get(i).getCompany());break;
            }
        }
        // All three rows get the listener even when the third is hidden, since a view set to GONE
        // receives no taps.
        rl_item1.setOnClickListener(this);
        rl_item2.setOnClickListener(this);
        rl_item3.setOnClickListener(this);
    }


    private void initView() {
        rl_item1 = (RelativeLayout) view.findViewById(R.id.rl_item1);
        rl_item2 = (RelativeLayout) view.findViewById(R.id.rl_item2);
        rl_item3 = (RelativeLayout) view.findViewById(R.id.rl_item3);

        item1 = (TextView) view.findViewById(R.id.item1);
        item2 = (TextView) view.findViewById(R.id.item2);
        item3 = (TextView) view.findViewById(R.id.item3);
        poput_result = (TextView) view.findViewById(R.id.popup_result);
        line = view.findViewById(R.id.line);
    }

    /**
     * Row n returns list.get(n-1), so the list must hold an entry for every row the user can tap;
     * for example, a two-entry list with origin "result" shows and uses only rows 1 and 2.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.rl_item1:
                statusListener.backStatus(list.get(0));
                dismiss();
                break;
            case R.id.rl_item2:
                statusListener.backStatus(list.get(1));
                dismiss();
                break;
            case R.id.rl_item3:
                statusListener.backStatus(list.get(2));
                dismiss();
                break;
        }
    }

    public void setStatusPopup(StatusListener listener) {
        this.statusListener = listener;
    }

    public interface StatusListener{
        abstract void backStatus(LogisticCompanyBean result);
    }

}
