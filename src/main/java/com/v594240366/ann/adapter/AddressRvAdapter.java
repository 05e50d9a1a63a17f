/*
 * Fills one address list row from an AddressListResult.DataBean. The remark and the address text
 * go into two TextViews, chained through BaseViewHolder's setters.
 */
package com.v594240366.ann.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.v594240366.ann.R;
import com.v594240366.ann.entity.AddressListResult;

import java.util.List;

/**
 * Binds one saved address: its remark and the address itself.
 */
public class AddressRvAdapter extends BaseQuickAdapter<AddressListResult.DataBean, BaseViewHolder> {

    /**
     * layoutResId must contain address_item_tv_remark and address_item_tv_address. If data is
     * null, the list starts empty.
     */
    public AddressRvAdapter(int layoutResId, @Nullable List<AddressListResult.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AddressListResult.DataBean item) {
        helper.setText(R.id.address_item_tv_remark, item.getBca_remark())
                .setText(R.id.address_item_tv_address, item.getBca_address());
    }
}
