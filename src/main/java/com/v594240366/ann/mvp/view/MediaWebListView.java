/*
 * Paged view whose page results are typed MediaWebListResult; it declares nothing else.
 */
package com.v594240366.ann.mvp.view;

import com.v594240366.ann.entity.MediaWebListResult;
import com.v594240366.ann.mvp.BasePageView;

public interface MediaWebListView extends BasePageView<MediaWebListResult> {
}
