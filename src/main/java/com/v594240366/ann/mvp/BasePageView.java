/*
 * A presenter calls the default pair for the first page and the pull pair for each later page.
 * This lets a screen replace its list on the first and append on the second.
 */
package com.v594240366.ann.mvp;

/**
 * A screen that loads a list page by page: the first page (default request) and each further page
 * (pull load) report success or failure apart.
 */
public interface BasePageView<T> extends BaseView {

    void defaultRequestSuccess(T result);

    void defaultRequestFailed(Throwable throwable);

    void pullLoadSuccess(T result);

    void pullLoadFailed(Throwable throwable);
}
