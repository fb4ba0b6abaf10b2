/*
 * Starts the application, keeps a static reference to the instance, and initializes the SDKs
 * through AppManage only once the MMKVConstant.yinsi flag is stored as true.
 */
package com.melvivia.huanfu

import com.cytetor.lib.GlobalApplication
import com.cytetor.lib.localdata.MMKVConstant
import com.cytetor.lib.localdata.MMKVUtil
import com.wy.chengyu.manage.AppManage

class App : GlobalApplication() {
    companion object {
        var hadMainActivity : Boolean = false;
        lateinit var myapplication : App
    }


    override fun onCreate() {
        super.onCreate()
        // Set before SDK setup so that SplashActivity.agree can later pass App.myapplication.
        myapplication = this
        if (MMKVUtil.decodeBoolean(MMKVConstant.yinsi)) {
            AppManage.initAllSdk(this)
        }
    }
}
