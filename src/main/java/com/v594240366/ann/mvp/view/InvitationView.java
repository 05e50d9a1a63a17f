/*
 * Invitation screen callbacks. Hierarchy, promo link, share description and share ranking results
 * each arrive through their own method. No Throwable callback is declared in this interface
 * itself.
 */
package com.v594240366.ann.mvp.view;

import com.v594240366.ann.entity.HierarchyResult;
import com.v594240366.ann.entity.ShareDesResult;
import com.v594240366.ann.entity.ShareLinkResult;
import com.v594240366.ann.entity.ShareRankingResult;
import com.v594240366.ann.mvp.BaseView;

public interface InvitationView extends BaseView {
    void hierarchyResult(HierarchyResult result);

    void promoLinkResult(ShareLinkResult result);

    void shareDesResult(ShareDesResult result);

    void shareRankingResult(ShareRankingResult result);
}
