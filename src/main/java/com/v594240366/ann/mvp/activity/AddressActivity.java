/*
 * Shows the user's saved addresses in a swipeable list and keeps it in step with the server
 * through AddressPresenter, which reports back through the AddressView callbacks. initView uses
 * the presenter made in initVar, and initListener uses the adapter made in initView, so these must
 * run in that order. Tapping a row opens AddETHActivity with that row's fields. Swiping a row and
 * tapping its menu item asks the presenter to delete that row by id. An AddAddressEvent posted on
 * EventBus makes the screen reload the whole list.
 */
package com.v594240366.ann.mvp.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.umeng.analytics.MobclickAgent;
import com.v594240366.ann.R;
import com.v594240366.ann.adapter.AddressRvAdapter;
import com.v594240366.ann.base.BXBBaseActivity;
import com.v594240366.ann.entity.AddressListResult;
import com.v594240366.ann.entity.EventBusBean;
import com.v594240366.ann.entity.SimpleItemResult;
import com.v594240366.ann.mvp.presenter.AddressPresenter;
import com.v594240366.ann.mvp.view.AddressView;
import com.v594240366.ann.mvp.widget.CustomDetailToolBar;
import com.v594240366.ann.mvp.widget.SearchItemDecoration;
import com.v594240366.ann.utils.ActivityUtil;
import com.v594240366.ann.utils.ToastUtil;
import com.v594240366.ann.utils.UIUtil;
import com.yanzhenjie.recyclerview.swipe.SwipeMenu;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItem;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItemClickListener;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AddressActivity extends BXBBaseActivity implements AddressView, BaseQuickAdapter.OnItemClickListener, SwipeMenuItemClickListener {

    @BindView(R.id.address_tb)
    CustomDetailToolBar addressTb;
    @BindView(R.id.address_tv_add)
    TextView addressTvAdd;
    @BindView(R.id.address_rv)
    SwipeMenuRecyclerView addressRv;

    /**
     * Created in initVar, attached in initView and detached in onDestroy, so its callbacks only
     * reach this activity while it is alive.
     */
    private AddressPresenter addressPresenter;
    /**
     * Source of row data for taps, swipes and deletes. It is the list handed to the adapter, and
     * each change to it is followed by a notify call on that adapter.
     */
    private ArrayList<AddressListResult.DataBean> addressItemBeans;
    private AddressRvAdapter addressRvAdapter;

    @Override
    public void initVar() {
        super.initVar();
        addressPresenter = new AddressPresenter();
    }

    @Override
    public void initView() {
        super.initView();
        // Attached before initData requests the list, so the reply has a view to deliver to.
        addressPresenter.attachView(this);
        addressItemBeans = new ArrayList<>();
        addressRv.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        addressRv.addItemDecoration(new SearchItemDecoration(mContext, 1));
        // Every row gets the same single right-side menu item, whatever its position. Its width
        // and height both come from the y160 dimension resource.
        SwipeMenuCreator mSwipeMenuCreator = new SwipeMenuCreator() {
            @Override
            public void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int position) {
                SwipeMenuItem deleteItem = new SwipeMenuItem(mContext)
                        .setBackgroundColorResource(R.color.funds_number_color)
                        .setText("删除")
                        .setTextColor(Color.WHITE)
                        .setTextSize(15)
                        .setWidth(UIUtil.getDimension(R.dimen.y160))
                        .setHeight(UIUtil.getDimension(R.dimen.y160));
                rightMenu.addMenuItem(deleteItem);// 在Item右侧添加一个菜单。
            }
        };
        addressRv.setSwipeMenuCreator(mSwipeMenuCreator);
        // Menu taps arrive in onItemClick(SwipeMenuBridge) below, which is separate from the row
        // tap handler.
        addressRv.setSwipeMenuItemClickListener(this);
        addressRvAdapter = new AddressRvAdapter(R.layout.address_rv_item, addressItemBeans);
        addressRv.setAdapter(addressRvAdapter);
        // The layout-id form of setEmptyView inflates into the bound RecyclerView, so binding has
        // to come first. When the list is empty, the empty layout is shown in place of rows.
        addressRvAdapter.bindToRecyclerView(addressRv);
        addressRvAdapter.setEmptyView(R.layout.address_rv_empty);
    }

    @Override
    public void initData() {
        super.initData();
        // First load. The reply arrives in addressListResult.
        addressPresenter.fetchAddressListResult();
    }

    @Override
    public void initListener() {
        super.initListener();
        addressTb.setOnBackClickListener(new CustomDetailToolBar.OnBackClickListener() {
            @Override
            public void onBack() {
                finish();
            }
        });
        addressRvAdapter.setOnItemClickListener(this);
        // Registered here and unregistered in onDestroy. The two calls must stay paired or
        // EventBus keeps a reference to a finished activity.
        EventBus.getDefault().register(this);
    }

    @Override
    public int getContentView() {
        return R.layout.activity_address;
    }

    @OnClick(R.id.address_tv_add)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.address_tv_add) {
            // The analytics event is logged before leaving for the address type screen.
            MobclickAgent.onEvent(mContext, "address_add_btn", "地址管理_添加地址_按钮");
            ActivityUtil.startActivity(this, AddressClassActivity.class);
        }
    }

    @Override
    public void addressListResult(AddressListResult addressListResult) {
        // Only status 1000 replaces the list. Any other status leaves the current rows and shows
        // nothing. The replacement is total: for example, three entries in data give exactly three
        // rows, and an empty data list brings up the empty view.
        if (addressListResult.getStatus() == 1000) {
            addressItemBeans.clear();
            addressItemBeans.addAll(addressListResult.getData());
            addressRvAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void deleteAddressResult(int addressId, SimpleItemResult simpleItemResult) {
        if (simpleItemResult.getStatus() == 1000) {
            // The row is looked up by the id the reply belongs to, since the list may have changed
            // since the swipe. Removing by index and then notifying that index keeps the adapter in
            // step with the list.
            for (int i = 0; i < addressItemBeans.size(); i++) {
                if (addressItemBeans.get(i).getBca_id() == addressId) {
                    addressItemBeans.remove(i);
                    addressRvAdapter.notifyItemRemoved(i);
                    break;
                }
            }
        } else ToastUtil.showToast(simpleItemResult.getMessage());
    }

    @Override
    public void deleteAddressFailed(Throwable throwable) {
        // A transport failure shows a fixed message and leaves the list as it was.
        ToastUtil.showToast("删除失败");
    }

    @Override
    protected void onDestroy() {
        // Listeners are removed before super.onDestroy, so no event or presenter reply reaches the
        // activity while it is being torn down.
        EventBus.getDefault().unregister(this);
        addressPresenter.detachView(this);
        super.onDestroy();
    }

    /**
     * The position indexes addressItemBeans directly, which relies on the adapter having no header
     * rows. The id, address and remark travel under the keys "id", "bca_address" and "bca_remark".
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Bundle bundle = new Bundle();
        bundle.putInt("id", addressItemBeans.get(position).getBca_id());
        bundle.putString("bca_address", addressItemBeans.get(position).getBca_address());
        bundle.putString("bca_remark", addressItemBeans.get(position).getBca_remark());
        ActivityUtil.startActivity(this, AddETHActivity.class, bundle);
    }

    @Override
    public void onItemClick(SwipeMenuBridge menuBridge) {
        // The menu is closed first, so the row slides back whatever the delete result.
        menuBridge.closeMenu();
        // The row's id goes with the request, so the delete response knows which row to remove.
        int adapterPosition = menuBridge.getAdapterPosition();
        addressPresenter.fetchDeleteAddressResult(addressItemBeans.get(adapterPosition).getBca_id());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void addAddressEvent(EventBusBean.AddAddressEvent addAddressEvent) {
        // ThreadMode.MAIN delivers this on the UI thread, so a reload started from another screen
        // runs like the first load.
        addressPresenter.fetchAddressListResult();
    }
}
