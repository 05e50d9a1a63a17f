/*
 * Binds the views of an OptionLocationFragment found under a source view into the fragment's
 * fields, and routes clicks on the province row, the city row, the confirm view and the reset view
 * to the fragment's single onViewClicked handler, which tells them apart by view id. Each
 * clickable view is also kept in a private field here so that unbind can detach its listener. The
 * constructor must run before unbind, and unbind works only once: a second call throws because
 * target has already been cleared.
 */
package com.v594240366.ann.mvp.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.v594240366.ann.R;

public class OptionLocationFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the bindings as already cleared.
   */
  private OptionLocationFragment target;

  /**
   * Kept only so unbind can remove the click listener; the fragment field that holds this same
   * view is named optionLlLocation.
   */
  private View optionLlProvinceView;
  private View optionLlCityView;
  private View optionTvSureView;
  private View optionTvResetView;

  @UiThread
  public OptionLocationFragment_ViewBinding(final OptionLocationFragment target, View source) {
    this.target = target;

    target.optionTvProvince = Utils.findRequiredViewAsType(source, R.id.option_tv_province, "field 'optionTvProvince'", TextView.class);
    View view;
    // The view with id option_ll_province is stored in the fragment's optionLlLocation field;
    // findRequiredView fails if that id is absent under source.
    view = Utils.findRequiredView(source, R.id.option_ll_province, "field 'optionLlLocation' and method 'onViewClicked'");
    target.optionLlLocation = Utils.castView(view, R.id.option_ll_province, "field 'optionLlLocation'", LinearLayout.class);
    optionLlProvinceView = view;
    // The debouncing listener filters out rapid repeated clicks before forwarding to
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.optionTvCity = Utils.findRequiredViewAsType(source, R.id.option_tv_city, "field 'optionTvCity'", TextView.class);
    view = Utils.findRequiredView(source, R.id.option_ll_city, "field 'optionLlCity' and method 'onViewClicked'");
    target.optionLlCity = Utils.castView(view, R.id.option_ll_city, "field 'optionLlCity'", LinearLayout.class);
    optionLlCityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.option_tv_sure, "field 'optionTvSure' and method 'onViewClicked'");
    target.optionTvSure = Utils.castView(view, R.id.option_tv_sure, "field 'optionTvSure'", TextView.class);
    optionTvSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.option_tv_reset, "field 'optionTvReset' and method 'onViewClicked'");
    target.optionTvReset = Utils.castView(view, R.id.option_tv_reset, "field 'optionTvReset'", TextView.class);
    optionTvResetView = view;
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
    // Reading target into a local first lets the method check and clear the shared field, and then
    // still null out the fragment's fields.
    OptionLocationFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.optionTvProvince = null;
    target.optionLlLocation = null;
    target.optionTvCity = null;
    target.optionLlCity = null;
    target.optionTvSure = null;
    target.optionTvReset = null;

    // Listeners are removed before the references are dropped, so the views no longer hold the
    // anonymous listeners that capture the fragment.
    optionLlProvinceView.setOnClickListener(null);
    optionLlProvinceView = null;
    optionLlCityView.setOnClickListener(null);
    optionLlCityView = null;
    optionTvSureView.setOnClickListener(null);
    optionTvSureView = null;
    optionTvResetView.setOnClickListener(null);
    optionTvResetView = null;
  }
}
