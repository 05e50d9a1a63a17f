/*
 * Callback contract for the home screen. A presenter reports the result of each home-screen
 * request through its own method, so banner, column, flash, latest, notice, funds, currency, rank,
 * range and subscription data arrive independently and in any order. The interface combines
 * BaseView with FlashLikeView, SubscriptionView and SubNewsView, so one implementer answers all
 * four contracts.
 */
package com.v594240366.ann.mvp.view;

import com.v594240366.ann.entity.ColumnResult;
import com.v594240366.ann.entity.CurrencyResult;
import com.v594240366.ann.entity.FlashResult;
import com.v594240366.ann.entity.FundsResult;
import com.v594240366.ann.entity.HomeBitBean;
import com.v594240366.ann.entity.HomeLatestResult;
import com.v594240366.ann.entity.LatestResult;
import com.v594240366.ann.entity.LatestSubResult;
import com.v594240366.ann.entity.LikeResult;
import com.v594240366.ann.entity.NoticeResult;
import com.v594240366.ann.entity.RangeResult;
import com.v594240366.ann.entity.RankResult;
import com.v594240366.ann.entity.SimpleItemResult;
import com.v594240366.ann.mvp.BaseView;

public interface HomeView extends BaseView, FlashLikeView, SubscriptionView, SubNewsView {
    void homeBannerResult(HomeLatestResult result);

    void columnRequestSuccess(ColumnResult result);

    void flashRequestSuccess(FlashResult result);

    void latestRequestSuccess(LatestResult result);

    void bitRequestSuccess(HomeBitBean result);

    void noticeRequestSuccess(NoticeResult result);

    void fundsInRequestSuccess(FundsResult result);

    /**
     * Funds in and funds out both arrive as FundsResult, so the method that is called, not the
     * result type, tells which section the data belongs to. rankUp and rankDown below work the
     * same way with RankResult.
     */
    void fundsOutRequestSuccess(FundsResult result);

    void CurrencyRequestSuccess(CurrencyResult result);

    void rankUpRequestSuccess(RankResult result);

    void rankDownRequestSuccess(RankResult result);

    void rangeRequestSuccess(RangeResult result);

    void homeLatestSubResult(LatestSubResult result);

    void projectLikeResult(String id, int position, LikeResult result);

    @Override
    void flashLikeResult(int id, int position, LikeResult result);

    @Override
    void addSubscriptionResult(SimpleItemResult result);

    @Override
    void deleteSubscriptionResult(SimpleItemResult result);
}
