package com.v594240366.ann.mvp;

/**
 * A fragment that can use a back press itself.
 */
public interface HandleBackInterface {
    /**
     * @return true when the press was used, so the activity does not handle it.
     */
    boolean onBackPressed();
}
