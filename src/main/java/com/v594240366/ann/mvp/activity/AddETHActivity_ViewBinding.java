/*
 * Looks up the toolbar and both EditTexts in the given view tree, stores them in the activity's
 * fields and nulls them on unbind. Each lookup throws if its id is absent or the view has another
 * type.
 */
package com.v594240366.ann.mvp.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.v594240366.ann.R;
import com.v594240366.ann.mvp.widget.CustomDetailToolBar;

/**
 * Binds the add/edit address screen's toolbar and its two fields.
 */
public class AddETHActivity_ViewBinding implements Unbinder {
  private AddETHActivity target;

  @UiThread
  public AddETHActivity_ViewBinding(AddETHActivity target) {
    // Defaults the search root to the window's decor view, which holds the layout only after
    // setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddETHActivity_ViewBinding(AddETHActivity target, View source) {
    this.target = target;

    target.addEthTb = Utils.findRequiredViewAsType(source, R.id.add_eth_tb, "field 'addEthTb'", CustomDetailToolBar.class);
    target.addEthEtAddress = Utils.findRequiredViewAsType(source, R.id.add_eth_et_address, "field 'addEthEtAddress'", EditText.class);
    target.addEthEtRemark = Utils.findRequiredViewAsType(source, R.id.add_eth_et_remark, "field 'addEthEtRemark'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddETHActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.addEthTb = null;
    target.addEthEtAddress = null;
    target.addEthEtRemark = null;
  }
}
