// Stand-in for com.chad.library's BaseSectionQuickAdapter (no registry here serves it), written from this app's calls.
package com.chad.library.adapter.base;

import com.chad.library.adapter.base.entity.SectionEntity;

import java.util.List;

/** Header items (isHeader) use the section head layout and convertHead; the rest the item layout and convert. */
public abstract class BaseSectionQuickAdapter<T extends SectionEntity, K extends BaseViewHolder> extends BaseQuickAdapter<T, K> {
    private static final int TYPE_SECTION_HEAD = 0x10000444;
    private final int sectionHeadResId;

    public BaseSectionQuickAdapter(int layoutResId, int sectionHeadResId, List<T> data) {
        super(layoutResId, data);
        this.sectionHeadResId = sectionHeadResId;
    }

    protected abstract void convertHead(K helper, T item);

    @Override
    int itemViewType(int index) {
        return getData().get(index).isHeader ? TYPE_SECTION_HEAD : 0;
    }

    @Override
    int layoutFor(int viewType) {
        return viewType == TYPE_SECTION_HEAD ? sectionHeadResId : super.layoutFor(viewType);
    }

    @Override
    void bind(K holder, T item) {
        if (item.isHeader) {
            convertHead(holder, item);
        } else {
            convert(holder, item);
        }
    }
}
