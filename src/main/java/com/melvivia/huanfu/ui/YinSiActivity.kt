/*
 * Loads a fixed web page into wvYinsi and lets the user set or clear the boolean stored under
 * MMKVConstant.yinsi. btnAgree stores true, while btnRefuse and btnCancle store false. Each of
 * those three then starts SplashActivity and finishes this activity, whereas ivReturn only
 * finishes it.
 */
package com.melvivia.huanfu.ui

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.cytetor.lib.core.BaseViewModelActivity
import com.cytetor.lib.localdata.MMKVConstant
import com.cytetor.lib.localdata.MMKVUtil
import com.cytetor.lib.localdata.putMMKV
import com.melvivia.huanfu.SplashActivity
import com.melvivia.huanfu.databinding.ActivityYinSiBinding

class YinSiActivity : BaseViewModelActivity<ActivityYinSiBinding>() {
    override fun setBinding(): ActivityYinSiBinding {
        return ActivityYinSiBinding.inflate(layoutInflater)
    }

    override fun initToolbar() {

    }


    override fun initView(savedInstanceState: Bundle?) {

        mBinding.wvYinsi.loadUrl("https://www.privacy-site.example/pifu.html")

        // A stored true hides agree and refuse and shows only btnCancle, which resets the flag;
        // otherwise the two choice buttons appear and btnCancle is hidden.
        if (MMKVUtil.decodeBoolean(MMKVConstant.yinsi)) {
            mBinding.btnAgree.visibility = View.GONE
            mBinding.btnRefuse.visibility = View.GONE
            mBinding.btnCancle.visibility = View.VISIBLE
        } else {
            mBinding.btnCancle.visibility = View.GONE
            mBinding.btnAgree.visibility = View.VISIBLE
            mBinding.btnRefuse.visibility = View.VISIBLE
        }

        mBinding.btnAgree.setOnClickListener {
            // The flag is written before SplashActivity is started.
            true.putMMKV(MMKVConstant.yinsi)
            startActivity(Intent(this@YinSiActivity, SplashActivity::class.java))
            finish()
        }
        mBinding.btnRefuse.setOnClickListener {
            false.putMMKV(MMKVConstant.yinsi)
            startActivity(Intent(this@YinSiActivity, SplashActivity::class.java))
            finish()
        }
        // Closes the screen without writing the flag or starting SplashActivity.
        mBinding.ivReturn.setOnClickListener { finish() }
        mBinding.btnCancle.setOnClickListener {
            false.putMMKV(MMKVConstant.yinsi)
            startActivity(Intent(this@YinSiActivity, SplashActivity::class.java))
            finish()
        }
    }
}
