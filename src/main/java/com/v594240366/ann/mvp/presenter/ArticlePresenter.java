/*
 * Serves four article screens from one presenter: article list, article detail, search-more and
 * article tabs. attachView records the view under its interface and opens a CompositeSubscription
 * for it. Each fetch method runs a RetrofitModel request and adds its subscription to the group of
 * the screen it reports to. detachView nulls that view and unsubscribes its group. The list
 * request is shared by the list and search-more screens and routed back to them by a type code.
 * Detail, vote info and vote saving all report to the detail screen.
 */
package com.v594240366.ann.mvp.presenter;

import android.util.Log;

import com.v594240366.ann.entity.ArticleDetailResult;
import com.v594240366.ann.entity.ArticleListResult;
import com.v594240366.ann.entity.ArticleTabResult;
import com.v594240366.ann.entity.ArticleVoteInfoResult;
import com.v594240366.ann.entity.SimpleItemResult;
import com.v594240366.ann.mvp.BasePresenter;
import com.v594240366.ann.mvp.BaseView;
import com.v594240366.ann.mvp.RetrofitModel;
import com.v594240366.ann.mvp.view.ArticleDetailView;
import com.v594240366.ann.mvp.view.ArticleListView;
import com.v594240366.ann.mvp.view.ArticleTabView;
import com.v594240366.ann.mvp.view.SearchMoreView;
import com.v594240366.ann.utils.GsonUtil;

import java.util.Map;

import rx.Observer;
import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class ArticlePresenter extends BasePresenter {

  private RetrofitModel articleModel;
  private ArticleListView articleListView;
  private ArticleDetailView articleDetailView;
  private SearchMoreView searchMoreView;
  private ArticleTabView articleTabView;
  private CompositeSubscription articleListSubscriptions;
  private CompositeSubscription articleDetailSubscriptions;
  private CompositeSubscription searchMoreSubscriptions;
  private CompositeSubscription articleTabSubscriptions;

  public ArticlePresenter() {
    articleModel = RetrofitModel.newInstance();
  }

  @Override public void attachView(BaseView baseView) {
    // Checks run in this order, so a view implementing several of these interfaces is registered
    // only under the first that matches.
    if (baseView instanceof ArticleListView) {
      articleListView = (ArticleListView) baseView;
      articleListSubscriptions = new CompositeSubscription();
    } else if (baseView instanceof ArticleDetailView) {
      articleDetailView = (ArticleDetailView) baseView;
      articleDetailSubscriptions = new CompositeSubscription();
    } else if (baseView instanceof SearchMoreView) {
      searchMoreView = (SearchMoreView) baseView;
      searchMoreSubscriptions = new CompositeSubscription();
    } else if (baseView instanceof ArticleTabView) {
      articleTabView = (ArticleTabView) baseView;
      // Each attach opens a new group, because a group unsubscribed by an earlier detach would
      // cancel anything added to it.
      articleTabSubscriptions = new CompositeSubscription();
    }
  }

  @Override public void detachView(BaseView baseView) {
    if (baseView instanceof ArticleListView) {
      articleListView = null;
      // Unsubscribing cancels this screen's requests, and the null check in each observer drops
      // anything that is still delivered late.
      articleListSubscriptions.unsubscribe();
    } else if (baseView instanceof ArticleDetailView) {
      articleDetailView = null;
      articleDetailSubscriptions.unsubscribe();
    } else if (baseView instanceof SearchMoreView) {
      searchMoreView = null;
      searchMoreSubscriptions.unsubscribe();
    } else if (baseView instanceof ArticleTabView) {
      articleTabView = null;
      articleTabSubscriptions.unsubscribe();
    }
  }

  public void fetchArticleTabResult() {
    // Needs a prior attachView with an ArticleTabView; until then articleTabSubscriptions is null
    // and this call throws.
    articleTabSubscriptions.add(articleModel.fetchArticleTabResult()
        .subscribe(new Observer<ArticleTabResult>() {
          @Override public void onCompleted() {

          }

          @Override public void onError(Throwable e) {
            if (articleTabView != null) {
              articleTabView.articleTabFailed(e);
            }
          }

          @Override public void onNext(ArticleTabResult articleTabResult) {
            if (articleTabView != null) {
              articleTabView.articleTabResult(articleTabResult);
            }
          }
        }));
  }

  /**
   * type picks the callbacks: 0 reports through defaultRequestSuccess and defaultRequestFailed,
   * and 1 through pullLoadSuccess and pullLoadFailed. Any other value makes both success and
   * failure do nothing. baseView only decides which group keeps the subscription, while results go
   * to every attached list or search-more view.
   */
  public void fetchArticleListResult(final BaseView baseView, final int type, Map<String, String> map) {
    // The request is already running when subscribe returns, and only then does
    // bindViewAndSubscription file the subscription under baseView's group.
    bindViewAndSubscription(baseView,
        articleModel.fetchArticleListResult(map)
            .subscribe(new Observer<ArticleListResult>() {
              @Override public void onCompleted() {

              }

              // Failures follow the same routing as successes. For example, type 1 with both views
              // attached calls pullLoadFailed on each of them.
              @Override public void onError(Throwable e) {
                switch (type) {
                  case 0:
                    if (articleListView != null) {
                      articleListView.defaultRequestFailed(e);
                    }
                    if (searchMoreView != null) {
                      searchMoreView.defaultRequestFailed(e);
                    }
                    break;
                  case 1:
                    if (articleListView != null) {
                      articleListView.pullLoadFailed(e);
                    }
                    if (searchMoreView != null) {
                      searchMoreView.pullLoadFailed(e);
                    }
                    break;
                }
              }

              @Override public void onNext(ArticleListResult articleListResult) {
                // A success reaches both list views when both are attached.
                switch (type) {
                  case 0:
                    if (articleListView != null) {
                      articleListView.defaultRequestSuccess(articleListResult);
                    }
                    if (searchMoreView != null) {
                      searchMoreView.defaultRequestSuccess(articleListResult);
                    }
                    break;
                  case 1:
                    if (articleListView != null) {
                      articleListView.pullLoadSuccess(articleListResult);
                    }
                    if (searchMoreView != null) {
                      searchMoreView.pullLoadSuccess(articleListResult);
                    }
                    break;
                }
              }
            }));
  }

  public void fetchArticleDetailResult(int articleId) {
    articleDetailSubscriptions.add(articleModel.fetchArticleDetailResult(articleId)
        .subscribe(new Observer<ArticleDetailResult>() {
          @Override public void onCompleted() {

          }

          // Errors from the detail request are ignored, so the view gets no failure callback.
          @Override public void onError(Throwable e) {

          }

          @Override public void onNext(ArticleDetailResult articleDetailResult) {
            if (articleDetailView != null) {
              articleDetailView.articleDetailResult(articleDetailResult);
            }
          }
        }));
  }

  public void fetchArticleVoteInfoResult(int articleId, int userId) {
    // Vote info shares the detail screen's group, so detaching that screen cancels this request
    // too.
    articleDetailSubscriptions.add(articleModel.fetchArticleVoteInfoResult(articleId, userId)
        .subscribe(new Observer<ArticleVoteInfoResult>() {
          @Override public void onCompleted() {

          }

          @Override public void onError(Throwable e) {
            // Errors here, and each result below after it is turned into JSON by GsonUtil, are
            // written to the log under the tag qiandroid before the view is called.
            Log.e("qiandroid", e.toString());
          }

          @Override public void onNext(ArticleVoteInfoResult articleVoteInfoResult) {
            Log.e("qiandroid", GsonUtil.toJson(articleVoteInfoResult));
            if (articleDetailView != null) {
              articleDetailView.articleVoteInfoResult(articleVoteInfoResult);
            }
          }
        }));
  }

  public void fetchArticleSaveVoteResult(Map<String, String> map) {
    articleDetailSubscriptions.add(articleModel.fetchArticleSaveVoteResult(map)
        .subscribe(new Observer<SimpleItemResult>() {
          @Override public void onCompleted() {

          }

          // Failures to save a vote are ignored; only a success reaches the view.
          @Override public void onError(Throwable e) {

          }

          @Override public void onNext(SimpleItemResult itemResult) {
            if (articleDetailView != null) {
              articleDetailView.articleSaveVoteResult(itemResult);
            }
          }
        }));
  }

  /**
   * Only list and search-more views have a group here. For any other view the subscription is kept
   * nowhere, and no detachView call will cancel it.
   */
  public void bindViewAndSubscription(BaseView baseView, Subscription subscription) {
    if (baseView instanceof ArticleListView) {
      articleListSubscriptions.add(subscription);
    } else if (baseView instanceof SearchMoreView) {
      searchMoreSubscriptions.add(subscription);
    }
  }
}
