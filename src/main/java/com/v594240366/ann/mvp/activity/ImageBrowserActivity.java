/*
 * Pages through a list of image strings passed in the intent, one ImageBrowserFragment per image,
 * and shows a "position/total" counter. initVar reads the start index and the list, and initData
 * builds the pages and jumps to the start index. The page listener then keeps the counter in step
 * with the current page.
 */
package com.v594240366.ann.mvp.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import butterknife.BindView;

import com.v594240366.ann.R;
import com.v594240366.ann.base.BXBBaseActivity;
import com.v594240366.ann.base.BaseViewPagerFragmentAdapter;
import com.v594240366.ann.mvp.fragment.ImageBrowserFragment;

import java.util.ArrayList;

public class ImageBrowserActivity extends BXBBaseActivity {
  @BindView(R.id.vp)
  ViewPager vp;
  @BindView(R.id.image_iv_point)
  TextView imageIvPoint;
  private ArrayList<String> list;
  private int point;

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  @Override
  public void initVar() {
    super.initVar();
    // Zero-based index of the image to open first; defaults to 0 when the extra is absent.
    point = getIntent().getIntExtra("point", 0);
    list = getIntent().getStringArrayListExtra("list");
  }

  @Override
  public void initView() {
    super.initView();
  }

  @Override
  public void initData() {
    super.initData();
    // This local list of fragments shadows the field, so the image strings are reached through
    // this.list.
    ArrayList<Fragment> list = new ArrayList<>();
    for (int i = 0; i < this.list.size(); i++) {
      ImageBrowserFragment imageBrowserFragment = ImageBrowserFragment.newInstance(this.list.get(i));
      list.add(imageBrowserFragment);
    }
    // Setting the limit to the page count keeps every fragment alive instead of recreating them as
    // the user swipes.
    vp.setOffscreenPageLimit(this.list.size());
    BaseViewPagerFragmentAdapter adapter = new BaseViewPagerFragmentAdapter(getSupportFragmentManager(), list);
    vp.setAdapter(adapter);

    vp.setCurrentItem(point);
    // The counter is one-based: opening at point 2 with five images shows "3/5".
    imageIvPoint.setText((point + 1) + "/" + this.list.size());
  }

  @Override
  public void initListener() {
    super.initListener();
    vp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
      @Override
      public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

      }

      @Override
      public void onPageSelected(int position) {
        // Here list is the field of image strings, since no local variable shadows it in this
        // method.
        imageIvPoint.setText((position + 1) + "/" + list.size());
      }

      @Override
      public void onPageScrollStateChanged(int state) {

      }
    });
  }

  @Override
  public int getContentView() {
    return R.layout.activity_image_browser;
  }
}
