/*
 * Shows a vertical list of fund entries for a type given at creation. Callers push the rows in
 * from outside. The type is read from the arguments in onCreate and passed to HomeFundsRvAdapter.
 * initView creates the list and adapter, and later updateData calls change that list and refresh
 * the adapter. So updateData must not run before initView.
 */
package com.v594240366.ann.mvp.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.v594240366.ann.R;
import com.v594240366.ann.adapter.HomeFundsRvAdapter;
import com.v594240366.ann.base.BaseFragment;
import com.v594240366.ann.entity.FundsResult;

import java.util.ArrayList;

public class MainFundsIntoFragment extends BaseFragment {
    private String type;
    private HomeFundsRvAdapter homeFundsRvAdapter;
    @BindView(R.id.main_funds_into_rv)
    RecyclerView mainFundsIntoRv;
    private ArrayList<FundsResult.DataBean> mainFundsItemBeans;

    public static MainFundsIntoFragment newInstance(String type) {
        MainFundsIntoFragment mainFundsIntoFragment = new MainFundsIntoFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        mainFundsIntoFragment.setArguments(bundle);
        return mainFundsIntoFragment;
    }

    @Override
    protected void initVar() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The type is read here in onCreate rather than in initVar. initView hands it to the
        // adapter, so it has to be set before initView runs.
        type = getArguments().getString("type");
    }

    @Override
    public void userVisible() {
    }

    @Override
    public void initView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        // The list starts empty; updateData changes this same instance in place.
        mainFundsItemBeans = new ArrayList<>();
        homeFundsRvAdapter = new HomeFundsRvAdapter(type, R.layout.fragment_funds_rv_item, mainFundsItemBeans);
        mainFundsIntoRv.setLayoutManager(layoutManager);
        mainFundsIntoRv.setAdapter(homeFundsRvAdapter);
        mainFundsIntoRv.setNestedScrollingEnabled(false);
    }

    @Override
    public void initData() {
    }

    @Override
    public void initListener() {
    }

    @Override
    public void userInVisible() {
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_funds;
    }

    /**
     * A non-empty result replaces all rows. An empty one skips clear and adds nothing, so the old
     * rows stay: with 5 rows shown, an update with 0 entries keeps 5 and one with 3 leaves 3.
     */
    public void updateData(FundsResult fundsResult) {
        if (fundsResult.getData().size() != 0) {
            mainFundsItemBeans.clear();
        }
        mainFundsItemBeans.addAll(fundsResult.getData());
        homeFundsRvAdapter.notifyDataSetChanged();
    }
}
