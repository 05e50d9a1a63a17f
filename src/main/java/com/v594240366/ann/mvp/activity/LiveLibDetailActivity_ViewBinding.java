/*
 * Connects LiveLibDetailActivity's annotated fields to views found under a root view, and routes
 * clicks on the go text and the share icon to the activity's onViewClicked. The one-argument
 * constructor searches the window's decor view, while the two-argument one accepts any root.
 * unbind reverses the work: it nulls every view field on the activity and removes the two click
 * listeners, using the view references kept for that purpose.
 */
package com.v594240366.ann.mvp.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.v594240366.ann.R;
import com.v594240366.ann.mvp.widget.CustomWebView;

public class LiveLibDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null as its already-cleared marker.
   */
  private LiveLibDetailActivity target;

  /**
   * viewGo and viewShare exist only so unbind can remove the listeners set in the constructor.
   */
  private View viewGo;

  private View viewShare;

  @UiThread
  public LiveLibDetailActivity_ViewBinding(LiveLibDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LiveLibDetailActivity_ViewBinding(final LiveLibDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws an exception naming the field when the id is missing under
    // source or the view has another type. A layout change therefore fails here instead of as a
    // later null.
    target.tbIvBack = Utils.findRequiredViewAsType(source, R.id.tb_iv_back, "field 'tbIvBack'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.live_item_tv_go, "field 'liveItemTvGo' and method 'onViewClicked'");
    target.liveItemTvGo = Utils.castView(view, R.id.live_item_tv_go, "field 'liveItemTvGo'", TextView.class);
    viewGo = view;
    // DebouncingOnClickListener ignores further clicks until it re-enables itself on the main
    // thread, so a rapid double tap yields one onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.liveDetailIvBtmicon = Utils.findRequiredViewAsType(source, R.id.live_detail_iv_btmicon, "field 'liveDetailIvBtmicon'", ImageView.class);
    target.liveDetailIvIcon = Utils.findRequiredViewAsType(source, R.id.live_detail_iv_icon, "field 'liveDetailIvIcon'", ImageView.class);
    target.liveItemTvName = Utils.findRequiredViewAsType(source, R.id.live_item_tv_name, "field 'liveItemTvName'", TextView.class);
    target.liveItemTvPerform = Utils.findRequiredViewAsType(source, R.id.live_item_tv_perform, "field 'liveItemTvPerform'", TextView.class);
    target.liveItemTvTime = Utils.findRequiredViewAsType(source, R.id.live_item_tv_time, "field 'liveItemTvTime'", TextView.class);
    target.liveItemTvIdText = Utils.findRequiredViewAsType(source, R.id.live_item_tv_id_text, "field 'liveItemTvIdText'", TextView.class);
    target.liveItemTvId = Utils.findRequiredViewAsType(source, R.id.live_item_tv_id, "field 'liveItemTvId'", TextView.class);
    target.tbRlTitle = Utils.findRequiredViewAsType(source, R.id.tb_rl_title, "field 'tbRlTitle'", RelativeLayout.class);
    target.liveDetailInfoWb = Utils.findRequiredViewAsType(source, R.id.live_detail_info_wb, "field 'liveDetailInfoWb'", CustomWebView.class);
    // Same pattern as the go button: one lookup serves both the field and the click listener.
    view = Utils.findRequiredView(source, R.id.tb_iv_share, "field 'tbIvShare' and method 'onViewClicked'");
    target.tbIvShare = Utils.castView(view, R.id.tb_iv_share, "field 'tbIvShare'", ImageView.class);
    viewShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveLibDetailActivity target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tbIvBack = null;
    target.liveItemTvGo = null;
    target.liveDetailIvBtmicon = null;
    target.liveDetailIvIcon = null;
    target.liveItemTvName = null;
    target.liveItemTvPerform = null;
    target.liveItemTvTime = null;
    target.liveItemTvIdText = null;
    target.liveItemTvId = null;
    target.tbRlTitle = null;
    target.liveDetailInfoWb = null;
    target.tbIvShare = null;

    // Listeners are cleared on the stored views, since the activity's fields were just set to
    // null.
    viewGo.setOnClickListener(null);
    viewGo = null;
    viewShare.setOnClickListener(null);
    viewShare = null;
  }
}
