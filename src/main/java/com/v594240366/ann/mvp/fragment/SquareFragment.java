/*
 * Hosts a search box above a two-tab pager of a PolicyFragment and a TraderFragment, and passes
 * each search query to both tabs. initData builds the tab list and initListener wires the search
 * box, so the two child fragment fields must be set before any text change or search action
 * arrives. Typing only toggles the hint and the delete icon, except that clearing the text pushes
 * an empty query to both tabs. The keyboard's search action pushes the trimmed text and hides the
 * keyboard. The poster row opens a popup whose two entries lead to posting a message or to trading
 * records, with login checked first.
 */
package com.v594240366.ann.mvp.fragment;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.support.v4.app.Fragment;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingTabLayout;
import com.v594240366.ann.R;
import com.v594240366.ann.base.BaseFragment;
import com.v594240366.ann.base.BaseViewPager;
import com.v594240366.ann.mvp.activity.LoginActivity;
import com.v594240366.ann.mvp.activity.PostMessageActivity;
import com.v594240366.ann.mvp.activity.TradingRecordActivity;
import com.v594240366.ann.utils.ActivityUtil;
import com.v594240366.ann.utils.AppUtil;
import com.v594240366.ann.utils.UIUtil;

import java.util.ArrayList;

public class SquareFragment extends BaseFragment implements TextView.OnEditorActionListener {

    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.iv_search_delete)
    ImageView ivSearchDelete;
    @BindView(R.id.policy_ll_poster)
    LinearLayout policyLlPoster;
    @BindView(R.id.square_tab)
    SlidingTabLayout policyTab;
    @BindView(R.id.square_vp)
    BaseViewPager policyVp;
    @BindView(R.id.ll_search_hint)
    LinearLayout llSearchHint;

    /**
     * Cached by newInstance, so every call after the first returns this same fragment object.
     */
    private static SquareFragment squareFragment;
    /**
     * Tab titles in the same order as the fragments added in initData: the first labels the
     * PolicyFragment tab, the second the TraderFragment tab.
     */
    private String[] Titles = {"策略", "我是操盘手"};
    private ArrayList<Fragment> fragments;//选择界面时候要显示的fragment
    private TraderFragment traderFragment;
    private PolicyFragment policyFragment;


    public static SquareFragment newInstance() {
        if (squareFragment == null) {
            squareFragment = new SquareFragment();
        }
        return squareFragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_square;
    }

    @Override
    protected void initVar() {

    }

    @Override
    public void initView() {
    }

    @Override
    public void initData() {
        fragments = new ArrayList<>();
        policyFragment = PolicyFragment.newInstance();
        traderFragment = TraderFragment.newInstance();
        fragments.add(policyFragment);
        fragments.add(traderFragment);
        // Titles[i] labels fragments.get(i) in the tab strip, so this array and the list must keep
        // the same length and order.
        policyTab.setViewPager(policyVp, Titles, getActivity(), fragments);
    }

    @Override
    public void initListener() {
        etSearch.setOnEditorActionListener(this);
        // The watcher keeps the hint and delete icon in step with the text, and sends the empty
        // query when the box is cleared.
        etSearch.addTextChangedListener(new SearchDetele());
    }

    @Override
    public void userVisible() {

    }

    @Override
    public void userInVisible() {

    }

    @Override
    public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {

        // Only the keyboard's search action is handled; any other action goes straight to return
        // false.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            String trim = textView.getText().toString().trim();
            policyFragment.updateSearchData(trim);
            traderFragment.updateSearchData(trim);
            //隐藏输入法
            ((InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
        }
        // Returning false leaves the action unconsumed, so the system's default handling still
        // runs after the query is sent.
        return false;
    }

    @OnClick({R.id.iv_search_delete, R.id.policy_ll_poster})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_search_delete:
                // Setting empty text fires SearchDetele.onTextChanged with length 0, which
                // restores the hint and sends the empty query to both tabs.
                etSearch.setText("");
                break;
            case R.id.policy_ll_poster:
                //弹出提示框
                View popupWinView = LayoutInflater.from(getContext()).inflate(R.layout.popuwindow_policy_potion, null);
                //宽高
                final PopupWindow popupWindow = new PopupWindow(popupWinView, UIUtil.getDimension(R.dimen.x363), UIUtil.getDimension(R.dimen.y247),true);
                //透明背景
                popupWindow.setBackgroundDrawable(new ColorDrawable(0));
                //不响应外部触摸
                popupWindow.setOutsideTouchable(false);
                //弹出位置
                popupWindow.showAtLocation(policyLlPoster, Gravity.TOP | Gravity.RIGHT, UIUtil.getDimension(R.dimen.x20), UIUtil.getStatusBarHeight() + UIUtil.getDimension(R.dimen.y80));
                // The true passed to the PopupWindow constructor makes it focusable. Both entries
                // below check login: when AppUtil.Login() is false the user goes to LoginActivity
                // and the popup stays open; otherwise the popup is dismissed before the target
                // activity starts.
                TextView tvMsg = popupWinView.findViewById(R.id.policy_potion_tv_msg);
                TextView tvRecord = popupWinView.findViewById(R.id.policy_potion_tv_record);
                tvMsg.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (!AppUtil.Login()) {
                            ActivityUtil.startActivity(getActivity(),LoginActivity.class);
                            return;
                        }
                        popupWindow.dismiss();
                        ActivityUtil.startActivity(getActivity(), PostMessageActivity.class);
                    }
                });
                tvRecord.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (!AppUtil.Login()) {
                            ActivityUtil.startActivity(getActivity(),LoginActivity.class);
                            return;
                        }
                        popupWindow.dismiss();
                        ActivityUtil.startActivity(getActivity(), TradingRecordActivity.class);
                    }
                });
                break;
        }
    }

    /**
     * Shows the hint row and hides the delete icon exactly when the search box is empty.
     */
    class SearchDetele implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Empty text shows the hint, hides the delete icon (INVISIBLE keeps its layout space)
            // and pushes the empty query to both tabs. Non-empty text only changes visibility,
            // because queries with content are sent through the search action instead.
            if (s.length() == 0) {
                llSearchHint.setVisibility(View.VISIBLE);
                ivSearchDelete.setVisibility(View.INVISIBLE);
                policyFragment.updateSearchData(s.toString());
                traderFragment.updateSearchData(s.toString());
            } else {
                llSearchHint.setVisibility(View.GONE);
                ivSearchDelete.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    }
}
