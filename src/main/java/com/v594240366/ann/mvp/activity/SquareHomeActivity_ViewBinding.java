/*
 * Looks up the square home screen's views in a root view, stores them in the activity's fields and
 * routes clicks on eight of them to the activity's single onViewClicked(View) handler. The
 * constructor does all lookups and listener wiring at once. It keeps each clickable view in its
 * own field so unbind can later detach it. unbind reverses that work: it nulls every activity
 * field it set and removes each stored listener. The layout must be inflated before construction,
 * and unbind may run only once per instance.
 */
package com.v594240366.ann.mvp.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.v594240366.ann.R;

/**
 * Butterknife 绑定操作
 */

public class SquareHomeActivity_ViewBinding implements Unbinder {
    /**
     * Activity being bound. unbind sets it to null, which is how a second unbind call is detected.
     */
    private SquareHomeActivity target;

    /**
     * Clickable views kept only so unbind can remove their listeners; each pairs with one
     * setOnClickListener call in the constructor.
     */
    private View view2131232274;
    private View view2131232217;
    private View view2131232216;
    private View view2131232214;
    private View view2131232277;
    private View view2131232276;
    private View view2131232275;
    private View view2131232220;

    /**
     * Binds against the window's decor view, so every id below is searched in the whole activity
     * layout; the content view must already be set.
     */
    @UiThread
    public SquareHomeActivity_ViewBinding(SquareHomeActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SquareHomeActivity_ViewBinding(final SquareHomeActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws an IllegalStateException quoting the description string when the
        // id is not found. A layout missing any of these views therefore fails here, not later
        // through a null field.
        target.statusBar = Utils.findRequiredView(source, R.id.status_bar, "field 'statusBar'");
        view = Utils.findRequiredView(source, R.id.tb_iv_back, "field 'tbIvBack' and method 'onViewClicked'");
        // castView checks the found view against ImageView and fails the same way on a type
        // mismatch. The view is fetched untyped first because it is needed again as a click
        // source.
        target.tbIvBack = Utils.castView(view, R.id.tb_iv_back, "field 'tbIvBack'", ImageView.class);
        view2131232274 = view;
        // The debouncing listener drops a second click that arrives before the first has been
        // handled, so one tap does not run onViewClicked twice. The clicked view is passed on so
        // the handler can tell the eight sources apart.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Views with no click handler are fetched and cast in one step.
        target.squareHomeIvAvatar = Utils.findRequiredViewAsType(source, R.id.square_home_iv_avatar, "field 'squareHomeIvAvatar'", ImageView.class);
        target.squareHomeTvName = Utils.findRequiredViewAsType(source, R.id.square_home_tv_name, "field 'squareHomeTvName'", TextView.class);
        // Focus, fans and atten repeat the pattern above: fetch untyped, cast into the field, keep
        // for unbind, attach a debounced click.
        view = Utils.findRequiredView(source, R.id.square_home_tv_focus, "field 'squareHomeTvFocus' and method 'onViewClicked'");
        target.squareHomeTvFocus = Utils.castView(view, R.id.square_home_tv_focus, "field 'squareHomeTvFocus'", TextView.class);
        view2131232217 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.square_home_tv_fans, "field 'squareHomeTvFans' and method 'onViewClicked'");
        target.squareHomeTvFans = Utils.castView(view, R.id.square_home_tv_fans, "field 'squareHomeTvFans'", TextView.class);
        view2131232216 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.square_home_tv_atten, "field 'squareHomeTvAtten' and method 'onViewClicked'");
        target.squareHomeTvAtten = Utils.castView(view, R.id.square_home_tv_atten, "field 'squareHomeTvAtten'", TextView.class);
        view2131232214 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.squareHomeTvMonth = Utils.findRequiredViewAsType(source, R.id.square_home_tv_month, "field 'squareHomeTvMonth'", TextView.class);
        target.squareHomeTvDay = Utils.findRequiredViewAsType(source, R.id.square_home_tv_day, "field 'squareHomeTvDay'", TextView.class);
        target.squareHomeTvTel = Utils.findRequiredViewAsType(source, R.id.square_home_tv_tel, "field 'squareHomeTvTel'", TextView.class);
        target.squareHomeTab = Utils.findRequiredViewAsType(source, R.id.square_home_tab, "field 'squareHomeTab'", SlidingTabLayout.class);
        target.squareHomeVp = Utils.findRequiredViewAsType(source, R.id.square_home_vp, "field 'squareHomeVp'", ViewPager.class);
        target.squareHomeToolBarName = Utils.findRequiredViewAsType(source, R.id.square_home_toolbar_name, "field 'squareHomeToolBarName'", TextView.class);
        target.squareHomeAppbar = Utils.findRequiredViewAsType(source, R.id.square_home_appbar, "field 'squareHomeAppbar'", AppBarLayout.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.bottomToolBar = Utils.findRequiredViewAsType(source, R.id.bottom_toolbar, "field 'bottomToolBar'", Toolbar.class);
        view = Utils.findRequiredView(source, R.id.tb_iv_delete, "field 'tbIvDelete' and method 'onViewClicked'");
        target.tbIvDelete = Utils.castView(view, R.id.tb_iv_delete, "field 'tbIvDelete'", ImageView.class);
        view2131232277 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tb_iv_bottom_delete, "field 'tbIvBottomDelete' and method 'onViewClicked'");
        target.tbIvBottomDelete = Utils.castView(view, R.id.tb_iv_bottom_delete, "field 'tbIvBottomDelete'", ImageView.class);
        view2131232276 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // This view and the pay view below have no activity field, only a click handler. unbind
        // therefore removes their listeners but has nothing to null for them.
        view = Utils.findRequiredView(source, R.id.tb_iv_bottom_back, "method 'onViewClicked'");
        view2131232275 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.square_home_tv_pay, "method 'onViewClicked'");
        view2131232220 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    /**
     * Call once, on the UI thread, when the activity's views go away; calling it again throws.
     */
    @Override
    @CallSuper
    public void unbind() {
        // target is read into a local and cleared first, so a repeated call hits the null check
        // and throws instead of running twice.
        SquareHomeActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling these fields stops the activity from holding views after teardown; any later
        // access to them in the activity sees null.
        target.statusBar = null;
        target.tbIvBack = null;
        target.squareHomeIvAvatar = null;
        target.squareHomeTvName = null;
        target.squareHomeTvFocus = null;
        target.squareHomeTvFans = null;
        target.squareHomeTvAtten = null;
        target.squareHomeTvMonth = null;
        target.squareHomeTvDay = null;
        target.squareHomeTvTel = null;
        target.squareHomeTab = null;
        target.squareHomeVp = null;
        target.squareHomeToolBarName = null;
        target.squareHomeAppbar = null;
        target.toolbar = null;
        target.bottomToolBar = null;
        target.tbIvDelete = null;
        target.tbIvBottomDelete = null;

        // Listeners are removed because each anonymous listener captures the activity; otherwise a
        // surviving view would keep the activity reachable.
        view2131232274.setOnClickListener(null);
        view2131232274 = null;
        view2131232217.setOnClickListener(null);
        view2131232217 = null;
        view2131232216.setOnClickListener(null);
        view2131232216 = null;
        view2131232214.setOnClickListener(null);
        view2131232214 = null;
        view2131232277.setOnClickListener(null);
        view2131232277 = null;
        view2131232276.setOnClickListener(null);
        view2131232276 = null;
        view2131232275.setOnClickListener(null);
        view2131232275 = null;
        view2131232220.setOnClickListener(null);
        view2131232220 = null;
    }
}
