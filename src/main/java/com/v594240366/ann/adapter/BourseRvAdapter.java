/*
 * Fills one exchange row from a BourseItemBean, building the pair label and the volume text from
 * several fields.
 */
package com.v594240366.ann.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.v594240366.ann.R;
import com.v594240366.ann.entity.BourseItemBean;
import com.v594240366.ann.utils.UIUtil;

import java.util.List;

/**
 * Exchange row of a project: exchange name, "base/quote" pair and the 24h USD volume.
 */
public class BourseRvAdapter extends BaseQuickAdapter<BourseItemBean, BaseViewHolder> {

    public BourseRvAdapter(int layoutResId, @Nullable List<BourseItemBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BourseItemBean item) {
        // The pair label joins base and quote symbol with a slash, so BTC and USDT give BTC/USDT.
        // The volume is turned into a string, passed through UIUtil.formatNum and prefixed with a
        // dollar sign.
        helper.setText(R.id.bourse_item_tv_name, item.getExchange_en_name())
                .setText(R.id.bourse_item_tv_pair, item.getBase_symbol() + "/" + item.getQuote_symbol())
                .setText(R.id.bourse_item_tv_volume, "$" + UIUtil.formatNum(String.valueOf(item.getVolume_usd())));
    }
}
