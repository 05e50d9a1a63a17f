/*
 * Single callback through which a presenter hands hot-search results to the view.
 */
package com.v594240366.ann.mvp.view;

import com.v594240366.ann.entity.HotSearchResult;
import com.v594240366.ann.mvp.BaseView;

public interface HotSearchView extends BaseView {
    void hotSearchResult(HotSearchResult result);
}
