package com.melvivia.huanfu.df

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.cl.library.localdata.LiveEventConstant
import com.cytetor.lib.PifuListInfo
import com.cytetor.lib.core.BaseDialogFragment
import com.cytetor.lib.localdata.MMKVConstant
import com.cytetor.lib.localdata.MMKVUtil
import com.cytetor.lib.util.ClickUtil
import com.cytetor.lib.util.DevicesUtil
import com.cytetor.lib.util.ToastUtil
import com.melvivia.huanfu.databinding.DfDuihuanBinding
import com.melvivia.huanfu.util.GlideRoundTransform
import com.melvivia.huanfu.vm.HuanfuVM
import com.jeremyliao.liveeventbus.LiveEventBus

class DuihuanDF(val pifiInfo: PifuListInfo?) : BaseDialogFragment<DfDuihuanBinding>() {
    private val set = AnimatorSet()
    val vm: HuanfuVM by lazy {
        defaultViewModelProviderFactory.create(HuanfuVM::class.java)
    }

    override fun setBinding(inflater: LayoutInflater, container: ViewGroup?): DfDuihuanBinding {
        return DfDuihuanBinding.inflate(inflater, container, false)
    }

    override fun initLoad() {
        val params = (binding.tvTitle.layoutParams as ConstraintLayout.LayoutParams)
        params.width = (DevicesUtil.getScreenWidth() * 1f).toInt()

        if (pifiInfo != null) {
            progress()
            binding.tvPifuName.text = "${pifiInfo?.name}"
            Glide.with(this).load(
                pifiInfo!!.imageUrl
            ).apply(RequestOptions().transform(GlideRoundTransform(requireContext(), 8))).into(binding.ivPifu)
            binding.tvBtn.setOnClickListener {
                if (ClickUtil.canClick()) {
                    if (nextOp()) {
                        LiveEventBus.get<Any?>(LiveEventConstant.reward).post(pifiInfo?.id)
                    } else if (MMKVUtil.decodeInt(MMKVConstant.active) < pifiInfo!!.gold * 1.5) {
                        ToastUtil.showToast("请去领取活跃值！")
                        dismiss()
                    } else {
                        AlertDialog.Builder(requireContext())
                            .setTitle("恭喜您")
                            .setMessage("由于兑换活动太过火爆，特为您准备了等值金额红包，添加微信：wxid_example0001 进行领取")
                            .setNegativeButton("取消") { dialog, which ->
                                dialog.dismiss()
                                dismiss()
                            }
                            .setPositiveButton("复制微信号") { dialog, which ->
                                //获取粘贴板
                                val cmbManager = requireActivity().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                                // 将内容存入
                                cmbManager.setPrimaryClip(ClipData.newPlainText("Label", "wxid_example0001"))
                                ToastUtil.showToast("复制成功！")
                                dialog.dismiss()
                                dismiss()
                            }
                            .show()
                    }
                }
            }
        }

        // X轴动画
        val scaleX: ObjectAnimator = ObjectAnimator.ofFloat(binding.tvBtn, "scaleX", 1f, 1.2f)
        // Y轴动画
        val scaleY: ObjectAnimator = ObjectAnimator.ofFloat(binding.tvBtn, "scaleY", 1f, 1.2f)
        scaleX.duration = 500
        scaleX.repeatCount = 200000
        scaleX.repeatMode = ValueAnimator.REVERSE
        scaleY.duration = 500
        scaleY.repeatCount = 200000
        scaleY.repeatMode = ValueAnimator.REVERSE
        set.playTogether(scaleX, scaleY)
        set.start()

        LiveEventBus.get<Any?>(
            LiveEventConstant.gold
        ).observe(viewLifecycleOwner) {
            if (pifiInfo != null) {
                pifiInfo!!.viewTimes += 1
                progressAgain(it as Int)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        set.cancel()
    }

    private fun progress() {
        var all = Math.ceil(pifiInfo!!.gold / 1000.0).toInt()
        var surplus = all - pifiInfo.viewTimes
        if (surplus >= 0) {
            binding.tvTitle.text = "还有${surplus}个视频"
            binding.tvCurrent.text = "当前金币：${MMKVUtil.decodeInt(MMKVConstant.gold)}"
            binding.probar.secondaryProgress = Math.floor(100 * pifiInfo.viewTimes.toDouble() / all).toInt()
        } else {
            binding.tvTitle.text = "视频数量已达标"
            binding.tvCurrent.text = "当前金币：${MMKVUtil.decodeInt(MMKVConstant.gold)}"
            binding.probar.secondaryProgress = 100
        }
    }

    private fun progressAgain(gold: Int) {
        binding.tvTitle.text = "恭喜获得"
        binding.ivPifu.visibility = View.GONE
        binding.tvPifuName.visibility = View.GONE
        binding.probar.visibility = View.GONE
        binding.tvCurrent.visibility = View.GONE
        binding.tvBtn.text = "继续观看视频"
        binding.tvGotgold.visibility = View.VISIBLE
        binding.tvGotgold.text = "${gold}个"
    }

    // true while videos are still needed, or when the gold is not yet enough
    private fun nextOp(): Boolean {
        var all = Math.ceil(pifiInfo!!.gold / 1000.0).toInt()
        var surplus = all - pifiInfo.viewTimes
        if (surplus < 0) {
            return MMKVUtil.decodeInt(MMKVConstant.gold) < pifiInfo.gold
        } else {
            return true
        }
    }
}
