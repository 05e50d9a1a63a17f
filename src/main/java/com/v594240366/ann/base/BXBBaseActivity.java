/*
 * Base activity that makes the status bar transparent with dark text and pads the root view by the
 * status bar height so content starts below it.
 */
package com.v594240366.ann.base;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.v594240366.ann.R;
import com.v594240366.ann.utils.BarUtil;
import com.v594240366.ann.utils.NetWorkUtil;
import com.v594240366.ann.utils.StatusBarUtil;
import com.v594240366.ann.utils.UIUtil;

/**
 * @描述 BXB项目基类
 */
public class BXBBaseActivity extends BaseActivity {

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		// The bar is set up before super.onCreate, which sets the layout and runs the init hooks.
		StatusBarUtil.transparencyBar(this);
		BarUtil.setStatusTextColor(true,this);
		super.onCreate(savedInstanceState);
	}

	@Override
	public int getContentView() {
		return 0;
	}

	@Override
	public void initView() {
		NetWorkUtil.isNetworkAvailable(mContext);
	}

	@Override
	public void initVar() {

	}

	@Override
	public void initData() {
		// The subclass layout needs a view with id root_view, or this call throws.
		findViewById(R.id.root_view).setPadding(0, UIUtil.getStatusBarHeight(), 0, 0);
	}

	@Override
	public void initListener() {

	}
}
