/*
 * Shows an OptionRvAdapter list in a RecyclerView laid out with flexbox rows. Nothing in this
 * class adds items to the adapter, and every lifecycle and visibility hook except view setup is
 * empty.
 */
package com.v594240366.ann.mvp.fragment;

import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.v594240366.ann.R;
import com.v594240366.ann.adapter.OptionRvAdapter;
import com.v594240366.ann.base.BaseFragment;

public class OptionGridFragment extends BaseFragment {
    @BindView(R.id.option_type_rv)
    RecyclerView optionTypeRv;
    private OptionRvAdapter gridRvAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_option_grid;
    }

    @Override
    protected void initVar() {
    }

    @Override
    public void initView() {

        // Made with only an item layout; no data is passed here.
        gridRvAdapter = new OptionRvAdapter(R.layout.option_grid_item);
        // Items flow left to right in rows, packed toward the start of each row.
        FlexboxLayoutManager flexboxLayoutManager=new FlexboxLayoutManager(mContext);
        flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
        flexboxLayoutManager.setJustifyContent(JustifyContent.FLEX_START);
        optionTypeRv.setLayoutManager(flexboxLayoutManager);
        optionTypeRv.setAdapter(gridRvAdapter);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void userVisible() {

    }

    @Override
    public void userInVisible() {

    }
}
