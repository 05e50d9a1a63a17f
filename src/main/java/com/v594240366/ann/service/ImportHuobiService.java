/*
 * Keeps one ImportPresenter bound to the service from onCreate to onDestroy. The presenter answers
 * through importHuobiDataResult or importHuobiDataThrowable. Either callback posts the end
 * progress event and calls stopSelf, so a start never leaves the progress state open, whether the
 * sync succeeded or failed.
 */
package com.v594240366.ann.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.v594240366.ann.entity.EventBusBean;
import com.v594240366.ann.entity.SimpleItemResult;
import com.v594240366.ann.mvp.presenter.ImportPresenter;
import com.v594240366.ann.mvp.view.ImportHuobiView;
import com.v594240366.ann.utils.DeviceUtils;
import com.v594240366.ann.utils.SpUtil;

import org.greenrobot.eventbus.EventBus;

/**
 * Syncs the "huobi" import again: each start sends the stored encrypted credentials
 * ("encrypt_huobi", as ImportProgressActivity stored them) with this device's id, and the service
 * stops itself when the answer comes. While it runs, an ImportProgressEvent with end false, then
 * true, lets TradingRecordActivity spin its icon. On success (status 1 or 2) the sync time
 * "time_huobi" is stored and an ImportEvent is posted, as after a first import.
 */
public class ImportHuobiService extends Service implements ImportHuobiView {
    private static final String TYPE = "huobi";

    private ImportPresenter importPresenter;

    @Override
    public void onCreate() {
        super.onCreate();
        importPresenter = new ImportPresenter();
        importPresenter.attachView(this);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Sent ahead of the request so that the start of the progress state always comes first;
        // one of the callbacks sends the end.
        EventBus.getDefault().post(new EventBusBean.ImportProgressEvent(TYPE, false));
        // An empty string is sent when nothing is stored under encrypt_huobi.
        importPresenter.fetchImportHuoBiDataResult(false, this, SpUtil.getString("encrypt_huobi", ""), DeviceUtils.getUniqueId(this));
        // Not sticky: a killed process does not get the service restarted to retry.
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void importHuobiDataResult(SimpleItemResult result) {
        if (result.getStatus() == 1 || result.getStatus() == 2) {
            // The time is kept in seconds: 12345678 ms is stored as 12345.
            SpUtil.putLong("time_huobi", System.currentTimeMillis() / 1000);
            EventBus.getDefault().post(new EventBusBean.ImportEvent(TYPE, true));
        }
        EventBus.getDefault().post(new EventBusBean.ImportProgressEvent(TYPE, true));
        stopSelf();
    }

    @Override
    public void importHuobiDataThrowable(Throwable throwable) {
        // On failure only the end event goes out; the sync time and ImportEvent are left alone.
        EventBus.getDefault().post(new EventBusBean.ImportProgressEvent(TYPE, true));
        stopSelf();
    }

    @Override
    public void onDestroy() {
        // Cancels a request still running, e.g. when logout stops the service.
        importPresenter.detachView(this);
        super.onDestroy();
    }
}
