package com.v594240366.ann.mvp.activity;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.widget.RadioGroup;

import butterknife.BindView;

import com.v594240366.ann.R;
import com.v594240366.ann.base.BaseActivity;
import com.v594240366.ann.mvp.fragment.HomeFragment;
import com.v594240366.ann.mvp.fragment.UserFragment;
import com.v594240366.ann.mvp.fragment.SquareFragment;
import com.v594240366.ann.utils.HandleBackUtil;

/**
 * The main screen: the home, square and user tabs.
 */
public class MainActivity extends BaseActivity implements RadioGroup.OnCheckedChangeListener {
    @BindView(R.id.main_rg_tab)
    RadioGroup mainRgTab;

    private Fragment[] fragments;
    private int current = -1;

    @Override
    public int getContentView() {
        return R.layout.activity_main;
    }

    @Override
    public void intVar() {
        fragments = new Fragment[]{new HomeFragment(), new SquareFragment(), new UserFragment()};
    }

    @Override
    public void initView() {
        showTab(0);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {
        mainRgTab.setOnCheckedChangeListener(this);
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        showTab(group.indexOfChild(group.findViewById(checkedId)));
    }

    /**
     * Adds a tab's fragment the first time it is shown, and hides the one shown before.
     */
    private void showTab(int index) {
        if (index == current || index >= fragments.length || fragments[index] == null) {
            return;
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (current >= 0) {
            transaction.hide(fragments[current]);
            fragments[current].setUserVisibleHint(false);
        }
        Fragment fragment = fragments[index];
        if (fragment.isAdded()) {
            transaction.show(fragment);
        } else {
            transaction.add(R.id.main_fl_content, fragment);
        }
        transaction.commitNow();
        fragment.setUserVisibleHint(true);
        current = index;
    }

    @Override
    public void onBackPressed() {
        if (!HandleBackUtil.handleBackPress(this)) {
            super.onBackPressed();
        }
    }
}
