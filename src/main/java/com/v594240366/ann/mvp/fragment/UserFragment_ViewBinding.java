/*
 * Binds a UserFragment to the views of its layout and sends every click among them to the
 * fragment's single onViewClicked method, then undoes all of it on request. The constructor looks
 * each view up by id under source. It stores seventeen of them in the fragment's fields and
 * attaches a debouncing click listener to eighteen. Each view that gets a listener is also kept in
 * one of the private View fields here. unbind reverses the constructor: it clears the fragment's
 * fields, removes every listener through the kept views, and drops those references. It may run
 * only once per instance.
 */
package com.v594240366.ann.mvp.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.v594240366.ann.R;
import com.v594240366.ann.mvp.view.CustomUserItemView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Implementing Unbinder gives whoever holds this object one unbind call that reverses everything
 * the constructor set up on the fragment and its views.
 */
public class UserFragment_ViewBinding implements Unbinder {
  /**
   * The bound fragment. unbind sets it to null, and that null is how a second unbind call is
   * detected and rejected.
   */
  private UserFragment target;

  /**
   * Each of these eighteen View fields holds one clickable view found in the constructor. It is
   * kept only so unbind can remove that view's listener. The constructor assigns them, and unbind
   * clears them, in the same order as they are declared here.
   */
  private View view2131232463;

  private View view2131232467;

  private View view2131232466;

  private View view2131232457;

  private View view2131232462;

  private View view2131230941;

  private View view2131232474;

  private View view2131232458;

  private View view2131232468;

  private View view2131232263;

  private View view2131232262;

  private View view2131232476;

  private View view2131232475;

  private View view2131232472;

  private View view2131232456;

  private View view2131232448;

  private View view2131232453;

  private View view2131232455;

  /**
   * Runs on the UI thread because it touches views and sets listeners. source is the root whose
   * subtree must contain every id looked up below, and target receives the found views.
   */
  @UiThread
  public UserFragment_ViewBinding(final UserFragment target, View source) {
    this.target = target;

    // Reused for each clickable view: it is found once as a plain View, cast into the fragment's
    // field where there is one, saved in a field here, and given a listener.
    View view;
    // findRequiredViewAsType fails if the id is missing or the view has a different type, and the
    // quoted text names the field in that failure. This view takes no clicks, so no reference to
    // it is kept here.
    target.userTitleAvatar = Utils.findRequiredViewAsType(source, R.id.user_title_avatar, "field 'userTitleAvatar'", CircleImageView.class);
    target.userTitleName = Utils.findRequiredViewAsType(source, R.id.user_title_name, "field 'userTitleName'", TextView.class);
    // The view with id user_iv_home lands in the field userIvSetting. Field and id names differ
    // here, so when editing the layout, match by id rather than by field name.
    view = Utils.findRequiredView(source, R.id.user_iv_home, "field 'userIvSetting' and method 'onViewClicked'");
    target.userIvSetting = Utils.castView(view, R.id.user_iv_home, "field 'userIvSetting'", ImageView.class);
    view2131232463 = view;
    // Every listener below calls the same onViewClicked with the clicked view as argument, so that
    // method has to tell the senders apart from that argument alone. The debouncing base class
    // passes the click on to doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.user_sugar_tv_number, "field 'userSugarTvNumber' and method 'onViewClicked'");
    target.userSugarTvNumber = Utils.castView(view, R.id.user_sugar_tv_number, "field 'userSugarTvNumber'", TextView.class);
    view2131232467 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.user_sugar_tv_name, "field 'userSugarTvName' and method 'onViewClicked'");
    target.userSugarTvName = Utils.castView(view, R.id.user_sugar_tv_name, "field 'userSugarTvName'", TextView.class);
    view2131232466 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // castView enforces CustomUserItemView for this id. A layout that puts another view class
    // under user_item_subscription makes the constructor fail instead of leaving a wrongly typed
    // field.
    view = Utils.findRequiredView(source, R.id.user_item_subscription, "field 'userItemSubscription' and method 'onViewClicked'");
    target.userItemSubscription = Utils.castView(view, R.id.user_item_subscription, "field 'userItemSubscription'", CustomUserItemView.class);
    view2131232457 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.user_item_us, "field 'userItemUs' and method 'onViewClicked'");
    target.userItemUs = Utils.castView(view, R.id.user_item_us, "field 'userItemUs'", CustomUserItemView.class);
    view2131232462 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.contact_item_us, "field 'contactItemUs' and method 'onViewClicked'");
    target.contactItemUs = Utils.castView(view, R.id.contact_item_us, "field 'contactItemUs'", CustomUserItemView.class);
    view2131230941 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // userTitleId and, further down, userTitleRlLogin are only looked up and typed; they get no
    // listener and have no View field here.
    target.userTitleId = Utils.findRequiredViewAsType(source, R.id.user_title_id, "field 'userTitleId'", TextView.class);
    view = Utils.findRequiredView(source, R.id.user_title_tv_unlogin, "field 'userTitleTvUnlogin' and method 'onViewClicked'");
    target.userTitleTvUnlogin = Utils.castView(view, R.id.user_title_tv_unlogin, "field 'userTitleTvUnlogin'", TextView.class);
    view2131232474 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.userTitleRlLogin = Utils.findRequiredViewAsType(source, R.id.user_title_rl_login, "field 'userTitleRlLogin'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.user_item_sugar, "field 'userItemSuagar' and method 'onViewClicked'");
    target.userItemSuagar = Utils.castView(view, R.id.user_item_sugar, "field 'userItemSuagar'", CustomUserItemView.class);
    view2131232458 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.user_sugar_tv_what, "field 'userSugarTvWhat' and method 'onViewClicked'");
    target.userSugarTvWhat = Utils.castView(view, R.id.user_sugar_tv_what, "field 'userSugarTvWhat'", TextView.class);
    view2131232468 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The sugar_ ids are searched in the same source tree as the user_ ids, so all of them must be
    // present in the one layout passed in as source.
    view = Utils.findRequiredView(source, R.id.sugar_tv_transmit, "field 'sugarTvTransmit' and method 'onViewClicked'");
    target.sugarTvTransmit = Utils.castView(view, R.id.sugar_tv_transmit, "field 'sugarTvTransmit'", TextView.class);
    view2131232263 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sugar_tv_record, "field 'sugarTvRecord' and method 'onViewClicked'");
    target.sugarTvRecord = Utils.castView(view, R.id.sugar_tv_record, "field 'sugarTvRecord'", TextView.class);
    view2131232262 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.user_tv_focus, "field 'userTvFocus' and method 'onViewClicked'");
    target.userTvFocus = Utils.castView(view, R.id.user_tv_focus, "field 'userTvFocus'", TextView.class);
    view2131232476 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.user_tv_fans, "field 'userTvFans' and method 'onViewClicked'");
    target.userTvFans = Utils.castView(view, R.id.user_tv_fans, "field 'userTvFans'", TextView.class);
    view2131232475 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // From here on the views take clicks but are not stored in the fragment. The View field here
    // is this object's only reference to each, and the failure text names only the method.
    view = Utils.findRequiredView(source, R.id.user_title_rl, "method 'onViewClicked'");
    view2131232472 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.user_item_setting, "method 'onViewClicked'");
    view2131232456 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.user_item_income, "method 'onViewClicked'");
    view2131232448 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.user_item_pay, "method 'onViewClicked'");
    view2131232453 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.user_item_push, "method 'onViewClicked'");
    view2131232455 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * CallSuper means a subclass overriding unbind must still call this version, or the fragment's
   * fields and listeners stay in place.
   */
  @Override
  @CallSuper
  public void unbind() {
    UserFragment target = this.target;
    // A second call finds target already null and throws. Callers must therefore unbind exactly
    // once for each binding created.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the rest of the work so that the guard above trips on any later call.
    this.target = null;

    // Nulling the fragment's fields lets the views be released while the fragment object lives on.
    // Any fragment code that reads these fields after unbind sees null.
    target.userTitleAvatar = null;
    target.userTitleName = null;
    target.userIvSetting = null;
    target.userSugarTvNumber = null;
    target.userSugarTvName = null;
    target.userItemSubscription = null;
    target.userItemUs = null;
    target.contactItemUs = null;
    target.userTitleId = null;
    target.userTitleTvUnlogin = null;
    target.userTitleRlLogin = null;
    target.userItemSuagar = null;
    target.userSugarTvWhat = null;
    target.sugarTvTransmit = null;
    target.sugarTvRecord = null;
    target.userTvFocus = null;
    target.userTvFans = null;

    // Each pair first removes the listener and then nulls the field. The listener must go first,
    // because calling setOnClickListener after the assignment would throw a NullPointerException.
    // Removing it also drops the anonymous listener's hold on the fragment.
    view2131232463.setOnClickListener(null);
    view2131232463 = null;
    view2131232467.setOnClickListener(null);
    view2131232467 = null;
    view2131232466.setOnClickListener(null);
    view2131232466 = null;
    view2131232457.setOnClickListener(null);
    view2131232457 = null;
    view2131232462.setOnClickListener(null);
    view2131232462 = null;
    view2131230941.setOnClickListener(null);
    view2131230941 = null;
    view2131232474.setOnClickListener(null);
    view2131232474 = null;
    view2131232458.setOnClickListener(null);
    view2131232458 = null;
    view2131232468.setOnClickListener(null);
    view2131232468 = null;
    view2131232263.setOnClickListener(null);
    view2131232263 = null;
    view2131232262.setOnClickListener(null);
    view2131232262 = null;
    view2131232476.setOnClickListener(null);
    view2131232476 = null;
    view2131232475.setOnClickListener(null);
    view2131232475 = null;
    view2131232472.setOnClickListener(null);
    view2131232472 = null;
    view2131232456.setOnClickListener(null);
    view2131232456 = null;
    view2131232448.setOnClickListener(null);
    view2131232448 = null;
    view2131232453.setOnClickListener(null);
    view2131232453 = null;
    view2131232455.setOnClickListener(null);
    view2131232455 = null;
  }
}
