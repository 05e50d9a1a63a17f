/*
 * Shows an app-update prompt whose release notes come from SubscriptionPresenter. show() asks for
 * the version result before displaying. The root view is made visible only when versionResult
 * receives status 1000, and the HTML upgrade notes are rendered into it at that point. Confirming
 * starts a DownloadManager download of the APK, stores the returned id in preferences and closes
 * the dialog. Cancelling just closes it.
 */
package com.v594240366.ann.mvp.dialog;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.v594240366.ann.R;
import com.v594240366.ann.base.BaseDialog;
import com.v594240366.ann.entity.VersionResult;
import com.v594240366.ann.mvp.presenter.SubscriptionPresenter;
import com.v594240366.ann.mvp.view.UpdateView;
import com.v594240366.ann.utils.DownloadManagerUtil;
import com.v594240366.ann.utils.SpUtil;
import com.v594240366.ann.utils.ToastUtil;

import org.sufficientlysecure.htmltextview.HtmlTextView;

public class UpdateDialog extends BaseDialog implements UpdateView, View.OnClickListener {
    private TextView     optionTvCancel, optionTvSure;
    private HtmlTextView htmlTextView;
    /**
     * Set only by the one-argument constructor, after the two-argument one has returned. It is
     * used later, when the sure click builds the DownloadManagerUtil.
     */
    private Activity context;
    private RelativeLayout rootView;
    private SubscriptionPresenter subscriptionPresenter = new SubscriptionPresenter();

    public UpdateDialog(@NonNull Activity context) {
        this(context, 0);
        this.context = context;
    }

    public UpdateDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        optionTvCancel = findViewById(R.id.option_tv_cancel);
        optionTvSure = findViewById(R.id.option_tv_sure);
        htmlTextView = findViewById(R.id.html_tv);
        rootView = findViewById(R.id.root_view);
        // Attached once during construction, while dismiss() detaches it every time.
        subscriptionPresenter.attachView(this);
        optionTvCancel.setOnClickListener(this);
        optionTvSure.setOnClickListener(this);
    }

    @Override
    public int setWidth() {
        return WindowManager.LayoutParams.WRAP_CONTENT;
    }

    @Override
    public int setDialogView() {
        return R.layout.dialog_update;
    }

    @Override
    public int setHeight() {
        return WindowManager.LayoutParams.WRAP_CONTENT;
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // The presenter is detached after the base dismiss, so a version result that arrives after
        // closing is not delivered to this dialog.
        subscriptionPresenter.detachView(this);
    }

    @Override
    public void show() {
        // The request goes out before the dialog is shown, and its answer fills the notes and
        // reveals rootView later, through versionResult.
        subscriptionPresenter.fetchVersionResult();
        super.show();
    }

    @Override
    public void versionResult(VersionResult versionResult) {
        // For any status other than 1000, rootView is not made visible here, and the notes are not
        // set.
        if (versionResult.getStatus() == 1000) {
            String upgradePoint = versionResult.getData().getUpgrade_point();
            htmlTextView.setHtml(upgradePoint);
            rootView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.option_tv_cancel:
                dismiss();
                break;
            case R.id.option_tv_sure:
                ToastUtil.showToast("正在下载apk.....");
                // The download id is stored so the finished download can be found later
                long downloadId = new DownloadManagerUtil(context).download(
                        "http://downloads.appvendor.example/uploads/app/app.apk", "币小白", "币小白");
                // The id is saved under the key "downId", so later code can match the finished
                // download to this request. Starting a second download replaces the value stored
                // earlier.
                SpUtil.putLong("downId",downloadId);
                dismiss();
                break;
        }
    }
}
