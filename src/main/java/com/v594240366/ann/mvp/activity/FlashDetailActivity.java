/*
 * Shows a single flash item's title, creation time and content, fetched by id through
 * HomePresenter. The id is read from the "id" intent extra and defaults to -1 when the extra is
 * absent. The result arrives in flashDetailResult, which fills the three text views only when the
 * status is 1000.
 */
package com.v594240366.ann.mvp.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.TextView;

import butterknife.BindView;

import com.v594240366.ann.R;
import com.v594240366.ann.base.BXBBaseActivity;
import com.v594240366.ann.entity.FlashDetailResult;
import com.v594240366.ann.mvp.presenter.HomePresenter;
import com.v594240366.ann.mvp.view.FlashDetailView;
import com.v594240366.ann.mvp.widget.CustomDetailToolBar;

public class FlashDetailActivity extends BXBBaseActivity implements FlashDetailView {
    @BindView(R.id.flash_detail_tb)
    CustomDetailToolBar flashDetailTb;
    @BindView(R.id.flash_detail_tv_name)
    TextView flashDetailTvName;
    @BindView(R.id.flash_detail_tv_time)
    TextView flashDetailTvTime;
    @BindView(R.id.flash_detail_tv_intro)
    TextView flashDetailTvIntro;

    private int id;
    private HomePresenter homePresenter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initVar() {
        super.initVar();
        // A missing extra leaves -1, which is passed unchanged to the detail request.
        id = getIntent().getIntExtra("id", -1);
        homePresenter = new HomePresenter();
    }

    @Override
    public int getContentView() {
        return R.layout.activity_flash_detail;
    }

    @Override
    public void initView() {
        super.initView();
        // Attaching registers this activity as the view that receives flashDetailResult.
        homePresenter.attachView(this);
    }

    @Override
    public void initData() {
        super.initData();
        homePresenter.fetchFlashDetailResult(id);
    }

    @Override
    public void initListener() {
        super.initListener();
        flashDetailTb.setOnBackClickListener(new CustomDetailToolBar.OnBackClickListener() {
            @Override
            public void onBack() {
                finish();
            }
        });
    }

    @Override
    public void flashDetailResult(FlashDetailResult flashDetailResult) {
        // Any status other than 1000 leaves the three text views unchanged.
        if (flashDetailResult.getStatus() == 1000) {
            flashDetailTvName.setText(flashDetailResult.getData().getNl_title());
            flashDetailTvTime.setText(flashDetailResult.getData().getNl_create_time());
            flashDetailTvIntro.setText(flashDetailResult.getData().getNl_content());
        }
    }
}
