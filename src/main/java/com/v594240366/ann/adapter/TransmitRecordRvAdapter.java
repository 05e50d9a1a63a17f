/*
 * Binds each transfer record row with its log text, time, a signed amount, and a message line that
 * appears only when a message exists.
 */
package com.v594240366.ann.adapter;

import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.v594240366.ann.R;
import com.v594240366.ann.entity.TransmitRecordResult;

import java.util.List;

/**
 * @描述 TransmitRecordRvAdapter
 */
public class TransmitRecordRvAdapter extends BaseQuickAdapter<TransmitRecordResult.DataBean, BaseViewHolder> {
    public TransmitRecordRvAdapter(int layoutResId, @Nullable List<TransmitRecordResult.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TransmitRecordResult.DataBean item) {
        helper.setText(R.id.record_tv_log,item.getWs_log())
                .setText(R.id.record_tv_time,item.getWs_create_time());
        // Negative amounts print their own minus, while zero and positive amounts get a '+'
        // prefix, e.g. 5 shows as "+5小白糖".
        if (item.getWs_number() < 0){
            helper.setText(R.id.record_tv_number,item.getWs_number()+"小白糖");
        }else {
            helper.setText(R.id.record_tv_number,"+"+item.getWs_number()+"小白糖");
        }
        // The view is hidden when the message is null or empty, so a recycled row cannot keep a
        // previous row's message visible.
        if(!TextUtils.isEmpty(item.getWs_liuyan())){
            helper.setText(R.id.record_tv_msg, "留言："+item.getWs_liuyan());
            helper.getView(R.id.record_tv_msg).setVisibility(View.VISIBLE);
        }else {
            helper.getView(R.id.record_tv_msg).setVisibility(View.GONE);
        }

    }
}
