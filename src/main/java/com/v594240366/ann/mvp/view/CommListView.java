/*
 * A paged list of policy comment replies, with success and failure callbacks for the default
 * request and for pull loads.
 */
package com.v594240366.ann.mvp.view;

import com.v594240366.ann.entity.PolicyCommentReplyResult;
import com.v594240366.ann.entity.SimpleItemResult;
import com.v594240366.ann.entity.UpDownResult;
import com.v594240366.ann.mvp.BasePageView;

public interface CommListView extends BasePageView<PolicyCommentReplyResult> {
    void defaultRequestSuccess(PolicyCommentReplyResult result);
    void defaultRequestFailed(Throwable throwable);
    void pullLoadSuccess(PolicyCommentReplyResult result);
    void pullLoadFailed(Throwable throwable);

    /**
     * The outcome of an up/down action on a listed item, with success and failure reported
     * separately.
     */
    void fetchUpAndDownResult(UpDownResult result);
    void fetchUpAndDownFailed(Throwable throwable);

    /**
     * The outcome of posting a message, with its failure reported separately.
     */
    void fetchPostMessageResult(SimpleItemResult result);
    void fetchPostMessageFailed(Throwable throwable);
}
