/*
 * Extends the base refresh binding with one click handler: the retry view is found by id, and its
 * debounced clicks go to the fragment's onViewClicked. unbind clears this binding's own target and
 * listener before calling the base unbind, and a second call throws.
 */
package com.v594240366.ann.mvp.fragment;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.v594240366.ann.R;

public class RatingOrganFragment_ViewBinding extends BaseRefreshFragment_ViewBinding {
    private RatingOrganFragment target;

    private View loadingErrorTvRetryView;

    @UiThread
    public RatingOrganFragment_ViewBinding(final RatingOrganFragment target, View source) {
        super(target, source);
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.loading_error_tv_retry, "method 'onViewClicked'");
        loadingErrorTvRetryView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        loadingErrorTvRetryView.setOnClickListener(null);
        loadingErrorTvRetryView = null;

        super.unbind();
    }
}
