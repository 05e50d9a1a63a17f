/*
 * Fetches market, ranking, funds-flow, flash-news and column data through one RetrofitModel and
 * sends each result to the screens that want it. Five view kinds (home, rank, funds, flash-day and
 * flash-detail) can be attached at once, each with its own view field and CompositeSubscription.
 * attachView creates the composite for a kind, the fetch methods add their requests to it, and
 * detachView cancels them and clears the field. Paged fetches treat page 1 as the default load and
 * any other page as a pull-to-load-more. Rank and funds results also go to an attached home view,
 * whichever view made the request.
 */
package com.v594240366.ann.mvp.presenter;

import com.v594240366.ann.entity.ColumnResult;
import com.v594240366.ann.entity.CurrencyResult;
import com.v594240366.ann.entity.FlashDayResult;
import com.v594240366.ann.entity.FlashDetailResult;
import com.v594240366.ann.entity.FlashResult;
import com.v594240366.ann.entity.FundsResult;
import com.v594240366.ann.entity.HomeBitBean;
import com.v594240366.ann.entity.HomeLatestResult;
import com.v594240366.ann.entity.LatestResult;
import com.v594240366.ann.entity.LatestSubResult;
import com.v594240366.ann.entity.RangeResult;
import com.v594240366.ann.entity.RankResult;
import com.v594240366.ann.mvp.BasePageView;
import com.v594240366.ann.mvp.BasePresenter;
import com.v594240366.ann.mvp.BaseView;
import com.v594240366.ann.mvp.RetrofitModel;
import com.v594240366.ann.mvp.view.FlashDayView;
import com.v594240366.ann.mvp.view.FlashDetailView;
import com.v594240366.ann.mvp.view.FundsView;
import com.v594240366.ann.mvp.view.HomeView;
import com.v594240366.ann.mvp.view.RankView;

import rx.Observer;
import rx.Subscriber;
import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

/**
 * One instance can serve several screens together, because every view kind keeps its own pair of
 * view field and subscription composite.
 */
public class HomePresenter extends BasePresenter {

    private HomeView homeView;
    /**
     * Null until attachView receives a HomeView. Every home-only fetch adds to it, so a HomeView
     * must be attached before any of them is called.
     */
    private CompositeSubscription homeSubscriptions;
    private RankView rankView;
    private CompositeSubscription rankSubscriptions;
    /**
     * A single model belongs to each presenter instance and is shared by every fetch, whatever the
     * view kind.
     */
    private RetrofitModel homeModel = RetrofitModel.newInstance();

    private FundsView fundsView;
    private CompositeSubscription fundsSubscriptions;

    private FlashDayView flashDayView;
    private CompositeSubscription flashDaySubscriptions;

    /**
     * Only fetchFlashDetailResult fills this composite, because setViewSubscription has no branch
     * for the flash-detail kind.
     */
    private CompositeSubscription flashDetailSubscriptions;
    private FlashDetailView flashDetailView;


    /**
     * Kinds are checked in a fixed order and only the first match counts, so a view that
     * implements both HomeView and RankView is stored only as a HomeView. Attaching a second view
     * of the same kind replaces both the field and its composite.
     */
    @Override
    public void attachView(BaseView view) {
        if (view instanceof HomeView){
            homeView = (HomeView) view;
            // Each attach needs a fresh composite, because a CompositeSubscription that has been
            // unsubscribed cancels at once anything added to it later.
            homeSubscriptions = new CompositeSubscription();
        }else if (view instanceof RankView){
            rankSubscriptions = new CompositeSubscription();
            rankView =(RankView) view;
        }else if (view instanceof FundsView){
            fundsView = (FundsView) view;
            fundsSubscriptions = new CompositeSubscription();
        }else if (view instanceof FlashDayView){
            flashDayView = (FlashDayView) view;
            flashDaySubscriptions = new CompositeSubscription();
        }else if (view instanceof FlashDetailView){
            flashDetailView = (FlashDetailView) view;
            flashDetailSubscriptions = new CompositeSubscription();
        }
    }

    /**
     * Must follow an attachView of the same kind, because it unsubscribes the composite created
     * there. Unsubscribing cancels every pending request filed under that kind. Clearing the field
     * makes the callbacks' null checks skip any result that still arrives.
     */
    @Override
    public void detachView(BaseView view) {
        if (view instanceof HomeView){
            homeSubscriptions.unsubscribe();
            homeView = null;
        }else if (view instanceof RankView){
            rankSubscriptions.unsubscribe();
            rankView = null;
        }else if (view instanceof FundsView){
            fundsSubscriptions.unsubscribe();
            fundsView = null;
        }else if (view instanceof FlashDayView){
            flashDaySubscriptions.unsubscribe();
            flashDayView = null;
        }else if (view instanceof FlashDetailView){
            flashDetailView = null;
            flashDetailSubscriptions.unsubscribe();
        }
    }
    /**
     * A home-only request filed in homeSubscriptions. Completion and errors are ignored, so the
     * view hears only of a delivered bean and nothing when the request fails.
     */
    public void fetchBitData(){
        homeSubscriptions.add(homeModel.fetchBitData().subscribe(new Subscriber<HomeBitBean>() {
            @Override
            public void onCompleted() {


            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onNext(HomeBitBean bean) {
                // The null check skips a result that arrives after detachView has cleared
                // homeView.
                if(homeView !=null) {
                    homeView.bitRequestSuccess(bean);
                }
            }
        }));
    }

    /**
     * Follows the same home-only pattern as fetchBitData for currency data. Failures produce no
     * callback.
     */
    public void fetchCurrencyData() {
        homeSubscriptions.add(homeModel.fetchCurrencyData().subscribe(new Observer<CurrencyResult>() {
            @Override
            public void onCompleted() {
            }
            @Override
            public void onError(Throwable e) {
            }
            @Override
            public void onNext(CurrencyResult result) {
                if(homeView !=null) {
                    homeView.CurrencyRequestSuccess(result);
                }
            }
        }));
    }
    /**
     * A home-only banner request. The HomeLatestResult goes to homeBannerResult and errors are
     * dropped.
     */
    public void fetchBannerResult() {
        homeSubscriptions.add(homeModel.fetchBannerResult().subscribe(new Observer<HomeLatestResult>() {
            @Override
            public void onCompleted() {
            }
            @Override
            public void onError(Throwable e) {
            }
            @Override
            public void onNext(HomeLatestResult result) {
                if(homeView !=null) {
                    homeView.homeBannerResult(result);
                }
            }
        }));
    }
    /**
     * A home-only request whose result goes to homeLatestSubResult. Errors are dropped.
     */
    public void fetchLatestSubResult() {
        homeSubscriptions.add(homeModel.fetchLatestSubResult().subscribe(new Observer<LatestSubResult>() {
            @Override
            public void onCompleted() {
            }
            @Override
            public void onError(Throwable e) {
            }
            @Override
            public void onNext(LatestSubResult result) {
                if(homeView !=null) {
                    homeView.homeLatestSubResult(result);
                }
            }
        }));
    }
    /**
     * A home-only range request. The result goes to rangeRequestSuccess and errors are dropped.
     */
    public void fetchRangeData() {
        homeSubscriptions.add(homeModel.fetchRangeData().subscribe(new Observer<RangeResult>() {
            @Override
            public void onCompleted() {
            }
            @Override
            public void onError(Throwable e) {
            }
            @Override
            public void onNext(RangeResult result) {
                if(homeView !=null) {
                    homeView.rangeRequestSuccess(result);
                }
            }
        }));

    }
    /**
     * The view argument only decides which composite holds the request (see setViewSubscription).
     * The result fans out to every attached field: homeView gets rankUpRequestSuccess and rankView
     * gets a default or pull-load callback. page is final because the anonymous observer reads it,
     * and it is also sent to the model with pageSize. For example, page 1 reaches
     * defaultRequestSuccess and page 2 reaches pullLoadSuccess.
     */
    public void fetchRankUpData(BaseView view,final int page, int pageSize) {

        this.setViewSubscription(view,homeModel.fetchRankUpData(page,pageSize).subscribe(new Observer<RankResult>() {
            @Override
            public void onCompleted() {
            }
            @Override
            public void onError(Throwable e) {
                // Only rankView hears of failures, so an attached home view sees nothing when this
                // request fails.
                if(rankView !=null) {
                    if(page == 1){
                        rankView.defaultRequestFailed(e);
                    }else{
                        rankView.pullLoadFailed(e);
                    }
                }
            }
            @Override
            public void onNext(RankResult result) {
                if(homeView !=null) {
                    homeView.rankUpRequestSuccess(result);
                }
                if(rankView != null){
                    if(page == 1){
                        rankView.defaultRequestSuccess(result);
                    }else{
                        rankView.pullLoadSuccess(result);
                    }
                }
            }
        }));
    }
    /**
     * Same flow as fetchRankUpData, except that homeView receives rankDownRequestSuccess. rankView
     * gets the same default and pull-load callbacks for both directions, so those callbacks cannot
     * tell up from down.
     */
    public void fetchRankDownData(BaseView view,final int page, int pageSize) {

        this.setViewSubscription(view, homeModel.fetchRankDownData(page, pageSize).subscribe(new Subscriber<RankResult>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                if (rankView != null) {
                    if (page == 1) {
                        rankView.defaultRequestFailed(e);
                    } else {
                        rankView.pullLoadFailed(e);
                    }
                }
            }

            @Override
            public void onNext(RankResult result) {
                if (homeView != null) {
                    homeView.rankDownRequestSuccess(result);
                }
                if (rankView != null) {
                    if (page == 1) {
                        rankView.defaultRequestSuccess(result);
                    } else {
                        rankView.pullLoadSuccess(result);
                    }
                }
            }
        }));
    }

    /**
     * Paged funds-in request. homeView gets fundsInRequestSuccess and fundsView gets the default
     * result for page 1 or the pull-load result for any later page. Only fundsView hears of
     * errors, again split by page.
     */
    public void fetchFundsInData(BaseView view, final int page, int pageSize) {
        setViewSubscription(view,homeModel.fetchFundsInData(page,pageSize)
                .subscribe(new Observer<FundsResult>() {
                    @Override
                    public void onCompleted() {
                    }
                    @Override
                    public void onError(Throwable e) {
                        if (fundsView != null) {
                            if (page == 1) {
                                fundsView.defaultRequestFailed(e);
                            }else{
                                fundsView.pullLoadFailed(e);
                            }
                        }
                    }
                    @Override
                    public void onNext(FundsResult result) {
                        if (homeView != null) {
                            homeView.fundsInRequestSuccess(result);
                        }
                        if (fundsView != null) {
                            if (page == 1) {
                                fundsView.defaultRequestSuccess(result);
                            }else{
                                fundsView.pullLoadSuccess(result);
                            }
                        }

                    }
                }));
    }

    /**
     * Mirrors fetchFundsInData for outflows, with homeView receiving fundsOutRequestSuccess.
     * fundsView uses the same callbacks for both directions.
     */
    public void fetchFundsOutData(BaseView view, final int page, int pageSize) {

        setViewSubscription(view,homeModel.fetchFundsOutData(page,pageSize)
                .subscribe(new Observer<FundsResult>() {
                    @Override
                    public void onCompleted() {
                    }
                    @Override
                    public void onError(Throwable e) {
                        if (fundsView != null) {
                            if (page == 1) {
                                fundsView.defaultRequestFailed(e);
                            }else{
                                fundsView.pullLoadFailed(e);
                            }
                        }
                    }
                    @Override
                    public void onNext(FundsResult result) {
                        if (homeView != null) {
                            homeView.fundsOutRequestSuccess(result);
                        }
                        if (fundsView != null) {
                            if (page == 1) {
                                fundsView.defaultRequestSuccess(result);
                            }else{
                                fundsView.pullLoadSuccess(result);
                            }
                        }
                    }
                }));
    }

    /**
     * Paged flash list for the home view only. page and pageSize go to the model unchanged, and
     * there is no first-page split here. The request always lands in homeSubscriptions, so a
     * HomeView must be attached first.
     */
    public void fetchFlashData(int page, int pageSize) {
        homeSubscriptions.add(homeModel.fetchFlashResult(page,pageSize)
                .subscribe(new Observer<FlashResult>() {
            @Override
            public void onCompleted() {
            }
            @Override
            public void onError(Throwable e) {
            }
            @Override
            public void onNext(FlashResult result) {
                if(homeView !=null) {
                    homeView.flashRequestSuccess(result);
                }
            }
        }));
    }

    /**
     * Needs an earlier attachView with a FlashDetailView, which creates flashDetailSubscriptions.
     * The id goes to the model unchanged and errors are dropped.
     */
    public void fetchFlashDetailResult(int id) {

        flashDetailSubscriptions.add(homeModel.fetchFlashDetailResult(id)
                .subscribe(new Observer<FlashDetailResult>() {
                    @Override
                    public void onCompleted() {
                    }
                    @Override
                    public void onError(Throwable e) {
                    }
                    @Override
                    public void onNext(FlashDetailResult result) {
                        if(flashDetailView !=null) {
                            flashDetailView.flashDetailResult(result);
                        }
                    }
                }));
    }

    /**
     * forceCache goes straight to the model. Unlike the rank and funds fetches, results reach only
     * flashDayView, never homeView. Page 1 goes to the default callbacks and any other page to the
     * pull-load callbacks, for both success and failure.
     */
    public void fetchFlashDayData(BasePageView view, final int page, int pageSize,final boolean forceCache) {

        this.setViewSubscription(view,homeModel.fetchFlashDayResult(page,pageSize,forceCache)
                .subscribe(new Observer<FlashDayResult>() {
                    @Override
                    public void onCompleted() {
                    }
                    @Override
                    public void onError(Throwable e) {
                        if (flashDayView != null) {
                            if (page == 1) {
                                flashDayView.defaultRequestFailed(e);
                            }else{
                                flashDayView.pullLoadFailed(e);
                            }
                        }
                    }
                    @Override
                    public void onNext(FlashDayResult result) {
                        if (flashDayView != null) {
                            if (page == 1) {
                                flashDayView.defaultRequestSuccess(result);
                            }else{
                                flashDayView.pullLoadSuccess(result);
                            }
                        }
                    }
                }));
    }


    /**
     * A home-only column request. The result goes to columnRequestSuccess and errors are dropped.
     */
    public void fetchColumnResult() {
        homeSubscriptions.add(homeModel.fetchColumnResult()
                .subscribe(new Observer<ColumnResult>() {
                    @Override
                    public void onCompleted() {
                    }
                    @Override
                    public void onError(Throwable e) {
                    }
                    @Override
                    public void onNext(ColumnResult result) {
                        if(homeView !=null) {
                            homeView.columnRequestSuccess(result);
                        }
                    }
                }));
    }

    /**
     * A home-only request for the latest list. The result goes to latestRequestSuccess and errors
     * are dropped.
     */
    public void fetchLatestResult() {
        homeSubscriptions.add(homeModel.fetchLatestResult()
                .subscribe(new Observer<LatestResult>() {
                    @Override
                    public void onCompleted() {
                    }
                    @Override
                    public void onError(Throwable e) {
                    }
                    @Override
                    public void onNext(LatestResult result) {
                        if(homeView !=null) {
                            homeView.latestRequestSuccess(result);
                        }
                    }
                }));
    }

    /**
     * Files a subscription under the composite for the view's kind, checking kinds in the same
     * order as attachView so that it lands where that view's attach created a composite. That
     * composite must already exist. A FlashDetailView, or any other kind, matches no branch, so
     * the subscription is kept nowhere and no detachView cancels it.
     */
    private void setViewSubscription(BaseView view,Subscription subscription) {

        if (view instanceof HomeView) {
            homeSubscriptions.add(subscription);
        } else if (view instanceof RankView) {
            rankSubscriptions.add(subscription);
        } else if (view instanceof FundsView) {
            fundsSubscriptions.add(subscription);
        } else if (view instanceof FlashDayView) {
            flashDaySubscriptions.add(subscription);
        }
    }
}
