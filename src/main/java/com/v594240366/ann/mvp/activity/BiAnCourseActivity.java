/*
 * Shows the activity_bi_an_course layout under a detail toolbar whose back button closes the
 * screen. Apart from initListener, every init hook only defers to the base class.
 */
package com.v594240366.ann.mvp.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;

import butterknife.BindView;

import com.v594240366.ann.R;
import com.v594240366.ann.base.BXBBaseActivity;
import com.v594240366.ann.mvp.widget.CustomDetailToolBar;

public class BiAnCourseActivity extends BXBBaseActivity {

    @BindView(R.id.bian_course_toolbar)
    CustomDetailToolBar bianCourseToolbar;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initVar() {
        super.initVar();
    }

    @Override
    public void initView() {
        super.initView();
    }

    @Override
    public void initData() {
        super.initData();
    }

    @Override
    public void initListener() {
        // The toolbar field is filled by the view binding, so this must run after binding or
        // bianCourseToolbar is still null.
        super.initListener();
        //设置返回监听
        bianCourseToolbar.setOnBackClickListener(new CustomDetailToolBar.OnBackClickListener() {
            @Override
            public void onBack() {
                // Finishing the activity is the only thing the back button does here.
                BiAnCourseActivity.this.finish();
            }
        });
    }

    @Override
    public int getContentView() {
        return R.layout.activity_bi_an_course;
    }
}
