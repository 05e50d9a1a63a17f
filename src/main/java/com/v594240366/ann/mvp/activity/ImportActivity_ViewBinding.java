/*
 * Links ImportActivity's fields to views found by id and sends clicks on five views to
 * onViewClicked; unbind reverses all of this. The one-argument constructor searches the activity
 * window's decor view, and the two-argument constructor does the lookups. Each view that gets a
 * listener is also kept in a private field, so unbind can remove its listener later. The listeners
 * are DebouncingOnClickListener instances, which drop rapid repeat clicks before calling doClick.
 */
package com.v594240366.ann.mvp.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.v594240366.ann.R;
import com.v594240366.ann.mvp.widget.CustomDetailToolBar;

public class ImportActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value is how a second unbind call is detected.
   */
  private ImportActivity target;

  private View view2131231221;

  private View view2131231208;

  private View view2131231204;

  private View view2131231205;

  private View view2131231199;

  @UiThread
  public ImportActivity_ViewBinding(ImportActivity target) {
    // The decor view is the root of the window, so every view in the activity layout can be found
    // under it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ImportActivity_ViewBinding(final ImportActivity target, View source) {
    this.target = target;

    View view;
    // Each quoted description goes into the error raised when the id is not found or the view has
    // another type, so a layout change that removes a view fails here, not later.
    target.importToolbar = Utils.findRequiredViewAsType(source, R.id.import_toolbar, "field 'importToolbar'", CustomDetailToolBar.class);
    // A view that is both a field and a click target is looked up once, cast for the field, then
    // saved and given a listener.
    view = Utils.findRequiredView(source, R.id.import_tv_course, "field 'importTvCourse' and method 'onViewClicked'");
    target.importTvCourse = Utils.castView(view, R.id.import_tv_course, "field 'importTvCourse'", TextView.class);
    view2131231221 = view;
    // The anonymous listener captures target, so it keeps the activity reachable until unbind
    // clears it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.import_ll_code, "field 'importLlCode' and method 'onViewClicked'");
    target.importLlCode = Utils.castView(view, R.id.import_ll_code, "field 'importLlCode'", LinearLayout.class);
    view2131231208 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.importEtKey = Utils.findRequiredViewAsType(source, R.id.import_et_key, "field 'importEtKey'", EditText.class);
    target.importEtSecret = Utils.findRequiredViewAsType(source, R.id.import_et_secret, "field 'importEtSecret'", EditText.class);
    target.importTvKeyText = Utils.findRequiredViewAsType(source, R.id.import_tv_key_text, "field 'importTvKeyText'", TextView.class);
    target.importTvTwoTip = Utils.findRequiredViewAsType(source, R.id.import_tv_two_tip, "field 'importTvTwoTip'", TextView.class);
    target.importRlCode = Utils.findRequiredViewAsType(source, R.id.import_rl_code, "field 'importRlCode'", RelativeLayout.class);
    target.importInputIvAkMode = Utils.findRequiredViewAsType(source, R.id.import_input_iv_ak_mode, "field 'importInputIvAkMode'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.import_input_rl_ak_mode, "field 'importInputRlAkMode' and method 'onViewClicked'");
    target.importInputRlAkMode = Utils.castView(view, R.id.import_input_rl_ak_mode, "field 'importInputRlAkMode'", RelativeLayout.class);
    view2131231204 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.importInputIvSkMode = Utils.findRequiredViewAsType(source, R.id.import_input_iv_sk_mode, "field 'importInputIvSkMode'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.import_input_rl_sk_mode, "field 'importInputRlSkMode' and method 'onViewClicked'");
    target.importInputRlSkMode = Utils.castView(view, R.id.import_input_rl_sk_mode, "field 'importInputRlSkMode'", RelativeLayout.class);
    view2131231205 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.importRlKeyText = Utils.findRequiredViewAsType(source, R.id.import_rl_key_text, "field 'importRlKeyText'", TextView.class);
    // The confirm button has a click handler but no field, so it is saved only so unbind can clear
    // its listener.
    view = Utils.findRequiredView(source, R.id.import_btn_sure, "method 'onViewClicked'");
    view2131231199 = view;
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
    ImportActivity target = this.target;
    // A second call to unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a repeat call hits the guard even if this method
    // stops partway.
    this.target = null;

    target.importToolbar = null;
    target.importTvCourse = null;
    target.importLlCode = null;
    target.importEtKey = null;
    target.importEtSecret = null;
    target.importTvKeyText = null;
    target.importTvTwoTip = null;
    target.importRlCode = null;
    target.importInputIvAkMode = null;
    target.importInputRlAkMode = null;
    target.importInputIvSkMode = null;
    target.importInputRlSkMode = null;
    target.importRlKeyText = null;

    // Removing the listeners breaks the view-to-activity references held through the captured
    // target.
    view2131231221.setOnClickListener(null);
    view2131231221 = null;
    view2131231208.setOnClickListener(null);
    view2131231208 = null;
    view2131231204.setOnClickListener(null);
    view2131231204 = null;
    view2131231205.setOnClickListener(null);
    view2131231205 = null;
    view2131231199.setOnClickListener(null);
    view2131231199 = null;
  }
}
