// Stand-in for the customer-service chat SDK's chat-screen intent: opens ChatStandInActivity,
// which only says the chat service is not available.
package com.meiqia.meiqiasdk.util;

import android.content.Context;
import android.content.Intent;

import com.meiqia.meiqiasdk.activity.ChatStandInActivity;

public class MQIntentBuilder {

    private final Context context;

    public MQIntentBuilder(Context context) {
        this.context = context;
    }

    public Intent build() {
        return new Intent(context, ChatStandInActivity.class);
    }
}
