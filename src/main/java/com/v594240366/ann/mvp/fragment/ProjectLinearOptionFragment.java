/*
 * Shows a vertical single-choice list of OptionResultBean items passed in through the arguments,
 * and reports the chosen item's tip, key and value to an optional listener. initVar fills the
 * list, initView builds the adapter over that same list instance, and initListener hooks child
 * clicks, so each step depends on the one before it. setData appends to the shared list and needs
 * initView to have run first.
 */
package com.v594240366.ann.mvp.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.v594240366.ann.R;
import com.v594240366.ann.adapter.OptionLinearRvAdapter;
import com.v594240366.ann.base.BaseFragment;
import com.v594240366.ann.entity.OptionResultBean;

import java.util.ArrayList;
import java.util.List;

public class ProjectLinearOptionFragment extends BaseFragment implements BaseQuickAdapter.OnItemChildClickListener{

    @BindView(R.id.option_rv)
    RecyclerView optionRv;

    private OptionLinearRvAdapter optionLinearRvAdapter;

    /**
     * Shared with the adapter, so changes made here show once the adapter is notified.
     */
    private ArrayList<OptionResultBean> optionResultBeans;

    private OnLinearItemClickListener onLinearItemClickListener;

    /**
     * Selection callback; it may be left unset, and clicks then still update the checked state.
     */
    public interface OnLinearItemClickListener {
        void onLinearItemClickListener(String tip, String key, String value);
    }

    /**
     * The list is stored under "list", the key initVar reads back.
     */
    public static ProjectLinearOptionFragment newInstance(ArrayList<OptionResultBean> optionResultBeans) {
        ProjectLinearOptionFragment projectOptionFragment = new ProjectLinearOptionFragment();
        Bundle args = new Bundle();
        args.putParcelableArrayList("list", optionResultBeans);
        projectOptionFragment.setArguments(args);
        return projectOptionFragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_option_linear;
    }

    @Override
    protected void initVar() {
        if (getArguments() != null) {
            optionResultBeans = getArguments().getParcelableArrayList("list");
        } else {
            // With no arguments the list starts empty, so the adapter and setData still have a
            // list to use.
            optionResultBeans = new ArrayList<>();
        }
    }

    @Override
    public void initView() {
        optionLinearRvAdapter = new OptionLinearRvAdapter(R.layout.option_linear_rv_item, optionResultBeans);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false);
        optionRv.setLayoutManager(linearLayoutManager);
        optionRv.setAdapter(optionLinearRvAdapter);
    }

    @Override
    public void initData() {
    }

    @Override
    public void userVisible() {

    }

    @Override
    public void userInVisible() {

    }

    @Override
    public void initListener() {
        optionLinearRvAdapter.setOnItemChildClickListener(this);
    }

    /**
     * Keeps exactly one item checked. With three items and a tap on position 1, all three are
     * unchecked and rebound, then item 1 is checked and rebound again. Passing a payload asks the
     * adapter for a partial rebind rather than a full one.
     */
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        for (int i = 0; i < optionResultBeans.size(); i++) {
            optionResultBeans.get(i).setCheck(false);
            optionLinearRvAdapter.notifyItemChanged(i, 0);
        }
        optionResultBeans.get(position).setCheck(true);
        optionLinearRvAdapter.notifyItemChanged(position, 0);
        if (onLinearItemClickListener != null) {
            OptionResultBean optionResultBean = optionResultBeans.get(position);
            onLinearItemClickListener.onLinearItemClickListener(optionResultBean.getTip(), optionResultBean.getKey(), optionResultBean.getValue());
        }
    }

    public void setOnItemClickListener(OnLinearItemClickListener listener) {
        this.onLinearItemClickListener = listener;
    }

    /**
     * Appends rather than replaces, so two calls show both batches. The whole list is then
     * refreshed, since no positions are tracked.
     */
    public void setData(List<OptionResultBean> optionResultBeans) {
        this.optionResultBeans.addAll(optionResultBeans);
        optionLinearRvAdapter.notifyDataSetChanged();
    }

}
