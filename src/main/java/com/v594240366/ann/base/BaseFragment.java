/*
 * Base fragment that inflates and binds its layout in onCreateView, runs the init hooks in
 * onActivityCreated, and reports visibility changes to subclasses only while its view exists. The
 * isInit flag links these steps: it is set when the view is created and cleared when the view is
 * destroyed.
 */
package com.v594240366.ann.base;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.umeng.analytics.MobclickAgent;

public abstract class BaseFragment extends Fragment {
	private Unbinder mUnBinder;
	public Activity mContext;
	private View inflate;
	/**
	 * True only between onCreateView and onDestroyView; it gates the visibility callbacks.
	 */
	private boolean isInit = false;

	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		mContext = getActivity();
		// Because there is no parent during inflation, the layout params of the XML root are not
		// applied.
		inflate = LayoutInflater.from(mContext).inflate(getLayoutId(), null);
		mUnBinder = ButterKnife.bind(this, inflate);
		isInit = true;
		return inflate;
	}

	@Override
	public void onActivityCreated(@Nullable Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		initVar();
		initView();
		initData();
		initListener();
	}


	@Override
	public void setUserVisibleHint(boolean isVisibleToUser){
		super.setUserVisibleHint(isVisibleToUser);

		// Hints that arrive before the view exists are dropped, so userVisible fires only on a
		// later change of the hint.
		if (!isInit) {//视图初始化完成之前直接返回
			return;
		}

		if ((getUserVisibleHint())) { //fragment可见
			userVisible();
		} else {
			userInVisible();
		}
	}


	@Override
	public void onDestroyView() {
		 super.onDestroyView();
		 isInit = false;
		 mUnBinder.unbind();
	}




	public abstract int getLayoutId();


	protected abstract void initVar();

	public abstract void initView();

	public abstract void initData();

	public abstract void initListener();


	public abstract void userVisible();

	public abstract void userInVisible();

	@Override
	public void onDestroy() {
		super.onDestroy();
	}


	@Override
	public void onResume() {
		super.onResume();
		MobclickAgent.onPageStart(getClass().getName() + "");
	}

	@Override
	public void onPause() {
		super.onPause();
		MobclickAgent.onPageEnd(getClass().getName() + "");
	}
}
