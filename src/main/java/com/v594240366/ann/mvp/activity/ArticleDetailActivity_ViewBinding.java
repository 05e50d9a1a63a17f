/*
 * Connects ArticleDetailActivity's view fields to the views under a root, looked up by id, and
 * routes clicks on the vote button to onViewClicked; unbind undoes both. Every lookup is required,
 * so a missing view or one of the wrong type fails in the constructor with the quoted field name
 * in the message.
 */
package com.v594240366.ann.mvp.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.jzvd.JzvdStd;

import com.v594240366.ann.R;
import com.v594240366.ann.mvp.view.CustomModuleHead;
import com.v594240366.ann.mvp.widget.CustomDetailToolBar;
import com.v594240366.ann.mvp.widget.CustomWebView;

public class ArticleDetailActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind sets it to null; a second unbind then throws IllegalStateException.
   */
  private ArticleDetailActivity target;

  /**
   * Kept so unbind can clear the listener set on the vote button.
   */
  private View articleVoteTvBtnView;

  @UiThread
  public ArticleDetailActivity_ViewBinding(ArticleDetailActivity target) {
    // Uses the activity window's decor view as the root to search.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ArticleDetailActivity_ViewBinding(final ArticleDetailActivity target, View source) {
    this.target = target;

    View view;
    target.articleDetailTb = Utils.findRequiredViewAsType(source, R.id.article_detail_tb, "field 'articleDetailTb'", CustomDetailToolBar.class);
    target.articleDetailTvName = Utils.findRequiredViewAsType(source, R.id.article_detail_tv_name, "field 'articleDetailTvName'", TextView.class);
    target.articleItemTvTime = Utils.findRequiredViewAsType(source, R.id.article_item_tv_time, "field 'articleItemTvTime'", TextView.class);
    target.tvGood = Utils.findRequiredViewAsType(source, R.id.tv_good, "field 'tvGood'", TextView.class);
    target.tvWatch = Utils.findRequiredViewAsType(source, R.id.tv_watch, "field 'tvWatch'", TextView.class);
    target.articleDetailWb = Utils.findRequiredViewAsType(source, R.id.article_detail_wb, "field 'articleDetailWb'", CustomWebView.class);
    target.articleDetailPlayer = Utils.findRequiredViewAsType(source, R.id.article_detail_vp_player, "field 'articleDetailPlayer'", JzvdStd.class);
    target.articleVoteHead = Utils.findRequiredViewAsType(source, R.id.article_vote_head, "field 'articleVoteHead'", CustomModuleHead.class);
    target.articleVoteRv = Utils.findRequiredViewAsType(source, R.id.article_vote_rv, "field 'articleVoteRv'", RecyclerView.class);
    target.articleVoteTextEndTime = Utils.findRequiredViewAsType(source, R.id.article_vote_text_endTime, "field 'articleVoteTextEndTime'", TextView.class);
    target.articleVoteTvEndTime = Utils.findRequiredViewAsType(source, R.id.article_vote_tv_endTime, "field 'articleVoteTvEndTime'", TextView.class);
    // The vote button is both a field and a click target, so it is found once, cast for the field,
    // and given the listener.
    view = Utils.findRequiredView(source, R.id.article_vote_tv_btn, "field 'articleVoteTvBtn' and method 'onViewClicked'");
    target.articleVoteTvBtn = Utils.castView(view, R.id.article_vote_tv_btn, "field 'articleVoteTvBtn'", TextView.class);
    articleVoteTvBtnView = view;
    // The debouncing listener filters rapid repeated clicks before calling onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.articleRlVote = Utils.findRequiredViewAsType(source, R.id.article_rl_vote, "field 'articleRlVote'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ArticleDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated unbind fail at the check above instead of running
    // again.
    this.target = null;

    target.articleDetailTb = null;
    target.articleDetailTvName = null;
    target.articleItemTvTime = null;
    target.tvGood = null;
    target.tvWatch = null;
    target.articleDetailWb = null;
    target.articleDetailPlayer = null;
    target.articleVoteHead = null;
    target.articleVoteRv = null;
    target.articleVoteTextEndTime = null;
    target.articleVoteTvEndTime = null;
    target.articleVoteTvBtn = null;
    target.articleRlVote = null;

    // Removing the listener drops the listener's reference to the activity.
    articleVoteTvBtnView.setOnClickListener(null);
    articleVoteTvBtnView = null;
  }
}
