/*
 * Lets the user type an address and a remark and save them through AddressPresenter. Whether this
 * adds or updates depends on the "id" int extra. initVar reads the id, initView attaches the
 * presenter and prefills both fields when editing, and the toolbar subtitle click checks the input
 * and sends the request. The presenter answers through addAddressResult, updateAddressResult or
 * saveAddressFailed. A successful save posts an event and closes the screen, and onDestroy
 * detaches the presenter.
 */
package com.v594240366.ann.mvp.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;

import butterknife.BindView;

import com.v594240366.ann.R;
import com.v594240366.ann.base.BXBBaseActivity;
import com.v594240366.ann.entity.EventBusBean;
import com.v594240366.ann.entity.SimpleItemResult;
import com.v594240366.ann.mvp.presenter.AddressPresenter;
import com.v594240366.ann.mvp.view.AddAddressView;
import com.v594240366.ann.mvp.widget.CustomDetailToolBar;
import com.v594240366.ann.utils.ToastUtil;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

/**
 * Adds an ETH address, or edits one when opened with the "id", "bca_address" and "bca_remark"
 * extras of a row in AddressActivity. A saved change posts AddAddressEvent so the list reloads.
 */
public class AddETHActivity extends BXBBaseActivity implements AddAddressView {

    @BindView(R.id.add_eth_tb)
    CustomDetailToolBar addEthTb;
    @BindView(R.id.add_eth_et_address)
    EditText addEthEtAddress;
    @BindView(R.id.add_eth_et_remark)
    EditText addEthEtRemark;

    /**
     * Created in initVar and attached in initView, so initVar must run first; onDestroy detaches
     * it.
     */
    private AddressPresenter addressPresenter;
    /**
     * -1 when opened without an "id" extra: the screen then adds a new address.
     */
    private int addressId;

    @Override
    public int getContentView() {
        return R.layout.activity_add_eth;
    }

    @Override
    public void initVar() {
        super.initVar();
        addressPresenter = new AddressPresenter();
        // getIntExtra falls back to -1 when the intent has no "id" extra, for example an empty
        // Intent, so the screen opens in add mode.
        addressId = getIntent().getIntExtra("id", -1);
    }

    @Override
    public void initView() {
        super.initView();
        // Attaching lets the presenter call back into this view's result methods.
        addressPresenter.attachView(this);
        // Only edit mode prefills the fields. getExtras is non-null here because the id was read
        // from the extras.
        if (addressId != -1) {
            Bundle extras = getIntent().getExtras();
            addEthEtAddress.setText(extras.getString("bca_address"));
            addEthEtRemark.setText(extras.getString("bca_remark"));
        }
    }

    @Override
    public void initListener() {
        super.initListener();
        addEthTb.setOnBackClickListener(new CustomDetailToolBar.OnBackClickListener() {
            @Override
            public void onBack() {
                finish();
            }
        });
        addEthTb.setOnSubTitleClickListener(new CustomDetailToolBar.OnSubTitleClickListener() {
            @Override
            public void onSubTitle() {
                // Trimmed, so an address of only spaces such as " " counts as empty and nothing is
                // sent.
                String address = addEthEtAddress.getText().toString().trim();
                if (TextUtils.isEmpty(address)) {
                    ToastUtil.showToast("地址不能为空");
                    return;
                }
                HashMap<String, String> map = new HashMap<>();
                map.put("address", address);
                // The remark may be empty; only the address is checked.
                map.put("remark", addEthEtRemark.getText().toString().trim());
                // With -1 the map is sent as a new address. Any other id sends the same map as an
                // update of that address.
                if (addressId == -1) {
                    addressPresenter.fetchChainAddressResult(map);
                } else {
                    addressPresenter.fetchUpdateAddressResult(addressId, map);
                }
            }
        });
    }

    @Override
    public void addAddressResult(SimpleItemResult simpleItemResult) {
        // Adding and updating share one result path in savedResult.
        savedResult(simpleItemResult);
    }

    @Override
    public void updateAddressResult(SimpleItemResult simpleItemResult) {
        savedResult(simpleItemResult);
    }

    private void savedResult(SimpleItemResult simpleItemResult) {
        // Status 1000 counts as success: the event lets subscribers such as the address list
        // reload, then the screen closes. Any other status shows the server's message and leaves
        // the fields filled for another try.
        if (simpleItemResult.getStatus() == 1000) {
            EventBus.getDefault().post(new EventBusBean.AddAddressEvent());
            finish();
        } else {
            ToastUtil.showToast(simpleItemResult.getMessage());
        }
    }

    @Override
    public void saveAddressFailed(Throwable throwable) {
        // A failed request keeps the screen open with a generic toast, so the user can send again.
        ToastUtil.showToast("保存失败");
    }

    @Override
    protected void onDestroy() {
        // Undoes the attachView from initView before the activity is torn down.
        addressPresenter.detachView(this);
        super.onDestroy();
    }
}
