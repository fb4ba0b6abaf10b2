/*
 * Starts the analytics SDK, tagging it with the channel read from the application, and then
 * initialises the ad holder with the same context.
 */
package com.wy.chengyu.manage

import android.app.Application
import com.melvivia.huanfu.manage.TTAdHolder
import com.melvivia.huanfu.util.ChannelUtil
import com.umeng.analytics.MobclickAgent
import com.umeng.commonsdk.UMConfigure

/**
 *    描述: 三方初始化管理
 */
object AppManage {

    fun initAllSdk(mCtx: Application) {

        /**
         *友盟
         */
        UMConfigure.init(mCtx,"YOUR_UMENG_APP_KEY", ChannelUtil.getChannel(mCtx), UMConfigure.DEVICE_TYPE_PHONE,"")
        // AUTO mode lets the analytics SDK record page views itself.
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO)


        /**
         * 穿山甲
         */
        TTAdHolder.init(mCtx)

    }

}
