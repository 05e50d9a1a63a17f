/*
 * Collects an API key and secret for the platform picked by the "type" extra, then passes them to
 * ImportProgressActivity. initVar registers on EventBus and reads type, initView changes labels
 * and hints, and onViewClicked handles the scanner, the show/hide toggles, validation and the
 * launch. A scan result returns through onActivityResult and fills both fields from JSON. The
 * screen stays open under the progress screen until importSuccessEvent sees an ImportEvent for the
 * same type, and onDestroy unregisters from the bus.
 */
package com.v594240366.ann.mvp.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.v594240366.ann.R;
import com.v594240366.ann.base.BXBBaseActivity;
import com.v594240366.ann.entity.EventBusBean;
import com.v594240366.ann.entity.FetchKeyResult;
import com.v594240366.ann.mvp.widget.CustomDetailToolBar;
import com.v594240366.ann.utils.ActivityUtil;
import com.v594240366.ann.utils.GsonUtil;
import com.v594240366.ann.utils.NetWorkUtil;
import com.v594240366.ann.utils.ToastUtil;
import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;
import com.yzq.zxinglibrary.android.CaptureActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ImportActivity extends BXBBaseActivity {

    @BindView(R.id.import_toolbar)
    CustomDetailToolBar importToolbar;
    @BindView(R.id.import_tv_key_text)
    TextView importTvKeyText;

    @BindView(R.id.import_tv_course)
    TextView importTvCourse;

    @BindView(R.id.import_ll_code)
    LinearLayout importLlCode;
    @BindView(R.id.import_et_key)
    EditText importEtKey;
    @BindView(R.id.import_et_secret)
    EditText importEtSecret;
    @BindView(R.id.import_tv_two_tip)
    TextView importTvTwoTip;
    @BindView(R.id.import_rl_code)
    RelativeLayout importRlCode;

    @BindView(R.id.import_input_iv_ak_mode)
    ImageView importInputIvAkMode;
    @BindView(R.id.import_input_rl_ak_mode)
    RelativeLayout importInputRlAkMode;
    @BindView(R.id.import_input_iv_sk_mode)
    ImageView importInputIvSkMode;
    @BindView(R.id.import_input_rl_sk_mode)
    RelativeLayout importInputRlSkMode;
    @BindView(R.id.import_rl_key_text)
    TextView importRlKeyText;
    /**
     * Request code passed to startActivityForResult for the scanner; onActivityResult uses it to
     * tell scan results apart from other results.
     */
    private static final int REQUEST_CODE_SCAN = 101;
    /**
     * Read in initVar and used by initView, the course link, the bundle sent on confirm and the
     * event filter. Only "bian" and "huobi" change anything; any other value keeps the layout
     * defaults and makes the course link do nothing.
     */
    private String type;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public int getContentView() {
        return R.layout.activity_import;
    }

    @Override
    public void initVar() {
        super.initVar();
        // Registration here is paired with the unregister in onDestroy, so the bus drops its
        // reference to this activity when it is destroyed.
        EventBus.getDefault().register(this);
        type = getIntent().getStringExtra("type");
    }

    @Override
    public void initView() {
        super.initView();

        switch (type) {
            case "bian":
                importToolbar.setTitleText("Binance(币安)");
                importTvKeyText.setText("获取到Binance(币安)的APIKey：用于同步持仓和交易数据");
                break;
            case "huobi":
                // For "huobi" the scan row is hidden, so the key and secret can only be typed in,
                // and the first field is relabelled as Access Key.
                importLlCode.setVisibility(View.GONE);
                importTvTwoTip.setText("导入API Key");
                importRlKeyText.setText("Access Key:");
                importEtKey.setHint("请输入Access Key");
                importToolbar.setTitleText("Huobi.Pro(火币)");
                importTvKeyText.setText("获取到Huobi.Pro(火币)的APIKey：用于同步持仓和交易数据");
                break;
            default:
                break;
        }
    }

    @Override
    public void initData() {
        super.initData();
    }

    @Override
    public void initListener() {
        super.initListener();
        // The toolbar's back button only finishes this screen; no input is kept.
        importToolbar.setOnBackClickListener(new CustomDetailToolBar.OnBackClickListener() {
            @Override
            public void onBack() {
                finish();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        /*处理扫描结果（在界面上显示）*/
        if (requestCode == REQUEST_CODE_SCAN) {
            // A cancelled scan (any result code other than RESULT_OK) or a null Intent leaves both
            // fields unchanged.
            if (resultCode == Activity.RESULT_OK) {
                if (null != data) {
                    // The scanner returns its text under "codedContent"; it is expected to be JSON
                    // that deserializes to a FetchKeyResult carrying apiKey and secretKey.
                    String codedContent = data.getStringExtra("codedContent");
                    FetchKeyResult keyResult;
                    // Both getters run before either setText, so text that fails to parse, or a
                    // null result that throws on getApiKey, reaches the catch with neither field
                    // changed.
                    try {
                        keyResult = GsonUtil.fromJson(codedContent, FetchKeyResult.class);
                        String key = keyResult.getApiKey();
                        String secret = keyResult.getSecretKey();

                        importEtKey.setText(key);
                        importEtSecret.setText(secret);
                    } catch (Exception e) {
                        ToastUtil.showToast("二维码解析异常");
                        return;
                    }

                }
            }
        }
    }

    /**
     * All five click targets share this handler, which branches on the clicked view's id.
     */
    @OnClick({R.id.import_ll_code,R.id.import_btn_sure, R.id.import_input_rl_ak_mode, R.id.import_input_rl_sk_mode, R.id.import_tv_course})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.import_ll_code:
                // The scanner opens only after both runtime permissions are granted; on denial the
                // callback is empty, so nothing happens and no message is shown.
                AndPermission.with(this)
                        .runtime()
                        .permission("android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.CAMERA")
                        .onGranted(new Action() {
                            @Override
                            public void onAction(Object data) {
                                Intent intent = new Intent(ImportActivity.this, CaptureActivity.class);
                                startActivityForResult(intent, REQUEST_CODE_SCAN);
                            }
                        })
                        .onDenied(new Action() {
                            @Override
                            public void onAction(Object data) {

                            }
                        })
                        .start();
                break;
            case R.id.import_btn_sure:
                // Trimming makes whitespace-only input count as empty, and the trimmed values are
                // the ones put in the bundle.
                String key = importEtKey.getText().toString().trim();
                if (TextUtils.isEmpty(key)) {
                    ToastUtil.showToast("API Key不能为空");
                    return;
                }
                String secret = importEtSecret.getText().toString().trim();
                if (TextUtils.isEmpty(secret)) {
                    ToastUtil.showToast("Secret Key不能为空");
                    return;
                }
                // With no network the click returns here and no screen is started.
                if (!NetWorkUtil.isNetworkAvailable(mContext)){
                    return;
                }


                // The keys "type", "ak" and "sk" must match what ImportProgressActivity reads in
                // initVar.
                Bundle bundle = new Bundle();
                bundle.putString("type", type);
                bundle.putString("ak", key);
                bundle.putString("sk", secret);
                // This screen is not finished here; it closes when ImportProgressActivity posts a
                // matching ImportEvent, handled in importSuccessEvent.
                ActivityUtil.startActivity(this, ImportProgressActivity.class, bundle);
                break;
            case R.id.import_input_rl_ak_mode:
                // The icon's selected state records whether the text is visible: selected means
                // shown, so each click flips both the icon and the input type.
                if (importInputIvAkMode.isSelected()) {
                    importInputIvAkMode.setSelected(false);
                    importEtKey.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                } else {
                    importEtKey.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                    importInputIvAkMode.setSelected(true);
                }
                // Changing the input type can move the cursor, so it is placed at the end of the
                // trimmed text; for "abc " the trimmed length is 3, putting the cursor before the
                // trailing space.
                importEtKey.setSelection(importEtKey.getText().toString().trim().length());
                break;
            case R.id.import_input_rl_sk_mode:
                if (importInputIvSkMode.isSelected()) {
                    importInputIvSkMode.setSelected(false);
                    importEtSecret.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                } else {
                    importEtSecret.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                    importInputIvSkMode.setSelected(true);
                }
                importEtSecret.setSelection(importEtSecret.getText().toString().trim().length());
                break;
            case R.id.import_tv_course:
                // Opens the tutorial screen that matches the platform type; other types do
                // nothing.
                switch (type) {
                    case "bian":
                        ActivityUtil.startActivity(this, BiAnCourseActivity.class);
                        break;
                    case "huobi":
                        ActivityUtil.startActivity(this, HuoBiCourseActivity.class);
                        break;
                    default:
                        break;
                }
                break;


            default:
                break;
        }
    }

    /**
     * Runs on the main thread because it calls finish. Only an event whose type equals this
     * screen's type closes it, so a "huobi" event leaves a "bian" screen open.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void importSuccessEvent(EventBusBean.ImportEvent event) {
        if (event.getType().equals(type)) {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        // Unregistering before super.onDestroy stops the bus from delivering events to an activity
        // that is being torn down.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
