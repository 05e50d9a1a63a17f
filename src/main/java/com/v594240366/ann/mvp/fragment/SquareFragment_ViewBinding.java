/*
 * Connects a SquareFragment to its inflated layout: the constructor looks up each annotated view
 * by id, stores it in the fragment's fields, and routes clicks on the delete icon and the poster
 * row to onViewClicked. unbind undoes this once, nulling the fields and clearing both click
 * listeners; a second call throws.
 */
package com.v594240366.ann.mvp.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.v594240366.ann.R;
import com.v594240366.ann.base.BaseViewPager;

public class SquareFragment_ViewBinding implements Unbinder {
  private SquareFragment target;

  /**
   * The two clickable views are kept here so unbind can still detach their listeners after the
   * fragment's fields are nulled.
   */
  private View ivSearchDeleteView;
  private View policyLlPosterView;

  @UiThread
  public SquareFragment_ViewBinding(final SquareFragment target, View source) {
    this.target = target;

    // The findRequired calls throw an exception that names the field when the id is missing from
    // the layout, instead of leaving the field null.
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.iv_search_delete, "field 'ivSearchDelete' and method 'onViewClicked'");
    target.ivSearchDelete = Utils.castView(view, R.id.iv_search_delete, "field 'ivSearchDelete'", ImageView.class);
    ivSearchDeleteView = view;
    // DebouncingOnClickListener ignores taps that follow one another too quickly, so rapid repeat
    // taps reach onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.policy_ll_poster, "field 'policyLlPoster' and method 'onViewClicked'");
    target.policyLlPoster = Utils.castView(view, R.id.policy_ll_poster, "field 'policyLlPoster'", LinearLayout.class);
    policyLlPosterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.policyTab = Utils.findRequiredViewAsType(source, R.id.square_tab, "field 'policyTab'", SlidingTabLayout.class);
    target.policyVp = Utils.findRequiredViewAsType(source, R.id.square_vp, "field 'policyVp'", BaseViewPager.class);
    target.llSearchHint = Utils.findRequiredViewAsType(source, R.id.ll_search_hint, "field 'llSearchHint'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SquareFragment target = this.target;
    // target is nulled on the first call, so a repeat unbind throws rather than clearing the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etSearch = null;
    target.ivSearchDelete = null;
    target.policyLlPoster = null;
    target.policyTab = null;
    target.policyVp = null;
    target.llSearchHint = null;

    // The anonymous listeners capture the fragment, so they are removed to keep the views from
    // holding a reference to it after unbinding.
    ivSearchDeleteView.setOnClickListener(null);
    ivSearchDeleteView = null;
    policyLlPosterView.setOnClickListener(null);
    policyLlPosterView = null;
  }
}
