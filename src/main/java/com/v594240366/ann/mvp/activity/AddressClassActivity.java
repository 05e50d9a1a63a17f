/*
 * Address type picker whose only wired entry is the ETH item. Tapping it logs an analytics event
 * and opens AddETHActivity with no bundle, unlike a row tap in AddressActivity, which passes the
 * row's id and fields. The toolbar's back button finishes the screen. The initVar and initData
 * overrides add nothing beyond their super calls.
 */
package com.v594240366.ann.mvp.activity;

import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.umeng.analytics.MobclickAgent;
import com.v594240366.ann.R;
import com.v594240366.ann.base.BXBBaseActivity;
import com.v594240366.ann.mvp.widget.AddressTypeView;
import com.v594240366.ann.mvp.widget.CustomDetailToolBar;
import com.v594240366.ann.utils.ActivityUtil;

public class AddressClassActivity extends BXBBaseActivity {

    @BindView(R.id.address_class_tb)
    CustomDetailToolBar addressClassTb;
    @BindView(R.id.add_eth_item)
    AddressTypeView addEthItem;

    @Override
    public void initVar() {
        super.initVar();
    }

    @Override
    public void initData() {
        super.initData();
    }

    @Override
    public void initListener() {
        super.initListener();
        addressClassTb.setOnBackClickListener(new CustomDetailToolBar.OnBackClickListener() {
            @Override
            public void onBack() {
                finish();
            }
        });
    }

    @Override
    public int getContentView() {
        return R.layout.activity_address_class;
    }

    @OnClick(R.id.add_eth_item)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.add_eth_item) {
            // The event is logged before navigation, so it counts taps rather than completed
            // additions.
            MobclickAgent.onEvent(mContext, "address_class_eth_btn", "地址类型_eth_按钮");
            // No extras are passed, so AddETHActivity receives none of the keys that
            // AddressActivity supplies.
            ActivityUtil.startActivity(this, AddETHActivity.class);
        }
    }
}
