package com.melvivia.huanfu.ui

import android.content.Intent
import android.view.KeyEvent
import android.view.View
import com.cytetor.lib.localdata.MMKVConstant
import com.melvivia.huanfu.AppTest
import com.melvivia.huanfu.SplashActivity
import org.junit.Assert.*
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

class PagesTest : AppTest() {
    private val app get() = RuntimeEnvironment.getApplication()
    private val consent get() = app.getSharedPreferences("mmkv_default", 0).all[MMKVConstant.yinsi]

    @Test
    fun yinSiShowsPolicyButtonsForStoredConsentAndRestartsOnChoice() {
        fun open() = Robolectric.buildActivity(YinSiActivity::class.java).setup().get()
        fun buttons(page: YinSiActivity) = with(page.mBinding) { listOf(btnAgree, btnRefuse, btnCancle).map { it.visibility == View.VISIBLE } }
        fun choose(page: YinSiActivity, button: View, stored: Boolean) {
            click(button)
            assertTrue(page.isFinishing)
            assertEquals(stored, consent)
            assertEquals(SplashActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        }

        var page = open()
        assertEquals("https://www.privacy-site.example/pifu.html", shadowOf(page.mBinding.wvYinsi).lastLoadedUrl)
        assertEquals(listOf(true, true, false), buttons(page))
        choose(page, page.mBinding.btnRefuse, false)
        page = open()
        choose(page, page.mBinding.btnAgree, true)

        page = open()
        assertEquals(listOf(false, false, true), buttons(page))
        click(page.mBinding.ivReturn)
        assertTrue(page.isFinishing)
        assertNull(shadowOf(app).nextStartedActivity)
        assertEquals(true, consent)
        page = open()
        choose(page, page.mBinding.btnCancle, false)
    }

    @Test
    fun webViewLoadsHttpAsGivenAndBackWalksHistoryThenCloses() {
        val first = "https://www.example.com/a.html"
        val second = "https://www.example.com/b.html"
        val page = Robolectric.buildActivity(WebViewActivity::class.java,
            Intent(app, WebViewActivity::class.java).putExtra("url", first)).setup().get()
        val webView = page.webView!!
        assertEquals(first, shadowOf(webView).lastLoadedUrl)
        assertSame(page.mBinding.llContainer, webView.parent)

        // the page as loaded, then a link followed to a second page
        shadowOf(webView).pushEntryToHistory(first)
        shadowOf(webView).pushEntryToHistory(second)
        shadowOf(webView).webViewClient.onPageFinished(webView, second)
        assertEquals(webView.title, page.mBinding.toolbar.tvTitle.text.toString())

        fun back() = page.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        assertTrue(back())
        assertEquals(first, webView.url)
        assertFalse(page.isFinishing)
        back()
        assertTrue(page.isFinishing)
    }
}
