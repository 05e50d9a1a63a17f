/*
 * Links the fragment's mainBannerOneRv to main_banner_one_rv, throwing if the id is missing or not
 * a RecyclerView. unbind clears the field and the stored target.
 */
package com.v594240366.ann.mvp.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.v594240366.ann.R;

public class MainBannerFragmentOne_ViewBinding implements Unbinder {
  private MainBannerFragmentOne target;

  @UiThread
  public MainBannerFragmentOne_ViewBinding(MainBannerFragmentOne target, View source) {
    this.target = target;

    target.mainBannerOneRv = Utils.findRequiredViewAsType(source, R.id.main_banner_one_rv, "field 'mainBannerOneRv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainBannerFragmentOne target = this.target;
    // After the first unbind target is null, so a second call fails here instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mainBannerOneRv = null;
  }
}
