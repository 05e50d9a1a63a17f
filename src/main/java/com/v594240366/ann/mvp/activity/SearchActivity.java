/*
 * A search screen that shows hot keywords, fetched through SearchPresenter, in one four-column
 * grid and the user's past searches, read from SQLite, in another. Submitting from the keyboard,
 * or tapping a keyword in either grid, opens SearchDisplayActivity with the keyword under
 * "keyWords". A submitted keyword is saved to the database without duplicates and moved to the
 * front of the in-memory history, which is capped at eight entries. The presenter is created in
 * initVar and attached in initView, and the adapters built in initView are used in initListener,
 * so the hooks must run in that order. EventBus is registered in initListener and unregistered in
 * onDestroy.
 */
package com.v594240366.ann.mvp.activity;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.umeng.analytics.MobclickAgent;
import com.v594240366.ann.R;
import com.v594240366.ann.adapter.OptionRvAdapter;
import com.v594240366.ann.base.BXBBaseActivity;
import com.v594240366.ann.db.SearchHistoryEntity;
import com.v594240366.ann.entity.EventBusBean;
import com.v594240366.ann.entity.HotSearchResult;
import com.v594240366.ann.entity.OptionResultItem;
import com.v594240366.ann.mvp.presenter.SearchPresenter;
import com.v594240366.ann.mvp.view.HotSearchView;
import com.v594240366.ann.utils.ActivityUtil;
import com.v594240366.ann.utils.SQLiteUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SearchActivity extends BXBBaseActivity implements TextView.OnEditorActionListener,
        HotSearchView, BaseQuickAdapter.OnItemChildClickListener {

    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.iv_search_delete)
    ImageView ivSearchDelete;
    @BindView(R.id.search_top_rv)
    RecyclerView searchTopRv;
    @BindView(R.id.search_his_rv)
    RecyclerView searchHisRv;
    @BindView(R.id.search_rl_history)
    RelativeLayout searchRlHistory;
    @BindView(R.id.root_view)
    RelativeLayout rootView;
    @BindView(R.id.search_his_iv_clear)
    ImageView searchHisIvClear;

    private SearchPresenter searchPresenter;
    /**
     * Backs topRvAdapter; it is filled only by hotSearchResult.
     */
    private ArrayList<OptionResultItem> topLists;
    /**
     * Newest first. historyRvAdapter holds this same list instance, so every change must be made
     * in place and followed by a notify call.
     */
    private List<OptionResultItem> searchHisList;
    private OptionRvAdapter topRvAdapter;
    private OptionRvAdapter historyRvAdapter;

    @Override
    public void initVar() {
        super.initVar();
        searchPresenter = new SearchPresenter();
    }

    @Override
    public void initView() {
        super.initView();
        searchPresenter.attachView(this);
        topLists = new ArrayList<>();
        GridLayoutManager layoutManager = new GridLayoutManager(mContext, 4, GridLayoutManager.VERTICAL, false);
        searchTopRv.setLayoutManager(layoutManager);

        topRvAdapter = new OptionRvAdapter(R.layout.option_grid_item, topLists);
        searchTopRv.setAdapter(topRvAdapter);

        searchHisList = new ArrayList<>();
        int count = SQLiteUtil.getInstance().selectAllHistory().size();
        // Walks the stored history from last to first, so rows A, B, C become the list C, B, A.
        for (int i = count; i > 0; i--) {
            searchHisList.add(new OptionResultItem(SQLiteUtil.getInstance().selectAllHistory().get(i - 1).getField()));
        }
        // The history block is made visible only when there is at least one entry.
        if (searchHisList.size() > 0) {
            searchRlHistory.setVisibility(View.VISIBLE);
        }
        GridLayoutManager layoutManagerHis = new GridLayoutManager(mContext, 4, GridLayoutManager.VERTICAL, false);
        searchHisRv.setLayoutManager(layoutManagerHis);

        historyRvAdapter = new OptionRvAdapter(R.layout.option_grid_item, searchHisList);
        searchHisRv.setAdapter(historyRvAdapter);
    }

    @Override
    public void initData() {
        super.initData();
        searchPresenter.fetchHotSearchResult();
    }

    @Override
    public void initListener() {
        super.initListener();
        etSearch.setOnEditorActionListener(this);
        topRvAdapter.setOnItemChildClickListener(this);
        historyRvAdapter.setOnItemChildClickListener(this);
        // Toggles the delete icon as the search text changes.
        etSearch.addTextChangedListener(new SearchDetele());

        // Paired with unregister in onDestroy, so searchCancelEvent can close this screen for as
        // long as it is alive.
        EventBus.getDefault().register(this);
    }

    @OnClick({R.id.search_his_iv_clear, R.id.search_tv_cancel, R.id.iv_search_delete})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_search_delete:
                etSearch.setText("");
                break;
            case R.id.search_tv_cancel:
                finish();
                break;
            // Empties both the in-memory list and the table, then hides the history block.
            case R.id.search_his_iv_clear:
                searchHisList.clear();
                SQLiteUtil.getInstance().deleteAllHistory();
                historyRvAdapter.notifyDataSetChanged();
                searchRlHistory.setVisibility(View.GONE);
                break;
        }
    }


    /**
     * 监听软键盘事件
     */
    @Override
    public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        // Only the search action is handled. Every path returns false, so the editor's default
        // handling of the action is not suppressed.
        if (i == EditorInfo.IME_ACTION_SEARCH) {
            MobclickAgent.onEvent(mContext, "search_lib_search_btn", "搜索库_搜索_按钮");
            String searchKey = etSearch.getText().toString().trim();
            // Input that is empty or only whitespace is ignored, after the analytics event has
            // already been recorded.
            if (TextUtils.isEmpty(searchKey)) {
                return false;
            }
            searchRlHistory.setVisibility(View.VISIBLE);
            Bundle bundle = new Bundle();
            bundle.putString("keyWords", searchKey);
            ActivityUtil.startActivity(this, SearchDisplayActivity.class, bundle);
            // A database row is added only if the keyword is not already stored, so repeat
            // searches do not duplicate rows.
            if (!SQLiteUtil.getInstance().selectFiled(searchKey)) {
                SQLiteUtil.getInstance().addHistory(new SearchHistoryEntity(null, searchKey));
            }
            // 如果列表中有相同词条，更新显示顺序
            for (int j = 0; j < searchHisList.size(); j++) {
                if (searchHisList.get(j).getName().equals(searchKey)) {
                    searchHisList.remove(j);
                    break;
                }
            }
            // Removing any earlier copy and then inserting at index 0 moves a repeated keyword to
            // the front: history [b, a, c] with search "a" becomes [a, b, c].
            searchHisList.add(0, new OptionResultItem(searchKey));
            // A ninth entry, at index 8, is the oldest one. Its database row is looked up by name
            // and deleted along with the list item, so both stores keep at most eight entries.
            if (searchHisList.size() > 8) {
                Long id = SQLiteUtil.getInstance().selectId(searchHisList.get(8).getName());
                SQLiteUtil.getInstance().deleteHistory(id);
                searchHisList.remove(8);
            }
            historyRvAdapter.notifyDataSetChanged();
            return false;
        }
        return false;
    }

    /**
     * 搜索内容监听
     */
    class SearchDetele implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence s, int i, int i1, int i2) {
            // The icon is made INVISIBLE rather than GONE when the text is empty, so it keeps its
            // space in the layout.
            if (s.length() == 0) {
                ivSearchDelete.setVisibility(View.INVISIBLE);
            } else {
                ivSearchDelete.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public void afterTextChanged(Editable editable) {

        }
    }


    @Override
    public void hotSearchResult(HotSearchResult hotSearchResult) {
        // Only status 1000 counts as success; any other status leaves the grid unchanged.
        if (hotSearchResult.getStatus() == 1000) {
            for (int i = 0; i < hotSearchResult.getData().size(); i++) {
                topLists.add(new OptionResultItem(hotSearchResult.getData().get(i).getHs_name()));
            }
            // Reports the new rows with one range notification instead of a full refresh.
            topRvAdapter.notifyItemRangeInserted(0, hotSearchResult.getData().size());
        }
    }

    /**
     * 点击item传递值
     */
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Works for both grids, because the item is read from whichever adapter raised the click.
        OptionResultItem searchResultItem = (OptionResultItem) adapter.getData().get(position);
        Bundle bundle = new Bundle();
        bundle.putString("keyWords", searchResultItem.getName());
        ActivityUtil.startActivity(this, SearchDisplayActivity.class, bundle);
    }

    /**
     * 关闭当前页面
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void searchCancelEvent(EventBusBean.SearchCancelEvent searchCancelEvent) {
        // ThreadMode.MAIN delivers the event on the UI thread, where finish is called.
        finish();
    }

    @Override
    protected void onDestroy() {
        // Undoes the registration from initListener and the attach from initView before the base
        // class tears down.
        EventBus.getDefault().unregister(this);
        searchPresenter.detachView(this);
        super.onDestroy();
    }

    @Override
    public int getContentView() {
        return R.layout.activity_search;
    }
}
