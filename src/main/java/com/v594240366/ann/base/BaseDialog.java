/*
 * Base dialog that inflates the subclass's layout into its window, makes it cancelable, and sizes
 * it from setWidth and setHeight, where 0 means wrap content.
 */
package com.v594240366.ann.base;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.v594240366.ann.R;

/**
 * @描述 自定义Dialog
 */
public abstract class BaseDialog extends Dialog {
	private View view ;

	public BaseDialog(@NonNull Context context) {
		this(context,0);
		init();
	}

	public BaseDialog(@NonNull Context context,int themeResId) {
		// A theme id of 0 falls back to the BaseDialog style.
		super(context,themeResId==0?R.style.BaseDialog:themeResId);
		init();
	}

	private void init(){
		// The abstract getters are called during construction, so subclass overrides run before
		// that subclass's own fields are initialised.
		view = View.inflate(getContext(), setDialogView(), null);

		Window window = getWindow();
		if (window != null) {
			setCancelable(true);
			window.setContentView(view);

			WindowManager.LayoutParams params = window.getAttributes();
			params.width = setWidth() ==0? ViewGroup.LayoutParams.WRAP_CONTENT : setWidth();    //设置宽度
			params.height =setHeight() == 0 ? ViewGroup.LayoutParams.WRAP_CONTENT : setHeight();
			params.alpha = 1f;
			window.setAttributes(params);


		}

	}



	/**
	 * 设置dialog 高度
	 */
	public abstract int setHeight();
	/**
	 * 设置dialog 宽度
	 */
	public abstract int setWidth();

	/**
	 * 设置viewId
	 */
	public abstract int setDialogView();

	public View getView() {
		return view;
	}
}
