/*
 * Share-screen callbacks for share content, the share picture description, share sugar, the
 * first-login sugar number and the share policy result, none with a failure variant.
 */
package com.v594240366.ann.mvp.view;

import com.v594240366.ann.entity.FirstLoginSugarNumberResult;
import com.v594240366.ann.entity.ShareContentResult;
import com.v594240366.ann.entity.ShareDesResult;
import com.v594240366.ann.entity.SharePolicyResult;
import com.v594240366.ann.entity.ShareSugarResult;
import com.v594240366.ann.mvp.BaseView;

public interface ShareView extends BaseView {
    void shareContentResult(ShareContentResult result);
    void sharePictureResult(ShareDesResult result);
    void shareSugarResult(ShareSugarResult result);
    void firstLoginSugarNumberResult(FirstLoginSugarNumberResult result);
    /**
     * Shares its name with the ShareContentResult overload above; which one runs depends only on
     * the static type of the argument.
     */
    void shareContentResult(SharePolicyResult result);

}
