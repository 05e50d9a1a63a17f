// Stand-in for the customer-service chat SDK's setup: there is no chat service here, so init
// always reports onFailure.
package com.meiqia.meiqiasdk.util;

import android.content.Context;

import com.meiqia.core.callback.OnInitCallback;

public class MQConfig {

    public static void init(Context context, String appKey, OnInitCallback callback) {
        callback.onFailure(-1, "The chat service is not available here (stand-in).");
    }
}
