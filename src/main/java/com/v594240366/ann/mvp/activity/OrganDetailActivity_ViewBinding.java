/*
 * Connects OrganDetailActivity's annotated fields and its "more" click handler to views under a
 * root view, and unbind reverses every link. The one-argument constructor uses the activity
 * window's decor view as that root. Each field lookup requires the id to exist and have the
 * expected class, and the quoted field text is used in the failure message. The clicked view is
 * stored only so unbind can remove its listener later.
 */
package com.v594240366.ann.mvp.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.v594240366.ann.R;
import com.v594240366.ann.mvp.widget.CustomDetailToolBar;
import com.v594240366.ann.mvp.widget.CustomWebView;

public class OrganDetailActivity_ViewBinding implements Unbinder {
  private OrganDetailActivity target;

  /**
   * The view carrying the onViewClicked listener; kept so unbind can detach it.
   */
  private View view2131231710;

  @UiThread
  public OrganDetailActivity_ViewBinding(OrganDetailActivity target) {
    // The decor view is the top of the window hierarchy, so every id in the content layout can be
    // found from it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrganDetailActivity_ViewBinding(final OrganDetailActivity target, View source) {
    this.target = target;

    View view;
    // Fails with an exception naming the field if the layout lacks the id or the view is of
    // another class.
    target.organToolbar = Utils.findRequiredViewAsType(source, R.id.organ_toolbar, "field 'organToolbar'", CustomDetailToolBar.class);
    target.organDetailIvIcon = Utils.findRequiredViewAsType(source, R.id.organ_detail_iv_icon, "field 'organDetailIvIcon'", ImageView.class);
    target.organDetailTvName = Utils.findRequiredViewAsType(source, R.id.organ_detail_tv_name, "field 'organDetailTvName'", TextView.class);
    target.organDetailTvWechat = Utils.findRequiredViewAsType(source, R.id.organ_detail_tv_wechat, "field 'organDetailTvWechat'", TextView.class);
    target.organDetailTvWeb = Utils.findRequiredViewAsType(source, R.id.organ_detail_tv_web, "field 'organDetailTvWeb'", TextView.class);
    target.organDetailTvNumber = Utils.findRequiredViewAsType(source, R.id.organ_detail_tv_number, "field 'organDetailTvNumber'", TextView.class);
    target.organDetailTvAva = Utils.findRequiredViewAsType(source, R.id.organ_detail_tv_ava, "field 'organDetailTvAva'", TextView.class);
    target.organDetailRvPro = Utils.findRequiredViewAsType(source, R.id.organ_detail_rv_pro, "field 'organDetailRvPro'", RecyclerView.class);
    target.organWbStand = Utils.findRequiredViewAsType(source, R.id.organ_wb_stand, "field 'organWbStand'", CustomWebView.class);
    target.organDetailTvStand = Utils.findRequiredViewAsType(source, R.id.organ_detail_tv_stand, "field 'organDetailTvStand'", TextView.class);
    view = Utils.findRequiredView(source, R.id.organ_detail_tv_more, "method 'onViewClicked'");
    view2131231710 = view;
    // The debouncing listener ignores clicks that arrive before its reset has run on the main
    // thread, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OrganDetailActivity target = this.target;
    // A second unbind fails here, because target is cleared on the first call before anything
    // else.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the views.
    target.organToolbar = null;
    target.organDetailIvIcon = null;
    target.organDetailTvName = null;
    target.organDetailTvWechat = null;
    target.organDetailTvWeb = null;
    target.organDetailTvNumber = null;
    target.organDetailTvAva = null;
    target.organDetailRvPro = null;
    target.organWbStand = null;
    target.organDetailTvStand = null;

    // Removing the listener stops the view from calling back into an unbound activity.
    view2131231710.setOnClickListener(null);
    view2131231710 = null;
  }
}
