/*
 * Maps the device manufacturer from Build.MANUFACTURER to one of three channel strings, defaulting
 * to "vivo".
 */
package com.melvivia.huanfu.util

import android.content.Context
import android.os.Build
import android.util.Log
import java.util.Locale

object ChannelUtil {
    /**
     * 获取手机的品牌和渠道
     *
     * @return xiaomi vivo huawei
     */
    fun getChannel(context: Context?): String {
        var type = "vivo"
        var phone_type = Build.MANUFACTURER
        if(phone_type!=null&&phone_type.isNotEmpty()){
            phone_type=phone_type.lowercase(Locale.getDefault())
            Log.i("manufacturer","phone_type: $phone_type")
            // Matching uses the lowercased name: huawei and honor give "huawei", and xiaomi gives
            // "xiaomi". Every other listed or unlisted maker, and a null or empty manufacturer,
            // keeps "vivo".
            when(phone_type){
                "oppo"->{}
                "vivo"->{}
                "huawei"->type="huawei"
                "lg"->{}
                "coolpad"->{}
                "samsung"->{}
                "honor"->type="huawei"
                "meizu"->{}
                "sony"->{}
                "xiaomi"->type="xiaomi"

            }
        }
      return  type;
    }
}
