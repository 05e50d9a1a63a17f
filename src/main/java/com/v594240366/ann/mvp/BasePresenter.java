/*
 * The view arrives typed as BaseView, so a presenter must check it against, or cast it to, the
 * view interface it serves.
 */
package com.v594240366.ann.mvp;

/**
 * What every presenter is: a screen attaches itself when it starts and detaches when it goes, and
 * the presenter cancels that screen's requests on detach.
 */
public abstract class BasePresenter {

    public abstract void attachView(BaseView view);

    public abstract void detachView(BaseView view);
}
