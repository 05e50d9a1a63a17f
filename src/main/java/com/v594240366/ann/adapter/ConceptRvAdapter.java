/*
 * Shows each string in its list as the text of one TextView in its row; BaseQuickAdapter supplies
 * the row view and calls convert once for each bound item.
 */
package com.v594240366.ann.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.v594240366.ann.R;

import java.util.List;

public class ConceptRvAdapter extends BaseQuickAdapter<String,BaseViewHolder> {


    public ConceptRvAdapter(int layoutResId,@Nullable List<String> data) {
        super(layoutResId, data);

    }

    public ConceptRvAdapter(@Nullable List<String> data) {
        super(data);


    }

    public ConceptRvAdapter(int layoutResId) {
        super(layoutResId);


    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.screen_item_concept,item);

    }
}
