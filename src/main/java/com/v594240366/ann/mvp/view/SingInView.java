/*
 * Delivers the sign state and the outcome of a sign-in as a SimpleItemResult, with no failure
 * callbacks.
 */
package com.v594240366.ann.mvp.view;

import com.v594240366.ann.entity.SignStateResult;
import com.v594240366.ann.entity.SimpleItemResult;
import com.v594240366.ann.mvp.BaseView;

public interface SingInView extends BaseView {
    void signStateResult(SignStateResult result);
    void signInResult(SimpleItemResult result);
}
