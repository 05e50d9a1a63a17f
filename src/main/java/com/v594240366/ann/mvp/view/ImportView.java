/*
 * Import screen contract: fetchPublicKey success and failure, plus result and Throwable callbacks
 * for both import requests. It repeats the signatures of ImportHuobiView and ImportBianView
 * without extending them, so its implementers are not instances of those types.
 */
package com.v594240366.ann.mvp.view;

import com.v594240366.ann.entity.PublicKeyResult;
import com.v594240366.ann.entity.SimpleItemResult;
import com.v594240366.ann.mvp.BaseView;

public interface ImportView extends BaseView {
    void fetchPublicKeyResult(PublicKeyResult result);

    void fetchPublicKeyFailed(Throwable throwable);

    void importHuobiDataResult(SimpleItemResult result);

    void importHuobiDataThrowable(Throwable throwable);

    void importBianDataResult(SimpleItemResult result);

    void importBianDataThrowable(Throwable throwable);
}
