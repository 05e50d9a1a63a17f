/*
 * Binds 26 view fields of ProjectIntroFragment from its inflated layout, finding each by resource
 * id and checking its type, and sends clicks on the intro text view to the fragment's
 * onViewClicked. The constructor must run on the UI thread against the fragment's root view before
 * the fragment uses any of these fields. unbind nulls every field the constructor set and detaches
 * the one click listener, so the fragment keeps no views once its view is gone. A second unbind
 * fails because the first one clears the stored target.
 */
package com.v594240366.ann.mvp.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.v594240366.ann.R;
import com.v594240366.ann.mvp.view.CustomProjectIntroItemView;

public class ProjectIntroFragment_ViewBinding implements Unbinder {
    /**
     * The fragment whose fields are filled; unbind sets it to null, and that null is how a
     * repeated unbind is detected.
     */
    private ProjectIntroFragment target;

    /**
     * The uncast intro text view is kept only so unbind can remove the click listener set on it.
     */
    private View introTvIntroView;

    @UiThread
    public ProjectIntroFragment_ViewBinding(final ProjectIntroFragment target, View source) {
        this.target = target;

        // Holds the intro text view between the lookup and the cast, because the same view is both
        // a bound field and a click source.
        View view;
        // Each lookup throws with the quoted field description if the id is missing from the
        // layout or the view is not of the given class. A layout change that drops or retypes one
        // of these ids therefore fails here, not as a later null dereference.
        target.introItemWebRv = Utils.findRequiredViewAsType(source, R.id.intro_item_web_rv, "field 'introItemWebRv'", RecyclerView.class);
        target.introItemBourseRv = Utils.findRequiredViewAsType(source, R.id.intro_item_bourse_rv, "field 'introItemBourseRv'", RecyclerView.class);
        target.introItemProgressRv = Utils.findRequiredViewAsType(source, R.id.intro_item_progress_rv, "field 'introItemProgressRv'", RecyclerView.class);
        target.introItemTeamRv = Utils.findRequiredViewAsType(source, R.id.intro_item_team_rv, "field 'introItemTeamRv'", RecyclerView.class);
        target.introItemEvaluationRv = Utils.findRequiredViewAsType(source, R.id.intro_item_evaluation_rv, "field 'introItemEvaluationRv'", RecyclerView.class);
        target.introTvAllocation = Utils.findRequiredViewAsType(source, R.id.intro_tv_allocation, "field 'introTvAllocation'", TextView.class);
        target.introTvAward = Utils.findRequiredViewAsType(source, R.id.intro_tv_award, "field 'introTvAward'", TextView.class);
        // The lookup and the cast are split so the uncast View can be stored for unbind. The
        // description names both the field and the click method, so a missing id reports both.
        view = Utils.findRequiredView(source, R.id.intro_tv_intro, "field 'introTvIntro' and method 'onViewClicked'");
        target.introTvIntro = Utils.castView(view, R.id.intro_tv_intro, "field 'introTvIntro'", TextView.class);
        introTvIntroView = view;
        // The debouncing listener ignores repeat clicks that arrive before a pending one has been
        // dispatched, so a quick double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.introItemMarketValue = Utils.findRequiredViewAsType(source, R.id.intro_item_market_value, "field 'introItemMarketValue'", CustomProjectIntroItemView.class);
        target.introItemRanking = Utils.findRequiredViewAsType(source, R.id.intro_item_ranking, "field 'introItemRanking'", CustomProjectIntroItemView.class);
        target.introItemProportion = Utils.findRequiredViewAsType(source, R.id.intro_item_proportion, "field 'introItemProportion'", CustomProjectIntroItemView.class);
        target.introItemTurnover = Utils.findRequiredViewAsType(source, R.id.intro_item_turnover, "field 'introItemTurnover'", CustomProjectIntroItemView.class);
        target.introItemQuantum = Utils.findRequiredViewAsType(source, R.id.intro_item_quantum, "field 'introItemQuantum'", CustomProjectIntroItemView.class);
        target.introItemFlowrate = Utils.findRequiredViewAsType(source, R.id.intro_item_flowrate, "field 'introItemFlowrate'", CustomProjectIntroItemView.class);
        target.introItemTurnoverrate = Utils.findRequiredViewAsType(source, R.id.intro_item_turnoverrate, "field 'introItemTurnoverrate'", CustomProjectIntroItemView.class);
        target.introItemAddress = Utils.findRequiredViewAsType(source, R.id.intro_item_address, "field 'introItemAddress'", CustomProjectIntroItemView.class);
        target.introItemPlate = Utils.findRequiredViewAsType(source, R.id.intro_item_plate, "field 'introItemPlate'", CustomProjectIntroItemView.class);
        target.introItemStage = Utils.findRequiredViewAsType(source, R.id.intro_item_stage, "field 'introItemStage'", CustomProjectIntroItemView.class);
        target.introItemMachining = Utils.findRequiredViewAsType(source, R.id.intro_item_machining, "field 'introItemMachining'", CustomProjectIntroItemView.class);
        target.introItemCost = Utils.findRequiredViewAsType(source, R.id.intro_item_cost, "field 'introItemCost'", CustomProjectIntroItemView.class);
        target.introItemTime = Utils.findRequiredViewAsType(source, R.id.intro_item_time, "field 'introItemTime'", CustomProjectIntroItemView.class);
        target.introItemHardtop = Utils.findRequiredViewAsType(source, R.id.intro_item_hardtop, "field 'introItemHardtop'", CustomProjectIntroItemView.class);
        target.introItemCount = Utils.findRequiredViewAsType(source, R.id.intro_item_count, "field 'introItemCount'", CustomProjectIntroItemView.class);
        target.introItemLock = Utils.findRequiredViewAsType(source, R.id.intro_item_lock, "field 'introItemLock'", CustomProjectIntroItemView.class);
        target.introItemKyc = Utils.findRequiredViewAsType(source, R.id.intro_item_kyc, "field 'introItemKyc'", CustomProjectIntroItemView.class);
        target.introItemTvOrganization = Utils.findRequiredViewAsType(source, R.id.intro_item_tv_organization, "field 'introItemTvOrganization'", TextView.class);
    }

    /**
     * Call at most once and on the UI thread; the null check turns a second call into an
     * IllegalStateException.
     */
    @Override
    @CallSuper
    public void unbind() {
        // The target field is cleared before any view is released, so this binding stops
        // referencing the fragment first.
        ProjectIntroFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clears all 26 fields in the order they were bound. A field added to the constructor must
        // also be nulled here, or the fragment keeps a destroyed view.
        target.introItemWebRv = null;
        target.introItemBourseRv = null;
        target.introItemProgressRv = null;
        target.introItemTeamRv = null;
        target.introItemEvaluationRv = null;
        target.introTvAllocation = null;
        target.introTvAward = null;
        target.introTvIntro = null;
        target.introItemMarketValue = null;
        target.introItemRanking = null;
        target.introItemProportion = null;
        target.introItemTurnover = null;
        target.introItemQuantum = null;
        target.introItemFlowrate = null;
        target.introItemTurnoverrate = null;
        target.introItemAddress = null;
        target.introItemPlate = null;
        target.introItemStage = null;
        target.introItemMachining = null;
        target.introItemCost = null;
        target.introItemTime = null;
        target.introItemHardtop = null;
        target.introItemCount = null;
        target.introItemLock = null;
        target.introItemKyc = null;
        target.introItemTvOrganization = null;

        // Removing the listener breaks the link from the view to the anonymous listener, which
        // holds the fragment.
        introTvIntroView.setOnClickListener(null);
        introTvIntroView = null;
    }
}
