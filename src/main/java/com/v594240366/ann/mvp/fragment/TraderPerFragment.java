/*
 * Profit-percentage panel with one number field. When the keyboard's send action fires, the text
 * is checked to be a whole number from 1 to 99, the keyboard is toggled, and the trimmed text is
 * passed to the listener. Empty text skips the check and is passed on as an empty string, which
 * TraderFragment treats as clearing the filter.
 */
package com.v594240366.ann.mvp.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.v594240366.ann.R;
import com.v594240366.ann.base.BaseFragment;
import com.v594240366.ann.utils.ToastUtil;

public class TraderPerFragment extends BaseFragment implements TextView.OnEditorActionListener {
    @BindView(R.id.trader_per_et_number)
    EditText traderPerEtNumber;
    /**
     * Set by the parent fragment and may be null, in which case a valid send is not reported to
     * anyone.
     */
    private OnTraderPerClickListener onTraderPerClickListener;

    public static TraderPerFragment newInstance(){
        return new TraderPerFragment();
    }

    @Override
    protected void initVar() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_trader_per;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {
        traderPerEtNumber.setOnEditorActionListener(this);
    }

    @Override
    public void userVisible() {

    }

    @Override
    public void userInVisible() {

    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Only the send action is handled; any other editor action falls through and returns
        // false.
        if (actionId == EditorInfo.IME_ACTION_SEND){
            String s = v.getText().toString();
            // Empty input skips validation so that it reaches the listener and clears the filter.
            if (!TextUtils.isEmpty(s)){
                int i;
                try {
                    // Text that is not an int becomes -1, so it fails the range check below: "abc"
                    // and "100" are rejected, while "5" is accepted.
                    i = Integer.parseInt(s);
                } catch (NumberFormatException e) {
                    // not a whole number in int range, treat as out of range
                    i = -1;
                }
                if (i<1||i>=100){
                    ToastUtil.showToast("必须大于等于1小于100");
                    // Returning here consumes the action, so the keyboard stays open and the
                    // listener is not called.
                    return true;
                }
            }
            ((InputMethodManager)getActivity().getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
            if (onTraderPerClickListener!=null){
                // The text is read again from the field and trimmed before it is passed on.
                onTraderPerClickListener.onPerOnClickListener(traderPerEtNumber.getText().toString().trim());
            }
        }
        return false;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    public void setOnTraderPerClickListener(OnTraderPerClickListener onTraderPerClickListener){
        this.onTraderPerClickListener = onTraderPerClickListener;
    }
    /**
     * Package-private; TraderFragment implements it to receive the entered value.
     */
    interface OnTraderPerClickListener{
        void onPerOnClickListener(String profit);
    }
}
