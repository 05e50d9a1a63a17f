// Stand-in for the push service: no push here; it only answers, with a fixed local registration id.
package cn.jpush.android.api;

import android.content.Context;

public class JPushInterface {

    public static String getRegistrationID(Context context) {
        // Always this fixed id in this stub, unlike JPush, which returns the id its service
        // registered for the device.
        return "local-push-stand-in";
    }
}
