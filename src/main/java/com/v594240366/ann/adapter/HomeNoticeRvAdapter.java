/*
 * Binds announcement entries to list rows. Each row shows the title, the source name and a time
 * string built from the timestamp. The row root's padding is then set by the layout mode passed
 * in, either "home" or "more".
 */
package com.v594240366.ann.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.v594240366.ann.R;
import com.v594240366.ann.entity.NoticeResult;
import com.v594240366.ann.utils.UIUtil;

import java.util.List;

public class HomeNoticeRvAdapter extends BaseQuickAdapter<NoticeResult.DataBeanX.DataBean, BaseViewHolder> {
    /**
     * Layout mode that selects the row padding. Only the first constructor sets it.
     */
    private String type;

    public HomeNoticeRvAdapter(String type,int layoutResId, @Nullable List<NoticeResult.DataBeanX.DataBean> data) {
        super(layoutResId, data);
        this.type=type;
    }

    public HomeNoticeRvAdapter(int layoutResId, @Nullable List<NoticeResult.DataBeanX.DataBean> data) {
        super(layoutResId, data);

    }

    public HomeNoticeRvAdapter(@Nullable List<NoticeResult.DataBeanX.DataBean> data) {
        super(data);
    }

    public HomeNoticeRvAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, NoticeResult.DataBeanX.DataBean item) {
        helper.setText(R.id.main_notice_item_tv_title, item.getAm_title())
                .setText(R.id.main_notice_item_tv_from, item.getAm_en_name())
                .setText(R.id.main_notice_item_tv_time, UIUtil.secondToTimeSS(item.getAm_timestamp()));


        // setPadding takes left, top, right and bottom. Both modes use x23 for left and top and
        // differ only in right and bottom (y30 against y40). Any other value matches no case and
        // leaves the padding unchanged, so a recycled row keeps whatever padding it had.
        switch (type){
            case "home":
                helper.getView(R.id.root_view).setPadding(UIUtil.getDimension(R.dimen.x23),UIUtil.getDimension(R.dimen.x23),
                        UIUtil.getDimension(R.dimen.y30),UIUtil.getDimension(R.dimen.y30));
                break;
            case "more":
                helper.getView(R.id.root_view).setPadding(UIUtil.getDimension(R.dimen.x23),UIUtil.getDimension(R.dimen.x23),
                        UIUtil.getDimension(R.dimen.y40),UIUtil.getDimension(R.dimen.y40));
                break;

        }
    }
}
