package com.cytetor.lib

import android.app.Application
import com.tencent.mmkv.MMKV

/**
 * Application base: keeps the instance for AppUtil and opens MMKV before anything reads it.
 */
open class GlobalApplication : Application() {
    companion object {
        lateinit var application: Application
    }

    override fun onCreate() {
        super.onCreate()
        application = this
        MMKV.initialize(this)
    }
}
