/*
 * Wires ProjectLibDetailActivity's annotated view fields and its subscribe-button click handler to
 * a view tree. The one-argument constructor searches the activity window's decor view. The
 * two-argument constructor looks up each id, checks its type, assigns it to the matching field,
 * and attaches a debounced listener to the subscribe button. unbind undoes this once by nulling
 * the target and each bound field and removing the listener, and a second call throws
 * IllegalStateException.
 */
package com.v594240366.ann.mvp.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.v594240366.ann.R;
import com.v594240366.ann.mvp.widget.CustomDetailToolBar;
import com.willy.ratingbar.BaseRatingBar;

public class ProjectLibDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null until unbind runs; null marks the bindings as cleared.
   */
  private ProjectLibDetailActivity target;

  /**
   * Kept only so unbind can remove the click listener from this view.
   */
  private View projectDetailTvSubView;

  @UiThread
  public ProjectLibDetailActivity_ViewBinding(ProjectLibDetailActivity target) {
    // Using the decor view as the root lets any id in the activity's whole window be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProjectLibDetailActivity_ViewBinding(final ProjectLibDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // ButterKnife throws if the id is absent or the view has another type. The description string
    // names the field in that error.
    target.projectLibDetailTb = Utils.findRequiredViewAsType(source, R.id.project_lib_detail_tb, "field 'projectLibDetailTb'", CustomDetailToolBar.class);
    target.projectDetailTbIndi = Utils.findRequiredViewAsType(source, R.id.project_detail_tb_indi, "field 'projectDetailTbIndi'", SlidingTabLayout.class);
    target.projectDetailVpContent = Utils.findRequiredViewAsType(source, R.id.project_detail_vp_content, "field 'projectDetailVpContent'", ViewPager.class);
    target.projectIvDetailLogo = Utils.findRequiredViewAsType(source, R.id.project_iv_detail_logo, "field 'projectIvDetailLogo'", ImageView.class);
    target.projectDetailTvName = Utils.findRequiredViewAsType(source, R.id.project_detail_tv_name, "field 'projectDetailTvName'", TextView.class);
    target.projectDetailRb = Utils.findRequiredViewAsType(source, R.id.project_detail_rb, "field 'projectDetailRb'", BaseRatingBar.class);
    target.projectDetailTvTro = Utils.findRequiredViewAsType(source, R.id.project_detail_tv_tro, "field 'projectDetailTvTro'", TextView.class);
    // The lookup and cast are separate because the same view also receives a click listener and is
    // stored in projectDetailTvSubView.
    view = Utils.findRequiredView(source, R.id.project_detail_tv_sub, "field 'projectDetailTvSub' and method 'onViewClicked'");
    target.projectDetailTvSub = Utils.castView(view, R.id.project_detail_tv_sub, "field 'projectDetailTvSub'", TextView.class);
    projectDetailTvSubView = view;
    // DebouncingOnClickListener ignores further clicks until its reset, posted to the main thread,
    // runs, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // The clicked view is passed through so onViewClicked's switch on its id matches the
        // subscribe case.
        target.onViewClicked(clicked);
      }
    });
    target.projectDetailTvPrice = Utils.findRequiredViewAsType(source, R.id.project_detail_tv_price, "field 'projectDetailTvPrice'", TextView.class);
    target.projectDetailTvPriceType = Utils.findRequiredViewAsType(source, R.id.project_detail_tv_price_type, "field 'projectDetailTvPriceType'", TextView.class);
    target.projectDetailTvRank = Utils.findRequiredViewAsType(source, R.id.project_detail_tv_rank, "field 'projectDetailTvRank'", TextView.class);
    target.projectDetailTvLimit = Utils.findRequiredViewAsType(source, R.id.project_detail_tv_limit, "field 'projectDetailTvLimit'", TextView.class);
    target.flTime = Utils.findRequiredViewAsType(source, R.id.fl_time, "field 'flTime'", FrameLayout.class);
    target.rootView = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'rootView'", RelativeLayout.class);
    target.projectDetailTvSc = Utils.findRequiredViewAsType(source, R.id.project_detail_tv_sc, "field 'projectDetailTvSc'", TextView.class);
    target.proEarningTvRatio = Utils.findRequiredViewAsType(source, R.id.pro_earning_tv_ratio, "field 'proEarningTvRatio'", TextView.class);
    target.proLibDetailTvCost = Utils.findRequiredViewAsType(source, R.id.pro_lib_detail_tv_cost, "field 'proLibDetailTvCost'", TextView.class);
    target.proLibDetailTvPrice = Utils.findRequiredViewAsType(source, R.id.pro_lib_detail_tv_price, "field 'proLibDetailTvPrice'", TextView.class);
    target.projectLibRlRatio = Utils.findRequiredViewAsType(source, R.id.project_lib_rl_ratio, "field 'projectLibRlRatio'", RelativeLayout.class);
    target.projectRlLib = Utils.findRequiredViewAsType(source, R.id.project_rl_lib, "field 'projectRlLib'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProjectLibDetailActivity target = this.target;
    // Makes unbind usable once only; a second call fails fast.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so the binding no longer refers to the activity.
    this.target = null;

    target.projectLibDetailTb = null;
    target.projectDetailTbIndi = null;
    target.projectDetailVpContent = null;
    target.projectIvDetailLogo = null;
    target.projectDetailTvName = null;
    target.projectDetailRb = null;
    target.projectDetailTvTro = null;
    target.projectDetailTvSub = null;
    target.projectDetailTvPrice = null;
    target.projectDetailTvPriceType = null;
    target.projectDetailTvRank = null;
    target.projectDetailTvLimit = null;
    target.flTime = null;
    target.rootView = null;
    target.projectDetailTvSc = null;
    target.proEarningTvRatio = null;
    target.proLibDetailTvCost = null;
    target.proLibDetailTvPrice = null;
    target.projectLibRlRatio = null;
    target.projectRlLib = null;

    // Removing the listener drops its reference to the activity, which the anonymous class
    // captured through the final target parameter.
    projectDetailTvSubView.setOnClickListener(null);
    projectDetailTvSubView = null;
  }
}
