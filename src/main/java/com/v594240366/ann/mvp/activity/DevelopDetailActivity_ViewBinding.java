/*
 * Connects the nine view fields of DevelopDetailActivity to their layout views by id, and clears
 * those fields again when unbind is called. Each lookup goes through ButterKnife's Utils, which
 * fails at bind time if a view is missing or has the wrong type. The target reference is cleared
 * first on unbind, so a second unbind is rejected.
 */
package com.v594240366.ann.mvp.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.v594240366.ann.R;
import com.v594240366.ann.mvp.widget.CustomDetailToolBar;
import com.v594240366.ann.mvp.widget.CustomWebView;

public class DevelopDetailActivity_ViewBinding implements Unbinder {
  private DevelopDetailActivity target;

  @UiThread
  public DevelopDetailActivity_ViewBinding(DevelopDetailActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set
    // when this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DevelopDetailActivity_ViewBinding(DevelopDetailActivity target, View source) {
    this.target = target;

    // Every lookup is required: a missing id or a mismatched view class throws, and the quoted
    // text names the field in that error.
    target.developDetailTb = Utils.findRequiredViewAsType(source, R.id.develop_detail_tb, "field 'developDetailTb'", CustomDetailToolBar.class);
    target.developDetailTvName = Utils.findRequiredViewAsType(source, R.id.develop_detail_tv_name, "field 'developDetailTvName'", TextView.class);
    target.developDetailTipRv = Utils.findRequiredViewAsType(source, R.id.develop_detail_tip_rv, "field 'developDetailTipRv'", RecyclerView.class);
    target.developDetailTvTime = Utils.findRequiredViewAsType(source, R.id.develop_detail_tv_time, "field 'developDetailTvTime'", TextView.class);
    target.tvWatch = Utils.findRequiredViewAsType(source, R.id.tv_watch, "field 'tvWatch'", TextView.class);
    target.tvGood = Utils.findRequiredViewAsType(source, R.id.tv_good, "field 'tvGood'", TextView.class);
    target.developDetailTvIntro = Utils.findRequiredViewAsType(source, R.id.develop_detail_tv_intro, "field 'developDetailTvIntro'", TextView.class);
    target.developDetailBusinessWb = Utils.findRequiredViewAsType(source, R.id.develop_detail_business_wb, "field 'developDetailBusinessWb'", CustomWebView.class);
    target.developDetailContactWb = Utils.findRequiredViewAsType(source, R.id.develop_detail_contact_wb, "field 'developDetailContactWb'", CustomWebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DevelopDetailActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references to the bound views.
    target.developDetailTb = null;
    target.developDetailTvName = null;
    target.developDetailTipRv = null;
    target.developDetailTvTime = null;
    target.tvWatch = null;
    target.tvGood = null;
    target.developDetailTvIntro = null;
    target.developDetailBusinessWb = null;
    target.developDetailContactWb = null;
  }
}
