/*
 * Binds a RewardActivity's views to its fields and sends clicks on three views to the activity's
 * onViewClicked. unbind undoes all of this. The one-argument constructor searches the window's
 * decor view, while the two-argument one looks up each id inside the given source view. A missing
 * view, or one of the wrong type, makes the lookup throw rather than leave a field null. Each
 * clickable view is also kept in a field of this class so that unbind can remove its listener
 * later.
 */
package com.v594240366.ann.mvp.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.v594240366.ann.R;
import com.v594240366.ann.mvp.widget.CustomDetailToolBar;

public class RewardActivity_ViewBinding implements Unbinder {
    private RewardActivity target;

    /**
     * These three fields hold the click targets only so that unbind can detach their listeners;
     * the two views found by method alone have no field in the activity.
     */
    private View view2131232036;
    private View view2131232034;
    private View view2131232035;

    @UiThread
    public RewardActivity_ViewBinding(RewardActivity target) {
        // Without an explicit source view, lookups run over the whole window, so the activity's
        // content view must already be set when this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RewardActivity_ViewBinding(final RewardActivity target, View source) {
        this.target = target;

        View view;
        target.rewardToolbar = Utils.findRequiredViewAsType(source, R.id.reward_toolbar, "field 'rewardToolbar'", CustomDetailToolBar.class);
        target.rewardRlValueUnit = Utils.findRequiredViewAsType(source, R.id.reward_rl_value_unit, "field 'rewardRlValueUnit'", TextView.class);
        view = Utils.findRequiredView(source, R.id.reward_tv_submit, "field 'rewardTvSubmit' and method 'onViewClicked'");
        target.rewardTvSubmit = Utils.castView(view, R.id.reward_tv_submit, "field 'rewardTvSubmit'", TextView.class);
        view2131232035 = view;
        // DebouncingOnClickListener filters out rapid repeat clicks before it forwards a click to
        // the activity.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.rewardEtNumber = Utils.findRequiredViewAsType(source, R.id.reward_et_number, "field 'rewardEtNumber'", EditText.class);
        target.rewardEtMsg = Utils.findRequiredViewAsType(source, R.id.reward_et_msg, "field 'rewardEtMsg'", EditText.class);
        // Only a listener is needed for this view, so it is found without a type check and is not
        // assigned to the activity.
        view = Utils.findRequiredView(source, R.id.reward_tv_money, "method 'onViewClicked'");
        view2131232034 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.reward_tv_sugar, "method 'onViewClicked'");
        view2131232036 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        RewardActivity target = this.target;
        // A second call fails here because the first call already cleared target; clearing target
        // before the fields leaves the binding with no reference to the activity.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rewardToolbar = null;
        target.rewardRlValueUnit = null;
        target.rewardTvSubmit = null;
        target.rewardEtNumber = null;
        target.rewardEtMsg = null;

        // The listeners are removed because each anonymous listener captures the activity; the
        // stored views are then dropped.
        view2131232035.setOnClickListener(null);
        view2131232035 = null;
        view2131232034.setOnClickListener(null);
        view2131232034 = null;
        view2131232036.setOnClickListener(null);
        view2131232036 = null;
    }
}
