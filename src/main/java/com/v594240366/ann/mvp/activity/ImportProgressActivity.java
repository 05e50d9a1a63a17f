/*
 * Runs the import of the key pair handed over by ImportActivity under the extras "type", "ak" and
 * "sk". initData asks ImportPresenter for a public key tied to the device id. fetchPublicKeyResult
 * encrypts "ak=…&sk=…" with that key and requests the import for the type, and the presenter
 * replies through the ImportView callbacks. Every outcome sets importEnded, shows the finish label
 * and tags it with a Boolean that onViewClicked reads. On success the ciphertext and a time in
 * seconds are stored under type-specific keys, a matching service is started, and an ImportEvent
 * lets ImportActivity close.
 */
package com.v594240366.ann.mvp.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.v594240366.ann.R;
import com.v594240366.ann.base.BXBBaseActivity;
import com.v594240366.ann.entity.EventBusBean;
import com.v594240366.ann.entity.PublicKeyResult;
import com.v594240366.ann.entity.SimpleItemResult;
import com.v594240366.ann.mvp.presenter.ImportPresenter;
import com.v594240366.ann.mvp.view.ImportView;
import com.v594240366.ann.service.ImportBianService;
import com.v594240366.ann.service.ImportHuobiService;
import com.v594240366.ann.utils.ActivityUtil;
import com.v594240366.ann.utils.DeviceUtils;
import com.v594240366.ann.utils.GsonUtil;
import com.v594240366.ann.utils.RSAUtil;
import com.v594240366.ann.utils.SpUtil;
import com.v594240366.ann.utils.ToastUtil;

import java.io.IOException;

import org.greenrobot.eventbus.EventBus;

public class ImportProgressActivity extends BXBBaseActivity implements ImportView {

    @BindView(R.id.import_tv_max_number)
    TextView importTvMaxNumber;
    @BindView(R.id.import_progress_iv_logo)
    ImageView importProgressIvLogo;
    @BindView(R.id.import_tv_finish)
    TextView importTvFinish;


    private ImportPresenter importPresenter;
    private String type;
    /**
     * Set to true by each terminal callback; onBackPressed ignores Back while it is false, so the
     * user cannot leave mid-import.
     */
    private boolean importEnded = false;
    private String sk;
    private String ak;
    /**
     * Ciphertext from fetchPublicKeyResult; saved to preferences only on a successful import
     * response.
     */
    private String encrypt;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public int getContentView() {
        return R.layout.activity_import_progress;
    }

    @Override
    public void initVar() {
        super.initVar();
        importPresenter = new ImportPresenter();
        type = getIntent().getStringExtra("type");
        sk = getIntent().getStringExtra("sk");
        ak = getIntent().getStringExtra("ak");
    }

    @Override
    public void initView() {
        super.initView();
        // The presenter is created in initVar, attached here and detached in onDestroy; its
        // results come back through this activity's ImportView methods.
        importPresenter.attachView(this);

        switch (type) {
            case "bian":
                importProgressIvLogo.setImageResource(R.mipmap.import_bian_logo);
                break;
            case "huobi":
                importProgressIvLogo.setImageResource(R.mipmap.import_huobi_logo);
                break;
            default:
                break;
        }
    }

    @Override
    public void initData() {
        super.initData();
        // The same device id is sent again with the import request in fetchPublicKeyResult.
        importPresenter.fetchPublicKeyResult(DeviceUtils.getUniqueId(mContext));
    }

    @Override
    public void initListener() {
        super.initListener();
    }

    @OnClick({R.id.import_tv_finish})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.import_tv_finish:
                Log.e("qiandroid", "finish");
                // In each callback that makes the label visible, the tag is set in the same call,
                // so it holds a Boolean when the label can be clicked. True opens
                // SquareHomeActivity; both branches finish this screen.
                boolean succeeded = (boolean) importTvFinish.getTag();
                if (succeeded) {
                    Bundle bundle = new Bundle();
                    // Passes -1 when no "UserId" is stored.
                    bundle.putInt("u_id", SpUtil.getInt("UserId", -1));
                    ActivityUtil.startActivity(this, SquareHomeActivity.class, bundle);
                    finish();
                } else {
                    finish();
                }
                break;

            default:
                break;
        }
    }

    @Override
    public void fetchPublicKeyResult(PublicKeyResult response) {
        Log.e("qiandroid", GsonUtil.toJson(response));
        // Any status other than 1000 is handled as a failure in the else branch.
        if (response.getStatus() == 1000) {
            String key = response.getData().getPublic_key();
            // Drops 26 leading and 25 trailing characters; a 300-character string keeps indices 26
            // to 274, which is 249 characters.
            key = key.substring(26, key.length() - 25);
            // Plaintext that RSAUtil.encrypt encrypts with the trimmed key.
            String info = "ak=" + ak + "&sk=" + sk;

            try {
                encrypt = RSAUtil.encrypt(key, info);
                // Waits one second on a background thread, then shows a random 0–99 percent on the
                // UI thread. The number is for display only, and a success later sets it to 100%.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        SystemClock.sleep(1000);
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                int math = (int) (Math.random() * 100);
                                importTvMaxNumber.setText(math + "%");
                            }
                        });
                    }
                }).start();

                // The import request is sent right away without waiting for the display thread;
                // only "bian" and "huobi" send anything.
                switch (type) {
                    case "bian":
                        importPresenter.fetchImportBinanceDataResult(false, this, encrypt, DeviceUtils.getUniqueId(mContext));
                        break;
                    case "huobi":
                        importPresenter.fetchImportHuoBiDataResult(false, this, encrypt, DeviceUtils.getUniqueId(mContext));
                        break;
                    default:
                        break;
                }
            } catch (Exception e) {
                Log.e("qiandroid", e.toString());
                importEnded = true;
                importTvFinish.setVisibility(View.VISIBLE);
                importTvFinish.setText("导入失败");
                importTvFinish.setTag(false);
                e.printStackTrace();
            }
        } else {
            Log.e("qiandroid", "获取key失败");

            importEnded = true;
            importTvFinish.setVisibility(View.VISIBLE);
            importTvFinish.setText("导入失败");
            importTvFinish.setTag(false);
        }
    }

    @Override
    public void fetchPublicKeyFailed(Throwable throwable) {
        importEnded = true;
        Log.e("qiandroid", "获取key失败" + throwable.toString());
        importTvFinish.setTag(false);
        importTvFinish.setVisibility(View.VISIBLE);
        importTvFinish.setText("导入失败");
        // Only IOException gets the extra network toast; other errors show just the failure label.
        if (throwable instanceof IOException) {
            ToastUtil.showToast("网络访问异常");
        }
    }

    @Override
    public void importHuobiDataResult(SimpleItemResult response) {
        Log.e("qiandroid", GsonUtil.toJson(response));
        importEnded = true;
        importTvFinish.setVisibility(View.VISIBLE);
        ToastUtil.showToast(response.getMessage());
        // Statuses 1 and 2 both count as success; any other status tags the label false.
        if (response.getStatus() == 1 || response.getStatus() == 2) {
            importTvFinish.setTag(true);
            SpUtil.putString("encrypt_huobi", encrypt);
            // The timestamp is stored in seconds; for example, 1,700,000,000,123 ms becomes
            // 1,700,000,000.
            SpUtil.putLong("time_huobi", System.currentTimeMillis() / 1000);
            startService(new Intent(this, ImportHuobiService.class));
            importTvMaxNumber.setText("100%");
            // The event carries this screen's type, so ImportActivity's importSuccessEvent matches
            // it and finishes.
            EventBus.getDefault().post(new EventBusBean.ImportEvent(type, true));
        } else {
            importTvFinish.setTag(false);
            importTvFinish.setText("导入失败");
        }
    }

    @Override
    public void importHuobiDataThrowable(Throwable throwable) {
        Log.e("qiandroid", throwable.toString());
        importEnded = true;
        importTvFinish.setTag(false);
        importTvFinish.setVisibility(View.VISIBLE);
        importTvFinish.setText("导入失败");
    }

    @Override
    public void importBianDataResult(SimpleItemResult response) {
        Log.e("qiandroid", GsonUtil.toJson(response));
        importEnded = true;
        importTvFinish.setVisibility(View.VISIBLE);
        ToastUtil.showToast(response.getMessage());
        // Same success rule and storage steps as the huobi callback, but using the "_bian"
        // preference keys and ImportBianService.
        if (response.getStatus() == 1 || response.getStatus() == 2) {
            importTvFinish.setTag(true);
            SpUtil.putString("encrypt_bian", encrypt);
            SpUtil.putLong("time_bian", System.currentTimeMillis() / 1000);
            startService(new Intent(this, ImportBianService.class));
            importTvMaxNumber.setText("100%");
            EventBus.getDefault().post(new EventBusBean.ImportEvent(type, true));
        } else {
            importTvFinish.setTag(false);
            importTvFinish.setText("导入失败");
        }
    }

    @Override
    public void importBianDataThrowable(Throwable throwable) {
        Log.e("qiandroid", "异常" + throwable.toString());
        importEnded = true;
        importTvFinish.setTag(false);
        importTvFinish.setVisibility(View.VISIBLE);
        importTvFinish.setText("导入失败");
    }

    @Override
    protected void onDestroy() {
        importPresenter.detachView(this);
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Back does nothing until a callback has set importEnded.
        if (importEnded) {
            super.onBackPressed();
        }
    }
}
