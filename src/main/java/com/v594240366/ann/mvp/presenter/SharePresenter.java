/*
 * Drives two screens that share one presenter: a share screen through ShareView and an invitation
 * screen through InvitationView. Each screen has its own view field and subscription group, chosen
 * by runtime type in attachView and detachView. The fetch methods that report to a screen add
 * their subscription to that screen's group. Content, policy and picture requests belong to the
 * share group; description, ranking, promo link and hierarchy requests belong to the invitation
 * group. Only successful results are forwarded, and each of these requests needs its screen
 * attached first, since its group is null until then.
 */
package com.v594240366.ann.mvp.presenter;

import com.v594240366.ann.adapter.ShareStatisResult;
import com.v594240366.ann.entity.HierarchyResult;
import com.v594240366.ann.entity.ShareContentResult;
import com.v594240366.ann.entity.ShareDesResult;
import com.v594240366.ann.entity.ShareLinkResult;
import com.v594240366.ann.entity.SharePolicyResult;
import com.v594240366.ann.entity.ShareRankingResult;
import com.v594240366.ann.mvp.BasePresenter;
import com.v594240366.ann.mvp.BaseView;
import com.v594240366.ann.mvp.RetrofitModel;
import com.v594240366.ann.mvp.view.InvitationView;
import com.v594240366.ann.mvp.view.ShareView;

import java.util.Map;

import rx.Observer;
import rx.subscriptions.CompositeSubscription;

public class SharePresenter extends BasePresenter {

    private ShareView shareView;
    /**
     * Replaced on every ShareView attach, because an unsubscribed CompositeSubscription cancels
     * whatever is added to it later.
     */
    private CompositeSubscription shareSubscriptions;

    private InvitationView invitationView;
    /**
     * Group for the invitation screen's requests. It is kept apart from the share group so that
     * detaching one screen does not cancel the other's requests.
     */
    private CompositeSubscription invatationSubscriptions;

    private RetrofitModel retrofitModel = RetrofitModel.newInstance();


    @Override
    public void attachView(BaseView view) {
        // Else-if chain: a view implementing both interfaces is bound only as a ShareView.
        if (view instanceof ShareView) {
            shareView = (ShareView) view;
            shareSubscriptions = new CompositeSubscription();
        } else if (view instanceof InvitationView) {
            invitationView = (InvitationView) view;
            invatationSubscriptions = new CompositeSubscription();
        }
    }

    @Override
    public void detachView(BaseView view) {
        if (view instanceof ShareView) {
            // The view is cleared before unsubscribing, so a late onNext finds null and is
            // dropped.
            shareView = null;
            shareSubscriptions.unsubscribe();
        } else if (view instanceof InvitationView) {
            invitationView = null;
            invatationSubscriptions.unsubscribe();
        }

    }

    /**
     * Map form: the model returns a ShareContentResult, which goes to
     * shareView.shareContentResult.
     */
    public void fetchContentShareResult(Map<String, String> param) {
        shareSubscriptions.add(
                retrofitModel.fetchContentShareResult(param)
                        .subscribe(new Observer<ShareContentResult>() {
                            @Override
                            public void onCompleted() {

                            }

                            @Override
                            public void onError(Throwable e) {

                            }

                            @Override
                            public void onNext(ShareContentResult shareContentResult) {
                                if (shareView != null) {
                                    shareView.shareContentResult(shareContentResult);
                                }
                            }
                        })
        );
    }

    /**
     * Overload taking two ids. Its SharePolicyResult goes to a same-named shareContentResult
     * method on ShareView, so ShareView must offer a version for each result type. It runs in the
     * share group like the map form.
     */
    public void fetchContentShareResult(int id, int locationId) {
        shareSubscriptions.add(
                retrofitModel.fetchContentShareResult(id, locationId)
                        .subscribe(new Observer<SharePolicyResult>() {
                            @Override
                            public void onCompleted() {

                            }

                            @Override
                            public void onError(Throwable e) {

                            }

                            @Override
                            public void onNext(SharePolicyResult sharePolicyResult) {
                                if (shareView != null) {
                                    shareView.shareContentResult(sharePolicyResult);
                                }
                            }
                        })
        );
    }

    public void fetchShareStatisResult(Map<String, String> param) {
        retrofitModel.fetchShareStatisResult(param)
                .subscribe(new Observer<ShareStatisResult>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(ShareStatisResult shareStatisResult) {
                        shareStatisResult.getStatus();
                    }
                });
    }

    /**
     * Yields the same ShareDesResult type as fetchShareDesResult, but it runs in the share group
     * and reports to sharePictureResult on ShareView.
     */
    public void fetchSharePictureResult() {
        shareSubscriptions.add(
                retrofitModel.fetchSharePictureResult()
                        .subscribe(new Observer<ShareDesResult>() {
                            @Override
                            public void onCompleted() {

                            }

                            @Override
                            public void onError(Throwable e) {

                            }

                            @Override
                            public void onNext(ShareDesResult shareDesResult) {
                                if (shareView != null) {
                                    shareView.sharePictureResult(shareDesResult);
                                }
                            }
                        })
        );
    }

    /**
     * Runs in the invitation group and reports to InvitationView.shareDesResult, so an
     * InvitationView must be attached first.
     */
    public void fetchShareDesResult() {
        invatationSubscriptions.add(
                retrofitModel.fetchShareDesResult()
                        .subscribe(new Observer<ShareDesResult>() {
                            @Override
                            public void onCompleted() {

                            }

                            @Override
                            public void onError(Throwable e) {

                            }

                            @Override
                            public void onNext(ShareDesResult shareDesResult) {
                                if (invitationView != null){
                                    invitationView.shareDesResult(shareDesResult);
                                }
                            }
                        })
        );
    }

    public void fetchShareRankingResult() {

        // Ranking, promo link and hierarchy requests all share the invitation group, so a single
        // InvitationView detach cancels every one still pending.
        invatationSubscriptions.add(
                retrofitModel.fetchShareRankingResult()
                .subscribe(new Observer<ShareRankingResult>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(ShareRankingResult shareRankingResult) {
                        if (invitationView != null){
                            invitationView.shareRankingResult(shareRankingResult);
                        }
                    }
                }));
    }

    /**
     * userId and type are passed through unchecked. The result goes to the attached
     * InvitationView, if any.
     */
    public void fetchPromoLinkResult(int userId, int type) {

        invatationSubscriptions.add(
                retrofitModel.fetchPromoLinkResult(userId, type)
                .subscribe(new Observer<ShareLinkResult>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(ShareLinkResult shareLinkResult) {
                        // The null check drops a link that arrives after the invitation screen has
                        // detached.
                        if (invitationView != null){
                            invitationView.promoLinkResult(shareLinkResult);
                        }
                    }
                }));
    }

    /**
     * userId is passed through unchecked and uses the invitation group like the other invitation
     * requests.
     */
    public void fetchHierarchyResult(int userId) {

        invatationSubscriptions.add(
                retrofitModel.fetchHierarchyResult(userId)
                .subscribe(new Observer<HierarchyResult>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(HierarchyResult hierarchyResult) {
                        if (invitationView != null){
                            invitationView.hierarchyResult(hierarchyResult);
                        }
                    }
                }));
    }

}
