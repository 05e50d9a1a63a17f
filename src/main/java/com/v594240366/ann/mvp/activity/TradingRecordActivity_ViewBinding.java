/*
 * Binds TradingRecordActivity's views. The constructor finds each id in the source view, casts it
 * and stores it in the activity's fields. Four of them, the two rows and the two sync icons, also
 * get a click listener that forwards to onViewClicked, and they are kept in fields so unbind can
 * detach those listeners. unbind nulls the activity's fields and may run only once, because a
 * second call throws once target is null.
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

import com.daimajia.swipe.SwipeLayout;
import com.v594240366.ann.R;
import com.v594240366.ann.mvp.widget.CustomDetailToolBar;

public class TradingRecordActivity_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind; a null value marks the bindings as already cleared.
   */
  private TradingRecordActivity target;

  /**
   * Kept only so unbind can remove this view's click listener; the three fields below serve the
   * same purpose.
   */
  private View view2131232334;

  private View view2131232335;

  private View view2131232328;

  private View view2131232330;

  @UiThread
  public TradingRecordActivity_ViewBinding(TradingRecordActivity target) {
    // The window's decor view is the root, so any id in the activity's layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TradingRecordActivity_ViewBinding(final TradingRecordActivity target, View source) {
    this.target = target;

    View view;
    // The required lookups fail at bind time with the field name in the message, so if a layout
    // loses one of these ids the error appears here instead of later as a null field.
    target.tradingRecordToolbar = Utils.findRequiredViewAsType(source, R.id.trading_record_toolbar, "field 'tradingRecordToolbar'", CustomDetailToolBar.class);
    view = Utils.findRequiredView(source, R.id.trading_record_rl_bian, "field 'tradingRecordRlBian' and method 'onViewClicked'");
    target.tradingRecordRlBian = Utils.castView(view, R.id.trading_record_rl_bian, "field 'tradingRecordRlBian'", RelativeLayout.class);
    view2131232334 = view;
    // DebouncingOnClickListener filters rapid repeat clicks, so a double tap doesn't open two
    // activities or start a service twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.trading_record_rl_huobi, "field 'tradingRecordRlHuobi' and method 'onViewClicked'");
    target.tradingRecordRlHuobi = Utils.castView(view, R.id.trading_record_rl_huobi, "field 'tradingRecordRlHuobi'", RelativeLayout.class);
    view2131232335 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The swipe layouts and tip labels get no listener here; the activity adds the swipe click
    // listeners itself in initListener.
    target.tradingSwipeHuobi = Utils.findRequiredViewAsType(source, R.id.trading_swipe_huobi, "field 'tradingSwipeHuobi'", SwipeLayout.class);
    target.tradingSwipeBian = Utils.findRequiredViewAsType(source, R.id.trading_swipe_bian, "field 'tradingSwipeBian'", SwipeLayout.class);
    target.tradingBianTvTip = Utils.findRequiredViewAsType(source, R.id.trading_bian_tv_tip, "field 'tradingBianTvTip'", TextView.class);
    target.tradingHuobiTvTip = Utils.findRequiredViewAsType(source, R.id.trading_huobi_tv_tip, "field 'tradingHuobiTvTip'", TextView.class);
    view = Utils.findRequiredView(source, R.id.trading_bian_iv, "field 'tradingBianIv' and method 'onViewClicked'");
    target.tradingBianIv = Utils.castView(view, R.id.trading_bian_iv, "field 'tradingBianIv'", ImageView.class);
    view2131232328 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.trading_huobi_iv, "field 'tradingHuobiIv' and method 'onViewClicked'");
    target.tradingHuobiIv = Utils.castView(view, R.id.trading_huobi_iv, "field 'tradingHuobiIv'", ImageView.class);
    view2131232330 = view;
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
    TradingRecordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tradingRecordToolbar = null;
    target.tradingRecordRlBian = null;
    target.tradingRecordRlHuobi = null;
    target.tradingSwipeHuobi = null;
    target.tradingSwipeBian = null;
    target.tradingBianTvTip = null;
    target.tradingHuobiTvTip = null;
    target.tradingBianIv = null;
    target.tradingHuobiIv = null;

    // Removing the listeners drops the views' references to the activity, which are held through
    // the anonymous listener classes.
    view2131232334.setOnClickListener(null);
    view2131232334 = null;
    view2131232335.setOnClickListener(null);
    view2131232335 = null;
    view2131232328.setOnClickListener(null);
    view2131232328 = null;
    view2131232330.setOnClickListener(null);
    view2131232330 = null;
  }
}
