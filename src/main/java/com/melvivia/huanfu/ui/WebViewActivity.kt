/*
 * Shows one page in a WebView built in code and added to llContainer, and sets the toolbar title
 * from the page title after each page finishes. forward starts the activity with a "url" extra. A
 * value starting with "http" is loaded as is, and any other value is loaded from the app's assets
 * folder. The back key walks the WebView history and closes the activity when no history is left.
 * The WebView is destroyed in onDestroy.
 */
package com.melvivia.huanfu.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.webkit.WebView
import android.webkit.WebViewClient
import com.cytetor.lib.core.BaseViewModelActivity
import com.cytetor.lib.statusbar.StatusBarUtil
import com.melvivia.huanfu.databinding.ActivityWebviewBinding

class WebViewActivity : BaseViewModelActivity<ActivityWebviewBinding>() {

    /**
     * Filled from the "url" extra in initView and may be null.
     */
    var mUrl: String? = ""
    var webView: WebView? = null

    companion object {
        /**
         * With a null context the intent is built but no activity starts.
         */
        fun forward(
            mCon: Context?,
            url: String?
        ) {
            val intent: Intent = Intent(mCon, WebViewActivity::class.java)
            intent.putExtra("url", url)
            mCon?.startActivity(intent)
        }
    }


    override fun initToolbar() {
        StatusBarUtil.setSinkStatusBar(this,true)
        setSupportActionBar(mBinding.toolbar.toolbar)
    }

    override fun initView(savedInstanceState: Bundle?) {
        mUrl = intent?.getStringExtra("url")
        webView = WebView(this)
        // Settings are applied before loadUrl so the first load already uses them.
        webviewSetting()
        webView?.setWebViewClient(object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
               mBinding.toolbar.tvTitle.text= view?.title
            }
        })

        // A value such as help.html does not start with "http", so it is loaded as the asset path
        // prefix followed by help.html.
        if(mUrl?.startsWith("http") == true){
            webView?.loadUrl(mUrl?:"")
        }else{
            webView?.loadUrl("file:///android_asset/"+ mUrl)
        }
        // The view is attached after loading has started.
        mBinding.llContainer.addView(webView)
    }



    override fun onDestroy() {
        super.onDestroy()
        // Destroyed after super.onDestroy, so the WebView outlives the activity's own teardown
        // only briefly.
        webView?.destroy()
    }


    fun webviewSetting() {
        val webSettings = webView?.getSettings()
        webSettings?.javaScriptEnabled = true
        webSettings?.javaScriptCanOpenWindowsAutomatically = true
        //缩放
        webSettings?.useWideViewPort = true // 关键点
        // With a wide viewport, the page lays out at the width from its viewport tag and is zoomed
        // out to fit the screen.
        webSettings?.loadWithOverviewMode = true
        webSettings?.setSupportZoom(true) // 支持缩放
        webSettings?.builtInZoomControls = true
        // Pinch zoom stays available while the on-screen zoom buttons are hidden.
        webSettings?.displayZoomControls = false
        //允许访问文件
        webSettings?.allowFileAccess = true // 设置允许访问文件数据
        //DOM Storage
        webSettings?.domStorageEnabled = true  //开启DOM

        //开启数据库
        webSettings?.databaseEnabled = true
        //开启 Application Caches 功能
        webSettings?.setAppCacheEnabled(true)
    }


    /**
     * The back key is always consumed here, so the default back handling never runs for it.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) { //表示按返回键 时的操作

            backEnter() //后退
            return true //已处理
        }
        return super.onKeyDown(keyCode, event)
    }

    fun backEnter() {
        if (webView?.canGoBack() == true) {
            webView?.goBack() //后退
        } else {
            finish()
        }
    }

    override fun setBinding(): ActivityWebviewBinding {
        return ActivityWebviewBinding.inflate(layoutInflater)
    }


}
