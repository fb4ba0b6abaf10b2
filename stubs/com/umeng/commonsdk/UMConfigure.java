// Stand-in for the UMeng analytics SDK's UMConfigure: records the app key and channel and
// makes a random device id on init; sends nothing anywhere.
package com.umeng.commonsdk;

import android.content.Context;

import java.util.UUID;

public final class UMConfigure {
    public static final int DEVICE_TYPE_PHONE = 1;

    static volatile String appKey;
    static volatile String channel;
    private static volatile String umid;

    private UMConfigure() {
    }

    public static void preInit(Context context, String appKey, String channel) {
        UMConfigure.appKey = appKey;
        UMConfigure.channel = channel;
    }

    public static synchronized void init(Context context, String appKey, String channel,
                                         int deviceType, String pushSecret) {
        preInit(context, appKey, channel);
        if (umid == null) {
            umid = UUID.randomUUID().toString();
        }
    }

    /** The device id made by init(), or null before init. */
    public static String getUMIDString(Context context) {
        return umid;
    }
}
