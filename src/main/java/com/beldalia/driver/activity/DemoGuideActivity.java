package com.beldalia.driver.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.baidu.navisdk.adapter.BNRoutePlanNode;
import com.baidu.navisdk.adapter.BaiduNaviManagerFactory;
import com.beldalia.driver.R;

import java.util.List;

/**
 * 导航页. DetailedActivity opens it once a route is planned, with the start node in the extra
 * "route". The navigation engine is a stand-in here, so the guidance is the planned route's start
 * and end points as text.
 */
public class DemoGuideActivity extends BaseActivity {

    private TextView guide_start;
    private TextView guide_end;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_demo_guide);
        super.onCreate(savedInstanceState);
        guide_start = (TextView) findViewById(R.id.guide_start);
        guide_end = (TextView) findViewById(R.id.guide_end);
        BNRoutePlanNode sNode = (BNRoutePlanNode) getIntent().getExtras().getSerializable("route");
        guide_start.setText("起点：" + sNode.getLatitude() + "," + sNode.getLongitude());
        // 终点: the last node of the route just planned
        List<BNRoutePlanNode> nodes = BaiduNaviManagerFactory.getRoutePlanManager().getRoutePlanNodes();
        if (nodes != null && nodes.size() > 1) {
            BNRoutePlanNode eNode = nodes.get(nodes.size() - 1);
            guide_end.setText("终点：" + eNode.getLatitude() + "," + eNode.getLongitude());
        }
    }
}
