/*
 * Hosts the main bottom-navigation screen, where MainPresenter swaps the tab fragments and the nav
 * view's checked tab is kept in step. A tab change can come from a tab tap, a LiveEventBus maintab
 * event, or a scheme in a new intent. On start, the MMKV login flag decides between showing the
 * NewerRewardDF dialog and running a device login or user-info fetch. Reward events pass an id to
 * rewardAd, which plays a rewarded video and reports to the view model only once the reward is
 * verified. The back key must be pressed twice within 2000 ms to end the process.
 */
package com.melvivia.huanfu.ui

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import androidx.lifecycle.Observer
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTRewardVideoAd
import com.cl.library.localdata.LiveEventConstant
import com.cytetor.lib.core.BaseViewModelActivity
import com.cytetor.lib.localdata.MMKVConstant
import com.cytetor.lib.localdata.MMKVUtil
import com.cytetor.lib.statusbar.StatusBarUtil
import com.cytetor.lib.util.DevicesUtil
import com.cytetor.lib.util.ToastUtil
import com.cytetor.lib.view.BottomNavLayout
import com.cytetor.timereverse.present.MainPresenter
import com.melvivia.huanfu.databinding.ActivityMainBinding
import com.melvivia.huanfu.df.NewerRewardDF
import com.melvivia.huanfu.manage.TTAdHolder
import com.melvivia.huanfu.vm.HuanfuVM
import com.jeremyliao.liveeventbus.LiveEventBus
import kotlin.system.exitProcess

class MainActivity : BaseViewModelActivity<ActivityMainBinding>(),
    BottomNavLayout.BottomTabClick, MainPresenter.SchemeTabCall {

    /**
     * Built straight from the default factory on first access, so this activity holds its own
     * HuanfuVM instance.
     */
    val vm: HuanfuVM by lazy {
        getDefaultViewModelProviderFactory().create(HuanfuVM::class.java)
    }

    val df:NewerRewardDF by lazy {
        NewerRewardDF()
    }
    /**
     * Time in milliseconds of the last back press that showed the toast; at 0 the first press
     * always falls outside the window.
     */
    private var mExitTime: Long = 0

        override fun setBinding(): ActivityMainBinding {
        return ActivityMainBinding.inflate(layoutInflater)
    }

    val mainPresent by lazy{
        MainPresenter(this)
    }


    override fun initView(savedInstanceState: Bundle?) {

        // Tab 0 is the initial fragment.
        mainPresent.setTabFragment(0, supportFragmentManager)
        mBinding.navView.setBottomClickListenr(this)

        // The same login flag is read again below, so the dialog path and the login path are
        // mutually exclusive.
        if(!MMKVUtil.decodeBoolean(MMKVConstant.login)){
            df.show(supportFragmentManager,"newerRewardDF")
        }

        // Any non-null award value triggers a user-info refresh; null emissions are ignored.
        vm.skinAward.observe(this, {
            if (it != null) {
                vm.skinUserInfo()
            }
        })
        LiveEventBus.get<Any?>(LiveEventConstant.login).observe(this) {
            vm.skinUserInfo()
        }

        // The payload is cast to Int, so a non-Int payload throws ClassCastException; the fragment
        // is switched first, then the tab is highlighted.
        LiveEventBus.get<Any?>(LiveEventConstant.maintab).observe(this, Observer {
            mainPresent.setTabFragment(it as Int,supportFragmentManager)
            mBinding.navView.tabCheck(it)
        })

        // The payload is cast to String and used as the reward id.
        LiveEventBus.get<Any?>(LiveEventConstant.reward).observe(this, Observer {
            rewardAd(it as String)
        })


        // TextUtils.isEmpty is true for both null and "", so a missing token leads to device
        // login.
        if(MMKVUtil.decodeBoolean(MMKVConstant.login)){//判断登录
            if(TextUtils.isEmpty(MMKVUtil.decodeString(MMKVConstant.token))){
                vm.skinDeviceLogin()
            }else{
                vm.skinUserInfo()
            }
        }

    }
    override fun initToolbar() {
        StatusBarUtil.setSinkStatusBar(this,false)
    }



    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // The presenter handles the scheme and can report the chosen tab back through
        // schemeTabCall.
        mainPresent.responseSchmeme(intent,supportFragmentManager)
    }


    /**
     * Switches the fragment before marking the tab checked, and always returns true.
     */
    override fun bottomItemClick(index: Int): Boolean {
        mainPresent.setTabFragment(index,supportFragmentManager)
        mBinding.navView.tabCheck(index)
        return true
    }

    /**
     * Only moves the nav view's checked state; setTabFragment is not called here.
     */
    override fun schemeTabCall(index: Int) {
        mBinding.navView.tabCheck(index)
    }

    /**
     * The top padding equals the status bar height and the sides get 8dp each, so content starts
     * below a sunk status bar.
     */
    fun statusPadding(view:View){
        view.setPadding(DevicesUtil.dpToPx(8f).toInt(),StatusBarUtil.getStatusBarHeight(this),DevicesUtil.dpToPx(8f).toInt(),0)
    }

    /**
     * When TTAdHolder.manager is null, nothing loads and nothing is reported; load errors are
     * ignored too.
     */
    fun rewardAd(id:String){
        var mTTAdNative = TTAdHolder.manager?.createAdNative(this)

        mTTAdNative?.loadRewardVideoAd(TTAdHolder.rewardAd(),object:TTAdNative.RewardVideoAdListener{
            override fun onError(code: Int, message: String?) {

            }

            override fun onRewardVideoAdLoad(ad: TTRewardVideoAd?) {
                ad?.setRewardAdInteractionListener(object :
                    TTRewardVideoAd.RewardAdInteractionListener {
                    override fun onAdShow() {

                    }

                    override fun onAdVideoBarClick() {

                    }

                    override fun onAdClose() {

                    }

                    override fun onVideoComplete() {

                    }

                    override fun onVideoError() {

                    }

                    override fun onRewardVerify(
                        rewardVerify: Boolean,
                        rewardAmount: Int,
                        rewardName: String?,
                        errorCode: Int,
                        errorMsg: String?
                    ) {
                        // Only a verified reward reports: an id of "-1" goes to
                        // skin_liveness_report, and any other id goes to skin_skin_report.
                        if(rewardVerify){
                            if("-1" == id){
                                vm.skin_liveness_report()
                            }else{
                                vm.skin_skin_report(id)
                            }
                        }

                    }

                    override fun onSkippedVideo() {

                    }

                })


                // The ad is shown as soon as it loads, without waiting for onRewardVideoCached.
                ad?.showRewardVideoAd(this@MainActivity)
            }

            override fun onRewardVideoCached() {

            }

        })
    }

    override fun onBackPressed() {
        finish()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // For example, a press at 10000 sets mExitTime; a press at 11500 (diff 1500) exits,
            // while one at 12500 (diff 2500) shows the toast again and resets the time.
            if (System.currentTimeMillis() - mExitTime <= 2000) {
                moveTaskToBack(true)
                // The task is moved to the back before the process is killed.
                exitProcess(-1)
            } else {
                mExitTime = System.currentTimeMillis()
                ToastUtil.showToast("再按一次退出程序")
                return true
            }
        }
        return super.onKeyDown(keyCode, event)
    }

}
