/*
 * Binds the eleven views of MediaCommDetailActivity's layout into its fields and clears them
 * again. The constructor looks up each id under a root view and casts it to the field's type, and
 * unbind sets every field back to null.
 */
package com.v594240366.ann.mvp.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.v594240366.ann.R;
import com.v594240366.ann.mvp.widget.CustomDetailToolBar;

public class MediaCommDetailActivity_ViewBinding implements Unbinder {
  private MediaCommDetailActivity target;

  @UiThread
  public MediaCommDetailActivity_ViewBinding(MediaCommDetailActivity target) {
    // Uses the activity's decor view as the lookup root, so the content view has to be set before
    // this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MediaCommDetailActivity_ViewBinding(MediaCommDetailActivity target, View source) {
    this.target = target;

    // Each lookup fails with an exception whose message carries the quoted field name if the id is
    // missing or the view has another type.
    target.mediaWebIvIcon = Utils.findRequiredViewAsType(source, R.id.media_web_iv_icon, "field 'mediaWebIvIcon'", ImageView.class);
    target.mediaWebTvName = Utils.findRequiredViewAsType(source, R.id.media_web_tv_name, "field 'mediaWebTvName'", TextView.class);
    target.mediaWebTvPv = Utils.findRequiredViewAsType(source, R.id.media_web_tv_pv, "field 'mediaWebTvPv'", TextView.class);
    target.mediaWebTvKv = Utils.findRequiredViewAsType(source, R.id.media_web_tv_kv, "field 'mediaWebTvKv'", TextView.class);
    target.webQqTvAll = Utils.findRequiredViewAsType(source, R.id.web_qq_tv_all, "field 'webQqTvAll'", TextView.class);
    target.webQqTvComm = Utils.findRequiredViewAsType(source, R.id.web_qq_tv_comm, "field 'webQqTvComm'", TextView.class);
    target.webWxTvAll = Utils.findRequiredViewAsType(source, R.id.web_wx_tv_all, "field 'webWxTvAll'", TextView.class);
    target.webWxTvComm = Utils.findRequiredViewAsType(source, R.id.web_wx_tv_comm, "field 'webWxTvComm'", TextView.class);
    target.webTelTvAll = Utils.findRequiredViewAsType(source, R.id.web_tel_tv_all, "field 'webTelTvAll'", TextView.class);
    target.webTelTvComm = Utils.findRequiredViewAsType(source, R.id.web_tel_tv_comm, "field 'webTelTvComm'", TextView.class);
    target.mediaWebTb = Utils.findRequiredViewAsType(source, R.id.media_web_tb, "field 'mediaWebTb'", CustomDetailToolBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MediaCommDetailActivity target = this.target;
    // Setting target to null before clearing the fields means a second unbind throws instead of
    // repeating the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mediaWebIvIcon = null;
    target.mediaWebTvName = null;
    target.mediaWebTvPv = null;
    target.mediaWebTvKv = null;
    target.webQqTvAll = null;
    target.webQqTvComm = null;
    target.webWxTvAll = null;
    target.webWxTvComm = null;
    target.webTelTvAll = null;
    target.webTelTvComm = null;
    target.mediaWebTb = null;
  }
}
