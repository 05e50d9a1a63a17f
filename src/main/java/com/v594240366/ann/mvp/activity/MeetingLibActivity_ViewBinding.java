/*
 * Binds the meeting list screen's views to the fields of a MeetingLibActivity and sends taps on
 * the option backdrop, the share area and the retry button to its onViewClicked. The constructor
 * looks up each view in the given root. unbind nulls the seven fields and removes the three
 * listeners, and a second call to unbind throws.
 */
package com.v594240366.ann.mvp.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.v594240366.ann.R;
import com.v594240366.ann.mvp.widget.CustomLibToolBar;
import com.v594240366.ann.mvp.widget.MyCommonTabLayout;

public class MeetingLibActivity_ViewBinding implements Unbinder {
  private MeetingLibActivity target;

  /**
   * Kept only so that unbind can remove the share listener, because the activity has no field for
   * that view.
   */
  private View view2131231626;

  private View view2131231627;

  private View view2131231380;

  @UiThread
  public MeetingLibActivity_ViewBinding(MeetingLibActivity target) {
    // Looks views up from the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MeetingLibActivity_ViewBinding(final MeetingLibActivity target, View source) {
    this.target = target;

    View view;
    target.meetingLibTb = Utils.findRequiredViewAsType(source, R.id.meeting_lib_tb, "field 'meetingLibTb'", CustomLibToolBar.class);
    target.meetingLibTab = Utils.findRequiredViewAsType(source, R.id.meeting_lib_tab, "field 'meetingLibTab'", MyCommonTabLayout.class);
    target.loadingStateLlError = Utils.findRequiredViewAsType(source, R.id.loading_state_ll_error, "field 'loadingStateLlError'", RelativeLayout.class);
    target.loadingStateLlEmpty = Utils.findRequiredViewAsType(source, R.id.loading_state_ll_empty, "field 'loadingStateLlEmpty'", RelativeLayout.class);
    // The backdrop is both a field and a click target, so it is looked up once; the same view is
    // cast for the field and given the listener.
    view = Utils.findRequiredView(source, R.id.meeting_option_bg, "field 'meetingOptionBg' and method 'onViewClicked'");
    target.meetingOptionBg = Utils.castView(view, R.id.meeting_option_bg, "field 'meetingOptionBg'", RelativeLayout.class);
    view2131231627 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.meetingOptionRv = Utils.findRequiredViewAsType(source, R.id.meeting_option_rv, "field 'meetingOptionRv'", RecyclerView.class);
    target.meetingRefresh = Utils.findRequiredViewAsType(source, R.id.meeting_refresh, "field 'meetingRefresh'", SmartRefreshLayout.class);
    // The share and retry views are looked up only for their clicks. If either id is missing, the
    // lookup throws with the method named in the message.
    view = Utils.findRequiredView(source, R.id.meeting_ll_share, "method 'onViewClicked'");
    view2131231626 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.loading_error_tv_retry, "method 'onViewClicked'");
    view2131231380 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MeetingLibActivity target = this.target;
    // Nulling target right after this check makes every later call to unbind fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.meetingLibTb = null;
    target.meetingLibTab = null;
    target.loadingStateLlError = null;
    target.loadingStateLlEmpty = null;
    target.meetingOptionBg = null;
    target.meetingOptionRv = null;
    target.meetingRefresh = null;

    // Removing the listeners ensures the three views no longer reach the activity through the
    // listeners that captured it.
    view2131231627.setOnClickListener(null);
    view2131231627 = null;
    view2131231626.setOnClickListener(null);
    view2131231626 = null;
    view2131231380.setOnClickListener(null);
    view2131231380 = null;
  }
}
