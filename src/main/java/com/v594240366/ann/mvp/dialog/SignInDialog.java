/*
 * Shows a daily sign-in dialog with a seven-cell row of day rewards and a submit button that turns
 * into a reward label once used. Each show() resets the controls to their unsigned state, attaches
 * the view to SignPresenter and asks it for the sign-in state. The presenter answers through
 * signStateResult, which rebuilds the cells and picks which control is visible. A submit click
 * from a logged-in user calls fetchSignInResult, and the answer in signInResult swaps the controls
 * and requests the state again. dismiss() detaches the view, so no later presenter callback
 * reaches a closed dialog.
 */
package com.v594240366.ann.mvp.dialog;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.v594240366.ann.R;
import com.v594240366.ann.adapter.SignInRvAdapter;
import com.v594240366.ann.base.BaseDialog;
import com.v594240366.ann.entity.SignInItemBean;
import com.v594240366.ann.entity.SignStateResult;
import com.v594240366.ann.entity.SimpleItemResult;
import com.v594240366.ann.mvp.activity.LoginActivity;
import com.v594240366.ann.mvp.presenter.SignPresenter;
import com.v594240366.ann.mvp.view.ScrollLinearLayoutManager;
import com.v594240366.ann.mvp.view.SingInView;
import com.v594240366.ann.mvp.widget.GridItemEqualDecoration;
import com.v594240366.ann.utils.ActivityUtil;
import com.v594240366.ann.utils.AppUtil;
import com.v594240366.ann.utils.UIUtil;

import java.util.ArrayList;

public class SignInDialog extends BaseDialog implements SingInView {
    private TextView              signInTvSubmit, signInTvShow;
    private SignPresenter         signPresenter   = new SignPresenter();
    private SignInRvAdapter       signInRvAdapter;
    /**
     * Reward count taken from the last status-1000 state result, and 0 until one arrives.
     * signInResult writes it into its label before the state it requests has come back, so the
     * label shows the value from the previous state fetch.
     */
    private int                   number;
    /**
     * This one list instance is shared with the adapter by reference, so signStateResult must
     * change it in place and notify the adapter rather than assign a new list.
     */
    private ArrayList<SignInItemBean> signInItemBeans;
    /**
     * Set only by the one-argument constructor, after the two-argument one has returned. The
     * submit listener reads it at click time, not while it is being built.
     */
    private Activity              activity;
    private ImageView             signIvIcon;

    /**
     * The two-argument constructor runs first, so the activity is stored only after all views and
     * listeners exist.
     */
    public SignInDialog(@NonNull Activity context) {
        this(context, 0);
        this.activity = context;
    }

    public SignInDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        // Attached here and again in show(), because dismiss() detaches the view and a dialog can
        // be shown more than once.
        signPresenter.attachView(this);
        RecyclerView      rv                = findViewById(R.id.sign_in_rv);
        signInTvSubmit = findViewById(R.id.sign_in_tv_submit);
        signInTvShow = findViewById(R.id.sign_in_tv_show);
        signIvIcon = findViewById(R.id.sign_iv_icon);
        ScrollLinearLayoutManager linearLayoutManager = new ScrollLinearLayoutManager(context,
                LinearLayoutManager.HORIZONTAL, false);
        // Scrolling is turned off, so the seven cells stay fixed in place inside the horizontal
        // row.
        linearLayoutManager.setScrollEnabled(false);
        rv.setLayoutManager(linearLayoutManager);

        signInItemBeans = new ArrayList<>();
        signInRvAdapter = new SignInRvAdapter(R.layout.dialog_sign_in_rv_item, signInItemBeans);
        rv.setAdapter(signInRvAdapter);

        // The 7 matches the seven items that signStateResult adds, one per day.
        rv.addItemDecoration(new GridItemEqualDecoration(UIUtil.getDimension(R.dimen.x670),
                7, UIUtil.getDimension(R.dimen.x64)));

        signInTvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A user who is not logged in is sent to LoginActivity, and no sign-in request is
                // made.
                if(!AppUtil.Login()) {
                    ActivityUtil.startActivity(activity, LoginActivity.class);
                    return;
                }
                signPresenter.fetchSignInResult();
            }
        });
    }

    @Override
    public int setDialogView() {
        return R.layout.dialog_sign_in;
    }

    @Override
    public int setHeight() {
        return WindowManager.LayoutParams.WRAP_CONTENT;
    }

    @Override
    public int setWidth() {
        return WindowManager.LayoutParams.WRAP_CONTENT;
    }

    @Override
    public void signInResult(SimpleItemResult simpleItemResult) {
        // On status 1000 the state is fetched again so the cells and number catch up, while the
        // controls switch to the success look at once. Any status other than 1000 or 1004 leaves
        // the dialog unchanged.
        if(simpleItemResult.getStatus() == 1000){
            signPresenter.fetchSignStateResult();
            signInTvSubmit.setVisibility(View.INVISIBLE);
            signInTvShow.setVisibility(View.VISIBLE);
            signInTvShow.setText("小白糖+" + number);
            signIvIcon.setImageResource(R.mipmap.sign_success);
        } else if (simpleItemResult.getStatus() == 1004) {
            signInTvShow.setVisibility(View.VISIBLE);
            signInTvSubmit.setVisibility(View.INVISIBLE);
            signInTvShow.setText("小白糖+" + number);
            signIvIcon.setImageResource(R.mipmap.sign_in);
        }
    }

    @Override
    public void signStateResult(SignStateResult signStateResult) {
        // Clearing before the status check means a result with any status other than 1000 leaves
        // the row empty instead of showing stale cells.
        signInItemBeans.clear();
        signInRvAdapter.notifyDataSetChanged();
        if(signStateResult.getStatus() == 1000){
            this.number = signStateResult.getData().getNumber();
            // Each cell gets its day index, a flag that is true only when that day's field equals
            // 1, and that day's reward. For example, getThree() returning 1 marks cell 3 as done.
            signInItemBeans.add(new SignInItemBean(1, signStateResult.getData().getOne()==1,
                    signStateResult.getData().getAttendanceXBT().getOne()));
            signInItemBeans.add(new SignInItemBean(2, signStateResult.getData().getTwo()==1,
                    signStateResult.getData().getAttendanceXBT().getTwo()));
            signInItemBeans.add(new SignInItemBean(3, signStateResult.getData().getThree()==1,
                    signStateResult.getData().getAttendanceXBT().getThree()));
            signInItemBeans.add(new SignInItemBean(4, signStateResult.getData().getFour()==1,
                    signStateResult.getData().getAttendanceXBT().getFour()));
            signInItemBeans.add(new SignInItemBean(5, signStateResult.getData().getFive()==1,
                    signStateResult.getData().getAttendanceXBT().getFive()));
            signInItemBeans.add(new SignInItemBean(6, signStateResult.getData().getSix()==1,
                    signStateResult.getData().getAttendanceXBT().getSix()));
            signInItemBeans.add(new SignInItemBean(7, signStateResult.getData().getSeven()==1,
                    signStateResult.getData().getAttendanceXBT().getSeven()));

            signInRvAdapter.notifyDataSetChanged();
            // A positive number means the reward for today has already been collected
            if(number > 0){
                signInTvSubmit.setVisibility(View.INVISIBLE);
                signInTvShow.setVisibility(View.VISIBLE);
                signInTvShow.setText("小白糖+" + number);
                signInTvSubmit.setEnabled(false);
                signIvIcon.setImageResource(R.mipmap.sign_success);
            } else {
                signInTvSubmit.setVisibility(View.VISIBLE);
                signInTvShow.setVisibility(View.INVISIBLE);
                signInTvSubmit.setEnabled(true);
                signIvIcon.setImageResource(R.mipmap.sign_in);
            }
        }
    }

    @Override
    public void show() {
        signPresenter.attachView(this);
        // The controls are reset before the fetch, so the state of an earlier showing is not
        // visible while the new result is pending.
        signIvIcon.setImageResource(R.mipmap.sign_in);
        signInTvSubmit.setVisibility(View.VISIBLE);
        signInTvShow.setVisibility(View.INVISIBLE);
        signInTvSubmit.setEnabled(true);
        signPresenter.fetchSignStateResult();
        super.show();
    }

    @Override
    public void dismiss() {
        // Detached before the base dismiss, so a presenter answer that comes in afterwards is not
        // delivered to this dialog.
        signPresenter.detachView(this);
        super.dismiss();
    }
}
