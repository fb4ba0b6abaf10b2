/*
 * Wraps Umeng setup: both calls pass the same app key and the channel read from the UMENG_CHANNEL
 * app metadata.
 */
package com.melvivia.huanfu.manage

import android.app.Application
import com.cytetor.lib.util.DevicesUtil
import com.umeng.commonsdk.UMConfigure

object UmengManage {

    fun preInit(ctx:Application){
        UMConfigure.preInit(ctx, "YOUR_UMENG_APPKEY", DevicesUtil.getAppMetaData("UMENG_CHANNEL"))
    }

    fun umengInit(ctx:Application){
        // This is the full start, done after `preInit`; it uses the phone device type and a null
        // push secret.
        UMConfigure.init(
            ctx,
            "YOUR_UMENG_APPKEY",
            DevicesUtil.getAppMetaData("UMENG_CHANNEL"),
            UMConfigure.DEVICE_TYPE_PHONE,  //设备类型，UMConfigure.DEVICE_TYPE_PHONE为手机、UMConfigure.DEVICE_TYPE_BOX为盒子
            null
        ) //Push推送业务的secret
    }


}
