/*
 * Startup screen that starts background import services, positions the logo, clears an image
 * folder and then routes to the next screen. onCreate starts each of two import services only when
 * its stored encrypted value is non-empty and the service is not already running. initVar moves
 * the logo down and deletes an image folder on external storage. On Android 6 and later it also
 * asks for runtime permissions. The permission callback, or initVar directly on older versions,
 * calls checkSplash. That method waits briefly on a background thread, opens either the main or
 * the splash screen and finishes this activity.
 */
package com.v594240366.ann.mvp.activity;

import android.Manifest;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.SystemClock;
import android.support.v4.app.ActivityCompat;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.v594240366.ann.R;
import com.v594240366.ann.base.BaseActivity;
import com.v594240366.ann.service.ImportBianService;
import com.v594240366.ann.service.ImportHuobiService;
import com.v594240366.ann.utils.ActivityUtil;
import com.v594240366.ann.utils.BarUtil;
import com.v594240366.ann.utils.ServiceUtil;
import com.v594240366.ann.utils.SpUtil;
import com.v594240366.ann.utils.StatusBarUtil;
import com.v594240366.ann.utils.UIUtil;

import java.io.File;

public class LaunchActivity extends BaseActivity {
    @BindView(R.id.splash_iv_logo)
    ImageView splashIvLogo;

    @Override
    public int getContentView() {
        return R.layout.activity_launch;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        StatusBarUtil.transparencyBar(this);
        BarUtil.setStatusTextColor(true, this);
        super.onCreate(savedInstanceState);
        // An absent key returns the empty default, so the service is skipped. The running check
        // keeps a second instance from being started when the app is relaunched.
        if (!TextUtils.isEmpty(SpUtil.getString("encrypt_huobi", "")) && !ServiceUtil.isServiceExisted(mContext, ImportHuobiService.class.getName())) {
            startService(new Intent(this, ImportHuobiService.class));
        }
        if (!TextUtils.isEmpty(SpUtil.getString("encrypt_bian", "")) && !ServiceUtil.isServiceExisted(mContext, ImportBianService.class.getName())) {
            startService(new Intent(this, ImportBianService.class));
        }
    }

    @Override
    public void initData() {

    }

    @Override
    public void initVar() {
        // This cast requires the logo's parent to be a RelativeLayout; any other parent would
        // throw ClassCastException.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) splashIvLogo.getLayoutParams();
        // If the dimension resolves to 300 px and the status bar is 60 px tall, the top margin
        // becomes 360 px.
        layoutParams.topMargin = UIUtil.getDimension(R.dimen.x390) + UIUtil.getStatusBarHeight();
        splashIvLogo.setLayoutParams(layoutParams);
        // The boolean result is ignored here; a folder that does not exist simply makes delete()
        // return false.
        deleteDir(new File(Environment.getExternalStorageDirectory() + "/bixiaobai/img"));
        // On Android 6 and later, navigation waits for the permission dialog's result. Request
        // code 123 is never checked in the callback.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            ActivityCompat.requestPermissions(this, new String[]{
                    Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.CALL_PHONE, Manifest.permission.READ_LOGS, Manifest.permission.READ_PHONE_STATE
                    , Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.SET_DEBUG_APP,
                    Manifest.permission.SYSTEM_ALERT_WINDOW, Manifest.permission.GET_ACCOUNTS, Manifest.permission.WRITE_APN_SETTINGS}, 123);
        } else {
            checkSplash();
        }
    }

    @Override
    public void initListener() {

    }

    @Override
    public void initView() {

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Navigation proceeds whatever the grant results or request code are.
        checkSplash();
    }

    private void checkSplash() {
        // The 1200 ms pause runs on a new thread so the UI thread is not blocked while the logo is
        // shown.
        new Thread(new Runnable() {
            @Override
            public void run() {
                SystemClock.sleep(1200);
                // A false or missing "splash" flag sends the user to SplashActivity.
                if (SpUtil.getBoolean("splash", false)) {
                    ActivityUtil.startActivity(LaunchActivity.this, MainActivity.class);
                } else {
                    ActivityUtil.startActivity(LaunchActivity.this, SplashActivity.class);
                }
                // Finishing removes the launch screen, so pressing Back from the next screen does
                // not return to it.
                finish();
            }
        }).start();
    }

    /**
     * Deletes files directly; for a directory it first deletes each child recursively, then the
     * emptied directory itself. It returns false as soon as any deletion fails.
     */
    private static boolean deleteDir(File dir) {
        if (dir.isDirectory()) {
            String[] children = dir.list();
            //递归删除目录中的子目录下
            if (children != null) {
                for (int i = 0; i < children.length; i++) {
                    boolean success = deleteDir(new File(dir, children[i]));
                    // It stops at the first child that cannot be deleted, so the remaining
                    // children and the directory itself are left in place.
                    if (!success) {
                        return false;
                    }
                }
            }
        }
        // 目录此时为空，可以删除
        return dir.delete();
    }
}
