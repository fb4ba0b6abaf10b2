package com.melvivia.huanfu

import android.app.Activity
import android.os.Looper.getMainLooper
import android.text.Spanned
import android.text.style.ClickableSpan
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.cytetor.lib.common.ProtocalDF
import com.cytetor.lib.localdata.MMKVConstant
import com.cytetor.lib.localdata.MMKVUtil
import com.cytetor.lib.localdata.putMMKV
import com.melvivia.huanfu.ui.MainActivity
import com.melvivia.huanfu.ui.WebViewActivity
import com.melvivia.huanfu.ui.YinSiActivity
import com.umeng.commonsdk.UMConfigure
import org.junit.Assert.*
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

class LaunchTest : AppTest() {
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * Reading the store directly with a default of true lets a test see that false was really
     * written, not merely that the key is absent.
     */
    private val prefs get() = app.getSharedPreferences("mmkv_default", 0)
    /**
     * One static field per SDK, made readable once; the tests treat non-null as started and null
     * as not started.
     */
    private val sdkState = listOf(UMConfigure::class.java.getDeclaredField("umid"), TTAdSdk::class.java.getDeclaredField("config"))
        .onEach { it.isAccessible = true }
    private fun sdks() = sdkState.map { it.get(null) }
    private val settings = "/adc/api/get-settings"

    /**
     * Cleared before each test so a value left by an earlier test cannot make sdks() report the
     * SDKs as started.
     */
    @Before
    fun resetSdks() = sdkState.forEach { it.set(null, null) }

    /**
     * setup() runs create, start and resume, so the dialog logic in those callbacks has run on
     * return.
     */
    private fun launch() = Robolectric.buildActivity(SplashActivity::class.java).setup().get()

    /**
     * The dialog fragment may only be added after posted work runs, so this polls the looper until
     * the tag resolves.
     */
    private fun consent(activity: SplashActivity): ProtocalDF {
        waitUntil { activity.supportFragmentManager.findFragmentByTag("protocalDF") != null }
        return activity.supportFragmentManager.findFragmentByTag("protocalDF") as ProtocalDF
    }

    private fun agree() = launch().also { click(consent(it).binding.tvAgree) }

    /**
     * idleFor moves the fake clock 100 ms per poll so delayed posts such as the ad countdown come
     * due; peek leaves the intent queued for later reads.
     */
    private fun waitForMain() = waitUntil {
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100))
        shadowOf(app).peekNextStartedActivity()?.component?.className == MainActivity::class.java.name
    }

    /**
     * Consumes the next started intent, checks its target class, and builds that screen with the
     * same intent so its extras arrive.
     */
    private fun <T : Activity> opened(type: Class<T>): T {
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(type.name, intent.component!!.className)
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    /**
     * tap() finds the one clickable span covering exactly the given text and calls its onClick, as
     * a tap on that link would.
     */
    @Test
    fun firstLaunchShowsConsentWithLinks() {
        val df = consent(launch())
        assertTrue(df.dialog!!.isShowing)
        assertTrue(df.binding.tvProtocalTitle.text.contains("《隐私政策》"))
        assertEquals(app.getString(R.string.protocal_desc), df.binding.tvProtocalTitle.text.toString())
        assertEquals("同意" to "不同意", df.binding.tvAgree.text.toString() to df.binding.tvCancel.text.toString())
        val text = df.binding.tvProtocalTitle.text as Spanned
        fun tap(name: String) = text.getSpans(0, text.length, ClickableSpan::class.java)
            .single { text.substring(text.getSpanStart(it), text.getSpanEnd(it)) == name }
            .onClick(df.binding.tvProtocalTitle)

        tap("《服务协议》")
        val web = opened(WebViewActivity::class.java)
        val webView = web.webView!!
        assertEquals("file:///android_asset/fuwu.html", shadowOf(webView).lastLoadedUrl)
        assertTrue(app.assets.open("fuwu.html").reader().readText().contains("<title>服务协议</title>"))
        // The shadow WebView loads nothing, so the page-finished callback is fired by hand; the
        // toolbar title is expected to take the WebView's title.
        shadowOf(webView).webViewClient.onPageFinished(webView, webView.url)
        assertEquals(webView.title, web.mBinding.toolbar.tvTitle.text.toString())

        tap("《隐私政策》")
        opened(YinSiActivity::class.java)
    }

    @Test
    fun agreeStartsSdksFetchesSettingsAndShowsSplashAd() {
        val activity = agree()
        assertTrue(MMKVUtil.decodeBoolean(MMKVConstant.yinsi))
        assertTrue(sdks().all { it != null })
        // Waits until the splash ad's view is attached, which is the sign that the ad is showing.
        waitUntil { activity.mBinding.splashContainer.getChildAt(0)?.isAttachedToWindow == true }
        // The shown ad stays for its countdown; main opens when it is over.
        assertNull(shadowOf(app).peekNextStartedActivity())
        // While the ad counts down, the splash is not finishing and has started nothing.
        assertFalse(activity.isFinishing)
        waitForMain()
        assertTrue(settings in requests)
        assertEquals(listOf("887000001", "946000002", "946000003"),
            listOf(MMKVConstant.splashAd, MMKVConstant.fullAd, MMKVConstant.rewardAd).map(MMKVUtil::decodeString))
        assertTrue(listOf(MMKVConstant.splashAdShow, MMKVConstant.fullAdShow, MMKVConstant.rewardAdShow).all(MMKVUtil::decodeBoolean))
        assertEquals(1, activity.mBinding.splashContainer.childCount)
        assertTrue(activity.isFinishing)
    }

    /**
     * The settings answer names the splash zone with showAd false and has no full-screen zone; the
     * id is still stored but the ad is skipped.
     */
    @Test
    fun agreeWithSplashAdOffOpensMainAtOnce() {
        overrides[settings] = """{"code":0,"msg":"ok","data":[{"zone":"skin_kaiping","adId":"887000009","showAd":false},
            {"zone":"skin_reward","adId":"946000003","showAd":true}]}"""
        val activity = agree()
        waitForMain()
        assertEquals("887000009", MMKVUtil.decodeString(MMKVConstant.splashAd))
        // A default of true fails only if false was written for splashAdShow.
        assertFalse(prefs.getBoolean(MMKVConstant.splashAdShow, true))
        assertEquals(0, activity.mBinding.splashContainer.childCount)
    }

    /**
     * Declining writes false for consent, starts neither SDK, opens main without asking for
     * settings, and a new launch shows the dialog again.
     */
    @Test
    fun declineStoresRefusalOpensMainAndAsksAgainNextLaunch() {
        click(consent(launch()).binding.tvCancel)
        assertFalse(prefs.getBoolean(MMKVConstant.yinsi, true))
        assertTrue(sdks().all { it == null })
        assertEquals(MainActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        assertFalse(settings in requests)
        assertTrue(consent(launch()).dialog!!.isShowing)
    }

    @Test
    fun secondLaunchAfterConsentSkipsDialogAndStartsSdksFromApp() {
        // Stores consent and reruns App.onCreate as a restart would, so the SDKs are started by
        // the app before any splash exists.
        true.putMMKV(MMKVConstant.yinsi)
        (app as App).onCreate()
        assertTrue(sdks().all { it != null })
        val activity = launch()
        waitForMain()
        assertNull(activity.supportFragmentManager.findFragmentByTag("protocalDF"))
        assertTrue(settings in requests)
    }

    /**
     * Three bad answers in turn: a body that is not JSON, an error code, and an empty zone list.
     */
    @Test
    fun settingsFailingOrEmptyStillOpenMain() {
        true.putMMKV(MMKVConstant.yinsi)
        for (answer in listOf("server down", """{"code":1,"msg":"err","data":null}""", """{"code":0,"msg":"ok","data":[]}""")) {
            overrides[settings] = answer
            val activity = launch()
            waitForMain()
            // Dropped so the next round's waitForMain cannot match this round's main intent at
            // once.
            shadowOf(app).clearNextStartedActivities()
            // settingType stays -1 in each case, and neither splash key is written.
            assertEquals(answer, -1, SplashActivity::class.java.getDeclaredField("settingType").apply { isAccessible = true }.get(activity))
            assertFalse(answer, prefs.contains(MMKVConstant.splashAd) || prefs.contains(MMKVConstant.splashAdShow))
        }
    }
}
