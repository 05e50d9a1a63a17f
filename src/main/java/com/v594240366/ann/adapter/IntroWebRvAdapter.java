/*
 * Fills grid cells that each show a name and a local image resource. It can also give every cell
 * below the first grid row padding taken from a Rect. The Rect and GridLayoutManager come in
 * through the constructors and are read in convert.
 */
package com.v594240366.ann.adapter;

import android.graphics.Rect;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.v594240366.ann.R;
import com.v594240366.ann.entity.IntroWebItemBean;

import java.util.List;

public class IntroWebRvAdapter extends BaseQuickAdapter<IntroWebItemBean, BaseViewHolder> {

    /**
     * Used only as four padding values (left, top, right, bottom, in pixels) for cells below the
     * first row; when null, convert skips the padding step.
     */
    private Rect rect;
    /**
     * Supplies the span count that marks where the first grid row ends.
     */
    private GridLayoutManager manager;

    public IntroWebRvAdapter(GridLayoutManager manager, Rect rect, int layoutResId, @Nullable List<IntroWebItemBean> data) {
        this(rect, layoutResId, data);
        this.rect = rect;
        this.manager=manager;
    }

    public IntroWebRvAdapter(Rect rect, int layoutResId, @Nullable List<IntroWebItemBean> data) {
        super(layoutResId, data);
        this.rect = rect;
    }

    public IntroWebRvAdapter(int layoutResId, @Nullable List<IntroWebItemBean> data) {
        super(layoutResId, data);
    }

    public IntroWebRvAdapter(@Nullable List<IntroWebItemBean> data) {
        super(data);
    }

    public IntroWebRvAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, IntroWebItemBean item) {
        helper.setText(R.id.intro_rv_item_tv, item.getName())
                .setImageResource(R.id.intro_rv_item_iv, item.getImgSrc());
        if (rect != null)   //修改时需要看适配器中的onCreateViewHolder（）方法中的父布局是什么类型的和对应的setPadding方法
            if (helper.getLayoutPosition() >= manager.getSpanCount()) {
                // With a span count of 4, positions 0 to 3 form the first row and keep the
                // layout's own padding; position 4 and later get the Rect values.
                helper.getView(R.id.root_view).setPadding(rect.left, rect.top, rect.right, rect.bottom);
            }
    }
}
