/*
 * Shows a vertical list of ranking rows built from RankResult data, under a header label chosen by
 * the "type" argument. The type string goes from newInstance into the fragment arguments, is read
 * back in onCreate, and is then passed to the adapter in initView and to the header switch in
 * initData. Rows change only through the public updateData, which edits the list that initView
 * created and handed to the adapter. For that reason initView must have run before updateData is
 * called.
 */
package com.v594240366.ann.mvp.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.v594240366.ann.R;
import com.v594240366.ann.adapter.HomePerformerRvAdapter;
import com.v594240366.ann.base.BaseFragment;
import com.v594240366.ann.entity.RankResult;
import com.v594240366.ann.mvp.view.ScrollLinearLayoutManager;

import java.util.ArrayList;

public class MainPerformerFragment extends BaseFragment {

    /**
     * Assigned in onCreateView and released in onDestroyView; it holds the bindings for the two
     * view fields below.
     */
    Unbinder unbinder;
    @BindView(R.id.main_rank_performer_rv)
    RecyclerView mainRankPerformerRv;
    @BindView(R.id.main_rank_performer_item_range_text)
    TextView mainRankPerformerItemRangeText;

    private ArrayList<RankResult.DataBean> mainPerformerItemBeans;
    private HomePerformerRvAdapter homePerformerRvAdapter;
    private String type;

    /**
     * The type is stored under the "type" key in the fragment arguments, which Android keeps
     * across fragment recreation; onCreate reads it back with the same key.
     */
    public static MainPerformerFragment newInstance(String type) {
        MainPerformerFragment fragment = new MainPerformerFragment();
        Bundle args = new Bundle();
        args.putString("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments() has the key only when the fragment was created through newInstance or was
        // given equivalent arguments.
        type = getArguments().getString("type");
    }

    @Override
    public void userVisible() {

    }

    @Override
    public void userInVisible() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_rank_performer;
    }

    @Override
    protected void initVar() {

    }

    @Override
    public void initView() {
        ScrollLinearLayoutManager scrollLinearLayoutManager=new ScrollLinearLayoutManager(mContext, LinearLayoutManager.VERTICAL,false);
        scrollLinearLayoutManager.setScrollEnabled(false);
        // This same list instance is given to the adapter, so updateData edits it in place instead
        // of replacing it.
        mainPerformerItemBeans = new ArrayList<>();
        homePerformerRvAdapter = new HomePerformerRvAdapter(type,R.layout.fragment_rank_performer_item, mainPerformerItemBeans);
        mainRankPerformerRv.setLayoutManager(scrollLinearLayoutManager);
        mainRankPerformerRv.setAdapter(homePerformerRvAdapter);
    }

    @Override
    public void initListener() {

    }

    @Override
    public void initData() {
        // Only "up" and "down" set the header text; any other type leaves the text defined in the
        // layout.
        switch (type){
            case "up":
                mainRankPerformerItemRangeText.setText("24H\u6da8\u5e45");
                break;
            case "down":
                mainRankPerformerItemRangeText.setText("24H\u8dcc\u5e45");
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * Replaces all rows. It clears the shared list, copies in rankResult.getData() and redraws
     * everything. For example, 10 old rows followed by 5 new ones leaves 5 rows.
     */
    public void updateData(RankResult rankResult) {
        mainPerformerItemBeans.clear();
        mainPerformerItemBeans.addAll(rankResult.getData());
        homePerformerRvAdapter.notifyDataSetChanged();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Fills the @BindView fields from the view the base class inflated and keeps the Unbinder
        // for onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

}
