/*
 * Turns taps on the three contact rows into actions. The WeChat and e-mail rows copy whatever
 * their text views show at that moment onto the clipboard and confirm it in a dialog, while the
 * Telegram row opens a second dialog. Both dialogs are built once in initVar and reused for every
 * tap, and the toolbar's back arrow finishes the screen.
 */
package com.v594240366.ann.mvp.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.v594240366.ann.R;
import com.v594240366.ann.base.BXBBaseActivity;
import com.v594240366.ann.mvp.dialog.CopyTextDialog;
import com.v594240366.ann.mvp.dialog.CopyUrlDialog;
import com.v594240366.ann.mvp.widget.CustomDetailToolBar;

/**
 * Contact screen: tapping the WeChat account or the e-mail copies it; the Telegram row offers to
 * open the group page.
 */
public class ContactUsActivity extends BXBBaseActivity {

    @BindView(R.id.contact_us_tb)
    CustomDetailToolBar contactUsTb;
    @BindView(R.id.contact_us_tv_wechat)
    TextView contactUsTvWechat;
    @BindView(R.id.contact_us_tv_email)
    TextView contactUsTvEmail;

    /**
     * Built once in initVar and shown again on each copy, given the copied text each time.
     */
    private CopyTextDialog copyTextDialog;
    private CopyUrlDialog copyUrlDialog;

    @Override
    public int getContentView() {
        return R.layout.activity_contact_us;
    }

    @Override
    public void initVar() {
        super.initVar();
        copyTextDialog = new CopyTextDialog(mContext);
        copyUrlDialog = new CopyUrlDialog(mContext);
    }

    @Override
    public void initListener() {
        super.initListener();
        contactUsTb.setOnBackClickListener(new CustomDetailToolBar.OnBackClickListener() {
            @Override
            public void onBack() {
                finish();
            }
        });
    }

    @OnClick({R.id.contact_us_rl_wechat, R.id.contact_us_rl_email, R.id.contact_us_rl_telegram})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.contact_us_rl_wechat:
                // The text is read from the view at tap time, so the value copied is whatever the
                // layout shows.
                copy(contactUsTvWechat.getText().toString());
                break;
            case R.id.contact_us_rl_email:
                copy(contactUsTvEmail.getText().toString());
                break;
            case R.id.contact_us_rl_telegram:
                copyUrlDialog.show();
                break;
        }
    }

    /**
     * Puts the text on the clipboard under the label "contact" before showing the dialog, so the
     * dialog only appears once the value is already copied.
     */
    private void copy(String text) {
        ClipboardManager clip = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        clip.setPrimaryClip(ClipData.newPlainText("contact", text));
        copyTextDialog.show(text);
    }
}
