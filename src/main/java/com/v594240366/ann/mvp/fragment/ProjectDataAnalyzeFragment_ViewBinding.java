/*
 * Binds ProjectDataAnalyzeFragment's five view fields by id from source, each looked up and cast
 * to its declared type. unbind clears those fields and the stored target, so the binding can be
 * undone once; a second call throws.
 */
package com.v594240366.ann.mvp.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.v594240366.ann.R;
import com.v594240366.ann.mvp.widget.CustomDataTable;
import com.v594240366.ann.mvp.widget.CustomDataView;

public class ProjectDataAnalyzeFragment_ViewBinding implements Unbinder {
  private ProjectDataAnalyzeFragment target;

  @UiThread
  public ProjectDataAnalyzeFragment_ViewBinding(ProjectDataAnalyzeFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is not of the given class, and names the
    // field in the error.
    target.dataTable = Utils.findRequiredViewAsType(source, R.id.data_table, "field 'dataTable'", CustomDataTable.class);
    target.barChart = Utils.findRequiredViewAsType(source, R.id.data_chartview, "field 'barChart'", CustomDataView.class);
    target.rootView = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'rootView'", NestedScrollView.class);
    target.projectDataRl = Utils.findRequiredViewAsType(source, R.id.project_data_rl, "field 'projectDataRl'", RelativeLayout.class);
    target.dataRlNo = Utils.findRequiredViewAsType(source, R.id.data_rl_no, "field 'dataRlNo'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProjectDataAnalyzeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is nulled first so a repeated unbind fails at the guard above instead of clearing
    // fields again.
    this.target = null;

    target.dataTable = null;
    target.barChart = null;
    target.rootView = null;
    target.projectDataRl = null;
    target.dataRlNo = null;
  }
}
