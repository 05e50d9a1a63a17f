/*
 * Links MainPerformerFragment's two @BindView fields to views in its inflated layout and unlinks
 * them again. The constructor looks the views up, and unbind clears both fields along with the
 * stored target.
 */
package com.v594240366.ann.mvp.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.v594240366.ann.R;

public class MainPerformerFragment_ViewBinding implements Unbinder {
  private MainPerformerFragment target;

  @UiThread
  public MainPerformerFragment_ViewBinding(MainPerformerFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, if the id is absent or the view has a
    // different type.
    target.mainRankPerformerRv = Utils.findRequiredViewAsType(source, R.id.main_rank_performer_rv, "field 'mainRankPerformerRv'", RecyclerView.class);
    target.mainRankPerformerItemRangeText = Utils.findRequiredViewAsType(source, R.id.main_rank_performer_item_range_text, "field 'mainRankPerformerItemRangeText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainPerformerFragment target = this.target;
    // A second unbind call throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mainRankPerformerRv = null;
    target.mainRankPerformerItemRangeText = null;
  }
}
