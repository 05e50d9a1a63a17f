/*
 * Paged organ rating list. The default request and pull loading each have their own success and
 * failure callbacks, typed RatingOrganResult.
 */
package com.v594240366.ann.mvp.view;

import com.v594240366.ann.entity.RatingOrganResult;
import com.v594240366.ann.mvp.BasePageView;

public interface RatingOrganListView extends BasePageView<RatingOrganResult> {
    void defaultRequestSuccess(RatingOrganResult result);

    void pullLoadSuccess(RatingOrganResult result);

    void pullLoadFailed(Throwable throwable);

    void defaultRequestFailed(Throwable throwable);
}
