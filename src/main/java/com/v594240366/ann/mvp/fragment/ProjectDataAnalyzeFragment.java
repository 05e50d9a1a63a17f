/*
 * Shows fund-flow analysis for a project. updateData turns the flow field back into JSON and
 * checks its shape. An object is read as a FlowBean that fills a three-row table of inflow,
 * outflow and net flow, then a five-bar chart in the order day5 to day1, labelled from the days
 * field. An array hides the data layout and shows the no-data layout. The lists are created in
 * initView, so updateData must run after it, and they are never cleared, so each further call
 * appends more rows and bars.
 */
package com.v594240366.ann.mvp.fragment;

import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.v594240366.ann.R;
import com.v594240366.ann.base.BaseFragment;
import com.v594240366.ann.entity.ProjectDetailResult;
import com.v594240366.ann.entity.TableItemBean;
import com.v594240366.ann.mvp.widget.CustomDataTable;
import com.v594240366.ann.mvp.widget.CustomDataView;
import com.v594240366.ann.utils.GsonUtil;
import com.v594240366.ann.utils.UIUtil;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

/**
 * 数据分析
 */
public class ProjectDataAnalyzeFragment extends BaseFragment {


  @BindView(R.id.data_table)
  CustomDataTable dataTable;
  @BindView(R.id.data_chartview)
  CustomDataView barChart;

  @BindView(R.id.root_view)
  NestedScrollView rootView;
  @BindView(R.id.project_data_rl)
  RelativeLayout projectDataRl;
  @BindView(R.id.data_rl_no)
  RelativeLayout dataRlNo;
  /**
   * Bar values for the chart, in the order day5 to day1.
   */
  private ArrayList<Float> flows;
  /**
   * Table rows: big, mid and little orders, each as inflow, outflow and net flow.
   */
  private ArrayList<TableItemBean> tableItemBeans;

  @Override
  public int getLayoutId() {
    return R.layout.fragment_project_data_analyze;
  }

  @Override
  protected void initVar() {
  }

  @Override
  public void initView() {
    flows = new ArrayList<>();
    tableItemBeans = new ArrayList<>();
    initBarChart();
  }

  @Override
  public void initData() {
  }

  @Override
  public void initListener() {
  }

  @Override
  public void userVisible() {
  }

  @Override
  public void userInVisible() {
  }


  private void initBarChart() {
  }

  public void updateData(ProjectDetailResult projectDetailResult) {
    try {
      // Serializing the flow field with Gson lets its shape be tested at runtime, since the
      // response can hold either an object or an array here.
      String flowsString = GsonUtil.toJson(projectDetailResult.getData().getFlow());
      // nextValue yields a JSONObject or JSONArray for those shapes; any other value matches
      // neither branch and leaves the views unchanged.
      Object json = new JSONTokener(flowsString).nextValue();
      if (json instanceof JSONObject) {
        ProjectDetailResult.DataBeanX.FlowBean flowBean = GsonUtil
            .fromJson(flowsString, ProjectDetailResult.DataBeanX.FlowBean.class);
        tableItemBeans.add(new TableItemBean(UIUtil.formatNum(flowBean.getBig_inflow()),
            UIUtil.formatNum(flowBean.getBig_outflow()),
            UIUtil.formatNum(flowBean.getBig_net_flow())));

        tableItemBeans.add(new TableItemBean(UIUtil.formatNum(flowBean.getMid_inflow()),
            UIUtil.formatNum(flowBean.getMid_outflow()),
            UIUtil.formatNum(flowBean.getMid_net_flow())));

        tableItemBeans.add(new TableItemBean(UIUtil.formatNum(flowBean.getLittle_inflow()),
            UIUtil.formatNum(flowBean.getLittle_outflow()),
            UIUtil.formatNum(flowBean.getLittle_net_flow())));
        // The table gets all three rows at once after they are built.
        dataTable.setData(tableItemBeans);

        flows.add(Float.valueOf(flowBean.getDay5()));
        flows.add(Float.valueOf(flowBean.getDay4()));
        flows.add(Float.valueOf(flowBean.getDay3()));
        flows.add(Float.valueOf(flowBean.getDay2()));
        flows.add(Float.valueOf(flowBean.getDay1()));

        ProjectDetailResult.DataBeanX.DaysBean daysBean = projectDetailResult.getData().getDays();
        ArrayList<String> days = new ArrayList<>();
        // substring(5) drops the first five characters of each day string and throws if a string
        // is shorter than five.
        days.add(daysBean.getDay5().substring(5));
        days.add(daysBean.getDay4().substring(5));
        days.add(daysBean.getDay3().substring(5));
        days.add(daysBean.getDay2().substring(5));
        days.add(daysBean.getDay1().substring(5));
        // Values and labels are passed as parallel lists of five, matched by position.
        barChart.setData(flows, days);

      } else if (json instanceof JSONArray) {
        projectDataRl.setVisibility(View.GONE);
        dataRlNo.setVisibility(View.VISIBLE);
      }
    } catch (JSONException e) {
      e.printStackTrace();
    }
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
  }
}
