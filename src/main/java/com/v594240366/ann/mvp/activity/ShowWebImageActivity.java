/*
 * Gives BaseActivity the layout activity_show_web_image. All four init hooks are empty, so
 * photo_view keeps whatever the layout itself defines.
 */
package com.v594240366.ann.mvp.activity;

import android.widget.ImageView;

import butterknife.BindView;

import com.v594240366.ann.R;
import com.v594240366.ann.base.BaseActivity;

/**
 * A screen for one image, as its binding gives it. Nothing in the app opens it or says which image
 * it shows.
 */
public class ShowWebImageActivity extends BaseActivity {
    @BindView(R.id.photo_view)
    ImageView photoView;

    @Override
    public int getContentView() {
        // This is the layout whose photo_view id matches the @BindView above.
        return R.layout.activity_show_web_image;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initVar() {

    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {

    }
}
