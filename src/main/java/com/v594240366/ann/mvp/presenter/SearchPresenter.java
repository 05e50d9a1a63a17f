/*
 * Serves two independent screens, a hot-search list and a keyword search, each with its own view
 * field and subscription group. Detaching one screen therefore leaves the other's requests
 * running. attachView and detachView choose the pair by the view's runtime type. Only successful
 * results are forwarded; failures in either request are not passed on to any view.
 */
package com.v594240366.ann.mvp.presenter;

import com.v594240366.ann.entity.HotSearchResult;
import com.v594240366.ann.entity.SearchResult;
import com.v594240366.ann.mvp.BasePresenter;
import com.v594240366.ann.mvp.BaseView;
import com.v594240366.ann.mvp.RetrofitModel;
import com.v594240366.ann.mvp.view.HotSearchView;
import com.v594240366.ann.mvp.view.SearchView;

import rx.Observer;
import rx.subscriptions.CompositeSubscription;

public class SearchPresenter extends BasePresenter {

    private CompositeSubscription hotSearchSubscriptions;
    private CompositeSubscription searchSubscriptions;

    private HotSearchView hotSearchView;
    private SearchView searchView;

    private RetrofitModel searchModel = RetrofitModel.newInstance();

    @Override
    public void attachView(BaseView view) {
        // The checks form an else-if chain, so a view implementing both interfaces is bound only
        // as a HotSearchView.
        if (view instanceof HotSearchView) {
            hotSearchView = (HotSearchView) view;
            // A new group is made on each attach because an unsubscribed CompositeSubscription
            // would cancel any request added to it.
            hotSearchSubscriptions = new CompositeSubscription();
        } else if (view instanceof SearchView) {
            searchView = (SearchView) view;
            searchSubscriptions = new CompositeSubscription();
        }
    }

    @Override
    public void detachView(BaseView view) {
        if (view instanceof HotSearchView) {
            // The field is cleared first, so any result still in flight is dropped by the null
            // checks in the callbacks.
            hotSearchView = null;
            hotSearchSubscriptions.unsubscribe();
        } else if (view instanceof SearchView) {
            searchView = null;
            searchSubscriptions.unsubscribe();
        }
    }

    public void fetchHotSearchResult() {
        // Requires a HotSearchView to be attached first; otherwise hotSearchSubscriptions is null
        // and this throws.
        hotSearchSubscriptions.add(
                searchModel.fetchHotSearchResult()
                        .subscribe(new Observer<HotSearchResult>() {
                            @Override
                            public void onCompleted() {

                            }

                            @Override
                            public void onError(Throwable e) {

                            }

                            @Override
                            public void onNext(HotSearchResult hotSearchResult) {
                                if (hotSearchView != null) {
                                    hotSearchView.hotSearchResult(hotSearchResult);
                                }
                            }
                        })
        );
    }

    public void fetchSearchResult(String key) {
        // The key goes to the model unchanged. The result reaches the SearchView only while one is
        // attached, and the request needs an earlier SearchView attach for its group to exist.
        searchSubscriptions.add(
                searchModel.fetchSearchResult(key)
                        .subscribe(new Observer<SearchResult>() {
                            @Override
                            public void onCompleted() {

                            }

                            @Override
                            public void onError(Throwable e) {

                            }

                            @Override
                            public void onNext(SearchResult searchResult) {
                                if (searchView != null){
                                    searchView.searchResult(searchResult);
                                }
                            }
                        })
        );
    }
}
