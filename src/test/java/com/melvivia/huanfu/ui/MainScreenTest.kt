package com.melvivia.huanfu.ui

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.KeyEvent
import android.view.View
import android.widget.TextView
import com.cl.library.localdata.LiveEventConstant
import com.cytetor.lib.R
import com.cytetor.lib.localdata.MMKVConstant
import com.cytetor.lib.localdata.MMKVUtil
import com.cytetor.lib.localdata.putMMKV
import com.melvivia.huanfu.AppTest
import com.melvivia.huanfu.df.NewerRewardDF
import com.jeremyliao.liveeventbus.LiveEventBus
import com.umeng.commonsdk.UMConfigure
import com.wy.chengyu.manage.AppManage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.security.Permission

class MainScreenTest : AppTest() {

    /**
     * These skin paths differ from the quiz's own login and user-info paths.
     */
    private val award = "/skin/api/v1/award_first"
    private val user = "/skin/api/v1/get_user_info"

    private fun ok(data: String) = """{"code":0,"msg":"ok","data":$data}"""

    /**
     * Only three bar items are looked up.
     */
    private fun tabs(a: MainActivity) = listOf(R.id.tab_1, R.id.tab_2, R.id.tab_4).map { a.findViewById<View>(it)!! }

    private fun bar(a: MainActivity) = tabs(a).map { it.isActivated }

    /** The visible fragments, as tag:class. */
    private fun shown(a: MainActivity) = a.supportFragmentManager.fragments
        .filter { it.tag?.startsWith("tab") == true && it.isVisible }.map { "${it.tag}:${it.javaClass.simpleName}" }

    /**
     * Idles the looper first, since the toast may be shown from posted work.
     */
    private fun toast(): String? {
        shadowOf(Looper.getMainLooper()).idle()
        return ShadowToast.getTextOfLatestToast()
    }

    /**
     * Sends only a key-down event; true means the screen handled it.
     */
    private fun back(a: MainActivity) = a.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))

    private fun start(): MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    /**
     * Stores a login flag and token so the screen starts without the newcomer flow.
     */
    private fun loggedIn() {
        true.putMMKV(MMKVConstant.login)
        "tok".putMMKV(MMKVConstant.token)
    }

    @Test
    fun tabsEventLinkAndBack() {
        loggedIn()
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val a = controller.get()
        val (t1, t2, t4) = tabs(a)
        assertEquals(listOf("tab0:Home1Fragment"), shown(a))
        click(t2)
        assertEquals(listOf("tab1:Home2Fragment"), shown(a))
        assertEquals(listOf(false, true, false), bar(a))
        click(t4)
        assertEquals(listOf("tab2:Home4Fragment"), shown(a))
        assertEquals(listOf(false, false, true), bar(a))
        click(t1)
        assertEquals(listOf("tab0:Home1Fragment"), shown(a))
        assertEquals(listOf(true, false, false), bar(a))

        // A posted 1 on the main-tab channel selects the second page, as the bar would.
        LiveEventBus.get<Any?>(LiveEventConstant.maintab).post(1)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("tab1:Home2Fragment"), shown(a))
        assertEquals(listOf(false, true, false), bar(a))

        // The deep link shows tab3, and every bar item is deactivated.
        controller.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("huanfu://main?tab=3")))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("tab3:Home3Fragment"), shown(a))
        assertEquals(listOf(false, false, false), bar(a))

        // The first back only shows the press-again toast.
        assertTrue(back(a))
        assertEquals("再按一次退出程序", toast())
        // A second back within the window is expected to exit the process; this manager turns exit
        // into a SecurityException so the test JVM keeps running.
        System.setSecurityManager(object : SecurityManager() {
            override fun checkExit(status: Int) = throw SecurityException("exit $status")
            // Every other permission check passes so the rest of the test runs normally.
            override fun checkPermission(perm: Permission) {}
        })
        try {
            assertThrows(SecurityException::class.java) { back(a) }
        } finally {
            // Restored in finally so later tests see no manager even if the assertion fails.
            System.setSecurityManager(null)
        }
    }

    @Test
    fun newcomerLogsInAfterConsent() {
        overrides[award] = ok("""{"token":"t-new","received":0}""")
        overrides[user] = ok("""{"nickname":"阿狸","gold":350,"liveness":12}""")
        val a = start()
        // With no stored login the newcomer dialog is shown on start.
        val df = a.supportFragmentManager.findFragmentByTag("newerRewardDF") as NewerRewardDF
        assertTrue(df.dialog!!.isShowing)
        // Before consent the button only toasts and sends no award request.
        click(df.binding.tvBtn)
        assertEquals("请先同意协议与隐私条款！", toast())
        assertFalse(requests.contains(award))

        // Consent plus SDK init supply the device id used for the award login.
        true.putMMKV(MMKVConstant.yinsi)
        AppManage.initAllSdk(a.application)
        // Success dismisses the dialog, stores the device id, token and login flag, then user info
        // fills gold.
        click(df.binding.tvBtn)
        waitUntil { !df.isAdded }
        assertEquals("领取成功", toast())
        // The stored device id is the analytics SDK's UMID.
        assertEquals(UMConfigure.getUMIDString(a), MMKVUtil.decodeString(MMKVConstant.deviceId))
        assertEquals("t-new", MMKVUtil.decodeString(MMKVConstant.token))
        assertTrue(MMKVUtil.decodeBoolean(MMKVConstant.login))
        waitUntil { MMKVUtil.decodeInt(MMKVConstant.gold) == 350 }
        val (_, t2, t4) = tabs(a)
        click(t2)
        val home2 = a.supportFragmentManager.findFragmentByTag("tab1") as Home2Fragment
        assertEquals("350", home2.mBinding.tvGold.text.toString())
        assertEquals("12", home2.mBinding.tvStar.text.toString())
        click(t4)
        val home4 = a.supportFragmentManager.findFragmentByTag("tab2") as Home4Fragment
        assertEquals("阿狸", home4.mBinding.tvId.text.toString())
        assertEquals("350", home4.mBinding.tvJinbi.text.toString())
        assertEquals("12", home4.mBinding.tvHuoyue.text.toString())
    }

    /**
     * A stored login with no token makes the screen fetch a token again without the dialog,
     * keeping the stored device id.
     */
    @Test
    fun storedLoginWithoutTokenLogsInAgain() {
        true.putMMKV(MMKVConstant.login)
        "dev-1".putMMKV(MMKVConstant.deviceId)
        overrides[award] = ok("""{"token":"t-again","received":1}""")
        val a = start()
        waitUntil { requests.contains(user) }
        assertNull(a.supportFragmentManager.findFragmentByTag("newerRewardDF"))
        assertEquals("t-again", MMKVUtil.decodeString(MMKVConstant.token))
        assertEquals("dev-1", MMKVUtil.decodeString(MMKVConstant.deviceId))
        // The award login comes before the user-info request.
        assertEquals(listOf(award, user), requests.filter { it == award || it == user })
    }

    @Test
    fun mineShowsUserAndOpensPages() {
        loggedIn()
        overrides[user] = ok("""{"nickname":"阿狸","gold":350,"liveness":12}""")
        val a = start()
        waitUntil { MMKVUtil.decodeString(MMKVConstant.nickname) == "阿狸" }
        assertFalse(requests.contains(award))
        click(tabs(a)[2])
        val mine = (a.supportFragmentManager.findFragmentByTag("tab2") as Home4Fragment).mBinding
        // The fourth value is the version text, expected as 2.0.
        assertEquals(listOf("阿狸", "350", "12", "2.0"),
            listOf(mine.tvId, mine.tvJinbi, mine.tvHuoyue, mine.tvVersion).map { it.text.toString() })
        // Each row names the page it opens.
        assertEquals(listOf("隐私政策", "服务协议"), listOf(mine.rl1, mine.rl2).map { (it.getChildAt(0) as TextView).text.toString() })
        val app = shadowOf(a.application)
        click(mine.rl1)
        assertEquals(YinSiActivity::class.java.name, app.nextStartedActivity.component!!.className)
        click(mine.rl2)
        val web = app.nextStartedActivity
        assertEquals(WebViewActivity::class.java.name, web.component!!.className)
        // The service page is passed to WebViewActivity as the file name in the url extra.
        assertEquals("fuwu.html", web.getStringExtra("url"))
    }
}
