/*
 * Shows a paged list of paradrop items fetched through ParadropPresenter, using a filter map
 * passed in the fragment arguments. initVar restores the map and takes "position" out of it.
 * initData fetches straight away only when position is "all"; every other fragment waits for its
 * first userVisible. First-page loads pass 0 and get handled by the default callbacks, which
 * replace the list; load-more passes 1 and the pull callbacks append. page and pageNo go up before
 * each load-more and come back down when it fails. updateSearchData resets paging and the keyWords
 * entry and fetches again.
 */
package com.v594240366.ann.mvp.fragment;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.DividerItemDecoration;
import android.text.TextUtils;
import android.view.View;

import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.v594240366.ann.R;
import com.v594240366.ann.adapter.ParadropRvAdapter;
import com.v594240366.ann.entity.ParadropListResult;
import com.v594240366.ann.mvp.activity.ParadropDetailActivity;
import com.v594240366.ann.mvp.dialog.LoadingDialog;
import com.v594240366.ann.mvp.presenter.ParadropPresenter;
import com.v594240366.ann.mvp.view.ParadropListView;
import com.v594240366.ann.utils.ActivityUtil;
import com.v594240366.ann.utils.NetWorkUtil;
import com.v594240366.ann.utils.UIUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;

public class BaseParadropListFragment extends BaseRefreshFragment implements BaseQuickAdapter.OnItemClickListener, ParadropListView {
    private ParadropPresenter paradropPresenter;
    private ArrayList<ParadropListResult.DataBean> paradropItemBeans;
    private ParadropRvAdapter paradropRvAdapter;
    private LoadingDialog loadingDialog;
    /**
     * Taken out of the argument map; only the value "all" starts a fetch during initData.
     */
    private String position;
    /**
     * Set when the first fetch begins, so userVisible fetches only once; updateSearchData also
     * uses it to decide whether to fetch right away.
     */
    private boolean mInit = false;

    public static BaseParadropListFragment newInstance(HashMap<String, String> map) {
        BaseParadropListFragment paradropListFragment = new BaseParadropListFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("map", map);
        paradropListFragment.setArguments(bundle);
        return paradropListFragment;
    }

    @Override
    protected void initVar() {
        super.initVar();
        // getArguments is non-null only when the fragment was built through newInstance, which
        // puts the map under "map".
        map = (HashMap<String, String>) getArguments().getSerializable("map");
        // Removing the entry keeps "position" out of the map that every later fetch receives.
        position = map.remove("position");
        paradropPresenter = new ParadropPresenter();
        loadingDialog = new LoadingDialog(mContext);
    }

    @Override
    public void initView() {
        super.initView();
        // Attached here before any fetch can start; onDestroy detaches it.
        paradropPresenter.attachView( this);
        paradropItemBeans = new ArrayList<>();
        paradropRvAdapter = new ParadropRvAdapter(R.layout.paradrop_rv_item,paradropItemBeans);
        paradropRvAdapter.setEnableLoadMore(true);
        baseRv.setAdapter(paradropRvAdapter);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(mContext,DividerItemDecoration.VERTICAL);
        Drawable drawable = UIUtil.getDrawable(R.drawable.lib_divider);
        dividerItemDecoration.setDrawable(drawable);
        baseRv.addItemDecoration(dividerItemDecoration);
    }

    @Override
    public void initData() {
        super.initData();
        // A null position and any value other than "all" leave loading to userVisible.
        if(position!=null){
            if(position.equals("all")){
                map.put("pageNo",""+page);
                paradropPresenter.fetchParadropListResult( this, 0, map);
                mInit=true;
                loadingDialog.show();

            }
        }

    }

    @Override
    public void userVisible() {
        if(!mInit){
            map.put("pageNo",""+page);
            paradropPresenter.fetchParadropListResult( this, 0, map);
            mInit=true;
            loadingDialog.show();
        }

    }
    @Override
    public void initListener() {
        paradropRvAdapter.setOnItemClickListener(this);
        baseRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // When offline, the load-more ends as failed after a 500 ms delay and page stays
                // where it was.
                if (!NetWorkUtil.isNetworkAvailable(mContext)){
                    baseRefresh.finishLoadMore(500,false,false);
                    return;
                }
                // page goes up before the request is sent; pullLoadSuccess and pullLoadFailed put
                // it back if the page does not arrive.
                page++;
                map.put("pageNo",""+page);
                paradropPresenter.fetchParadropListResult( BaseParadropListFragment.this, 1, map);
            }
        });
    }
    @Override
    public void userInVisible() {
    }


    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Bundle bundle = new Bundle();
        // Opens the detail screen and passes the tapped item's al_id under the key "id".
        bundle.putInt("id",paradropItemBeans.get(position).getAl_id());
        ActivityUtil.startActivity(getActivity(), ParadropDetailActivity.class,bundle);

    }

    @OnClick(R.id.loading_error_tv_retry)
    public void onViewClicked(View view) {
        // Retry fetches the first-page mode with the map as it currently stands, pageNo included,
        // and shows the loading dialog first.
        if (view.getId() == R.id.loading_error_tv_retry) {
            loadingDialog.show();
            if(NetWorkUtil.isNetworkAvailable(mContext)){
                paradropPresenter.fetchParadropListResult(BaseParadropListFragment.this,0,map);
            }else{
                paradropPresenter.fetchParadropListResult(BaseParadropListFragment.this,0,map);
            }
        }
    }

    @Override
    public void defaultRequestSuccess(ParadropListResult paradropListResult) {
        loadingDialog.dismiss();
        loadingStateLlError.setVisibility(View.INVISIBLE);
        // Removal is reported with the old count before the new items are inserted at 0; for
        // example, 10 old and 20 new items give remove(0,10) and then insert(0,20). Statuses other
        // than 1000 leave the list empty, and only 1002 shows the empty view.
        int itemCount = paradropItemBeans.size();
        paradropItemBeans.clear();
        paradropRvAdapter.notifyItemRangeRemoved(0,itemCount);
        if(paradropListResult.getStatus()==1000){
            paradropItemBeans.addAll(paradropListResult.getData());
            paradropRvAdapter.notifyItemRangeInserted(0,paradropListResult.getData().size());
            loadingStateLlEmpty.setVisibility(View.INVISIBLE);
        }else if(paradropListResult.getStatus()==1002){
            loadingStateLlEmpty.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void defaultRequestFailed(Throwable error) {
        loadingDialog.dismiss();
        // Only an IOException brings up the error view; every other failure just closes the
        // dialog.
        if(error instanceof IOException){
            loadingStateLlError.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void pullLoadSuccess(ParadropListResult paradropListResult) {

        if(paradropListResult.getStatus()==1000){
            // New items are inserted after the existing ones; with 20 shown and 10 received, the
            // insert covers positions 20 to 29.
            int itemCount = paradropItemBeans.size();
            paradropItemBeans.addAll(paradropListResult.getData());
            paradropRvAdapter.notifyItemRangeInserted(itemCount,paradropListResult.getData().size());
            baseRefresh.finishLoadMore(true);
            loadingStateLlEmpty.setVisibility(View.INVISIBLE);
        }else if(paradropListResult.getStatus()==1002){
            // Ends the load-more with no delay and flags that there is no more data, so further
            // load-more stops until updateSearchData clears the flag.
            baseRefresh.finishLoadMore(0,true,true);
        }else{
            // Steps the page back so the next load-more asks for the same page again; for example,
            // a failed request for page 3 leaves page at 2 and the next pull asks for 3.
            page--;
            map.put("pageNo",""+page);
            baseRefresh.finishLoadMore(false);
        }

    }

    @Override
    public void pullLoadFailed(Throwable error) {
        page--;
        map.put("pageNo",""+page);
        baseRefresh.finishLoadMore(false);

    }
    public void updateSearchData(String keyWords){
        // Clears the list, goes back to page 1 and removes the no-more-data flag. An empty keyword
        // removes "keyWords" from the map instead of storing "". Before the first fetch, nothing
        // is requested here and userVisible later fetches with this updated map.
        int itemCount = paradropItemBeans.size();
        paradropItemBeans.clear();
        paradropRvAdapter.notifyItemRangeRemoved(0,itemCount);
        page=1;
        baseRefresh.setNoMoreData(false);
        map.put("pageNo",String.valueOf(page));
        if(TextUtils.isEmpty(keyWords)){
            map.remove("keyWords");
        }else{
            map.put("keyWords",keyWords);
        }
        if(mInit){
            paradropPresenter.fetchParadropListResult(BaseParadropListFragment.this,0,map);
        }
    }
    public void showDialog(){
        loadingDialog.show();
    }

    @Override
    public void onDestroy() {
        // The view is detached before the parent tears down, so presenter callbacks no longer
        // reach this fragment.
        paradropPresenter.detachView(this);
        super.onDestroy();
    }
}
