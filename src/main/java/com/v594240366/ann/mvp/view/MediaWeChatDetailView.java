/*
 * Single callback through which the presenter hands the loaded WeChat detail to the view.
 */
package com.v594240366.ann.mvp.view;

import com.v594240366.ann.entity.MediaWeChatDetailResult;
import com.v594240366.ann.mvp.BaseView;

public interface MediaWeChatDetailView extends BaseView {
    void mediaWeChatDetailResult(MediaWeChatDetailResult result);
}
