/*
 * Takes the notice id from the starting intent, asks NoticePresenter for that notice, and fills
 * the title, source, time and content views from its answer. The presenter is made in initVar,
 * attached in initView, asked in initData and detached in onDestroy.
 */
package com.v594240366.ann.mvp.activity;

import android.widget.TextView;

import butterknife.BindView;

import com.v594240366.ann.R;
import com.v594240366.ann.base.BXBBaseActivity;
import com.v594240366.ann.entity.NoticeDetailResult;
import com.v594240366.ann.mvp.presenter.NoticePresenter;
import com.v594240366.ann.mvp.view.NoticeDetailView;
import com.v594240366.ann.mvp.widget.CustomDetailToolBar;

/**
 * Shows one platform notice, fetched by the "id" extra.
 */
public class NoticeDetailActivity extends BXBBaseActivity implements NoticeDetailView {
    @BindView(R.id.notice_detail_tb)
    CustomDetailToolBar noticeDetailTb;
    @BindView(R.id.notice_detail_tv_title)
    TextView noticeDetailTvTitle;
    @BindView(R.id.notice_detail_tv_from)
    TextView noticeDetailTvFrom;
    @BindView(R.id.notice_detail_tv_time)
    TextView noticeDetailTvTime;
    @BindView(R.id.notice_detail_tv_content)
    TextView noticeDetailTvContent;

    private int id;
    private NoticePresenter noticePresenter;

    @Override
    public int getContentView() {
        return R.layout.activity_notice_detail;
    }

    @Override
    public void initVar() {
        super.initVar();
        // Without an "id" extra, the request is sent with -1.
        id = getIntent().getIntExtra("id", -1);
        noticePresenter = new NoticePresenter();
    }

    @Override
    public void initView() {
        super.initView();
        noticePresenter.attachView(this);
    }

    @Override
    public void initData() {
        super.initData();
        noticePresenter.fetchNoticeDetailResult(id);
    }

    @Override
    public void initListener() {
        super.initListener();
        noticeDetailTb.setOnBackClickListener(new CustomDetailToolBar.OnBackClickListener() {
            @Override
            public void onBack() {
                finish();
            }
        });
    }

    @Override
    public void noticeDetailResult(NoticeDetailResult result) {
        // Only status 1000 fills the views. Any other status leaves the screen with the layout's
        // own text and shows nothing further.
        if (result.getStatus() == 1000) {
            noticeDetailTvTitle.setText(result.getData().getAm_title());
            noticeDetailTvFrom.setText(result.getData().getAm_en_name());
            noticeDetailTvTime.setText(result.getData().getAm_create_time());
            noticeDetailTvContent.setText(result.getData().getAm_content());
        }
    }

    @Override
    protected void onDestroy() {
        // Detached before the activity itself is torn down.
        noticePresenter.detachView(this);
        super.onDestroy();
    }
}
