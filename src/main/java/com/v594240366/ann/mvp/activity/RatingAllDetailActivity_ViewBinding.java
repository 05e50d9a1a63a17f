/*
 * Binds RatingAllDetailActivity's annotated view fields to views found under a source view, and
 * wires the two clickable views to onViewClicked through debouncing listeners. The one-argument
 * constructor uses the window's decor view as the source. The two click views are kept in fields
 * so that unbind can remove their listeners. unbind nulls every bound field and may run only once,
 * because a second call throws IllegalStateException.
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
import com.willy.ratingbar.BaseRatingBar;

public class RatingAllDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null marks the bindings as cleared.
   */
  private RatingAllDetailActivity target;

  /**
   * Kept only so unbind can remove the organ view's click listener.
   */
  private View view2131231973;

  /**
   * Kept only so unbind can remove the intro row's click listener.
   */
  private View view2131231964;

  @UiThread
  public RatingAllDetailActivity_ViewBinding(RatingAllDetailActivity target) {
    // Searches the whole window's view tree for the ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RatingAllDetailActivity_ViewBinding(final RatingAllDetailActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is absent or the view is of another type; the quoted string names the field
    // in that error.
    target.ratingDetailTb = Utils.findRequiredViewAsType(source, R.id.rating_detail_tb, "field 'ratingDetailTb'", CustomDetailToolBar.class);
    target.ratingDetailTvTitle = Utils.findRequiredViewAsType(source, R.id.rating_detail_tv_title, "field 'ratingDetailTvTitle'", TextView.class);
    // The organ view is both a field and a click target, so it is looked up once and then cast for
    // the field.
    view = Utils.findRequiredView(source, R.id.rating_detail_tv_organ, "field 'ratingDetailTvOrgan' and method 'onViewClicked'");
    target.ratingDetailTvOrgan = Utils.castView(view, R.id.rating_detail_tv_organ, "field 'ratingDetailTvOrgan'", TextView.class);
    view2131231973 = view;
    // The debouncing listener swallows rapid repeat clicks before they reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ratingDetailTvTime = Utils.findRequiredViewAsType(source, R.id.rating_detail_tv_time, "field 'ratingDetailTvTime'", TextView.class);
    target.ratingDetailTvScore = Utils.findRequiredViewAsType(source, R.id.rating_detail_tv_score, "field 'ratingDetailTvScore'", TextView.class);
    target.ratingDetailRbScore = Utils.findRequiredViewAsType(source, R.id.rating_detail_rb_score, "field 'ratingDetailRbScore'", BaseRatingBar.class);
    target.ratingDetailIntroIvIcon = Utils.findRequiredViewAsType(source, R.id.rating_detail_intro_iv_icon, "field 'ratingDetailIntroIvIcon'", ImageView.class);
    target.ratingDetailIntroIvName = Utils.findRequiredViewAsType(source, R.id.rating_detail_intro_iv_name, "field 'ratingDetailIntroIvName'", TextView.class);
    target.ratingDetailIntroTvPro = Utils.findRequiredViewAsType(source, R.id.rating_detail_intro_tv_pro, "field 'ratingDetailIntroTvPro'", TextView.class);
    target.ratingDetailIntroTv = Utils.findRequiredViewAsType(source, R.id.rating_detail_intro_tv, "field 'ratingDetailIntroTv'", TextView.class);
    target.ratingDetailWbIntro = Utils.findRequiredViewAsType(source, R.id.rating_detail_wb_intro, "field 'ratingDetailWbIntro'", CustomWebView.class);
    target.ratingDetailTv = Utils.findRequiredViewAsType(source, R.id.rating_detail_tv, "field 'ratingDetailTv'", TextView.class);
    target.ratingDetailRvRec = Utils.findRequiredViewAsType(source, R.id.rating_detail_rv_rec, "field 'ratingDetailRvRec'", RecyclerView.class);
    // The intro row has no field, only a click handler, so it is stored only for later listener
    // removal.
    view = Utils.findRequiredView(source, R.id.rating_detail_intro_ll, "method 'onViewClicked'");
    view2131231964 = view;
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
    RatingAllDetailActivity target = this.target;
    // Guards against a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so a repeated call hits the guard above.
    this.target = null;

    target.ratingDetailTb = null;
    target.ratingDetailTvTitle = null;
    target.ratingDetailTvOrgan = null;
    target.ratingDetailTvTime = null;
    target.ratingDetailTvScore = null;
    target.ratingDetailRbScore = null;
    target.ratingDetailIntroIvIcon = null;
    target.ratingDetailIntroIvName = null;
    target.ratingDetailIntroTvPro = null;
    target.ratingDetailIntroTv = null;
    target.ratingDetailWbIntro = null;
    target.ratingDetailTv = null;
    target.ratingDetailRvRec = null;

    // Removing the listeners drops the anonymous classes that capture target.
    view2131231973.setOnClickListener(null);
    view2131231973 = null;
    view2131231964.setOnClickListener(null);
    view2131231964 = null;
  }
}
