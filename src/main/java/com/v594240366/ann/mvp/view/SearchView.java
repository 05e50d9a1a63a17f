/*
 * Receives a search result model, or the Throwable when the search fails.
 */
package com.v594240366.ann.mvp.view;

import com.v594240366.ann.entity.SearchResult;
import com.v594240366.ann.mvp.BaseView;

public interface SearchView extends BaseView {
    void searchResult(SearchResult model);
    void searchFailed(Throwable e);
}
