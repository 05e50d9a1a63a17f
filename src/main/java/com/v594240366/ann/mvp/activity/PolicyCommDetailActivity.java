/*
 * Shows the detail page for one post, chosen by the intent extras "id" (the post) and "user_id"
 * (its author), and lets the user follow, vote, reward, share and comment on it. The base activity
 * must call initVar before initView and initData, because those create the loading dialog and the
 * presenter that the later hooks use. initData asks PolicyPresenter for the detail, and the
 * presenter answers through the PolicyDetailView callbacks, which fill either an image-post header
 * or a trade-order header. Follow and up/down clicks go through the same presenter, and their
 * callbacks update labels and icons. Comment sending does not use the presenter: it posts a
 * PostCommEvent on EventBus.
 */
package com.v594240366.ann.mvp.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.v594240366.ann.R;
import com.v594240366.ann.adapter.PolicyReWardRvAdapter;
import com.v594240366.ann.base.BXBBaseActivity;
import com.v594240366.ann.entity.AttenCareResult;
import com.v594240366.ann.entity.EventBusBean;
import com.v594240366.ann.entity.PolicyCommentDetailResult;
import com.v594240366.ann.entity.UpDownResult;
import com.v594240366.ann.mvp.dialog.LoadingDialog;
import com.v594240366.ann.mvp.fragment.CommFragment;
import com.v594240366.ann.mvp.presenter.PolicyPresenter;
import com.v594240366.ann.mvp.view.CustomModuleHead;
import com.v594240366.ann.mvp.view.PolicyDetailView;
import com.v594240366.ann.mvp.widget.CustomDetailToolBar;
import com.v594240366.ann.mvp.widget.ScrollGridLayoutManager;
import com.v594240366.ann.utils.ActivityUtil;
import com.v594240366.ann.utils.AppUtil;
import com.v594240366.ann.utils.NetWorkUtil;
import com.v594240366.ann.utils.ToastUtil;
import com.v594240366.ann.utils.UIUtil;

import io.github.rockerhieu.emojicon.EmojiconTextView;

import java.util.ArrayList;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

/**
 * 嗨投详情
 */
public class PolicyCommDetailActivity extends BXBBaseActivity implements TextView.OnEditorActionListener, PolicyDetailView {
    @BindView(R.id.policy_rl_title_bitmap)
    RelativeLayout policyRlTitleBitmap;
    @BindView(R.id.policy_tv_time_bitmap)
    TextView policyTvTimeBitmap;
    @BindView(R.id.policy_iv_operate_bitmap)
    ImageView policyIvOperateBitmap;
    @BindView(R.id.policy_tv_name_bitmap)
    TextView policyTvNameBitmap;
    @BindView(R.id.policy_iv_avatar_bitmap)
    ImageView policyIvAvatarBitmap;
    @BindView(R.id.policy_tv_operate_content_bitmap)
    EmojiconTextView policyTvOperateContentBitmap;
    @BindView(R.id.policy_tv_time_center)
    TextView policyTvTimeCenter;
    @BindView(R.id.policy_tv_operate_content_center)
    TextView policyTvOperateContentCenter;
    @BindView(R.id.policy_tv_name_center)
    TextView policyTvNameCenter;
    @BindView(R.id.policy_iv_avatar_center)
    ImageView policyIvAvatarCenter;
    @BindView(R.id.policy_tv_comm_number)
    TextView policyTvCommNumber;
    @BindView(R.id.policy_tv_share_number)
    TextView policyTvShareNumber;
    @BindView(R.id.policy_tv_raise)
    TextView policyTvRaise;
    @BindView(R.id.policy_tv_number_reward)
    TextView policyTvNumberReward;
    @BindView(R.id.policy_comm_head)
    CustomModuleHead policyCommHead;
    @BindView(R.id.policy_comm_et)
    EditText policyCommEt;
    @BindView(R.id.comm_toolbar)
    CustomDetailToolBar commToolbar;
    @BindView(R.id.policy_rl_title_center)
    RelativeLayout policyRlTitleCenter;
    @BindView(R.id.policy_iv_logo)
    ImageView policyIvLogo;
    @BindView(R.id.policy_tv_price)
    TextView policyTvPrice;
    @BindView(R.id.policy_tv_rank)
    TextView policyTvRank;
    @BindView(R.id.policy_tv_type)
    TextView policyTvType;
    @BindView(R.id.policy_tv_attention_bitmap)
    TextView policyTvAttentionBitmap;
    @BindView(R.id.policy_tv_attention_center)
    TextView policyTvAttentionCenter;
    @BindView(R.id.policy_rv_reward)
    RecyclerView policyRvReward;
    @BindView(R.id.policy_iv_up)
    ImageView policyIvUp;
    @BindView(R.id.policy_iv_down)
    ImageView policyIvDown;
    @BindView(R.id.policy_iv_reward)
    ImageView policyIvReward;
    /**
     * Post id from the intent, or -1 when the extra is missing; passed to the comment fragment and
     * used in every request and outgoing bundle.
     */
    private int id;
    /**
     * Holds a reference to userListBeans, so appending to that list and notifying refreshes the
     * reward avatars.
     */
    private PolicyReWardRvAdapter policyReWardRvAdapter;
    private PolicyPresenter policyPresenter;
    /**
     * Project id taken from the order info of a trade post; stays 0 until such a detail arrives.
     */
    private int plId;
    private ArrayList<PolicyCommentDetailResult.DataBean.UserListBean> userListBeans;
    /**
     * Author's user id from the intent, or -1; used for follow, avatar, reward and vote requests.
     */
    private int userId;
    /**
     * The up or down view disabled while a vote request is pending; the vote callbacks re-enable
     * it.
     */
    private View view;
    /**
     * Null until the first detail response, so the share actions use it as a "data loaded" check.
     */
    private PolicyCommentDetailResult policyCommentDetailResult;
    private LoadingDialog loadingDialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public void initVar() {
        super.initVar();
        loadingDialog = new LoadingDialog(mContext);
        policyPresenter = new PolicyPresenter();
        // getIntExtra returns -1 when the caller did not supply the extra.
        id = getIntent().getIntExtra("id", -1);
        userId = getIntent().getIntExtra("user_id", -1);
        // The comment list lives in a separate fragment built with the same post id and placed in
        // the policy_comm_fl container.
        CommFragment fragment = CommFragment.newInstance(id);
        getSupportFragmentManager().beginTransaction().add(R.id.policy_comm_fl, fragment).commit();
    }

    @Override
    public void initView() {
        super.initView();
        // Attached before any request so that the presenter's callbacks have a view to reach.
        policyPresenter.attachView(this);
        ScrollGridLayoutManager manager = new ScrollGridLayoutManager(mContext, null, 0, 0);
        // Scrolling is turned off so the reward grid does not scroll on its own inside the page.
        manager.setScrollEnabled(false);
        userListBeans = new ArrayList<>();
        policyRvReward.setLayoutManager(manager);
        // The adapter gets the same list instance that fetchPolicyCommentDetailResult later
        // appends to.
        policyReWardRvAdapter = new PolicyReWardRvAdapter(R.layout.policy_reward_rv_item, userListBeans);
        policyRvReward.setAdapter(policyReWardRvAdapter);
    }

    @Override
    public void initData() {
        super.initData();
        // Both fetchPolicyCommentDetailResult and fetchPolicyCommentDetailFailed dismiss this
        // dialog, whatever the outcome.
        loadingDialog.show();
        policyPresenter.fetchPolicyCommentDetailResult(id);
    }

    @Override
    public void initListener() {
        super.initListener();
        commToolbar.setOnBackClickListener(new CustomDetailToolBar.OnBackClickListener() {
            @Override
            public void onBack() {
                finish();
            }
        });
        // The toolbar's second icon does the same as the policy_ll_share button in onViewClicked.
        commToolbar.setOnSubIconClickListener(new CustomDetailToolBar.OnSubIconClickListener() {
            @Override
            public void onSubIcon() {
                // A share is refused until a detail response has been stored.
                if (policyCommentDetailResult == null) {
                    ToastUtil.showToast("数据异常");
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putString("layoutType", "policy");
                bundle.putInt("id", id);
                ActivityUtil.startActivity(PolicyCommDetailActivity.this, ShareActivity.class, bundle);
            }
        });
        policyCommEt.setOnEditorActionListener(this);
    }

    @Override
    public int getContentView() {
        return R.layout.activity_policy_comm_detail;
    }

    @OnClick({R.id.policy_tv_attention_bitmap, R.id.policy_iv_avatar_bitmap, R.id.policy_tv_attention_center, R.id.policy_iv_avatar_center, R.id.policy_iv_reward, R.id.policy_rl_content, R.id.policy_ll_up, R.id.policy_ll_down, R.id.policy_ll_share})
    public void onViewClicked(View view) {
        // Only the up/down clicks keep their view, so the up/down callbacks can re-enable it.
        switch (view.getId()) {
            // Both header variants have a follow label, and they share one handler.
            case R.id.policy_tv_attention_bitmap:
            case R.id.policy_tv_attention_center:
                // Not logged in: opens the login screen instead of sending the follow request.
                if (AppUtil.Login()) {
                    policyPresenter.fetchSetCareResult(userId);
                } else {
                    ActivityUtil.startActivity(PolicyCommDetailActivity.this, LoginActivity.class);
                }
                break;
            case R.id.policy_iv_avatar_bitmap:
            case R.id.policy_iv_avatar_center:
                Bundle bundle = new Bundle();
                // The author's home page receives the author id under the key "u_id".
                bundle.putInt("u_id", userId);
                ActivityUtil.startActivity(PolicyCommDetailActivity.this, SquareHomeActivity.class, bundle);
                break;
            case R.id.policy_iv_reward:
                Bundle bundleReward = new Bundle();
                // The reward screen is told both the post ("comment_id") and the author to pay
                // ("to_user_id").
                bundleReward.putInt("comment_id", id);
                bundleReward.putInt("to_user_id", userId);
                ActivityUtil.startActivity(PolicyCommDetailActivity.this, RewardActivity.class, bundleReward);
                break;
            case R.id.policy_rl_content:
                Bundle bundleLib = new Bundle();
                // Before a trade-post detail has loaded, plId is still 0 and that is what gets
                // sent.
                bundleLib.putInt("id", plId);
                ActivityUtil.startActivity(PolicyCommDetailActivity.this, ProjectLibDetailActivity.class, bundleLib);
                break;
            case R.id.policy_ll_up:
                // With no network the click does nothing and the view stays enabled.
                if (!NetWorkUtil.isNetworkAvailable(PolicyCommDetailActivity.this)) {
                    return;
                }
                HashMap<String, String> params = new HashMap<>();
                params.put("user_id", userId + "");
                params.put("id", id + "");
                // like_type "1" marks an up vote; the down branch sends "-1".
                params.put("like_type", "1");
                this.view = view;
                // Disabled so repeated taps cannot send more requests before a callback answers.
                view.setEnabled(false);
                policyPresenter.fetchUpAndDownResult(this, params);
                break;
            case R.id.policy_ll_down:
                if (!NetWorkUtil.isNetworkAvailable(PolicyCommDetailActivity.this)) {
                    return;
                }
                HashMap<String, String> params1 = new HashMap<>();
                params1.put("user_id", userId + "");
                params1.put("id", id + "");
                params1.put("like_type", -1 + "");
                this.view = view;
                view.setEnabled(false);
                policyPresenter.fetchUpAndDownResult(this, params1);
                break;
            case R.id.policy_ll_share:
                if (policyCommentDetailResult == null) {
                    ToastUtil.showToast("数据异常");
                    return;
                }
                Bundle bundleShare = new Bundle();
                bundleShare.putString("layoutType", "policy");
                bundleShare.putInt("id", id);
                ActivityUtil.startActivity(PolicyCommDetailActivity.this, ShareActivity.class, bundleShare);
                break;
        }

    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Only the keyboard's send action is handled; any other action falls through to return
        // false.
        if (actionId == EditorInfo.IME_ACTION_SEND) {
            if (!AppUtil.Login()) {
                ActivityUtil.startActivity(PolicyCommDetailActivity.this, LoginActivity.class);
                return false;
            }
            // Trimming makes a comment of only spaces count as empty.
            String content = policyCommEt.getText().toString().trim();
            if (TextUtils.isEmpty(content)) {
                ToastUtil.showToast("内容不能为空");
                return false;
            } else {
                HashMap<String, String> param = new HashMap<>();
                param.put("content", content);
                param.put("has_image", "0");
                // The new comment is sent as a reply whose parent is this post, with no image.
                param.put("parent_id", id + "");
                // Sending is left to whatever subscriber receives this event; the input field is
                // not cleared here.
                EventBus.getDefault().post(new EventBusBean.PostCommEvent(param));
                hideKeyboard(policyCommEt);
            }
        }
        // Returning false leaves the action not consumed, so the editor keeps its default
        // handling.
        return false;
    }

    @Override
    public void fetchPolicyCommentDetailResult(PolicyCommentDetailResult policyCommentDetailResult) {
        Log.e("qiandroid", "fetchPolicyCommentDetailFailed");
        this.policyCommentDetailResult = policyCommentDetailResult;
        loadingDialog.dismiss();
        // Status 1 is success; status 1002 is ignored, and any other status shows the server
        // message.
        if (policyCommentDetailResult.getStatus() == 1) {
            // Type 1 shows the image-post header and hides the order header; any other type does
            // the reverse.
            if (policyCommentDetailResult.getData().getType() == 1) {
                policyRlTitleCenter.setVisibility(View.GONE);
                RequestOptions options = new RequestOptions()
                        .error(R.mipmap.default_re)
                        .placeholder(R.mipmap.default_icon_re);
                Glide.with(mContext).load(policyCommentDetailResult.getData().getUser_head()).apply(options).into(policyIvAvatarBitmap);
                policyTvOperateContentBitmap.setText(policyCommentDetailResult.getData().getContent());
                policyTvNameBitmap.setText(policyCommentDetailResult.getData().getUser_name());
                policyTvTimeBitmap.setText(policyCommentDetailResult.getData().getCreate_time());
                // The first image is shown only when the post says it has images and the list is
                // not empty.
                if (policyCommentDetailResult.getData().getHas_image() == 1 && policyCommentDetailResult.getData().getImage().size() > 0) {
                    policyIvOperateBitmap.setVisibility(View.VISIBLE);
                    Glide.with(mContext).load(policyCommentDetailResult.getData().getImage().get(0).getImage()).apply(options).into(policyIvOperateBitmap);
                }
            } else {
                policyRlTitleBitmap.setVisibility(View.GONE);
                final PolicyCommentDetailResult.DataBean.OrderInfo order_info = policyCommentDetailResult.getData().getOrder_info();
                // Without order info the logo, coin, price, change and operation text stay as they
                // were, and plId stays 0.
                if (order_info != null) {
                    Glide.with(mContext).load(order_info.getLogo()).into(policyIvLogo);
                    policyTvType.setText(order_info.getCoin().toUpperCase());
                    // The price is passed to keepDecimals with 2, then suffixed with " CNY".
                    policyTvPrice.setText(UIUtil.keepDecimals(2, order_info.getPrice_cny()) + " CNY");
                    // Zhang_die is a fraction scaled by 100 for display, e.g. -0.05 becomes -5.0
                    // with the day color and no added plus, while 0.0123 becomes 1.23 shown with a
                    // leading "+".
                    if (order_info.getZhang_die() < 0) {
                        policyTvRank.setTextColor(UIUtil.getColor(R.color.trader_item_day_color));
                        policyTvRank.setText(UIUtil.keepDecimals(2, order_info.getZhang_die() * 100D) + "%");
                    } else {
                        policyTvRank.setTextColor(UIUtil.getColor(R.color.trader_item_month_color));
                        policyTvRank.setText("+" + UIUtil.keepDecimals(2, order_info.getZhang_die() * 100D) + "%");
                    }
                    // 1 = buy, 2 = sell
                    switch (order_info.getType()) {
                        case 1:
                            policyTvOperateContentCenter.setText("买入 " + order_info.getCoin().toUpperCase() + " " + order_info.getPrice_cny() + " CNY");
                            break;
                        case 2:
                            policyTvOperateContentCenter.setText("卖出 " + order_info.getCoin().toUpperCase() + " " + order_info.getPrice_cny() + " CNY");
                            break;
                    }
                    // Kept so that tapping the content area opens this project.
                    plId = order_info.getPl_id();
                }
                RequestOptions options = new RequestOptions()
                        .error(R.mipmap.default_re)
                        .placeholder(R.mipmap.default_icon_re);
                Glide.with(mContext).load(policyCommentDetailResult.getData().getUser_head()).apply(options).into(policyIvAvatarCenter);
                policyTvNameCenter.setText(policyCommentDetailResult.getData().getUser_name());
                policyTvTimeCenter.setText(policyCommentDetailResult.getData().getCreate_time());
            }
            policyTvCommNumber.setText(String.valueOf(policyCommentDetailResult.getData().getComment_count()));
            policyTvShareNumber.setText(String.valueOf(policyCommentDetailResult.getData().getForward_count()));
            // The score is up votes minus down votes, e.g. 7 up and 2 down shows 5.
            policyTvRaise.setText(String.valueOf(policyCommentDetailResult.getData().getUp_like() - policyCommentDetailResult.getData().getDown_like() + ""));
            policyTvNumberReward.setText(policyCommentDetailResult.getData().getSum_user() + "人打赏");
            // Appends rather than replaces, so the adapter's list grows by this response's users.
            userListBeans.addAll(policyCommentDetailResult.getData().getUser_list());
            policyReWardRvAdapter.notifyDataSetChanged();
            // -1 hides both follow labels, 0 offers to follow, and 1 offers to unfollow; other
            // values leave the labels unchanged.
            switch (policyCommentDetailResult.getData().getHas_care()) {
                case -1:
                    policyTvAttentionCenter.setVisibility(View.GONE);
                    policyTvAttentionBitmap.setVisibility(View.GONE);
                    break;
                case 0:
                    policyTvAttentionCenter.setText("+ 关注");
                    policyTvAttentionBitmap.setText("+ 关注");
                    break;
                case 1:
                    policyTvAttentionCenter.setText("取消关注");
                    policyTvAttentionBitmap.setText("取消关注");
                    break;
            }
            // -1 highlights the down icon, 1 highlights the up icon, and 0 resets both.
            switch (policyCommentDetailResult.getData().getHas_praise()) {
                case -1:
                    policyIvDown.setImageResource(R.mipmap.policy_iv_down_focus);
                    policyIvUp.setImageResource(R.mipmap.policy_iv_up_normal);
                    break;
                case 0:
                    policyIvDown.setImageResource(R.mipmap.policy_iv_down_normal);
                    policyIvUp.setImageResource(R.mipmap.policy_iv_up_normal);
                    break;
                case 1:
                    policyIvDown.setImageResource(R.mipmap.policy_iv_down_normal);
                    policyIvUp.setImageResource(R.mipmap.policy_iv_up_focus);
                    break;
            }
        } else if (policyCommentDetailResult.getStatus() != 1002) {
            ToastUtil.showToast(policyCommentDetailResult.getMessage());
        }
    }

    @Override
    public void fetchPolicyCommentDetailFailed(Throwable t) {
        // Only logs and closes the dialog; the user sees no message.
        Log.e("qiandroid", "fetchPolicyCommentDetailFailed" + t.toString());
        loadingDialog.dismiss();
    }

    @Override
    public void setCareResult(AttenCareResult result) {
        ToastUtil.showToast(result.getMessage());
        // The labels change only on status 1000, where inner status 1 means now following. The
        // toast shows the server message whatever the status.
        if (result.getStatus() == 1000) {
            if (result.getData().getStatus() == 1) {
                policyTvAttentionCenter.setText("取消关注");
                policyTvAttentionBitmap.setText("取消关注");
            } else {
                policyTvAttentionCenter.setText("+关注");
                policyTvAttentionBitmap.setText("+关注");
            }
        }
    }

    @Override
    public void setCareFailed(Throwable t) {
        ToastUtil.showToast("关注失败");
    }

    @Override
    public void fetchUpAndDownResult(UpDownResult result) {
        view.setEnabled(true);
        ToastUtil.showToast(result.getMessage());
        // -10 sends the user to log in; 1 or 2 update the page; any other status only shows the
        // toast.
        if (result.getStatus() == -10) {
            ActivityUtil.startActivity(PolicyCommDetailActivity.this, LoginActivity.class);
        } else if (result.getStatus() == 1 || result.getStatus() == 2) {
            // The server's like count replaces the locally computed up-minus-down score.
            policyTvRaise.setText(result.getData().getLike() + "");
            // Uses the same mapping from vote state to icons as has_praise in the detail response.
            switch (result.getData().getLike_status()) {
                case -1:
                    policyIvDown.setImageResource(R.mipmap.policy_iv_down_focus);
                    policyIvUp.setImageResource(R.mipmap.policy_iv_up_normal);
                    break;
                case 0:
                    policyIvDown.setImageResource(R.mipmap.policy_iv_down_normal);
                    policyIvUp.setImageResource(R.mipmap.policy_iv_up_normal);
                    break;
                case 1:
                    policyIvDown.setImageResource(R.mipmap.policy_iv_down_normal);
                    policyIvUp.setImageResource(R.mipmap.policy_iv_up_focus);
                    break;
            }
        }
    }

    @Override
    public void fetchUpAndDownFailed(Throwable t) {
        // Re-enables the vote view so the user can try again; icons and score stay unchanged.
        view.setEnabled(true);
        ToastUtil.showToast("点赞失败");
    }

    @Override
    protected void onDestroy() {
        // Detaches before the activity is torn down, so late presenter responses are not delivered
        // to a destroyed view.
        policyPresenter.detachView(this);
        super.onDestroy();
    }

    /**
     * Hides the soft keyboard for the window of the given view; used after a comment is sent.
     */
    public void hideKeyboard(View view) {
        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        // getSystemService can return null, in which case nothing is hidden.
        if (inputMethodManager != null)
            inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
}
