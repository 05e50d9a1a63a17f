/*
 * Paged view whose page results are typed MediaCommListResult; it declares nothing else.
 */
package com.v594240366.ann.mvp.view;

import com.v594240366.ann.entity.MediaCommListResult;
import com.v594240366.ann.mvp.BasePageView;

public interface MediaCommListView extends BasePageView<MediaCommListResult> {
}
