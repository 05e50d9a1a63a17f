/*
 * Paged view whose page results are typed ParadropListResult; it declares nothing else.
 */
package com.v594240366.ann.mvp.view;

import com.v594240366.ann.entity.ParadropListResult;
import com.v594240366.ann.mvp.BasePageView;

public interface ParadropListView extends BasePageView<ParadropListResult> {
}
