/*
 * Connects each view field of CapitalDetailActivity to the view with the matching id and clears
 * those fields again. The two-argument constructor looks up every id in source with
 * Utils.findRequiredViewAsType, which requires the view to exist and have the expected type, and
 * writes it straight into the activity's field. The one-argument constructor uses the activity
 * window's decor view as source, so the content view must already be set. unbind nulls every field
 * and the stored target, and a second call throws IllegalStateException.
 */
package com.v594240366.ann.mvp.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.v594240366.ann.R;
import com.v594240366.ann.mvp.widget.CustomDetailToolBar;

public class CapitalDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are written; set to null by unbind, which is how a repeated unbind is
   * detected.
   */
  private CapitalDetailActivity target;

  @UiThread
  public CapitalDetailActivity_ViewBinding(CapitalDetailActivity target) {
    // The decor view contains the whole window, so every id of the activity's layout can be found
    // there once that layout is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CapitalDetailActivity_ViewBinding(CapitalDetailActivity target, View source) {
    this.target = target;

    // The quoted string names the field in the error raised when the id is missing or the view has
    // another type; because each lookup writes the activity's field directly, field names and
    // types here must match those in CapitalDetailActivity.
    target.capitalDetailTb = Utils.findRequiredViewAsType(source, R.id.capital_detail_tb, "field 'capitalDetailTb'", CustomDetailToolBar.class);
    target.capitalDetailTvName = Utils.findRequiredViewAsType(source, R.id.capital_detail_tv_name, "field 'capitalDetailTvName'", TextView.class);
    target.tvWatch = Utils.findRequiredViewAsType(source, R.id.tv_watch, "field 'tvWatch'", TextView.class);
    target.tvGood = Utils.findRequiredViewAsType(source, R.id.tv_good, "field 'tvGood'", TextView.class);
    target.capitalDetailTvIntro = Utils.findRequiredViewAsType(source, R.id.capital_detail_tv_intro, "field 'capitalDetailTvIntro'", TextView.class);
    target.capitalDetailIvIcon = Utils.findRequiredViewAsType(source, R.id.capital_detail_iv_icon, "field 'capitalDetailIvIcon'", ImageView.class);
    target.capitalDetailRvPartner = Utils.findRequiredViewAsType(source, R.id.capital_detail_rv_partner, "field 'capitalDetailRvPartner'", RecyclerView.class);
    target.capitalDetailJoinRv = Utils.findRequiredViewAsType(source, R.id.capital_detail_join_rv, "field 'capitalDetailJoinRv'", RecyclerView.class);
    target.capitalDetailTipRv = Utils.findRequiredViewAsType(source, R.id.capital_detail_tip_rv, "field 'capitalDetailTipRv'", RecyclerView.class);
    target.capitalDetailTvCount = Utils.findRequiredViewAsType(source, R.id.capital_detail_tv_count, "field 'capitalDetailTvCount'", TextView.class);
    target.capitalDetailTvAvg = Utils.findRequiredViewAsType(source, R.id.capital_detail_tv_avg, "field 'capitalDetailTvAvg'", TextView.class);
    target.capitalDetailTvMax = Utils.findRequiredViewAsType(source, R.id.capital_detail_tv_max, "field 'capitalDetailTvMax'", TextView.class);
    target.capitalDetailTvMin = Utils.findRequiredViewAsType(source, R.id.capital_detail_tv_min, "field 'capitalDetailTvMin'", TextView.class);
    target.capitalDetailTvMaxPro = Utils.findRequiredViewAsType(source, R.id.capital_detail_tv_max_pro, "field 'capitalDetailTvMaxPro'", TextView.class);
    target.capitalDetailTvMinPro = Utils.findRequiredViewAsType(source, R.id.capital_detail_tv_min_pro, "field 'capitalDetailTvMinPro'", TextView.class);
    target.capitalDetailLlRate = Utils.findRequiredViewAsType(source, R.id.capital_detail_ll_rate, "field 'capitalDetailLlRate'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CapitalDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any later unbind fail at the check above instead of
    // repeating the work.
    this.target = null;

    // Nulling the fields releases the views even if the activity object is still referenced after
    // unbinding.
    target.capitalDetailTb = null;
    target.capitalDetailTvName = null;
    target.tvWatch = null;
    target.tvGood = null;
    target.capitalDetailTvIntro = null;
    target.capitalDetailIvIcon = null;
    target.capitalDetailRvPartner = null;
    target.capitalDetailJoinRv = null;
    target.capitalDetailTipRv = null;
    target.capitalDetailTvCount = null;
    target.capitalDetailTvAvg = null;
    target.capitalDetailTvMax = null;
    target.capitalDetailTvMin = null;
    target.capitalDetailTvMaxPro = null;
    target.capitalDetailTvMinPro = null;
    target.capitalDetailLlRate = null;
  }
}
