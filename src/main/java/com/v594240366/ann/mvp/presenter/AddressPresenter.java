/*
 * Serves two address screens from one presenter: a list screen (AddressView) and an add-or-edit
 * screen (AddAddressView). attachView stores the view according to its interface and opens a fresh
 * CompositeSubscription for it. Each fetch method subscribes to a RetrofitModel request and adds
 * the subscription to that screen's group. detachView nulls the view and unsubscribes the group.
 * For each screen, attachView must come before its fetch and detach calls, since those use the
 * group field directly.
 */
package com.v594240366.ann.mvp.presenter;

import com.v594240366.ann.entity.AddressListResult;
import com.v594240366.ann.entity.SimpleItemResult;
import com.v594240366.ann.mvp.BasePresenter;
import com.v594240366.ann.mvp.BaseView;
import com.v594240366.ann.mvp.RetrofitModel;
import com.v594240366.ann.mvp.view.AddAddressView;
import com.v594240366.ann.mvp.view.AddressView;

import java.util.Map;

import rx.Observer;
import rx.subscriptions.CompositeSubscription;

public class AddressPresenter extends BasePresenter {

  private RetrofitModel retrofitModel;
  private AddressView addressView;
  private CompositeSubscription addressSubscriptions;
  private AddAddressView addAddressView;
  private CompositeSubscription addAddressSubscriptions;

  public AddressPresenter() {
    retrofitModel = RetrofitModel.newInstance();
  }

  @Override public void attachView(BaseView baseView) {
    // A view implementing both interfaces is registered only as AddressView, and a view of neither
    // type is ignored.
    if (baseView instanceof AddressView) {
      addressView = (AddressView) baseView;
      // A new group on every attach is needed because an RxJava CompositeSubscription that has
      // been unsubscribed immediately unsubscribes anything added to it later.
      addressSubscriptions = new CompositeSubscription();
    } else if (baseView instanceof AddAddressView) {
      addAddressView = (AddAddressView) baseView;
      addAddressSubscriptions = new CompositeSubscription();
    }
  }

  @Override public void detachView(BaseView baseView) {
    if (baseView instanceof AddressView) {
      addressView = null;
      // Cancels this screen's pending requests. Anything still delivered is dropped by the null
      // checks inside each observer.
      addressSubscriptions.unsubscribe();
    } else if (baseView instanceof AddAddressView) {
      addAddressView = null;
      addAddressSubscriptions.unsubscribe();
    }
  }

  public void fetchAddressListResult() {
    addressSubscriptions.add(retrofitModel.fetchAddressListResult()
        .subscribe(new Observer<AddressListResult>() {
          @Override public void onCompleted() {

          }

          // Errors from the list request are swallowed, so the view gets no callback when loading
          // fails.
          @Override public void onError(Throwable e) {

          }

          @Override public void onNext(AddressListResult addressListResult) {
            if (addressView != null) {
              addressView.addressListResult(addressListResult);
            }
          }
        }));
  }

  public void fetchDeleteAddressResult(int address_id) {
    addressSubscriptions.add(retrofitModel.fetchDeleteAddressResult(address_id)
        .subscribe(new Observer<SimpleItemResult>() {
          @Override public void onCompleted() {

          }

          @Override public void onError(Throwable e) {
            if (addressView != null) {
              addressView.deleteAddressFailed(e);
            }
          }

          @Override public void onNext(SimpleItemResult simpleItemResult) {
            if (addressView != null) {
              // address_id is passed back with the result so the view can tell which entry the
              // reply belongs to.
              addressView.deleteAddressResult(address_id, simpleItemResult);
            }
          }
        }));
  }

  public void fetchChainAddressResult(Map<String, String> map) {
    // Both saving and updating report failures through saveAddressFailed but report successes
    // through different methods, addAddressResult and updateAddressResult.
    addAddressSubscriptions.add(retrofitModel.fetchChainAddressResult(map)
        .subscribe(new Observer<SimpleItemResult>() {
          @Override public void onCompleted() {

          }

          @Override public void onError(Throwable e) {
            if (addAddressView != null) {
              addAddressView.saveAddressFailed(e);
            }
          }

          @Override public void onNext(SimpleItemResult saveSimpleItemResult) {
            if (addAddressView != null) {
              addAddressView.addAddressResult(saveSimpleItemResult);
            }
          }
        }));
  }

  public void fetchUpdateAddressResult(int address_id, Map<String, String> map) {
    addAddressSubscriptions.add(retrofitModel.fetchUpdateAddressResult(address_id, map)
        .subscribe(new Observer<SimpleItemResult>() {
          @Override public void onCompleted() {

          }

          @Override public void onError(Throwable e) {
            if (addAddressView != null) {
              addAddressView.saveAddressFailed(e);
            }
          }

          @Override public void onNext(SimpleItemResult itemResult) {
            if (addAddressView != null) {
              addAddressView.updateAddressResult(itemResult);
            }
          }
        }));
  }
}
