package com.melvivia.huanfu

import android.widget.TextView
import com.cytetor.lib.common.ProtocalDF
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric

class LaunchTest : AppTest() {

    @Test
    fun firstLaunchShowsConsent() {
        val activity = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        waitUntil { activity.supportFragmentManager.findFragmentByTag("protocalDF") != null }
        val df = activity.supportFragmentManager.findFragmentByTag("protocalDF") as ProtocalDF
        assertTrue(df.binding.tvProtocalTitle.text.contains("《隐私政策》"))
    }
}
