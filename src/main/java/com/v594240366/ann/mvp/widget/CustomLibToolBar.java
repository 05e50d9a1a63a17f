/*
 * A search-and-subscribe toolbar view: it inflates a layout with a back button, a search field, a
 * clear button and a subscribe icon, and tracks the subscription state of one item identified by
 * type and id. Back taps, search text and some subscribe taps go to listeners that the host sets.
 * Other subscribe actions go through a SubscriptionPresenter, which reports back through the
 * ToolBarSubView callbacks. Those callbacks switch the icon between the focus and normal images
 * and keep the isSubscription flag in step. The constructor chain must run in a fixed order, the
 * host supplies type and id through setType or request, and the host calls destory to detach the
 * presenter.
 */
package com.v594240366.ann.mvp.widget;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.v594240366.ann.R;
import com.v594240366.ann.entity.EventBusBean;
import com.v594240366.ann.entity.SimpleItemResult;
import com.v594240366.ann.entity.SubscriptionTypeResult;
import com.v594240366.ann.mvp.presenter.SubscriptionPresenter;
import com.v594240366.ann.mvp.view.ToolBarSubView;
import com.v594240366.ann.utils.AppUtil;
import com.v594240366.ann.utils.GsonUtil;
import com.v594240366.ann.utils.NetWorkUtil;
import com.v594240366.ann.utils.ToastUtil;
import com.v594240366.ann.mvp.activity.LoginActivity;

import org.greenrobot.eventbus.EventBus;

public class CustomLibToolBar extends RelativeLayout implements View.OnClickListener, TextView.OnEditorActionListener, ToolBarSubView {

    /**
     * Kept from the constructor because attribute reading, inflation and starting LoginActivity
     * all need it after construction.
     */
    private Context context;
    /**
     * Read once from the first attribute of the CustomLibToolBar styleable, with a default of
     * false; initView uses it only to decide whether the subscribe icon is hidden.
     */
    private boolean showSub;

    // 订阅类型 (1, 2, 3, 4)
    private int type;

    // 订阅对象的ID
    private int id;

    // 默认该项目为未订阅过
    private boolean isSubscription = false;

    private ImageView ivBack;
    private EditText etSearch;
    private ImageView ivSubscription;
    private TextView tvSearchHint;
    private LinearLayout llSearchHint;
    private ImageView ivSearchDelete;

    /**
     * Created before initView because initView attaches this view to it and initData already sends
     * a request through it.
     */
    private SubscriptionPresenter subscriptionPresenter;

    /**
     * Passes null attributes, so obtainStyledAttributes yields defaults, showSub stays false and
     * the subscribe icon is hidden.
     */
    public CustomLibToolBar(Activity context) {
        this(context, null);
    }

    public CustomLibToolBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The init order matters: the presenter must exist before it is attached, showSub must be read
     * before initView checks it, and the views must be found before listeners are set on them.
     */
    public CustomLibToolBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initVar();
        initParam(attrs);
        initView();
        initData();
        initListener();
    }

    private void initVar() {
        subscriptionPresenter = new SubscriptionPresenter();
    }

    private void initParam(AttributeSet attrs) {

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CustomLibToolBar);
        showSub = typedArray.getBoolean(0, false);
        typedArray.recycle();
    }

    private void initView() {
        subscriptionPresenter.attachView(this);
        // Inflating with attachToRoot true adds the layout under this RelativeLayout and returns
        // this view, so the findViewById calls search the new children.
        View view = LayoutInflater.from(context).inflate(R.layout.lib_tool_bar_layout, this, true);
        ivBack = view.findViewById(R.id.iv_back);
        etSearch = view.findViewById(R.id.et_search);
        ivSubscription = view.findViewById(R.id.iv_subscription);
        tvSearchHint = view.findViewById(R.id.tv_search_hint);
        llSearchHint = view.findViewById(R.id.ll_search_hint);
        ivSearchDelete = view.findViewById(R.id.iv_search_delete);

        if (!showSub) {
            ivSubscription.setVisibility(GONE);
        }
    }

    private void initData() {
        // Runs during construction, before setType can be called, so type is still 0 at this
        // point; subTypeResult reads type only when the result is delivered.
        subscriptionPresenter.fetchSubTypeResult(this);
    }

    private void initListener() {
        ivBack.setOnClickListener(this);
        ivSubscription.setOnClickListener(this);

        etSearch.addTextChangedListener(new SearchWatch());
        etSearch.setOnEditorActionListener(this);

        ivSearchDelete.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                if (onBackClickListener != null) {
                    onBackClickListener.onBackClick();
                }

                break;
            // The checks run in order: when not logged in, a tap opens LoginActivity; with no
            // network it returns without feedback; otherwise the current flag chooses delete or
            // add.
            case R.id.iv_subscription:

                // 未登录
                if (!AppUtil.Login()) {
                    Intent intent = new Intent(context, LoginActivity.class);
                    context.startActivity(intent);
                    return;
                }

                // 未连接网络
                if (!NetWorkUtil.isNetworkAvailable(context)) {
                    return;
                }

                // 已订阅
                if (isSubscription) {

                    subscriptionPresenter.fetchDeleteSubscription(this, type, id);

                } else {
                    // 未订阅
                    if (type == 1 || type == 2) {
                        if (onSubClickListener != null) {
                            onSubClickListener.onSubClick();
                        }
                    } else {
                        subscriptionPresenter.fetchAddSubscription(this, type, id);
                    }
                }

                break;
            case R.id.iv_search_delete:
                // 删除搜索内容
                etSearch.setText("");
                break;
            default:
                break;
        }
    }

    // 设置订阅类型 (1, 2, 3, 4) 和 id
    public void setType(int type, int id) {
        // Only stores the values; it does not fetch the subscription status again.
        this.type = type;
        this.id = id;
    }

    /**
     * Stores type and id and subscribes at once, without the login and network checks that a tap
     * on the icon performs.
     */
    public void request(int type, int id) {
        this.type = type;
        this.id = id;
        subscriptionPresenter.fetchAddSubscription(this, type, id);
    }

    @Override
    public void addSubscriptionResult(SimpleItemResult result) {

        // The server message is shown for every status; only status 1000 counts as success and
        // changes the icon, posts the update event and sets the flag.
        ToastUtil.showToast(result.getMessage());
        if (result.getStatus() == 1000) {
            ivSubscription.setImageResource(R.mipmap.subscribe_focus);
            // 改变订阅状态，刷新列表
            EventBus.getDefault().post(new EventBusBean.SubUpdateEvent());
            isSubscription = true;
        }
    }

    @Override
    public void deleteSubscriptionResult(SimpleItemResult result) {
        // Mirrors addSubscriptionResult: any status shows the message, and only status 1000
        // restores the normal icon, posts SubUpdateEvent and clears the flag.
        ToastUtil.showToast(result.getMessage());
        if (result.getStatus() == 1000) {
            ivSubscription.setImageResource(R.mipmap.subscribe_normal);
            // 改变订阅状态，刷新列表
            EventBus.getDefault().post(new EventBusBean.SubUpdateEvent());
            isSubscription = false;
        }
    }

    @Override
    public void subTypeResult(SubscriptionTypeResult result) {
        // 根据返回结果判断是否订阅；type 1、2 订阅 projectMeetingAll 或 projectMeetingArea 任意一个即为已订阅
        if (result.getStatus() == 1000) {
            // Serializes result.getData() and parses it again, turning whatever object the result
            // holds into a typed DataBean.
            SubscriptionTypeResult.DataBean dataBean = GsonUtil.fromJson(GsonUtil.toJson(result.getData()), SubscriptionTypeResult.DataBean.class);
            // Uses type as it stands when the result arrives; a value outside 1 to 4, including
            // the initial 0, leaves the icon and the flag unchanged. For example, type 3 with
            // liveLibrary equal to 1 shows the focus icon and sets the flag, so the next tap
            // deletes the subscription.
            switch (type) {
                case 1:
                case 2:
                    if (dataBean.getProjectMeetingAll() == 1 || dataBean.getProjectMeetingArea() == 1) {
                        ivSubscription.setImageResource(R.mipmap.subscribe_focus);
                        isSubscription = true;
                    } else {
                        ivSubscription.setImageResource(R.mipmap.subscribe_normal);
                        isSubscription = false;
                    }
                    break;
                case 3:
                    if (dataBean.getLiveLibrary() == 1) {
                        ivSubscription.setImageResource(R.mipmap.subscribe_focus);
                        isSubscription = true;
                    } else {
                        ivSubscription.setImageResource(R.mipmap.subscribe_normal);
                        isSubscription = false;
                    }
                    break;
                case 4:
                    if (dataBean.getActLibrary() == 1) {
                        ivSubscription.setImageResource(R.mipmap.subscribe_focus);
                        isSubscription = true;
                    } else {
                        ivSubscription.setImageResource(R.mipmap.subscribe_normal);
                        isSubscription = false;
                    }
                    break;
                default:
                    break;
            }
        }
    }

    public void setTvSearchHintText(String s) {
        tvSearchHint.setText(s);
    }

    public void setTvSearchHintText(int resource) {
        tvSearchHint.setText(resource);
    }

    /**
     * Detaches the toolbar from the presenter; nothing in this class calls it, so the owner has
     * to.
     */
    public void destory() {
        subscriptionPresenter.detachView(this);
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            if (onSearchTextChangeListener != null) {
                onSearchTextChangeListener.onSearchTextChange(etSearch.getText().toString().trim());
            }
        }
        return false;
    }

    //-----------------------------------------------
    // 监听接口

    private OnBackClickListener onBackClickListener;

    /**
     * Optional; onClick checks it for null before calling it.
     */
    public interface OnBackClickListener {
        void onBackClick();
    }

    public void setOnBackClickListener(OnBackClickListener onBackClickListener) {
        this.onBackClickListener = onBackClickListener;
    }

    //-----------------------------------------------
    private OnSubClickListener onSubClickListener;

    /**
     * For types 1 and 2, called in place of a direct subscribe when the item is not yet
     * subscribed.
     */
    public interface OnSubClickListener {
        void onSubClick();
    }

    public void setOnSubClickListener(OnSubClickListener onSubClickListener) {
        this.onSubClickListener = onSubClickListener;
    }

    //-----------------------------------------------
    private OnSearchTextChangeListener onSearchTextChangeListener;

    /**
     * Receives the trimmed text on the IME search action and again whenever the field becomes
     * empty.
     */
    public interface OnSearchTextChangeListener {
        void onSearchTextChange(String s);
    }

    public void setOnSearchTextChangeListener(OnSearchTextChangeListener onSearchTextChangeListener) {
        this.onSearchTextChangeListener = onSearchTextChangeListener;
    }

    //-----------------------------------------------
    class SearchWatch implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Non-empty text hides the hint and shows the clear button, and empty text does the
            // reverse. Empty text also reports the empty text to the search listener, so the clear
            // button, which empties the field, triggers a search callback. Non-empty text reaches
            // the listener only through onEditorAction.
            if (s.length() > 0) {
                llSearchHint.setVisibility(GONE);
                ivSearchDelete.setVisibility(VISIBLE);

            } else {

                llSearchHint.setVisibility(VISIBLE);
                ivSearchDelete.setVisibility(GONE);

                // 搜索内容为空时通知监听
                if (onSearchTextChangeListener != null) {
                    onSearchTextChangeListener.onSearchTextChange(etSearch.getText().toString().trim());
                }
            }
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    }

}
