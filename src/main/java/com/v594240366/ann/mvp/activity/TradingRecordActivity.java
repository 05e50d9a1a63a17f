/*
 * Shows two import entries, keyed "bian" and "huobi", and puts each one in either a connected or
 * an unconnected state. An entry counts as connected when SpUtil holds a non-empty
 * "encrypt_<type>" value; then its row is disabled, its swipe and sync icon are active, and the
 * last sync time is shown. Tapping an unconnected row opens ImportActivity with that type, and
 * tapping a sync icon starts that type's import service. A swipe-layout click stores currentType
 * and opens DeleteTipDialog, whose confirm callback clears the entry. EventBus events refresh the
 * rows after imports, deletes and progress changes, and registration in initVar is paired with
 * unregistration in onDestroy.
 */
package com.v594240366.ann.mvp.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.daimajia.swipe.SwipeLayout;
import com.v594240366.ann.R;
import com.v594240366.ann.base.BXBBaseActivity;
import com.v594240366.ann.entity.EventBusBean;
import com.v594240366.ann.mvp.dialog.DeleteTipDialog;
import com.v594240366.ann.mvp.widget.CustomDetailToolBar;
import com.v594240366.ann.service.ImportBianService;
import com.v594240366.ann.service.ImportHuobiService;
import com.v594240366.ann.utils.ActivityUtil;
import com.v594240366.ann.utils.ServiceUtil;
import com.v594240366.ann.utils.SpUtil;
import com.v594240366.ann.utils.UIUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**交易记录导入
 */
public class TradingRecordActivity extends BXBBaseActivity implements View.OnClickListener,DeleteTipDialog.SureOnClickListener{

	@BindView(R.id.trading_record_toolbar)
	CustomDetailToolBar tradingRecordToolbar;
	@BindView(R.id.trading_record_rl_bian)
	RelativeLayout       tradingRecordRlBian;
	@BindView(R.id.trading_record_rl_huobi)
	RelativeLayout       tradingRecordRlHuobi;
	@BindView(R.id.trading_swipe_huobi)
	SwipeLayout          tradingSwipeHuobi;
	@BindView(R.id.trading_swipe_bian)
	SwipeLayout          tradingSwipeBian;
	@BindView(R.id.trading_bian_tv_tip)
	TextView             tradingBianTvTip;
	@BindView(R.id.trading_huobi_tv_tip)
	TextView             tradingHuobiTvTip;
	@BindView(R.id.trading_bian_iv)
	ImageView            tradingBianIv;
	@BindView(R.id.trading_huobi_iv)
	ImageView            tradingHuobiIv;
	/**
	 * Set by onClick just before the dialog opens and read by sureOnClick, because the dialog's
	 * confirm callback carries no type of its own; it stays null until a swipe layout is clicked.
	 */
	private String        currentType;
	private DeleteTipDialog deleteTipDialog;

	@Override
	public int getContentView() {
		return R.layout.activity_trading_record;
	}


	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public void initVar() {
		super.initVar();
		// The dialog is created here because initListener later attaches this activity as its
		// confirm listener; registering with EventBus lets the @Subscribe methods below receive
		// events.
		deleteTipDialog = new DeleteTipDialog(mContext);
		EventBus.getDefault().register(this);
	}


	@Override
	public void initView() {
		super.initView();
		// Connected: the row is disabled so tapping it no longer opens ImportActivity. The stored
		// time is in seconds; if "time_bian" is missing, the default is the current time in
		// seconds, so the label shows now.
		if (!TextUtils.isEmpty(SpUtil.getString("encrypt_bian", ""))) {
			Long time_bian = SpUtil.getLong("time_bian", System.currentTimeMillis() / 1000);
			tradingRecordRlBian.setEnabled(false);
			tradingSwipeBian.setClickToClose(true);
			tradingBianIv.setVisibility(View.VISIBLE);
			tradingBianTvTip.setText("上次同步时间:" + UIUtil.secondToTime(time_bian));
		} else {
			// Unconnected: swiping is turned off so the delete dialog can't be reached, and the
			// row stays enabled for starting an import.
			tradingSwipeBian.setSwipeEnabled(false);
		}
		// The huobi entry follows the same rule, using its own keys and views.
		if (!TextUtils.isEmpty(SpUtil.getString("encrypt_huobi", ""))) {
			Long time_huobi = SpUtil.getLong("time_huobi", System.currentTimeMillis() / 1000);
			tradingRecordRlHuobi.setEnabled(false);
			tradingSwipeHuobi.setClickToClose(true);
			tradingHuobiIv.setVisibility(View.VISIBLE);
			tradingHuobiTvTip.setText("上次同步时间:" + UIUtil.secondToTime(time_huobi));
		} else {
			tradingSwipeHuobi.setSwipeEnabled(false);
		}
	}

	@Override
	public void initData() {
		super.initData();
	}

	@Override
	public void initListener() {
		super.initListener();
		tradingRecordToolbar.setOnBackClickListener(new CustomDetailToolBar.OnBackClickListener() {
			@Override
			public void onBack() {
				TradingRecordActivity.this.finish();
			}
		});
		// Swipe-layout clicks go to onClick, which is the delete path, apart from the @OnClick
		// handling of rows and icons.
		tradingSwipeHuobi.setOnClickListener(this);
		tradingSwipeBian.setOnClickListener(this);
		deleteTipDialog.setSureOnClickListener(this);
	}


	/**
	 * Row clicks open ImportActivity with "type" set to the entry key. Icon clicks disable the
	 * icon and start that entry's service; the icon stays disabled until an ImportProgressEvent
	 * with isEnd true reaches startAnimation.
	 */
	@OnClick({R.id.trading_record_rl_bian, R.id.trading_record_rl_huobi,
	          R.id.trading_huobi_iv, R.id.trading_bian_iv})
	public void onViewClicked(View view) {
		Bundle bundle = new Bundle();
		switch (view.getId()) {
			case R.id.trading_record_rl_bian:
				bundle.putString("type", "bian");
				ActivityUtil.startActivity(this, ImportActivity.class, bundle);
				break;
			case R.id.trading_record_rl_huobi:
				bundle.putString("type", "huobi");
				ActivityUtil.startActivity(this, ImportActivity.class, bundle);
				break;
			case R.id.trading_huobi_iv:
				Log.e("qiandroid", "trading_huobi_iv");
				tradingHuobiIv.setEnabled(false);
				startService(new Intent(this, ImportHuobiService.class));
				break;
			case R.id.trading_bian_iv:
				Log.e("qiandroid", "trading_bian_iv");
				tradingBianIv.setEnabled(false);
				startService(new Intent(this, ImportBianService.class));
				break;
		}
	}

	/**
	 * The swipe is closed after the dialog is shown so the row slides back whatever the user
	 * picks.
	 */
	@Override
	public void onClick(View view) {
		switch (view.getId()) {
			case R.id.trading_swipe_bian:
				currentType = "bian";
				deleteTipDialog.show("Binance的APIKey？");
				tradingSwipeBian.close();
				break;
			case R.id.trading_swipe_huobi:
				currentType = "huobi";
				deleteTipDialog.show("Huobi.Pro的APIKey？");
				tradingSwipeHuobi.close();
				break;
		}
	}

	/**
	 * Removes both stored keys for currentType, restores the unconnected layout, and stops the
	 * matching service only when ServiceUtil reports it running.
	 */
	@Override
	public void sureOnClick() {
		switch (currentType) {
			case "bian":
				SpUtil.remove("encrypt_bian", "time_bian");
				tradingBianTvTip.setText("支持导入资产和交易记录");
				tradingBianIv.setVisibility(View.INVISIBLE);
				tradingSwipeBian.setSwipeEnabled(false);
				tradingRecordRlBian.setEnabled(true);
				if (ServiceUtil.isServiceExisted(mContext, ImportBianService.class.getName())) {
					stopService(new Intent(this, ImportBianService.class));
				}
				break;
			case "huobi":
				SpUtil.remove("time_huobi", "encrypt_huobi");
				tradingHuobiTvTip.setText("支持导入资产和交易记录");
				tradingHuobiIv.setVisibility(View.INVISIBLE);
				tradingSwipeHuobi.setSwipeEnabled(false);
				tradingRecordRlHuobi.setEnabled(true);
				if (ServiceUtil.isServiceExisted(mContext, ImportHuobiService.class.getName())) {
					stopService(new Intent(this, ImportHuobiService.class));
				}
				break;
		}
	}


	/**
	 * Runs on the main thread because it changes views. A failed import leaves the row unchanged.
	 * Swiping is re-enabled here because an earlier unconnected state or a delete turned it off.
	 */
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void importSuccessEvent(EventBusBean.ImportEvent importEvent) {
		String type = importEvent.getType();
		switch (type) {
			case "bian":
				if (importEvent.isSuccess()) {
					Long time_bian = SpUtil.getLong("time_bian", System.currentTimeMillis() / 1000);
					tradingRecordRlBian.setEnabled(false);
					tradingSwipeBian.setSwipeEnabled(true);
					tradingSwipeBian.setClickToClose(true);
					tradingBianIv.setVisibility(View.VISIBLE);
					tradingBianTvTip.setText("上次同步时间:" + UIUtil.secondToTime(time_bian));
				}
				break;
			case "huobi":
				if (importEvent.isSuccess()) {
					Long time_huobi = SpUtil.getLong("time_huobi", System.currentTimeMillis() / 1000);
					tradingRecordRlHuobi.setEnabled(false);
					tradingSwipeHuobi.setSwipeEnabled(true);
					tradingSwipeHuobi.setClickToClose(true);
					tradingHuobiIv.setVisibility(View.VISIBLE);
					tradingHuobiTvTip.setText("上次同步时间:" + UIUtil.secondToTime(time_huobi));
				}
				break;
		}
	}

	/**
	 * Resets both entries to the unconnected layout; only views change here, and SpUtil is not
	 * touched.
	 */
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void deleteAllOrderEvent(EventBusBean.DeleteRecordEvent deleteRecordEvent) {
		tradingBianTvTip.setText("支持导入资产和交易记录");
		tradingBianIv.setVisibility(View.INVISIBLE);
		tradingSwipeBian.setSwipeEnabled(false);
		tradingRecordRlBian.setEnabled(true);
		tradingHuobiTvTip.setText("支持导入资产和交易记录");
		tradingHuobiIv.setVisibility(View.INVISIBLE);
		tradingSwipeHuobi.setSwipeEnabled(false);
		tradingRecordRlHuobi.setEnabled(true);
	}

	/**
	 * Routes progress to the icon for the event's type: isEnd false starts the spin, and isEnd
	 * true stops it.
	 */
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void importProgressEvent(EventBusBean.ImportProgressEvent importProgressEvent) {
		String type = importProgressEvent.getType();
		switch (type) {
			case "bian":
				startAnimation(tradingBianIv, importProgressEvent.isEnd());
				break;
			case "huobi":
				startAnimation(tradingHuobiIv, importProgressEvent.isEnd());
				break;
		}
	}


	@Override
	protected void onDestroy() {
		// Unregistered before super.onDestroy so no event can reach the views of a destroyed
		// activity.
		EventBus.getDefault().unregister(this);
		super.onDestroy();
	}

	/**
	 * For false, the icon rotates 0 to 360 degrees about its centre (0.5 of its own width and
	 * height), repeating without end at 1000 ms per turn, and LinearInterpolator keeps the speed
	 * even. For true, the animation on the given icon is cleared and both sync icons are enabled
	 * again, undoing setEnabled(false) from onViewClicked.
	 */
	public void startAnimation(ImageView imageView, boolean end) {
		if (end) {
			Log.e("qiandroid", "true");
			imageView.clearAnimation();
			tradingHuobiIv.setEnabled(true);
			tradingBianIv.setEnabled(true);
		} else {
			Log.e("qiandroid", "false");
			RotateAnimation rotateAnimation = new RotateAnimation(0f, 360f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
			rotateAnimation.setRepeatCount(Animation.INFINITE);
			rotateAnimation.setDuration(1000);
			rotateAnimation.setInterpolator(new LinearInterpolator());
			imageView.startAnimation(rotateAnimation);
		}
	}


}
