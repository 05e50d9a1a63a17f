/*
 * Policy comment detail screen with three request pairs, each made of a result callback and a
 * Throwable callback. The pairs cover fetching the comment detail, setting care, and fetching
 * up-and-down data.
 */
package com.v594240366.ann.mvp.view;

import com.v594240366.ann.entity.AttenCareResult;
import com.v594240366.ann.entity.PolicyCommentDetailResult;
import com.v594240366.ann.entity.UpDownResult;
import com.v594240366.ann.mvp.BaseView;

public interface PolicyDetailView extends BaseView {
    void fetchPolicyCommentDetailResult(PolicyCommentDetailResult result);

    void fetchPolicyCommentDetailFailed(Throwable throwable);

    void setCareResult(AttenCareResult result);

    void setCareFailed(Throwable throwable);

    void fetchUpAndDownResult(UpDownResult result);

    void fetchUpAndDownFailed(Throwable throwable);
}
