package com.v594240366.ann.mvp.view;

import com.v594240366.ann.entity.AddressListResult;
import com.v594240366.ann.entity.SimpleItemResult;
import com.v594240366.ann.mvp.BaseView;

/**
 * Screen that shows the address list and the outcome of deleting one, or its failure.
 */
public interface AddressView extends BaseView {
    void addressListResult(AddressListResult result);
    void deleteAddressResult(int addressId, SimpleItemResult result);
    void deleteAddressFailed(Throwable throwable);
}
