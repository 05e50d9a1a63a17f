/*
 * Shows a static screen from activity_huobi_course. Its only behaviour is the toolbar back button,
 * which finishes the activity; the other hooks just defer to the base class.
 */
package com.v594240366.ann.mvp.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;

import butterknife.BindView;

import com.v594240366.ann.R;
import com.v594240366.ann.base.BXBBaseActivity;
import com.v594240366.ann.mvp.widget.CustomDetailToolBar;

public class HuoBiCourseActivity extends BXBBaseActivity {
  @BindView(R.id.huobi_course_toolbar)
  CustomDetailToolBar huobiCourseToolbar;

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
    super.initListener();
    // Finishing removes this screen and returns to the one beneath it in the back stack.
    huobiCourseToolbar.setOnBackClickListener(new CustomDetailToolBar.OnBackClickListener() {
      @Override
      public void onBack() {
        HuoBiCourseActivity.this.finish();
      }
    });
  }

  @Override
  public int getContentView() {
    return R.layout.activity_huobi_course;
  }
}
