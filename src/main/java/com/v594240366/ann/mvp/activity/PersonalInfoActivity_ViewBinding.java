/*
 * Connects PersonalInfoActivity's annotated fields to views under a root view and sets click
 * listeners on the avatar and nickname rows that call onViewClicked. The constructor does the
 * lookups and wiring, and unbind clears them. A second unbind throws.
 */
package com.v594240366.ann.mvp.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.v594240366.ann.R;
import com.v594240366.ann.mvp.widget.CustomDetailToolBar;

import de.hdodenhof.circleimageview.CircleImageView;

public class PersonalInfoActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how repeat calls are detected.
   */
  private PersonalInfoActivity target;

  /**
   * Kept only so unbind can detach the avatar row's listener.
   */
  private View view2131231762;

  private View view2131231764;

  @UiThread
  public PersonalInfoActivity_ViewBinding(PersonalInfoActivity target) {
    // Lookups start from the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PersonalInfoActivity_ViewBinding(final PersonalInfoActivity target, View source) {
    this.target = target;

    View view;
    target.personalinfoTitleBack = Utils.findRequiredViewAsType(source, R.id.personalinfo_tb, "field 'personalinfoTitleBack'", CustomDetailToolBar.class);
    target.personalinfoItemAvatar = Utils.findRequiredViewAsType(source, R.id.personalinfo_item_avatar, "field 'personalinfoItemAvatar'", CircleImageView.class);
    target.personalinfoItemNickname = Utils.findRequiredViewAsType(source, R.id.personalinfo_item_nickname, "field 'personalinfoItemNickname'", TextView.class);
    target.personalinfoItemMobile = Utils.findRequiredViewAsType(source, R.id.personalinfo_item_mobile, "field 'personalinfoItemMobile'", TextView.class);
    // The avatar row is only a click target, so no field holds it.
    view = Utils.findRequiredView(source, R.id.personalinfo_item_rl_avatar, "method 'onViewClicked'");
    view2131231762 = view;
    // The debouncing listener drops a click that arrives while a previous one is pending, which
    // prevents opening the avatar screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.personalinfo_item_rl_nickname, "method 'onViewClicked'");
    view2131231764 = view;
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
    PersonalInfoActivity target = this.target;
    // Clearing twice fails loudly here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.personalinfoTitleBack = null;
    target.personalinfoItemAvatar = null;
    target.personalinfoItemNickname = null;
    target.personalinfoItemMobile = null;

    // Removing both listeners releases their references to the activity.
    view2131231762.setOnClickListener(null);
    view2131231762 = null;
    view2131231764.setOnClickListener(null);
    view2131231764 = null;
  }
}
