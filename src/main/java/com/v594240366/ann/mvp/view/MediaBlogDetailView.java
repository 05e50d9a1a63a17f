/*
 * Single callback through which the presenter hands the loaded blog detail to the view.
 */
package com.v594240366.ann.mvp.view;

import com.v594240366.ann.entity.MediaBlogDetailResult;
import com.v594240366.ann.mvp.BaseView;

public interface MediaBlogDetailView extends BaseView {
    void mediaBlogDetailResult(MediaBlogDetailResult result);
}
