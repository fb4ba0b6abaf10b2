/*
 * Keeps the Pangle ad SDK behind the stored yinsi flag and builds the ad-slot requests for splash,
 * reward and full-screen ads. `manager` and `init` read the flag on every call, so nothing reaches
 * the SDK until the flag is true. `initAll` starts the SDK without any check. Each slot builder
 * reads its code ID from MMKV at call time, so stored IDs take effect without a restart.
 */
package com.melvivia.huanfu.manage

import android.app.Application
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdConfig
import com.bytedance.sdk.openadsdk.TTAdConstant
import com.bytedance.sdk.openadsdk.TTAdManager
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.cytetor.lib.localdata.MMKVConstant
import com.cytetor.lib.localdata.MMKVUtil

object TTAdHolder {

    private var sInit = false


    /**
     * The flag is re-read on each access, so this returns null whenever yinsi is false and callers
     * must handle null.
     */
    val manager: TTAdManager?
      get() { return if(MMKVUtil.decodeBoolean(MMKVConstant.yinsi)){
            TTAdSdk.getAdManager()
        }else{
            null
        }
    }

    fun init(app: Application) {
        // When the flag is false this does nothing; `initAll` can be called directly once the flag
        // is set.
        if(MMKVUtil.decodeBoolean(MMKVConstant.yinsi)) {
            initAll(app)
        }
    }

    fun initAll(app: Application) {
        TTAdSdk.init(
            app,
            TTAdConfig.Builder()
                .appId("YOUR_PANGLE_APP_ID")
                .useTextureView(true) //使用TextureView控件播放视频
                .appName("免费领皮肤")
                .titleBarTheme(1) //落地页主题
                .allowShowNotify(true)
                .debug(true) //测试阶段打开，可以通过日志排查问题，上线时去除该调用
                .directDownloadNetworkType(4)
                .supportMultiProcess(false) //不支持多进程
                .asyncInit(true) //异步初始化
                .build()
        )
    }

    /**
     * The image size is requested as 1080 by 1920.
     */
    fun splahsAd(): AdSlot {
        return AdSlot.Builder().setCodeId(MMKVUtil.decodeString(MMKVConstant.splashAd))
            .setImageAcceptedSize(1080, 1920).build()

    }

    fun rewardAd(): AdSlot {
        return AdSlot.Builder().setCodeId(MMKVUtil.decodeString(MMKVConstant.rewardAd))  //广告位id
            .setRewardName("奖励视频") //奖励的名称
            .setRewardAmount(10)  //奖励的数量
            .setExpressViewAcceptedSize(500f, 500f) //期望模板广告view的size
            .setUserID(MMKVUtil.decodeString(MMKVConstant.userId)) //用户id
            .setMediaExtra("media_extra") //附加参数
            .setOrientation(TTAdConstant.VERTICAL) //必填参数，期望视频的播放方向：TTAdConstant.HORIZONTAL 或 TTAdConstant.VERTICAL
            .build()
    }

    fun fullScreenAd(): AdSlot {
        return AdSlot.Builder()
            .setCodeId(MMKVUtil.decodeString(MMKVConstant.fullAd)) //广告位id
            .setExpressViewAcceptedSize(500f, 500f) //期望模板广告view的size
            .setSupportDeepLink(true)
            .setOrientation(TTAdConstant.VERTICAL) //必填参数，期望视频的播放方向：TTAdConstant.HORIZONTAL 或 TTAdConstant.VERTICAL
            .build()
    }


}
