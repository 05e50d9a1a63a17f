/*
 * Connects BottomOpeartionFragment to its layout. The constructor finds the three image views by
 * id, stores them in the fragment's fields and routes each view's clicks to onViewClicked; unbind
 * reverses both steps. The constructor needs the layout to be inflated already, since every one of
 * these views is required.
 */
package com.v594240366.ann.mvp.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.v594240366.ann.R;

public class BottomOpeartionFragment_ViewBinding implements Unbinder {
    private BottomOpeartionFragment target;

    /**
     * Kept so that unbind can still remove the click listeners after the fragment's fields are
     * cleared.
     */
    private View goodView;
    private View serverView;
    private View shareView;

    @UiThread
    public BottomOpeartionFragment_ViewBinding(final BottomOpeartionFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if source lacks the id, and its message names the field and
        // method that need the view.
        view = Utils.findRequiredView(source, R.id.detail_iv_good, "field 'detailIvGood' and method 'onViewClicked'");
        target.detailIvGood = Utils.castView(view, R.id.detail_iv_good, "field 'detailIvGood'", ImageView.class);
        goodView = view;
        // DebouncingOnClickListener drops a click that follows another before the main thread runs
        // again, so a quick double tap calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.detail_iv_server, "field 'detailIvServer' and method 'onViewClicked'");
        target.detailIvServer = Utils.castView(view, R.id.detail_iv_server, "field 'detailIvServer'", ImageView.class);
        serverView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.detail_iv_share, "field 'detailIvShare' and method 'onViewClicked'");
        target.detailIvShare = Utils.castView(view, R.id.detail_iv_share, "field 'detailIvShare'", ImageView.class);
        shareView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        BottomOpeartionFragment target = this.target;
        // A second unbind throws, because the first one clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.detailIvGood = null;
        target.detailIvServer = null;
        target.detailIvShare = null;

        // Removing the listeners stops the views from holding the fragment through their click
        // callbacks.
        goodView.setOnClickListener(null);
        goodView = null;
        serverView.setOnClickListener(null);
        serverView = null;
        shareView.setOnClickListener(null);
        shareView = null;
    }
}
