/*
 * Binds the meeting detail screen's views to the fields of a MeetingDetailActivity and sends taps
 * on its two text buttons to the activity's onViewClicked. The constructor fills every field from
 * the given root view. unbind later nulls those fields and removes both click listeners, so a
 * binding can be cleared only once.
 */
package com.v594240366.ann.mvp.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.v594240366.ann.R;
import com.v594240366.ann.mvp.widget.CustomDetailToolBar;
import com.v594240366.ann.mvp.widget.CustomWebView;

public class MeetingDetailActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind runs; a null value here means the binding has already been cleared.
   */
  private MeetingDetailActivity target;

  private View view2131231604;

  private View view2131231605;

  @UiThread
  public MeetingDetailActivity_ViewBinding(MeetingDetailActivity target) {
    // Uses the window's decor view as the search root, so the activity's layout must already be
    // set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MeetingDetailActivity_ViewBinding(final MeetingDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException if the id is missing or the view has
    // another type, and the message names the field. A layout change that drops one of these ids
    // therefore fails here, at bind time.
    target.meetingDetailTb = Utils.findRequiredViewAsType(source, R.id.meeting_detail_tb, "field 'meetingDetailTb'", CustomDetailToolBar.class);
    view = Utils.findRequiredView(source, R.id.meeting_detail_iv_aisel, "field 'meetingDetailIvAisel' and method 'onViewClicked'");
    target.meetingDetailIvAisel = Utils.castView(view, R.id.meeting_detail_iv_aisel, "field 'meetingDetailIvAisel'", TextView.class);
    view2131231604 = view;
    // The debouncing listener ignores a repeat click that arrives before the first one is handled.
    // Both buttons pass the clicked view on, so onViewClicked can branch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.meeting_detail_iv_comp, "field 'meetingDetailIvComp' and method 'onViewClicked'");
    target.meetingDetailIvComp = Utils.castView(view, R.id.meeting_detail_iv_comp, "field 'meetingDetailIvComp'", TextView.class);
    view2131231605 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.meetingDetailTvName = Utils.findRequiredViewAsType(source, R.id.meeting_detail_tv_name, "field 'meetingDetailTvName'", TextView.class);
    target.meetingDetailTvLocation = Utils.findRequiredViewAsType(source, R.id.meeting_detail_tv_location, "field 'meetingDetailTvLocation'", TextView.class);
    target.meetingDetailTvTime = Utils.findRequiredViewAsType(source, R.id.meeting_detail_tv_time, "field 'meetingDetailTvTime'", TextView.class);
    target.meetingDetailConfWb = Utils.findRequiredViewAsType(source, R.id.meeting_detail_conf_wb, "field 'meetingDetailConfWb'", CustomWebView.class);
    target.meetingDetailGuestWb = Utils.findRequiredViewAsType(source, R.id.meeting_detail_guest_wb, "field 'meetingDetailGuestWb'", CustomWebView.class);
    target.meetingDetailScheWb = Utils.findRequiredViewAsType(source, R.id.meeting_detail_sche_wb, "field 'meetingDetailScheWb'", CustomWebView.class);
    target.meetingDetailMediaRv = Utils.findRequiredViewAsType(source, R.id.meeting_detail_media_rv, "field 'meetingDetailMediaRv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MeetingDetailActivity target = this.target;
    // Nulling target before anything else makes any later call to unbind throw at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.meetingDetailTb = null;
    target.meetingDetailIvAisel = null;
    target.meetingDetailIvComp = null;
    target.meetingDetailTvName = null;
    target.meetingDetailTvLocation = null;
    target.meetingDetailTvTime = null;
    target.meetingDetailConfWb = null;
    target.meetingDetailGuestWb = null;
    target.meetingDetailScheWb = null;
    target.meetingDetailMediaRv = null;

    // Removing the listeners ensures the views no longer reach the activity through the anonymous
    // listeners that captured it.
    view2131231604.setOnClickListener(null);
    view2131231604 = null;
    view2131231605.setOnClickListener(null);
    view2131231605 = null;
  }
}
