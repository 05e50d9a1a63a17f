/*
 * Hosts three tab fragments in one container and switches among them with a radio group. The index
 * of the checked button picks the fragment, which is added on first use and shown or hidden after
 * that. For a logged-in user, the subscription presenter is asked for news once after the first
 * tab appears and again each time the activity stops. Every answer is posted on the default
 * EventBus for whoever listens. The presenter is attached in initData and detached in onDestroy.
 */
package com.v594240366.ann.mvp.activity;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.widget.RadioGroup;

import butterknife.BindView;

import com.v594240366.ann.R;
import com.v594240366.ann.base.BaseActivity;
import com.v594240366.ann.entity.EventBusBean;
import com.v594240366.ann.entity.SubscriptionNewsResult;
import com.v594240366.ann.mvp.fragment.HomeFragment;
import com.v594240366.ann.mvp.fragment.SquareFragment;
import com.v594240366.ann.mvp.fragment.UserFragment;
import com.v594240366.ann.mvp.presenter.SubscriptionPresenter;
import com.v594240366.ann.mvp.view.MainView;
import com.v594240366.ann.utils.AppUtil;
import com.v594240366.ann.utils.HandleBackUtil;

import org.greenrobot.eventbus.EventBus;

/**
 * The main screen: the home, square and user tabs. For a logged-in user it asks whether the
 * subscriptions have news (and whether a new version is out) and posts the answer as a SubNewEvent.
 */
public class MainActivity extends BaseActivity implements RadioGroup.OnCheckedChangeListener, MainView {
    @BindView(R.id.main_rg_tab)
    RadioGroup mainRgTab;

    private Fragment[] fragments;
    /**
     * -1 means no tab has been shown yet, so the first showTab hides nothing.
     */
    private int current = -1;
    private SubscriptionPresenter subscriptionPresenter;

    @Override
    public int getContentView() {
        return R.layout.activity_main;
    }

    @Override
    public void initVar() {
        fragments = new Fragment[]{new HomeFragment(), new SquareFragment(), new UserFragment()};
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < fragments.length; i++) {
            // After the activity is recreated, fragments from the saved state come back under the
            // same tags. They are removed so they do not sit in the container beside the new
            // instances in fragments.
            Fragment restored = getSupportFragmentManager().findFragmentByTag("tab" + i);
            if (restored != null) {
                transaction.remove(restored);
            }
        }
        // commitNow applies the removal at once, before any showTab adds a fragment under the same
        // tag.
        transaction.commitNow();
    }

    /**
     * The home tab is shown once the window is attached: the layout that its adding asks for then
     * makes its pagers' pages before any answer comes that HomeFragment hands on to them. The
     * subscription news is asked for after it, so that the home tab hears of it.
     */
    @Override
    public void initView() {
        mainRgTab.post(new Runnable() {
            @Override
            public void run() {
                showTab(0);
                if (AppUtil.Login()) {
                    subscriptionPresenter.fetchSubNewResult();
                }
            }
        });
    }

    @Override
    public void initData() {
        subscriptionPresenter = new SubscriptionPresenter();
        subscriptionPresenter.attachView(this);
    }

    @Override
    public void subNewResult(SubscriptionNewsResult result) {
        EventBus.getDefault().post(new EventBusBean.SubNewEvent(result));
    }

    @Override
    public void initListener() {
        mainRgTab.setOnCheckedChangeListener(this);
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Relies on the radio buttons being children of the group in the same order as fragments:
        // checking the third button gives index 2, the UserFragment.
        showTab(group.indexOfChild(group.findViewById(checkedId)));
    }

    /**
     * Adds a tab's fragment the first time it is shown, and hides the one shown before.
     */
    private void showTab(int index) {
        // Reselecting the shown tab, or an index past the three fragments, changes nothing.
        if (index == current || index >= fragments.length) {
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
            transaction.add(R.id.main_fl_content, fragment, "tab" + index);
        }
        // Committed at once so the fragment is added before it is told it is visible.
        transaction.commitNow();
        fragment.setUserVisibleHint(true);
        current = index;
    }

    /**
     * Asks again when another screen covers this one, so that the screen opened (Settings with its
     * update check among them) and the tabs hear of the news.
     */
    @Override
    protected void onStop() {
        super.onStop();
        if (AppUtil.Login()) {
            subscriptionPresenter.fetchSubNewResult();
        }
    }

    @Override
    protected void onDestroy() {
        subscriptionPresenter.detachView(this);
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // The activity closes only when HandleBackUtil reports the press as unhandled.
        if (!HandleBackUtil.handleBackPress(this)) {
            super.onBackPressed();
        }
    }
}
