/*
 * Sends an amount to another user ID, guarded by an image check code. initData asks
 * TransmitPresenter for a code image, and fetchTrasmitCodeResult decodes it into transmitIvCode.
 * The send button validates three fields, stores them in hashMap and shows TransmitDialog; the
 * dialog's confirm passes hashMap to the presenter, and the reply arrives in fetchTransmitResult.
 * The presenter is attached in initView and detached in onDestroy.
 */
package com.v594240366.ann.mvp.activity;

import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.umeng.analytics.MobclickAgent;
import com.v594240366.ann.R;
import com.v594240366.ann.base.BXBBaseActivity;
import com.v594240366.ann.entity.TransmitCodeResult;
import com.v594240366.ann.entity.TransmitResult;
import com.v594240366.ann.mvp.dialog.TransmitDialog;
import com.v594240366.ann.mvp.dialog.TransmitSuccessDialog;
import com.v594240366.ann.mvp.presenter.TransmitPresenter;
import com.v594240366.ann.mvp.view.TransmitView;
import com.v594240366.ann.mvp.widget.CustomDetailToolBar;
import com.v594240366.ann.utils.ActivityUtil;
import com.v594240366.ann.utils.NetWorkUtil;
import com.v594240366.ann.utils.ToastUtil;

import java.util.HashMap;

public class TransmitSugarActivity extends BXBBaseActivity implements TransmitView {


	@BindView(R.id.transmit_toolbar)
	CustomDetailToolBar transmitToolbar;

	@BindView(R.id.transmit_tv)
	TextView transmitTv;
	@BindView(R.id.transmit_tv_text_id)
	TextView transmitTvTextId;

	@BindView(R.id.transmit_et_id)
	EditText transmitEtId;


	@BindView(R.id.transmit_tv_text_number)
	TextView transmitTvTextNumber;

	@BindView(R.id.transmit_et_number)
	EditText transmitEtNumber;

	@BindView(R.id.transmit_tv_text_code)
	TextView transmitTvTextCode;

	@BindView(R.id.transmit_et_code)
	EditText transmitEtCode;

	@BindView(R.id.transmit_iv_code)
	ImageView transmitIvCode;

	private TransmitPresenter              transmitPresenter;
	/**
	 * Holds the request fields written by the send click and read by the dialog's confirm. The
	 * three keys are overwritten on each validated send, so confirm sends the latest values.
	 */
	private HashMap<String, String>        hashMap;
	private TransmitDialog                 transmitDialog;
	private TransmitSuccessDialog          transmitSuccessDialog;

	@Override
	public int getContentView() {
		return R.layout.activity_transmit_sugar;
	}


	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public void initVar() {
		super.initVar();
		transmitPresenter = new TransmitPresenter();
		hashMap = new HashMap<>();
		transmitDialog = new TransmitDialog(mContext);
		transmitSuccessDialog = new TransmitSuccessDialog(mContext);
	}


	@Override
	public void initView() {
		// Attached first so the presenter's callbacks have a view to deliver to.
		transmitPresenter.attachView(this);
		super.initView();

	}

	@Override
	public void initData() {
		super.initData();
		transmitPresenter.fetchTransmitCodeResult();
	}

	@Override
	public void initListener() {
		super.initListener();
		transmitToolbar.setOnBackClickListener(new CustomDetailToolBar.OnBackClickListener() {
			@Override
			public void onBack() {
				TransmitSugarActivity.this.finish();
			}
		});
		transmitToolbar.setOnSubTitleClickListener(new CustomDetailToolBar.OnSubTitleClickListener() {
			@Override
			public void onSubTitle() {
				MobclickAgent.onEvent(mContext, "transmit_record_btn", "小白糖传送_记录_按钮");
				ActivityUtil.startActivity(TransmitSugarActivity.this, RecordActivity.class);
			}
		});
		transmitDialog.setSureOnClickListener(new TransmitDialog.SureOnClickListener() {
			@Override
			public void sureOnClick() {
				// Sends hashMap as it stands, filled by the last send click that passed
				// validation.
				transmitPresenter.fetchTransmitResult(hashMap);
			}
		});
	}

	@OnClick({R.id.transmit_tv, R.id.transmit_iv_code})
	public void onViewClicked(View view) {
		switch (view.getId()) {
			case R.id.transmit_tv:
				MobclickAgent.onEvent(mContext, "transmit_transmit_btn", "小白糖传送_传送_按钮");
				// With no network the click ends here, before any field is read or stored.
				if (!NetWorkUtil.isNetworkAvailable(mContext)) return;
				// Input is trimmed, so spaces alone count as empty. The checks run in the order
				// ID, amount, then code, and each one stops at the first empty field with its own
				// toast.
				String targetUserId = transmitEtId.getText().toString().trim();
				if (TextUtils.isEmpty(targetUserId)) {
					ToastUtil.showToast("ID不能为空");
					return;
				}
				String conveyNum = transmitEtNumber.getText().toString().trim();
				if (TextUtils.isEmpty(conveyNum)) {
					ToastUtil.showToast("数目不能为空");
					return;
				}
				String checkCode = transmitEtCode.getText().toString().trim();
				if (TextUtils.isEmpty(checkCode)) {
					ToastUtil.showToast("验证码不能为空");
					return;
				}
				hashMap.put("targetUserId", targetUserId);
				hashMap.put("conveyNum", conveyNum);
				hashMap.put("checkCode", checkCode);
				transmitDialog.show(conveyNum, targetUserId);
				break;
			case R.id.transmit_iv_code:
				// Tapping the image requests a new code image.
				transmitPresenter.fetchTransmitCodeResult();
				break;
		}
	}

	@Override
	public void fetchTransmitResult(TransmitResult transmitResult) {
		// A fresh code is requested on every result, success or failure, before the outcome is
		// handled.
		transmitPresenter.fetchTransmitCodeResult();
		// Status 1000 means success: the amount and code fields are cleared but the target ID is
		// kept. Any other status shows the failure form of the dialog with the server's message.
		if (transmitResult.getStatus() == 1000) {
			transmitEtNumber.setText("");
			transmitEtCode.setText("");
			transmitSuccessDialog.show(true, transmitResult.getMessage());
		} else {
			transmitSuccessDialog.show(false, transmitResult.getMessage());
		}
	}

	@Override
	public void fetchTrasmitCodeResult(TransmitCodeResult transmitCodeResult) {
		if (transmitCodeResult.getStatus() == 1000) {
			// On status 1000 the image field holds Base64 text, which is decoded to bytes and then
			// to a Bitmap for the code view.
			byte[] encode = Base64.decode(transmitCodeResult.getData().getImage(), Base64.DEFAULT);
			transmitIvCode.setImageBitmap(BitmapFactory.decodeByteArray(encode, 0, encode.length));
		} else {
			transmitSuccessDialog.show(false, transmitCodeResult.getMessage());
		}
	}


	@Override
	protected void onDestroy() {
		// Detached before super.onDestroy, so late presenter results no longer reach this
		// activity's views.
		transmitPresenter.detachView(this);
		super.onDestroy();
	}


}
