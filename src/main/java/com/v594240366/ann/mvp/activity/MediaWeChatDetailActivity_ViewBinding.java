/*
 * Binds the twelve view fields of MediaWeChatDetailActivity to views by id, and unbind() sets all
 * twelve back to null. The activity's initView, initTable and result callback dereference these
 * fields, so they must be bound before those run and must not be used after unbind.
 */
package com.v594240366.ann.mvp.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.LineChart;
import com.v594240366.ann.R;
import com.v594240366.ann.mvp.widget.CustomDetailToolBar;

public class MediaWeChatDetailActivity_ViewBinding implements Unbinder {
  private MediaWeChatDetailActivity target;

  @UiThread
  public MediaWeChatDetailActivity_ViewBinding(MediaWeChatDetailActivity target) {
    // The window's decor view is the root of the search, so every id must be present somewhere in
    // the activity's view tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MediaWeChatDetailActivity_ViewBinding(MediaWeChatDetailActivity target, View source) {
    this.target = target;

    // Each lookup throws through Butter Knife if the id is missing or if the view is not of the
    // given class. The quoted string names the field in that error.
    target.mediaWebTb = Utils.findRequiredViewAsType(source, R.id.media_web_tb, "field 'mediaWebTb'", CustomDetailToolBar.class);
    target.mediaWxIvIcon = Utils.findRequiredViewAsType(source, R.id.media_wx_iv_icon, "field 'mediaWxIvIcon'", ImageView.class);
    target.mediaWxTvName = Utils.findRequiredViewAsType(source, R.id.media_wx_tv_name, "field 'mediaWxTvName'", TextView.class);
    target.mediaWechatTipRv = Utils.findRequiredViewAsType(source, R.id.media_wechat_tip_rv, "field 'mediaWechatTipRv'", RecyclerView.class);
    target.mediaWxTvIntro = Utils.findRequiredViewAsType(source, R.id.media_wx_tv_intro, "field 'mediaWxTvIntro'", TextView.class);
    target.webTopTvAll = Utils.findRequiredViewAsType(source, R.id.web_top_tv_all, "field 'webTopTvAll'", TextView.class);
    target.webTopTvComm = Utils.findRequiredViewAsType(source, R.id.web_top_tv_comm, "field 'webTopTvComm'", TextView.class);
    target.webCenterTvAll = Utils.findRequiredViewAsType(source, R.id.web_center_tv_all, "field 'webCenterTvAll'", TextView.class);
    target.webCenterTvComm = Utils.findRequiredViewAsType(source, R.id.web_center_tv_comm, "field 'webCenterTvComm'", TextView.class);
    target.webBottomTvAll = Utils.findRequiredViewAsType(source, R.id.web_bottom_tv_all, "field 'webBottomTvAll'", TextView.class);
    target.webBottomTvComm = Utils.findRequiredViewAsType(source, R.id.web_bottom_tv_comm, "field 'webBottomTvComm'", TextView.class);
    target.mediaWebLineC = Utils.findRequiredViewAsType(source, R.id.media_web_lineC, "field 'mediaWebLineC'", LineChart.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MediaWeChatDetailActivity target = this.target;
    // target is null only after an earlier unbind, so calling unbind a second time throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these fields are set to null, any later use of them, such as a late
    // mediaWeChatDetailResult call or a chart selection, would throw NullPointerException.
    target.mediaWebTb = null;
    target.mediaWxIvIcon = null;
    target.mediaWxTvName = null;
    target.mediaWechatTipRv = null;
    target.mediaWxTvIntro = null;
    target.webTopTvAll = null;
    target.webTopTvComm = null;
    target.webCenterTvAll = null;
    target.webCenterTvComm = null;
    target.webBottomTvAll = null;
    target.webBottomTvComm = null;
    target.mediaWebLineC = null;
  }
}
