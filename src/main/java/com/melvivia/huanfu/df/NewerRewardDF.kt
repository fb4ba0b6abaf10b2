package com.melvivia.huanfu.df

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import com.cl.library.localdata.LiveEventConstant
import com.cytetor.lib.core.BaseDialogFragment
import com.cytetor.lib.localdata.MMKVConstant
import com.cytetor.lib.localdata.MMKVUtil
import com.cytetor.lib.localdata.putMMKV
import com.cytetor.lib.util.ClickUtil
import com.cytetor.lib.util.DevicesUtil
import com.cytetor.lib.util.ToastUtil
import com.melvivia.huanfu.databinding.DfFirstRewardBinding
import com.melvivia.huanfu.ui.MainActivity
import com.melvivia.huanfu.vm.HuanfuVM
import com.jeremyliao.liveeventbus.LiveEventBus
import com.umeng.commonsdk.UMConfigure

class NewerRewardDF : BaseDialogFragment<DfFirstRewardBinding>() {
    val vm: HuanfuVM by lazy {
        defaultViewModelProviderFactory.create(HuanfuVM::class.java)
    }

    override fun setBinding(inflater: LayoutInflater, container: ViewGroup?): DfFirstRewardBinding {
        return DfFirstRewardBinding.inflate(inflater, container, false)
    }

    override fun initLoad() {
        val params = (binding.tvTitle.layoutParams as LinearLayout.LayoutParams)
        params.width = (DevicesUtil.getScreenWidth() * 0.66f).toInt()
        vm.skinAward.observe(viewLifecycleOwner, {
            (requireActivity() as MainActivity).hideLoading()
            if (it != null) {
                LiveEventBus.get<Any?>(LiveEventConstant.login).post(true)
                ToastUtil.showToast("领取成功")
                dismiss()
            }
        })
        binding.tvBtn.setOnClickListener {
            var deviceId = ""
            if (!ClickUtil.canClick()) {
                return@setOnClickListener
            } else {
                deviceId = MMKVUtil.decodeString(MMKVConstant.deviceId)
                if (TextUtils.isEmpty(deviceId)) {
                    try {
                        if (MMKVUtil.decodeBoolean(MMKVConstant.yinsi)) {
                            deviceId = UMConfigure.getUMIDString(requireActivity())
                        }
                    } catch (e: Exception) {
                        deviceId = ""
                    }
                    if (TextUtils.isEmpty(deviceId)) {
                        if (MMKVUtil.decodeBoolean(MMKVConstant.yinsi)) {
                            ToastUtil.showToast("设备信息获取失败，请稍后再试！")
                        } else {
                            ToastUtil.showToast("请先同意协议与隐私条款！")
                        }
                        return@setOnClickListener
                    }
                    deviceId.putMMKV(MMKVConstant.deviceId)
                }
            }
            (requireActivity() as MainActivity).showLoading()
            vm.skinDeviceLogin()
        }

        binding.ivClose.setOnClickListener {
            dismiss()
        }
        isCancelable = false
    }
}
