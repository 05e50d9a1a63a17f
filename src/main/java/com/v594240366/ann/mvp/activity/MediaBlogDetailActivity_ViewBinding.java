/*
 * Binds the nine views of MediaBlogDetailActivity's layout into its fields and clears them again.
 * Each constructor looks up every id under the given root and casts it to the field's type, and
 * unbind sets those fields back to null. The one-argument constructor uses the activity window's
 * decor view as the root, so the layout must already be set when it runs.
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

public class MediaBlogDetailActivity_ViewBinding implements Unbinder {
  private MediaBlogDetailActivity target;

  @UiThread
  public MediaBlogDetailActivity_ViewBinding(MediaBlogDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MediaBlogDetailActivity_ViewBinding(MediaBlogDetailActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with an exception naming the field in the quoted text when an
    // id is absent or its view has another type. A layout change that drops one of these ids
    // therefore breaks binding at once.
    target.mediaWebTb = Utils.findRequiredViewAsType(source, R.id.media_web_tb, "field 'mediaWebTb'", CustomDetailToolBar.class);
    target.mediaSignIvIcon = Utils.findRequiredViewAsType(source, R.id.media_sign_iv_icon, "field 'mediaSignIvIcon'", ImageView.class);
    target.mediaSignTvName = Utils.findRequiredViewAsType(source, R.id.media_sign_tv_name, "field 'mediaSignTvName'", TextView.class);
    target.mediaSignTipRv = Utils.findRequiredViewAsType(source, R.id.media_sign_tip_rv, "field 'mediaSignTipRv'", RecyclerView.class);
    target.mediaSignTvIntro = Utils.findRequiredViewAsType(source, R.id.media_sign_tv_intro, "field 'mediaSignTvIntro'", TextView.class);
    target.webSignTvTran = Utils.findRequiredViewAsType(source, R.id.web_sign_tv_tran, "field 'webSignTvTran'", TextView.class);
    target.webSignTvLike = Utils.findRequiredViewAsType(source, R.id.web_sign_tv_like, "field 'webSignTvLike'", TextView.class);
    target.webSignTvComm = Utils.findRequiredViewAsType(source, R.id.web_sign_tv_comm, "field 'webSignTvComm'", TextView.class);
    target.mediaSignLineC = Utils.findRequiredViewAsType(source, R.id.media_sign_lineC, "field 'mediaSignLineC'", LineChart.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MediaBlogDetailActivity target = this.target;
    // Clearing target first makes unbind a one-time call, because a second call finds null and
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mediaWebTb = null;
    target.mediaSignIvIcon = null;
    target.mediaSignTvName = null;
    target.mediaSignTipRv = null;
    target.mediaSignTvIntro = null;
    target.webSignTvTran = null;
    target.webSignTvLike = null;
    target.webSignTvComm = null;
    target.mediaSignLineC = null;
  }
}
