/*
 * Paged view whose page results are typed MediaWeChatListResult; it declares nothing else.
 */
package com.v594240366.ann.mvp.view;

import com.v594240366.ann.entity.MediaWeChatListResult;
import com.v594240366.ann.mvp.BasePageView;

public interface MediaWeChatListView extends BasePageView<MediaWeChatListResult> {
}
