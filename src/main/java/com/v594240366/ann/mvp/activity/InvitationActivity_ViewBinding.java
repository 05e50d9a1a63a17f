/*
 * Copies InvitationActivity's views from a root view into its fields and sends clicks on four of
 * them to the activity's onViewClicked, then undoes both in unbind. The constructor looks up each
 * view by id, checks its type and assigns it to the matching field on the target. It also keeps
 * the clickable views in its own fields so that unbind can detach their listeners later. Each id
 * must already be present under the source view when the constructor runs, or the lookup throws.
 * unbind can succeed once; a second call throws.
 */
package com.v594240366.ann.mvp.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.v594240366.ann.R;

public class InvitationActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; it is set to null by unbind and doubles as the marker that bindings were
   * already cleared.
   */
  private InvitationActivity target;

  /**
   * This field and the three like it hold the views that received click listeners, so unbind can
   * remove those listeners without looking the views up again.
   */
  private View view2131232274;

  private View view2131231845;

  private View view2131231331;

  private View view2131231921;

  @UiThread
  public InvitationActivity_ViewBinding(InvitationActivity target) {
    // The whole window's decor view is used as the search root, so the activity's content view
    // must be set before this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InvitationActivity_ViewBinding(final InvitationActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view is not a TextView; the quoted
    // string only names the field in that error message.
    target.m1TvReward = Utils.findRequiredViewAsType(source, R.id.m1_tv_reward, "field 'm1TvReward'", TextView.class);
    target.m1TvNumber = Utils.findRequiredViewAsType(source, R.id.m1_tv_number, "field 'm1TvNumber'", TextView.class);
    target.m2TvReward = Utils.findRequiredViewAsType(source, R.id.m2_tv_reward, "field 'm2TvReward'", TextView.class);
    target.m2TvNumber = Utils.findRequiredViewAsType(source, R.id.m2_tv_number, "field 'm2TvNumber'", TextView.class);
    target.promoRecordTotal = Utils.findRequiredViewAsType(source, R.id.promo_record_total, "field 'promoRecordTotal'", TextView.class);
    target.rankingOneTvName = Utils.findRequiredViewAsType(source, R.id.ranking_one_tv_name, "field 'rankingOneTvName'", TextView.class);
    target.rankingTvNumber = Utils.findRequiredViewAsType(source, R.id.ranking_tv_number, "field 'rankingTvNumber'", TextView.class);
    target.rankingTwoTvName = Utils.findRequiredViewAsType(source, R.id.ranking_two_tv_name, "field 'rankingTwoTvName'", TextView.class);
    target.rankingTwoTvNumber = Utils.findRequiredViewAsType(source, R.id.ranking_two_tv_number, "field 'rankingTwoTvNumber'", TextView.class);
    target.rankingThreeTvName = Utils.findRequiredViewAsType(source, R.id.ranking_three_tv_name, "field 'rankingThreeTvName'", TextView.class);
    target.rankingThreeTvNumber = Utils.findRequiredViewAsType(source, R.id.ranking_three_tv_number, "field 'rankingThreeTvNumber'", TextView.class);
    target.rankingFourTvName = Utils.findRequiredViewAsType(source, R.id.ranking_four_tv_name, "field 'rankingFourTvName'", TextView.class);
    target.rankingFourTvNumber = Utils.findRequiredViewAsType(source, R.id.ranking_four_tv_number, "field 'rankingFourTvNumber'", TextView.class);
    target.rankingFiveTvName = Utils.findRequiredViewAsType(source, R.id.ranking_five_tv_name, "field 'rankingFiveTvName'", TextView.class);
    target.rankingFiveTvNumber = Utils.findRequiredViewAsType(source, R.id.ranking_five_tv_number, "field 'rankingFiveTvNumber'", TextView.class);
    // For a view that is both a field and a click target, the lookup and the cast are separate
    // steps, so the same reference can be cast into the field and also kept for the listener.
    view = Utils.findRequiredView(source, R.id.tb_iv_back, "field 'tbIvBack' and method 'onViewClicked'");
    target.tbIvBack = Utils.castView(view, R.id.tb_iv_back, "field 'tbIvBack'", ImageView.class);
    view2131232274 = view;
    // The debouncing listener drops a second click that arrives before the reset from the previous
    // click has run on the main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four listeners call the same onViewClicked with the clicked view, so the activity
        // has to tell the sources apart by view id.
        target.onViewClicked(p0);
      }
    });
    target.posterTvText = Utils.findRequiredViewAsType(source, R.id.poster_tv_text, "field 'posterTvText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.poster_tv_btn, "field 'posterTvBtn' and method 'onViewClicked'");
    target.posterTvBtn = Utils.castView(view, R.id.poster_tv_btn, "field 'posterTvBtn'", TextView.class);
    view2131231845 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.linkTvText = Utils.findRequiredViewAsType(source, R.id.link_tv_text, "field 'linkTvText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.link_tv_btn, "field 'linkTvBtn' and method 'onViewClicked'");
    target.linkTvBtn = Utils.castView(view, R.id.link_tv_btn, "field 'linkTvBtn'", TextView.class);
    view2131231331 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The promo poster image is bound only for clicks and has no activity field, so unbind just
    // detaches its listener.
    view = Utils.findRequiredView(source, R.id.promo_poster_iv, "method 'onViewClicked'");
    view2131231921 = view;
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
    InvitationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before anything else, so any later call to unbind hits the guard
    // above.
    this.target = null;

    // Nulling these fields drops the activity's references to views it no longer owns.
    target.m1TvReward = null;
    target.m1TvNumber = null;
    target.m2TvReward = null;
    target.m2TvNumber = null;
    target.promoRecordTotal = null;
    target.rankingOneTvName = null;
    target.rankingTvNumber = null;
    target.rankingTwoTvName = null;
    target.rankingTwoTvNumber = null;
    target.rankingThreeTvName = null;
    target.rankingThreeTvNumber = null;
    target.rankingFourTvName = null;
    target.rankingFourTvNumber = null;
    target.rankingFiveTvName = null;
    target.rankingFiveTvNumber = null;
    target.tbIvBack = null;
    target.posterTvText = null;
    target.posterTvBtn = null;
    target.linkTvText = null;
    target.linkTvBtn = null;

    // Each anonymous listener captures the activity, so the listener is detached from its view
    // before the stored reference is dropped.
    view2131232274.setOnClickListener(null);
    view2131232274 = null;
    view2131231845.setOnClickListener(null);
    view2131231845 = null;
    view2131231331.setOnClickListener(null);
    view2131231331 = null;
    view2131231921.setOnClickListener(null);
    view2131231921 = null;
  }
}
