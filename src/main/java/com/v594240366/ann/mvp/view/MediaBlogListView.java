/*
 * Paged view whose page results are typed MediaBlogListResult; it declares nothing else.
 */
package com.v594240366.ann.mvp.view;

import com.v594240366.ann.entity.MediaBlogListResult;
import com.v594240366.ann.mvp.BasePageView;

public interface MediaBlogListView extends BasePageView<MediaBlogListResult> {
}
