/*
 * Decides the first screen after launch. Without the stored MMKVConstant.yinsi flag, it shows the
 * ProtocalDF dialog; the dialog's callbacks either store the flag and continue, or store false and
 * jump straight to MainActivity. Continuing asks SettingVM for settings for the current channel
 * and version name, copies each known zone's ad id and show flag into MMKV, and then loads a
 * splash ad. Ad errors, timeouts, clicks, skips and time-overs all end in toMain, which replaces
 * this activity with MainActivity.
 */
package com.melvivia.huanfu

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTSplashAd
import com.cytetor.lib.common.ProtocalDF
import com.cytetor.lib.core.BaseViewModelActivity
import com.cytetor.lib.localdata.MMKVConstant
import com.cytetor.lib.localdata.MMKVUtil
import com.cytetor.lib.localdata.putMMKV
import com.cytetor.lib.util.DevicesUtil
import com.cytetor.lib.util.LogUtil
import com.melvivia.huanfu.databinding.ActivitySplashBinding
import com.melvivia.huanfu.manage.TTAdHolder
import com.melvivia.huanfu.ui.MainActivity
import com.melvivia.huanfu.ui.WebViewActivity
import com.melvivia.huanfu.ui.YinSiActivity
import com.melvivia.huanfu.util.ChannelUtil
import com.melvivia.huanfu.vm.SettingVM
import com.wy.chengyu.manage.AppManage

class SplashActivity : BaseViewModelActivity<ActivitySplashBinding>(), ProtocalDF.ProtocalCall {

    /**
     * Created lazily, once, with this activity receiving its callbacks as ProtocalCall.
     */
    private val protocalDF by lazy { ProtocalDF(this) }

    override fun setBinding() = ActivitySplashBinding.inflate(layoutInflater)


    override fun initView(savedInstanceState: Bundle?) {
        // On a first launch, or after toHome stored false, the dialog is shown and navigation
        // waits for its callbacks.
        if (!MMKVUtil.decodeBoolean(MMKVConstant.yinsi)) {
            protocalDF.show(supportFragmentManager, "protocalDF")
        } else {
            toAd()
        }
    }

    override fun initToolbar() {

    }

    //-1无  1有开启的广告
    private var settingType = -1



    val vm by lazy { defaultViewModelProviderFactory.create(SettingVM::class.java) }
    fun toAd() {
        // Registered before settingData is called on the last line, so the loaded list reaches
        // this observer. Each emission ends in splashAd, even for a null or empty list, which then
        // relies on values stored earlier.
        vm.setting.observe(this) {
            if (it == null || it.size == 0) {
                settingType = -1
            } else {
                for (setting in it) {
                    // Set to 1 if any entry has showAd true, and never reset within one list; for
                    // example, entries with showAd false and then true leave it at 1.
                    if (setting.showAd == true) {
                        settingType = 1
                    }
                    // Only these three zones are copied into MMKV and other zones are ignored. A
                    // null adId or showAd leaves the previously stored value in place.
                    if (setting.zone == "skin_kaiping") {
                        setting.adId?.let { adId ->
                            adId.putMMKV(MMKVConstant.splashAd)
                        }
                        setting.showAd?.putMMKV(MMKVConstant.splashAdShow)
                    } else if (setting.zone == "skin_quanping") {
                        setting.adId?.let { adId ->
                            adId.putMMKV(MMKVConstant.fullAd)
                        }
                        setting.showAd?.putMMKV(MMKVConstant.fullAdShow)
                    } else if (setting.zone == "skin_reward") {
                        setting.adId?.let { adId ->
                            adId.putMMKV(MMKVConstant.rewardAd)
                        }
                        setting.showAd?.putMMKV(MMKVConstant.rewardAdShow)
                    }
                }
            }
            LogUtil.i("http_net", "settingType:>$settingType$it")
            splashAd()
        }
        // Sends the channel and app version name; the result arrives through the vm.setting
        // observer above.
        vm.settingData(ChannelUtil.getChannel(this@SplashActivity),DevicesUtil.getVersionName())
    }


    fun toMain() {
        startActivity(Intent(this@SplashActivity, MainActivity::class.java))
        // Finishing removes the splash screen, so pressing back from MainActivity does not return
        // here.
        finish()
    }

    override fun xieyiCall() {
        WebViewActivity.forward(this, "fuwu.html")
    }

    override fun yinsiCall() {
        startActivity(Intent(this, YinSiActivity::class.java))
    }

    override fun agree() {
        // Stored first, so the next cold start initializes the SDKs in App.onCreate and skips the
        // dialog.
        true.putMMKV(MMKVConstant.yinsi)
        // App.myapplication is assigned in App.onCreate, which runs before any activity is
        // created.
        AppManage.initAllSdk(App.myapplication)
        toAd()
    }

    override fun toHome() {
        // Storing false means the dialog appears again on the next launch, and no ad settings are
        // loaded this time.
        false.putMMKV(MMKVConstant.yinsi)
        toMain()
    }


    fun splashAd() {
        // Reads the flag stored for the skin_kaiping zone, either just now or in an earlier run;
        // false skips the ad entirely.
        if (!MMKVUtil.decodeBoolean(MMKVConstant.splashAdShow)) {
            toMain()
        } else {
            TTAdHolder.manager?.let {
                it.createAdNative(this@SplashActivity)?.loadSplashAd(
                    TTAdHolder.splahsAd(),
                    object : TTAdNative.SplashAdListener {
                        override fun onError(code: Int, message: String?) {
                            toMain()
                        }

                        override fun onTimeout() {
                            toMain()
                        }

                        override fun onSplashAdLoad(ad: TTSplashAd?) {
                            if (ad == null) {
                                return
                            }
                            val view: View = ad.splashView
                            // If the activity is already closing, the ad view is not attached and
                            // navigation goes straight to MainActivity.
                            if (!isFinishing) {
                                // Clears the container so that only this splash view is shown.
                                mBinding.splashContainer.removeAllViews()
                                mBinding.splashContainer.addView(view)
                                ad.setSplashInteractionListener(object : TTSplashAd.AdInteractionListener {
                                    // A click on the ad leaves the splash screen the same way as a
                                    // skip or a time-over.
                                    override fun onAdClicked(view: View?, type: Int) {
                                        toMain()
                                    }

                                    override fun onAdShow(view: View?, type: Int) {
                                    }

                                    override fun onAdSkip() {
                                        toMain()
                                    }

                                    override fun onAdTimeOver() {
                                        toMain()
                                    }
                                })
                            } else {
                                toMain()
                            }
                        }
                    })
            }

        }
    }

}
