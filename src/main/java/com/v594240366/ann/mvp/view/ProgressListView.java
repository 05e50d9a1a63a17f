/*
 * Paged view whose page results are typed ProgressListResult; it declares nothing else.
 */
package com.v594240366.ann.mvp.view;

import com.v594240366.ann.entity.ProgressListResult;
import com.v594240366.ann.mvp.BasePageView;

public interface ProgressListView extends BasePageView<ProgressListResult> {
}
