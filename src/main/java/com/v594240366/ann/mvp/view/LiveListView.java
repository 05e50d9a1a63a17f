/*
 * Paged list view that also receives a platform result, delivered separately from the
 * LiveListResult page data.
 */
package com.v594240366.ann.mvp.view;

import com.v594240366.ann.entity.LiveListResult;
import com.v594240366.ann.entity.LivePaltformResult;
import com.v594240366.ann.mvp.BasePageView;

/**
 * 路演列表的view层
 */
public interface LiveListView extends BasePageView<LiveListResult> {
    void livePaltformResult(LivePaltformResult result);
}
