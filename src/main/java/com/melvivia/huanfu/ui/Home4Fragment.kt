/*
 * Profile screen: it pads its container for the status bar, and two of its rows open the privacy
 * screen and the terms page. It shows the nickname, gold and active totals from MMKV, plus the
 * app's version name. The gold and active values are read again on each userInfo event, scoped to
 * the view lifecycle.
 */
package com.melvivia.huanfu.ui

import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import com.cl.library.localdata.LiveEventConstant
import com.cytetor.lib.core.BaseViewModelFragment
import com.cytetor.lib.localdata.MMKVConstant
import com.cytetor.lib.localdata.MMKVUtil
import com.melvivia.huanfu.databinding.FragmentHome4Binding
import com.melvivia.huanfu.util.VersionUtil
import com.jeremyliao.liveeventbus.LiveEventBus

//我的
class Home4Fragment : BaseViewModelFragment<FragmentHome4Binding>() {

    override fun setBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentHome4Binding =
        FragmentHome4Binding.inflate(inflater, container, false)

    override fun getData() {
    }

    override fun initView() {
        (requireActivity() as MainActivity).statusPadding(mBinding.container)
        mBinding.rl1.setOnClickListener {
            startActivity(Intent(requireContext(), YinSiActivity::class.java))
        }
        mBinding.rl2.setOnClickListener {
            WebViewActivity.forward(requireContext(), "fuwu.html")
        }
        mBinding.rl3.setOnClickListener {
        }

        mBinding.tvId.text = MMKVUtil.decodeString(MMKVConstant.nickname)
        mBinding.tvJinbi.text = MMKVUtil.decodeInt(MMKVConstant.gold).toString()
        mBinding.tvHuoyue.text = MMKVUtil.decodeInt(MMKVConstant.active).toString()
        mBinding.tvVersion.text = VersionUtil.getLocalVersionName(requireContext())
        // The event payload is ignored and MMKV is read again, so the poster must have saved the
        // new values before posting.
        LiveEventBus.get<Any?>(LiveEventConstant.userInfo).observe(viewLifecycleOwner){
            mBinding.tvJinbi.text = MMKVUtil.decodeInt(MMKVConstant.gold).toString()
            mBinding.tvHuoyue.text = MMKVUtil.decodeInt(MMKVConstant.active).toString()
        }
    }
}
