package com.v594240366.ann.mvp.view;

import com.v594240366.ann.entity.SimpleItemResult;
import com.v594240366.ann.mvp.BaseView;

/**
 * Screen that receives the outcome of adding or of editing an address, or that either failed.
 */
public interface AddAddressView extends BaseView {
    void addAddressResult(SimpleItemResult result);
    void updateAddressResult(SimpleItemResult result);
    void saveAddressFailed(Throwable throwable);
}
