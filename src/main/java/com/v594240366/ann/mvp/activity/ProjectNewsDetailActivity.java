/*
 * Shows one project news item whose id and type arrive as int intent extras. initVar reads them
 * and creates the ProjectPresenter, initView attaches this activity to it, and initData asks for
 * the detail only when an id was supplied. The presenter answers through projectNewsDetailResult,
 * which fills the title, formatted time and body views. onDestroy detaches the view, pairing with
 * the attach in initView.
 */
package com.v594240366.ann.mvp.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.TextView;

import butterknife.BindView;

import com.v594240366.ann.R;
import com.v594240366.ann.base.BXBBaseActivity;
import com.v594240366.ann.entity.ProjectNewsDetailResult;
import com.v594240366.ann.mvp.presenter.ProjectPresenter;
import com.v594240366.ann.mvp.view.ProjectNewsDetailView;
import com.v594240366.ann.mvp.widget.CustomDetailToolBar;
import com.v594240366.ann.utils.UIUtil;

public class ProjectNewsDetailActivity extends BXBBaseActivity implements ProjectNewsDetailView {
    private ProjectPresenter projectPresenter;
    @BindView(R.id.news_detail_tb)
    CustomDetailToolBar newsDetailTb;
    @BindView(R.id.news_detail_tv_name)
    TextView newsDetailTvName;
    @BindView(R.id.news_detail_tv_time)
    TextView newsDetailTvTime;
    @BindView(R.id.news_detail_tv_content)
    TextView newsDetailTvContent;
    /**
     * -1 is the default when the extra is absent, and initData treats it as "no id". The same
     * default applies to type, but type is only passed through to the presenter.
     */
    private int id;
    private int type;

    @Override
    public int getContentView() {
        return R.layout.activity_project_news_detail;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public void initVar() {
        super.initVar();
        // Both extras are read with getIntExtra, so the caller must put them as ints; an extra
        // stored as another type is not found and yields -1.
        id = getIntent().getIntExtra("id", -1);
        type = getIntent().getIntExtra("type", -1);
        projectPresenter = new ProjectPresenter();
    }

    @Override
    public void initView() {
        super.initView();
        // Attached here, after initVar has created the presenter, so results can reach this view.
        projectPresenter.attachView(this);
        newsDetailTb.setOnBackClickListener(new CustomDetailToolBar.OnBackClickListener() {
            @Override
            public void onBack() {
                finish();
            }
        });
    }

    @Override
    public void initData() {
        super.initData();
        // Without an id no request is sent, and the three text views keep whatever the layout
        // gives them.
        if(id != -1) {
            projectPresenter.fetchProjectNewsDetailResult(id, type);
        }
    }

    @Override
    public void initListener() {
        super.initListener();

    }

    @Override
    protected void onDestroy() {
        // Undoes the attachView made in initView before the activity finishes tearing down.
        projectPresenter.detachView(this);
        super.onDestroy();
    }

    @Override
    public void projectNewsDetailResult(ProjectNewsDetailResult projectNewsDetailResult) {
        // Only status 1000 fills the views. The time value from getData goes through UIUtil.time
        // before it is shown, while title and content are set as they arrive.
        if(projectNewsDetailResult.getStatus() == 1000){
            newsDetailTvName.setText(projectNewsDetailResult.getData().getJsn_title());
            newsDetailTvTime.setText(UIUtil.time(projectNewsDetailResult.getData().getJsn_time()));
            newsDetailTvContent.setText(projectNewsDetailResult.getData().getJsn_content());
        }else{
            projectNewsDetailResult.getStatus();
        }
    }
}
