/*
 * Fetches lists and details for four media sources (web, comm, blog and WeChat) through one
 * RetrofitModel and passes each response to the matching attached view. List results and failures
 * also go to any attached SearchMoreView. Nine view kinds are supported, each with its own view
 * field and CompositeSubscription group: attachView fills the pair for the view's type, each fetch
 * adds its Subscription to a group, and detachView nulls the view and unsubscribes its group. List
 * fetches file their subscription under the caller's group through bindViewAndSubscription and
 * take a type flag, 0 for a first load and 1 for loading more. Detail fetches take an id and
 * always use their own detail view's group.
 */
package com.v594240366.ann.mvp.presenter;

import com.v594240366.ann.entity.MediaBlogDetailResult;
import com.v594240366.ann.entity.MediaBlogListResult;
import com.v594240366.ann.entity.MediaCommDetailResult;
import com.v594240366.ann.entity.MediaCommListResult;
import com.v594240366.ann.entity.MediaWeChatDetailResult;
import com.v594240366.ann.entity.MediaWeChatListResult;
import com.v594240366.ann.entity.MediaWebDetailResult;
import com.v594240366.ann.entity.MediaWebListResult;
import com.v594240366.ann.mvp.BasePresenter;
import com.v594240366.ann.mvp.BaseView;
import com.v594240366.ann.mvp.RetrofitModel;
import com.v594240366.ann.mvp.view.MediaBlogDetailView;
import com.v594240366.ann.mvp.view.MediaBlogListView;
import com.v594240366.ann.mvp.view.MediaCommDetailView;
import com.v594240366.ann.mvp.view.MediaCommListView;
import com.v594240366.ann.mvp.view.MediaWeChatDetailView;
import com.v594240366.ann.mvp.view.MediaWeChatListView;
import com.v594240366.ann.mvp.view.MediaWebDetailView;
import com.v594240366.ann.mvp.view.MediaWebListView;
import com.v594240366.ann.mvp.view.SearchMoreView;
import com.v594240366.ann.utils.GsonUtil;
import com.v594240366.ann.utils.LogUtil;

import java.util.Map;

import rx.Observer;
import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class MediaPresenter extends BasePresenter {
    private RetrofitModel mediaModel;
    private MediaWebListView mediaWebListView;
    /**
     * Each view field here is paired with the group that tracks requests made for that view. The
     * group is null until the first attachView for that type, and once detached it is replaced,
     * not reused.
     */
    private CompositeSubscription mediaWebListSubscriptions;

    private MediaWebDetailView mediaWebDetailView;
    private CompositeSubscription mediaWebDetailSubscriptions;

    private MediaCommListView mediaCommListView;
    private CompositeSubscription mediaCommListSubscriptions;

    private MediaCommDetailView mediaCommDetailView;
    private CompositeSubscription mediaCommDetailSubscriptions;

    private MediaBlogListView mediaBlogListView;
    private CompositeSubscription mediaBlogListSubscriptions;

    private MediaBlogDetailView mediaBlogDetailView;
    private CompositeSubscription mediaBlogDetailSubscriptions;

    private MediaWeChatListView mediaWeChatListView;
    private CompositeSubscription mediaWeChatListSubscriptions;

    private MediaWeChatDetailView mediaWeChatDetailView;
    private CompositeSubscription mediaWeChatDetailSubscriptions;

    private SearchMoreView searchMoreView;
    /**
     * Holds only requests issued with a SearchMoreView as baseView. List requests started by other
     * views are not cancelled when the search view detaches, even though their results also reach
     * it while it is attached.
     */
    private CompositeSubscription searchMoreSubscriptions;

    public MediaPresenter(){
        // One model instance backs every fetch in this presenter.
        mediaModel = RetrofitModel.newInstance();
    }

    @Override
    public void attachView(BaseView baseView) {
        // Checks run in this order and stop at the first match, so an object implementing several
        // of these view interfaces is registered only under the earliest one. A new group is made
        // each time because an RxJava CompositeSubscription that has been unsubscribed cancels
        // anything later added to it.
        if(baseView instanceof MediaWebListView){
            mediaWebListView = (MediaWebListView)baseView;
            mediaWebListSubscriptions = new CompositeSubscription();
        }else if(baseView instanceof MediaWebDetailView){
            mediaWebDetailView = (MediaWebDetailView)baseView;
            mediaWebDetailSubscriptions = new CompositeSubscription();
        }else if(baseView instanceof MediaCommListView){
            mediaCommListView = (MediaCommListView)baseView;
            mediaCommListSubscriptions = new CompositeSubscription();
        }else if(baseView instanceof MediaCommDetailView){
            mediaCommDetailView = (MediaCommDetailView)baseView;
            mediaCommDetailSubscriptions = new CompositeSubscription();
        }else if(baseView instanceof MediaBlogListView){
            mediaBlogListView = (MediaBlogListView)baseView;
            mediaBlogListSubscriptions = new CompositeSubscription();
        }else if(baseView instanceof MediaBlogDetailView){
            mediaBlogDetailView = (MediaBlogDetailView)baseView;
            mediaBlogDetailSubscriptions = new CompositeSubscription();
        }else if(baseView instanceof MediaWeChatListView){
            mediaWeChatListView = (MediaWeChatListView)baseView;
            mediaWeChatListSubscriptions = new CompositeSubscription();
        }else if(baseView instanceof MediaWeChatDetailView){
            mediaWeChatDetailView = (MediaWeChatDetailView)baseView;
            mediaWeChatDetailSubscriptions = new CompositeSubscription();
        }else if(baseView instanceof SearchMoreView){
            searchMoreView = (SearchMoreView)baseView;
            searchMoreSubscriptions = new CompositeSubscription();
        }
    }

    @Override
    public void detachView(BaseView baseView) {
        // Uses the same order of checks as attachView, so a view is taken out of the slot it was
        // put in. It needs a prior attachView for the same type, since the group is created there.
        if(baseView instanceof MediaWebListView){
            // Each callback delivery checks its view for null first, so clearing the field makes
            // all later callbacks skip this view.
            mediaWebListView = null;
            mediaWebListSubscriptions.unsubscribe();
        }else if(baseView instanceof MediaWebDetailView){
            mediaWebDetailView = null;
            mediaWebDetailSubscriptions.unsubscribe();
        }else if(baseView instanceof MediaCommListView){
            mediaCommListView = null;
            mediaCommListSubscriptions.unsubscribe();
        }else if(baseView instanceof MediaCommDetailView){
            mediaCommDetailView = null;
            mediaCommDetailSubscriptions.unsubscribe();
        }else if(baseView instanceof MediaBlogListView){
            mediaBlogListView = null;
            mediaBlogListSubscriptions.unsubscribe();
        }else if(baseView instanceof MediaBlogDetailView){
            mediaBlogDetailView = null;
            mediaBlogDetailSubscriptions.unsubscribe();
        }else if(baseView instanceof MediaWeChatListView){
            mediaWeChatListView = null;
            mediaWeChatListSubscriptions.unsubscribe();
        }else if(baseView instanceof MediaWeChatDetailView){
            mediaWeChatDetailView = null;
            mediaWeChatDetailSubscriptions.unsubscribe();
        }else if(baseView instanceof SearchMoreView){
            searchMoreView = null;
            searchMoreSubscriptions.unsubscribe();
        }
    }

    /**
     * baseView only picks the group that tracks the request; results and failures go to the web
     * list view and the search view whenever each is attached. options are handed to the model as
     * given.
     */
    public void fetchMediaWebListResult(BaseView baseView,final int type,Map<String,String> options){
        Subscription subscription = mediaModel.fetchMediaWebListResult(options)
                .subscribe(new Observer<MediaWebListResult>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // type 0 reports through the first-load callbacks and 1 through the
                        // load-more callbacks; any other value matches no case, so the failure
                        // reaches no view.
                        switch (type){
                            case 0:
                                if(mediaWebListView!=null)
                                    mediaWebListView.defaultRequestFailed(throwable);
                                if(searchMoreView!=null)
                                    searchMoreView.defaultRequestFailed(throwable);
                                break;
                            case 1:
                                if(mediaWebListView!=null)
                                    mediaWebListView.pullLoadFailed(throwable);
                                if(searchMoreView!=null)
                                    searchMoreView.pullLoadFailed(throwable);
                                break;
                        }
                    }

                    @Override
                    public void onNext(MediaWebListResult mediaWebListResult) {
                        // Mirrors onError, with 0 for the first load and 1 for loading more, and
                        // the list view always called before the search view.
                        switch (type){
                            case 0:
                                if(mediaWebListView!=null)
                                    mediaWebListView.defaultRequestSuccess(mediaWebListResult);
                                // SearchMoreView gets successes from every media list fetch while
                                // it is attached. If web and comm lists load at the same time, it
                                // sees both results.
                                if(searchMoreView!=null)
                                    searchMoreView.defaultRequestSuccess(mediaWebListResult);
                                break;
                            case 1:
                                if(mediaWebListView!=null)
                                    mediaWebListView.pullLoadSuccess(mediaWebListResult);
                                if(searchMoreView!=null)
                                    searchMoreView.pullLoadSuccess(mediaWebListResult);
                                break;
                        }
                    }
                });
        bindViewAndSubscription(baseView,subscription);
    }

    /**
     * Requires a MediaWebDetailView to be attached, since the subscription goes into its group.
     * Only onNext reaches the view; errors are not passed on.
     */
    public void fetchMediaWebDetailResult(int id){
        Subscription subscription = mediaModel.fetchMediaWebDetailResult(id)
                .subscribe(new Observer<MediaWebDetailResult>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable throwable) {

                    }

                    @Override
                    public void onNext(MediaWebDetailResult mediaWebDetailResult) {
                        if(mediaWebDetailView!=null)
                            mediaWebDetailView.mediaWebDetailResult(mediaWebDetailResult);
                    }
                });
        mediaWebDetailSubscriptions.add(subscription);
    }

    /**
     * Same routing as the web list fetch, with the comm list view as the main receiver, plus
     * logging of both outcomes.
     */
    public void fetchMediaCommListResult(BaseView baseView,final int type,Map<String,String> options){
        Subscription subscription = mediaModel.fetchMediaCommListResult(options)
                .subscribe(new Observer<MediaCommListResult>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // Every failure is logged before routing, whatever the type value,
                        // including values that reach no view.
                        LogUtil.e("dev_beta" + throwable.toString());
                        switch (type){
                            case 0:
                                if (mediaCommListView!= null)
                                    mediaCommListView.defaultRequestFailed(throwable);
                                if (searchMoreView != null)
                                    searchMoreView.defaultRequestFailed(throwable);
                                break;
                            case 1:
                                if (mediaCommListView!= null)
                                    mediaCommListView.pullLoadFailed(throwable);
                                if (searchMoreView != null)
                                    searchMoreView.pullLoadFailed(throwable);
                                break;
                        }
                    }

                    @Override
                    public void onNext(MediaCommListResult mediaCommListResult) {
                        // Each response is turned into JSON with GsonUtil and logged in full
                        // before any view sees it, so every success costs one serialization.
                        LogUtil.e("dev_beta" + GsonUtil.toJson(mediaCommListResult));
                        switch (type){
                            case 0:
                                if (mediaCommListView!= null)
                                    mediaCommListView.defaultRequestSuccess(mediaCommListResult);
                                if(searchMoreView!=null)
                                    searchMoreView.defaultRequestSuccess(mediaCommListResult);
                                break;
                            case 1:
                                if (mediaCommListView!= null)
                                    mediaCommListView.pullLoadSuccess(mediaCommListResult);
                                if(searchMoreView!=null)
                                    searchMoreView.pullLoadSuccess(mediaCommListResult);
                                break;
                        }
                    }
                });
        bindViewAndSubscription(baseView,subscription);
    }

    /**
     * Needs a MediaCommDetailView attached first, because the subscription is added to that view's
     * group. The result goes only to that view, and errors are dropped.
     */
    public void fetchMediaCommDetailResult(int id){
        Subscription subscription = mediaModel.fetchMediaCommDetailResult(id)
                .subscribe(new Observer<MediaCommDetailResult>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable throwable) {

                    }

                    @Override
                    public void onNext(MediaCommDetailResult mediaCommDetailResult) {
                        if(mediaCommDetailView!=null)
                            mediaCommDetailView.mediaCommDetailResult(mediaCommDetailResult);
                    }
                });
        mediaCommDetailSubscriptions.add(subscription);
    }

    /**
     * Same routing as the web list fetch, with the blog list view as the main receiver and nothing
     * logged.
     */
    public void fetchMediaBlogListResult(BaseView baseView,final int type,Map<String,String> options){
        Subscription subscription = mediaModel.fetchMediaBlogListResult(options)
                .subscribe(new Observer<MediaBlogListResult>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable throwable) {
                // 0 selects defaultRequestFailed and 1 selects pullLoadFailed on each attached
                // receiver; other values notify nobody.
                switch (type){
                    case 0:
                        if(mediaBlogListView!=null)
                            mediaBlogListView.defaultRequestFailed(throwable);
                        if(searchMoreView!=null)
                            searchMoreView.defaultRequestFailed(throwable);
                        break;
                    case 1:
                        if(mediaBlogListView!=null)
                            mediaBlogListView.pullLoadFailed(throwable);
                        if(searchMoreView!=null)
                            searchMoreView.pullLoadFailed(throwable);
                        break;
                }
            }

            @Override
            public void onNext(MediaBlogListResult mediaBlogListResult) {
                // For example, a SearchMoreView calling with type 1 while a MediaBlogListView is
                // also attached gets its subscription filed in searchMoreSubscriptions, and each
                // result calls pullLoadSuccess on the blog list view and then on the search view.
                switch (type){
                    case 0:
                        if(mediaBlogListView!=null)
                            mediaBlogListView.defaultRequestSuccess(mediaBlogListResult);
                        if(searchMoreView!=null)
                            searchMoreView.defaultRequestSuccess(mediaBlogListResult);
                        break;
                    case 1:
                        if(mediaBlogListView!=null)
                            mediaBlogListView.pullLoadSuccess(mediaBlogListResult);
                        if(searchMoreView!=null)
                            searchMoreView.pullLoadSuccess(mediaBlogListResult);
                        break;
                }
            }
        });
        bindViewAndSubscription(baseView,subscription);
    }

    /**
     * Needs a MediaBlogDetailView attached first so its group exists. The result is sent only to
     * the blog detail view, and failures are not reported.
     */
    public void fetchMediaBlogDetailResult(int id){
        Subscription subscription = mediaModel.fetchMediaBlogDetailResult(id)
                .subscribe(new Observer<MediaBlogDetailResult>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable throwable) {

                    }

                    @Override
                    public void onNext(MediaBlogDetailResult mediaBlogDetailResult) {
                        if(mediaBlogDetailView!=null)
                            mediaBlogDetailView.mediaBlogDetailResult(mediaBlogDetailResult);
                    }
                });
        mediaBlogDetailSubscriptions.add(subscription);
    }

    /**
     * Same routing as the other list fetches. Results also go to any attached SearchMoreView.
     */
    public void fetchMediaWeChatListResult(BaseView baseView,final int type,Map<String,String> options){
        // Neither the request nor its outcome is logged here, unlike the comm list fetch.
        Subscription subscription = mediaModel.fetchMediaWeChatListResult(options)
                .subscribe(new Observer<MediaWeChatListResult>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // With type 0 and both a WeChat list view and a search view attached, a
                        // failure calls defaultRequestFailed on the list view and then on the
                        // search view.
                        switch (type) {
                            case 0:
                                if(mediaWeChatListView!=null)
                                    mediaWeChatListView.defaultRequestFailed(throwable);
                                if(searchMoreView!=null)
                                    searchMoreView.defaultRequestFailed(throwable);
                                break;
                            case 1:
                                if(mediaWeChatListView!=null)
                                    mediaWeChatListView.pullLoadFailed(throwable);
                                if(searchMoreView!=null)
                                    searchMoreView.pullLoadFailed(throwable);
                                break;
                        }
                    }

                    @Override
                    public void onNext(MediaWeChatListResult mediaWeChatListResult) {
                        switch (type) {
                            case 0:
                                if(mediaWeChatListView!=null)
                                    mediaWeChatListView.defaultRequestSuccess(mediaWeChatListResult);
                                if(searchMoreView!=null)
                                    searchMoreView.defaultRequestSuccess(mediaWeChatListResult);
                                break;
                            case 1:
                                if(mediaWeChatListView!=null)
                                    mediaWeChatListView.pullLoadSuccess(mediaWeChatListResult);
                                if(searchMoreView!=null)
                                    searchMoreView.pullLoadSuccess(mediaWeChatListResult);
                                break;
                        }
                    }
                });
        bindViewAndSubscription(baseView,subscription);
    }

    /**
     * Needs a MediaWeChatDetailView attached first, since the subscription goes into that view's
     * group. Only successful results reach the view.
     */
    public void fetchMediaWeChatDetailResult(int id){
        Subscription subscription = mediaModel.fetchMediaWeChatDetailResult(id)
                .subscribe(new Observer<MediaWeChatDetailResult>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable throwable) {

                    }

                    @Override
                    public void onNext(MediaWeChatDetailResult mediaWeChatDetailResult) {
                        if(mediaWeChatDetailView!=null)
                            mediaWeChatDetailView.mediaWeChatDetailResult(mediaWeChatDetailResult);
                    }
                });
        mediaWeChatDetailSubscriptions.add(subscription);
    }

    /**
     * Follows the order of attachView, but detail views are not listed because detail fetches add
     * to their own groups directly. Passing a detail view or any unlisted type leaves the
     * subscription in no group. The matching list or search view must already be attached so that
     * its group exists.
     */
    public void bindViewAndSubscription(BaseView baseView,Subscription subscription){
        if(baseView instanceof MediaWebListView)
            mediaWebListSubscriptions.add(subscription);
        else if(baseView instanceof MediaCommListView)
            mediaCommListSubscriptions.add(subscription);
        else if(baseView instanceof MediaBlogListView)
            mediaBlogListSubscriptions.add(subscription);
        else if(baseView instanceof MediaWeChatListView)
            mediaWeChatListSubscriptions.add(subscription);
        else if(baseView instanceof SearchMoreView)
            searchMoreSubscriptions.add(subscription);
    }
}
