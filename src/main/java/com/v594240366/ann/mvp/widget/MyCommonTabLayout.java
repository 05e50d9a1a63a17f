/*
 * setTabData builds one equal-width TextView per entity and tags each with its index; currentTab
 * is the only selection state. Every change ends in updateTabs: new data, a cleared selection, a
 * replaced entity or a tap. updateTabs repaints the text, color, selected state and right-hand
 * icon of every tab from tabEntities and currentTab. Tabs and entities must stay the same in
 * number, which holds because only setTabData adds or removes views.
 */
package com.v594240366.ann.mvp.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.v594240366.ann.R;
import com.v594240366.ann.utils.UIUtil;

import java.util.ArrayList;

/**
 * Row of filter tabs, each a title with an arrow icon (selected / unselected icon of its entity).
 * setTabData selects tab 0; clearDefaultSelect leaves every tab unselected. Every tap selects the
 * tapped tab and reports onTabSelect, also for the tab already selected: the screens close their
 * filter panel when the same position comes twice.
 */
public class MyCommonTabLayout extends LinearLayout implements View.OnClickListener {

    /**
     * Holds a copy of the caller's list, so later changes to that list do not reach the tabs until
     * setTabData runs again.
     */
    private final ArrayList<CustomTabEntity> tabEntities = new ArrayList<>();
    private OnTabSelectListener onTabSelectListener;
    // -1: no tab selected
    private int currentTab = -1;

    public MyCommonTabLayout(Context context) {
        this(context, null);
    }

    public MyCommonTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void setTabData(ArrayList<CustomTabEntity> tabEntities) {
        this.tabEntities.clear();
        this.tabEntities.addAll(tabEntities);
        removeAllViews();
        for (int i = 0; i < this.tabEntities.size(); i++) {
            TextView tab = new TextView(getContext());
            tab.setGravity(Gravity.CENTER);
            tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            tab.setCompoundDrawablePadding((int) (4 * getResources().getDisplayMetrics().density));
            tab.setTag(i);
            tab.setOnClickListener(this);
            // Width 0 with weight 1 splits the row evenly: four tabs each get a quarter of it.
            addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
        // An empty list leaves no tab selected, so currentTab never points past the children.
        currentTab = this.tabEntities.isEmpty() ? -1 : 0;
        updateTabs();
    }

    public void setOnTabSelectListener(OnTabSelectListener onTabSelectListener) {
        this.onTabSelectListener = onTabSelectListener;
    }

    public void clearDefaultSelect() {
        currentTab = -1;
        updateTabs();
    }

    /**
     * Replaces the entity of one tab (new title and icons); the selection stays as it is.
     */
    public void set(int index, CustomTabEntity tabEntity) {
        // index must be an existing tab; ArrayList.set throws otherwise, before anything is
        // redrawn.
        tabEntities.set(index, tabEntity);
        updateTabs();
    }

    @Override
    public void onClick(View v) {
        // The tag set in setTabData is the tab's index, read back here instead of searching the
        // children.
        int position = (int) v.getTag();
        currentTab = position;
        updateTabs();
        if (onTabSelectListener != null) {
            onTabSelectListener.onTabSelect(position);
        }
    }

    private void updateTabs() {
        for (int i = 0; i < getChildCount(); i++) {
            TextView tab = (TextView) getChildAt(i);
            CustomTabEntity entity = tabEntities.get(i);
            boolean selected = i == currentTab;
            tab.setText(entity.getTabTitle());
            tab.setSelected(selected);
            tab.setTextColor(UIUtil.getColor(selected ? R.color.colorPrimary : R.color.banner_item_text));
            // The icon sits to the right of the title; 0 for the other three sides leaves them
            // without a drawable.
            tab.setCompoundDrawablesWithIntrinsicBounds(0, 0,
                    selected ? entity.getTabSelectedIcon() : entity.getTabUnselectedIcon(), 0);
        }
    }
}
