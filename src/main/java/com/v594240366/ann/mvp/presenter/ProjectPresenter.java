/*
 * Serves several project screens from one presenter: each view type has its own field and its own
 * CompositeSubscription, which attachView creates and detachView clears and cancels. Each fetch
 * method asks RetrofitModel for an Observable and subscribes an Observer that passes the result,
 * and sometimes the error, to the matching view. It adds that Subscription to the set of the
 * screen it belongs to, so detaching that screen cancels its pending requests. A fetch can run
 * only after attachView for its view type, because the set it adds to is created there.
 */
package com.v594240366.ann.mvp.presenter;

import android.util.Log;

import com.orhanobut.logger.Logger;
import com.v594240366.ann.entity.ProjectBourseListResult;
import com.v594240366.ann.entity.ProjectDetailNewsResult;
import com.v594240366.ann.entity.ProjectDetailResult;
import com.v594240366.ann.entity.ProjectListResult;
import com.v594240366.ann.entity.ProjectNewsDetailResult;
import com.v594240366.ann.entity.ProjectOptionResult;
import com.v594240366.ann.entity.ProjectScoreResult;
import com.v594240366.ann.entity.ProjectTimeResult;
import com.v594240366.ann.mvp.BasePresenter;
import com.v594240366.ann.mvp.BaseView;
import com.v594240366.ann.mvp.RetrofitModel;
import com.v594240366.ann.mvp.view.ProjectDetailBourseView;
import com.v594240366.ann.mvp.view.ProjectDetailNewsView;
import com.v594240366.ann.mvp.view.ProjectDetailView;
import com.v594240366.ann.mvp.view.ProjectListView;
import com.v594240366.ann.mvp.view.ProjectNewsDetailView;
import com.v594240366.ann.mvp.view.SearchMoreView;
import com.v594240366.ann.mvp.view.TimeView;
import com.v594240366.ann.utils.LogUtil;

import java.util.Map;

import rx.Observer;
import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class ProjectPresenter extends BasePresenter {
    /**
     * One model instance serves every request this presenter makes; the constructor creates it
     * once and nothing replaces it.
     */
    private RetrofitModel projectModel;
    /**
     * Each view field is paired with the subscription set below it; attachView sets both together
     * and detachView clears both together.
     */
    private ProjectListView projectListView;
    private CompositeSubscription projectListSubscriptions;
    /**
     * Shared by fetchProjectDetailResult and fetchProjectScoreResult, so detaching the detail view
     * cancels both kinds of request.
     */
    private ProjectDetailView projectDetailView;
    private CompositeSubscription projectDetailSubscriptions;
    private ProjectDetailNewsView projectDetailNewsView;
    private CompositeSubscription projectDetailNewsSubscriptions;
    private ProjectNewsDetailView projectNewsDetailView;
    private CompositeSubscription projectNewDetailSubscriptions;
    private ProjectDetailBourseView projectDetailBourseView;
    private CompositeSubscription projectDetailBourseSubscriptions;
    private SearchMoreView searchMoreView;
    /**
     * Only bindViewAndSubscription adds to this set, and only fetchProjectListResult calls that.
     */
    private CompositeSubscription searchMoreSubscriptions;
    private TimeView timeView;
    /**
     * This is the only set that detachView checks for null, so a TimeView can be detached without
     * having been attached.
     */
    private CompositeSubscription timeSubscriptions;

    public ProjectPresenter() {
        // RetrofitModel.newInstance supplies the model that every fetch method below calls.
        projectModel = RetrofitModel.newInstance();
    }

    @Override
    public void attachView(BaseView baseView) {
        // The tests run in order and only the first match applies, so a view that implements
        // several of these interfaces is bound only as the earliest one listed. For example, a
        // view that is both a ProjectListView and a SearchMoreView becomes projectListView only.
        if (baseView instanceof ProjectListView) {
            projectListView = (ProjectListView) baseView;
            // A new set is made on each attach because RxJava's CompositeSubscription, once
            // unsubscribed in detachView, cancels anything added to it straight away.
            projectListSubscriptions = new CompositeSubscription();
        }else if (baseView instanceof ProjectDetailView) {
            projectDetailView = (ProjectDetailView) baseView;
            projectDetailSubscriptions = new CompositeSubscription();
        }else if (baseView instanceof ProjectDetailNewsView){
            projectDetailNewsView = (ProjectDetailNewsView) baseView;
            projectDetailNewsSubscriptions = new CompositeSubscription();
        }else if (baseView instanceof ProjectNewsDetailView){
            projectNewsDetailView = (ProjectNewsDetailView) baseView;
            projectNewDetailSubscriptions = new CompositeSubscription();
        }else if (baseView instanceof ProjectDetailBourseView){
            projectDetailBourseView = (ProjectDetailBourseView) baseView;
            projectDetailBourseSubscriptions = new CompositeSubscription();
        }else if (baseView instanceof SearchMoreView){
            searchMoreView = (SearchMoreView) baseView;
            searchMoreSubscriptions = new CompositeSubscription();
        }else if (baseView instanceof TimeView){
            timeView = (TimeView) baseView;
            timeSubscriptions = new CompositeSubscription();
        }

    }

    @Override
    public void detachView(BaseView baseView) {
        // Uses the same branch order as attachView, so a view is released from the same slot it
        // was bound to.
        if (baseView instanceof ProjectListView) {
            // The view is cleared before unsubscribing, so a callback that still runs finds null
            // and skips the view. The unsubscribe then cancels every request added for this
            // screen; the set exists only if attachView ran for this view type.
            projectListView = null;
            projectListSubscriptions.unsubscribe();
        }else if (baseView instanceof ProjectDetailView) {
            projectDetailView = null;
            projectDetailSubscriptions.unsubscribe();
        } else if (baseView instanceof ProjectDetailNewsView){
            projectDetailNewsView = null;
            projectDetailNewsSubscriptions.unsubscribe();
        }else if (baseView instanceof ProjectNewsDetailView){
            projectNewsDetailView = null;
            projectNewDetailSubscriptions.unsubscribe();
        }else if (baseView instanceof ProjectDetailBourseView){
            projectDetailBourseView = null;
            projectDetailBourseSubscriptions.unsubscribe();
        }else if (baseView instanceof SearchMoreView){
            searchMoreView = null;
            searchMoreSubscriptions.unsubscribe();
        }else if (baseView instanceof TimeView){
            timeView = null;
            // Because of this guard, detaching a TimeView that was never attached only clears the
            // field.
            if (timeSubscriptions != null) {
                timeSubscriptions.unsubscribe();
            }
        }
    }

    public void fetchStageOptionResult() {
        // The three option fetches all join projectListSubscriptions and report only to
        // projectListView. A failure is only logged, and the view gets no callback.
        projectListSubscriptions.add(
                projectModel.fetchStageOptionResult()
                        .subscribe(new Observer<ProjectOptionResult>() {
                            @Override
                            public void onError(Throwable error) {
                                Logger.e(error.getMessage());
                            }

                            @Override
                            public void onNext(ProjectOptionResult result) {
                                if (projectListView != null) {
                                    projectListView.fetchStageOptionSuccess(result);
                                }
                            }

                            @Override
                            public void onCompleted() {
                            }
                        })
        );
    }

    public void fetchConceptOptionResult() {
        projectListSubscriptions.add(
                projectModel.fetchConceptOptionResult()
                        .subscribe(new Observer<ProjectOptionResult>() {
                            @Override
                            public void onError(Throwable error) {
                                Logger.e(error.getMessage());
                            }

                            @Override
                            public void onNext(ProjectOptionResult result) {
                                if (projectListView != null) {
                                    projectListView.fetchConceptOptionSuccess(result);
                                }
                            }

                            @Override
                            public void onCompleted() {
                            }
                        })
        );
    }

    public void fetchCategoryOptionResult() {
        projectListSubscriptions.add(
                projectModel.fetchCategoryOptionResult()
                        .subscribe(new Observer<ProjectOptionResult>() {
                            @Override
                            public void onError(Throwable error) {
                                Logger.e(error.getMessage());
                            }

                            @Override
                            public void onNext(ProjectOptionResult result) {
                                if (projectListView != null) {
                                    projectListView.fetchCategoryOptionSuccess(result);
                                }
                            }

                            @Override
                            public void onCompleted() {
                            }
                        })
        );
    }

    /**
     * baseView only chooses which set owns the request, through bindViewAndSubscription. The
     * result goes to projectListView and to searchMoreView whenever each is attached, whichever
     * one asked. type 0 maps to the default-request callbacks and type 1 to the pull-load
     * callbacks; any other value delivers nothing, although errors are still logged.
     */
    public void fetchProjectListResult(BaseView baseView, final int type, Map<String, String> options) {
        // If baseView is neither a ProjectListView nor a SearchMoreView, the subscription is added
        // to no set and no detachView call cancels it.
        bindViewAndSubscription(baseView,
                projectModel.fetchProjectListResult(options)
                        .subscribe(new Observer<ProjectListResult>() {
                            @Override
                            public void onError(Throwable error) {
                                LogUtil.e("bixiaobai_error"+error.toString());
                                // Both views are tried in turn. With both attached, one failure is
                                // reported twice, once to each; for example, type 1 calls
                                // pullLoadFailed on the list view and then on the search-more
                                // view.
                                switch (type) {
                                    case 0:
                                        if (projectListView != null) {
                                            projectListView.defaultRequestFailed(error);
                                        }
                                        if (searchMoreView != null) {
                                            searchMoreView.defaultRequestFailed(error);
                                        }
                                        break;
                                    case 1:
                                        if (projectListView != null) {
                                            projectListView.pullLoadFailed(error);
                                        }
                                        if (searchMoreView != null) {
                                            searchMoreView.pullLoadFailed(error);
                                        }
                                        break;
                                }
                            }

                            @Override
                            public void onNext(ProjectListResult result) {
                                // Mirrors the error switch: type 0 calls defaultRequestSuccess and
                                // type 1 calls pullLoadSuccess on each attached view.
                                switch (type) {
                                    case 0:
                                        if (projectListView != null) {
                                            projectListView.defaultRequestSuccess(result);
                                        }
                                        if (searchMoreView != null) {
                                            searchMoreView.defaultRequestSuccess(result);
                                        }
                                        break;
                                    case 1:
                                        if (projectListView != null) {
                                            projectListView.pullLoadSuccess(result);
                                        }
                                        if (searchMoreView != null){
                                            searchMoreView.pullLoadSuccess(result);
                                        }
                                        break;
                                }
                            }

                            @Override
                            public void onCompleted() {
                            }
                        })
        );
    }

    /**
     * Needs an attached TimeView, since timeSubscriptions is created only in attachView. onError
     * does nothing, so the view gets no callback when the request fails.
     */
    public void fetchProjectTimeResult(String coinId,String range){
        timeSubscriptions.add(
                projectModel.fetchProjectTimeResult(coinId,range)
                .subscribe(new Observer<ProjectTimeResult>() {
                    @Override
                    public void onNext(ProjectTimeResult projectTimeResult) {
                        // A result that arrives after detach finds the field null and is dropped.
                        if (timeView != null){
                            timeView.projectTimeResult(projectTimeResult);
                        }
                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }
                })
        );
    }


    /**
     * A failure is logged under a fixed tag and then passed to fetchProjectDetailFailed, unlike
     * the score fetch, which shares this set but reports no errors.
     */
    public void fetchProjectDetailResult(int id) {
        projectDetailSubscriptions.add(
                projectModel.fetchProjectDetailResult(id)
                        .subscribe(new Observer<ProjectDetailResult>() {
                            @Override
                            public void onError(Throwable error) {
                                Log.e("qiandroid","项目库详情页"+error.toString());
                                // The null check stops a failure that arrives after detach from
                                // reaching a cleared field.
                                if (projectDetailView != null) {
                                    projectDetailView.fetchProjectDetailFailed(error);
                                }
                            }

                            @Override
                            public void onNext(ProjectDetailResult result) {
                                if (projectDetailView != null) {
                                    projectDetailView.fetchProjectDetailResult(result);
                                }
                            }

                            @Override
                            public void onCompleted() {
                            }
                        })
        );
    }

    /**
     * A type of 0 is the first load and 1 is pull-to-load, for results and errors alike; other
     * values reach no view.
     */
    public void fetchProjectDetailNewsResult(final int type, Map<String, String> options) {
        // Needs an attached ProjectDetailNewsView. The null check wraps the switch, so once the
        // view is detached neither results nor errors reach anything.
        projectDetailNewsSubscriptions.add(
                projectModel.fetchProjectDetailNewsResult(options)
                        .subscribe(new Observer<ProjectDetailNewsResult>() {
                            @Override
                            public void onError(Throwable error) {
                                if (projectDetailNewsView != null) {
                                    switch (type) {
                                        case 0:
                                            projectDetailNewsView.defaultRequestFailed(error);
                                            break;
                                        case 1:
                                            projectDetailNewsView.pullLoadFailed(error);
                                            break;
                                    }
                                }
                            }

                            @Override
                            public void onNext(ProjectDetailNewsResult result) {
                                if (projectDetailNewsView != null) {
                                    switch (type) {
                                        case 0:
                                            projectDetailNewsView.defaultRequestSuccess(result);
                                            break;
                                        case 1:
                                            projectDetailNewsView.pullLoadSuccess(result);
                                            break;
                                    }
                                }
                            }

                            @Override
                            public void onCompleted() {
                            }
                        })
        );
    }

    /**
     * newsId and type go to the model unchanged. Here type is never switched on and does not pick
     * first load or pull-to-load. Errors are dropped without a callback.
     */
    public void fetchProjectNewsDetailResult(int newsId, int type) {
        projectNewDetailSubscriptions.add(
                projectModel.fetchProjectNewsDetailResult(newsId, type)
                        .subscribe(new Observer<ProjectNewsDetailResult>() {
                            @Override
                            public void onError(Throwable error) {

                            }

                            @Override
                            public void onNext(ProjectNewsDetailResult result) {
                                if (projectNewsDetailView != null) {
                                    projectNewsDetailView.projectNewsDetailResult(result);
                                }
                            }

                            @Override
                            public void onCompleted() {
                            }
                        })
        );
    }

    /**
     * A type of 0 is the first load and 1 is pull-to-load, for results and errors alike; other
     * values reach no view.
     */
    public void fetchProjectBourseResult(final int type, Map<String, String> options) {
        // Needs an attached ProjectDetailBourseView, whose set exists only after attachView.
        projectDetailBourseSubscriptions.add(
                projectModel.fetchProjectBourseResult(options)
                        .subscribe(new Observer<ProjectBourseListResult>() {
                            @Override
                            public void onError(Throwable error) {
                                if (projectDetailBourseView != null) {
                                    switch (type) {
                                        case 0:
                                            projectDetailBourseView.defaultRequestFailed(error);
                                            break;
                                        case 1:
                                            projectDetailBourseView.pullLoadFailed(error);
                                            break;
                                    }
                                }
                            }

                            @Override
                            public void onNext(ProjectBourseListResult result) {
                                // A type other than 0 or 1 falls through both cases and the result
                                // is dropped.
                                if (projectDetailBourseView != null) {
                                    switch (type) {
                                        case 0:
                                            projectDetailBourseView.defaultRequestSuccess(result);
                                            break;
                                        case 1:
                                            projectDetailBourseView.pullLoadSuccess(result);

                                            break;
                                    }
                                }
                            }

                            @Override
                            public void onCompleted() {
                            }
                        })
        );
    }

    /**
     * Joins the detail screen's set rather than a set of its own and reports to projectDetailView.
     * A failure produces no callback.
     */
    public void fetchProjectScoreResult(int projectId) {
        projectDetailSubscriptions.add(
                projectModel.fetchProjectScoreResult(projectId)
                        .subscribe(new Observer<ProjectScoreResult>() {
                            @Override
                            public void onError(Throwable error) {

                            }

                            @Override
                            public void onNext(ProjectScoreResult result) {
                                if (projectDetailView != null) {
                                    projectDetailView.projectDetailScoreResult(result);
                                }
                            }

                            @Override
                            public void onCompleted() {

                            }
                        })
        );
    }

    /**
     * Places a subscription in the set of the screen it belongs to. Only list and search-more
     * views are recognised, with the list view checked first, so any other view type leaves the
     * subscription in no set.
     */
    public void bindViewAndSubscription(BaseView baseView, Subscription subscription) {
        if (baseView instanceof ProjectListView) {
            projectListSubscriptions.add(subscription);
        } else if (baseView instanceof SearchMoreView) {
            searchMoreSubscriptions.add(subscription);
        }
    }

}
