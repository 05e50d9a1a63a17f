/*
 * Ties an ImportPresenter to the service for its whole life: it is attached in onCreate and
 * detached in onDestroy. The presenter calls back into importBianDataResult or
 * importBianDataThrowable. Both callbacks post the end progress event and call stopSelf, so every
 * start closes its progress state whether or not the sync worked.
 */
package com.v594240366.ann.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.v594240366.ann.entity.EventBusBean;
import com.v594240366.ann.entity.SimpleItemResult;
import com.v594240366.ann.mvp.presenter.ImportPresenter;
import com.v594240366.ann.mvp.view.ImportBianView;
import com.v594240366.ann.utils.DeviceUtils;
import com.v594240366.ann.utils.SpUtil;

import org.greenrobot.eventbus.EventBus;

/**
 * Syncs the "bian" import again: each start sends the stored encrypted credentials
 * ("encrypt_bian", as ImportProgressActivity stored them) with this device's id, and the service
 * stops itself when the answer comes. While it runs, an ImportProgressEvent with end false, then
 * true, lets TradingRecordActivity spin its icon. On success (status 1 or 2) the sync time
 * "time_bian" is stored and an ImportEvent is posted, as after a first import.
 */
public class ImportBianService extends Service implements ImportBianView {
    private static final String TYPE = "bian";

    private ImportPresenter importPresenter;

    @Override
    public void onCreate() {
        super.onCreate();
        importPresenter = new ImportPresenter();
        importPresenter.attachView(this);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Posted before the request, so listeners enter their progress state first; the matching
        // end event comes from either callback.
        EventBus.getDefault().post(new EventBusBean.ImportProgressEvent(TYPE, false));
        // If nothing is stored under encrypt_bian, an empty string is sent.
        importPresenter.fetchImportBinanceDataResult(false, this, SpUtil.getString("encrypt_bian", ""), DeviceUtils.getUniqueId(this));
        // Not sticky: if the process dies, the system does not restart the service to retry the
        // sync.
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void importBianDataResult(SimpleItemResult result) {
        if (result.getStatus() == 1 || result.getStatus() == 2) {
            // Stored in seconds, not milliseconds: 12345678 ms becomes 12345.
            SpUtil.putLong("time_bian", System.currentTimeMillis() / 1000);
            EventBus.getDefault().post(new EventBusBean.ImportEvent(TYPE, true));
        }
        EventBus.getDefault().post(new EventBusBean.ImportProgressEvent(TYPE, true));
        stopSelf();
    }

    @Override
    public void importBianDataThrowable(Throwable throwable) {
        // A failed request posts only the end event, with no sync time stored and no ImportEvent.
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
