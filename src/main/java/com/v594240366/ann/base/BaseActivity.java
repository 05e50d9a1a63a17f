package com.v594240366.ann.base;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.umeng.analytics.MobclickAgent;

public abstract class BaseActivity extends AppCompatActivity {
	private Unbinder unbinder;
	public Context mContext;

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState){
		// The layout is set before ButterKnife binds, so bound views exist when the hooks run in
		// the order initVar, initView, initData, initListener.
		super.onCreate(savedInstanceState);
		setContentView(getContentView());
		init();

		initVar();
		initView();
		initData();
		initListener();
	}


	private void init() {
		//ButterKnife注解
		unbinder = ButterKnife.bind(this);
		//上下文
		mContext = this;
	}



	@Override
	protected void onResume() {
		super.onResume();
		// The page name is the runtime subclass name, so each screen is reported separately. Each
		// start here is paired with an end in onPause.
		MobclickAgent.onPageStart(getClass().getName() + "");
		MobclickAgent.onResume(this);
	}

	@Override
	protected void onPause() {
		super.onPause();
		MobclickAgent.onPageEnd(getClass().getName() + "");
		MobclickAgent.onPause(this);
	}

	@Override
	protected void onDestroy() {
		// unbind releases the view references that init bound.
		super.onDestroy();
		// 释放butterknife
		unbinder.unbind();
	}





	/**
	 * 设置布局ID
	 * @return 布局id
	 */
	public abstract int getContentView();


	/**
	 * 初始化控件
	 */
	public abstract void initView();

	/**
	 * 初始化变量
	 */
	public abstract void initVar();



	/**
	 * 初始化数据
	 */
	public abstract void initData();

	/**
	 * 初始化监听事件
	 */
	public abstract void initListener();
}
