package com.melvivia.huanfu

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import backend.BackendServer
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.TimeUnit

/**
 * The app's start under Robolectric, its host: App, then the launcher SplashActivity, as Android
 * starts them, against the backend stand-in (its own on a free port unless huanfu.baseUrl names
 * one). It prints what each screen shows as it opens; on the consent dialog it taps agree, as a
 * person would, and follows the app. A launcher, not a test: mvn -q test -Dtest=Launcher
 */
@RunWith(RobolectricTestRunner::class)
class Launcher {

    @Test
    fun start() {
        if (System.getProperty("huanfu.baseUrl") == null) {
            val url = "http://127.0.0.1:${BackendServer.start(0).address.port}/"
            System.setProperty("huanfu.baseUrl", url)
            System.setProperty("huanfu.settingUrl", url)
        }
        var activity: Activity = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        settle()
        show(activity)
        val consent = (activity as FragmentActivity).supportFragmentManager.findFragmentByTag("protocalDF")
        if (consent is DialogFragment && consent.dialog?.isShowing == true) {
            println("-- tap 同意")
            consent.dialog!!.findViewById<View>(com.cytetor.lib.R.id.tv_agree)!!.performClick()
        }
        repeat(20) {
            settle()
            val next: Intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity ?: return@repeat
            @Suppress("UNCHECKED_CAST")
            val type = Class.forName(next.component!!.className) as Class<Activity>
            activity = Robolectric.buildActivity(type, next).setup().get()
            settle()
            show(activity)
        }
    }

    private fun settle() {
        repeat(30) {
            shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS)
            Thread.sleep(50)
        }
    }

    private fun show(activity: Activity) {
        println("== ${activity.javaClass.simpleName}")
        print(activity.window.decorView, "  ")
        (activity as? FragmentActivity)?.supportFragmentManager?.fragments?.forEach { f ->
            if (f is DialogFragment && f.dialog?.isShowing == true) {
                println("  [dialog ${f.javaClass.simpleName}]")
                print(f.dialog!!.window!!.decorView, "    ")
            }
        }
    }

    private fun print(view: View, indent: String) {
        if (!view.isShown) return
        if (view is TextView && view.text.isNotBlank()) println(indent + view.text)
        if (view is ViewGroup) for (i in 0 until view.childCount) print(view.getChildAt(i), indent)
    }
}
