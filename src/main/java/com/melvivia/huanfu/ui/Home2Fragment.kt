/*
 * Shows a daily grid of ten claimable tiles plus the user's gold and active totals, all read from
 * MMKV. Claim state is one comma-separated string with one entry per tile: "0" means unclaimed,
 * and any other value is the amount already taken. The string is reset to all zeros whenever the
 * stored day-of-year differs from today. A tap on an unclaimed tile stores its index in
 * mCurrentIndex and asks the view model to claim. The skinHuoyue observer then uses that index to
 * mark the tile and save the list, while each tile pulses with its own animator set until the view
 * is destroyed.
 */
package com.melvivia.huanfu.ui

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import com.cl.library.localdata.LiveEventConstant
import com.cytetor.lib.core.BaseViewModelFragment
import com.cytetor.lib.localdata.MMKVConstant
import com.cytetor.lib.localdata.MMKVUtil
import com.cytetor.lib.localdata.putMMKV
import com.cytetor.lib.util.ClickUtil
import com.cytetor.lib.util.ResourcesUtils
import com.cytetor.lib.util.ToastUtil
import com.melvivia.huanfu.R
import com.melvivia.huanfu.databinding.FragmentHome2Binding
import com.melvivia.huanfu.vm.HuanfuVM
import com.jeremyliao.liveeventbus.LiveEventBus
import java.util.Calendar

//皮肤
class Home2Fragment : BaseViewModelFragment<FragmentHome2Binding>() {

    /**
     * Index of the tile whose claim is in flight; the click handler sets it and the skinHuoyue
     * observer reads it back, so only one pending claim can be tracked at a time.
     */
    var mCurrentIndex = 0
    /**
     * Claim state per tile, in the same order as allIvs: "0" is unclaimed, otherwise the claimed
     * amount as text.
     */
    var huoyueList: ArrayList<String> = ArrayList()
    private val animatorSets = ArrayList<AnimatorSet>()
    /**
     * The order of this list defines the tile index used by huoyueList and by the claim flow.
     */
    val allIvs: List<AppCompatTextView> by lazy {
        arrayListOf(
            mBinding.tv1,
            mBinding.tv2,
            mBinding.tv3,
            mBinding.tv4,
            mBinding.tv5,
            mBinding.tv6,
            mBinding.tv7,
            mBinding.tv8,
            mBinding.tv9,
            mBinding.tv10

        )
    }
    val vm by lazy {
        defaultViewModelProviderFactory.create(HuanfuVM::class.java)
    }

    override fun setBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentHome2Binding =
        FragmentHome2Binding.inflate(inflater, container, false)

    override fun initView() {

        val day = Calendar.getInstance().get(Calendar.DAY_OF_YEAR)
        var streakStr = MMKVUtil.decodeString(MMKVConstant.huoyueLingqu)
        // On a day-of-year mismatch, today's value is stored and every tile is written back as
        // unclaimed before the string is parsed.
        if (MMKVUtil.decodeInt(MMKVConstant.huoyueData) != day) {
            //新的一天，重置活跃度领取状态
            streakStr = "0,0,0,0,0,0,0,0,0,0"
            day.putMMKV(MMKVConstant.huoyueData)
            "0,0,0,0,0,0,0,0,0,0".putMMKV(MMKVConstant.huoyueLingqu)
        }

        LiveEventBus.get<Any?>(LiveEventConstant.userInfo).observe(viewLifecycleOwner) {
            mBinding.tvGold.text = MMKVUtil.decodeInt(MMKVConstant.gold).toString()
            mBinding.tvStar.text = MMKVUtil.decodeInt(MMKVConstant.active).toString()
        }

        // The reset string splits into ten items, and the loops below index huoyueList by tile, so
        // the stored string needs at least one entry per tile.
        for (istreak in streakStr.split(",")) {
            huoyueList.add(istreak)
        }
        mBinding.tvGold.text = MMKVUtil.decodeInt(MMKVConstant.gold).toString()
        mBinding.tvStar.text = MMKVUtil.decodeInt(MMKVConstant.active).toString()
        for ((index, view) in allIvs.withIndex()) {
            val streakStatusStr = huoyueList[index]
            if (streakStatusStr == "0") {
                //显示领取
                view.background = ResourcesUtils.getDrawable(R.mipmap.star)
                view.text = "+？"
            } else {
                //已领取
                view.background = ResourcesUtils.getDrawable(R.mipmap.star_gray)
                view.text = "+${streakStatusStr}"
            }
        }

        vm.skinHuoyue.observe(this) {
            if (it != null) {
                // State 0 means the claim succeeded: the tile shows the granted amount and loses
                // its listener, the list is saved, and user info is fetched again to update the
                // totals. State 1 either posts "-1" on the reward event or sends the liveness
                // report, depending on rewardAdShow. Any other state only shows the
                // come-back-tomorrow toast.
                if (it.state == 0) {
                    huoyueList[mCurrentIndex] = it.liveness.toString()
                    allIvs[mCurrentIndex].background = ResourcesUtils.getDrawable(R.mipmap.star_gray)
                    allIvs[mCurrentIndex].text = "+${it.liveness}"
                    allIvs[mCurrentIndex].setOnClickListener(null)
                    refreshHuoyue()
                    vm.skinUserInfo()
                } else if (it.state == 1) {


                    if (MMKVUtil.decodeBoolean(MMKVConstant.rewardAdShow)) {
                        LiveEventBus.get<Any?>(LiveEventConstant.reward).post("-1")
                    } else {
                        vm.skin_liveness_report()
                    }

                } else {
                    //无法领取
                    ToastUtil.showToast("明日再来领取吧！")

                }
            }
        }
        for ((index, view) in allIvs.withIndex()) {
            view.setOnClickListener {
                if (ClickUtil.canClick()) {
                    //只有未领取的可以被点击
                    if (huoyueList[index] == "0") {
                        mCurrentIndex = index
                        vm.skin_receive_liveness()
                    }
                }
            }
            // Scales the tile to 1.2 on both axes over 2000 ms and back, repeating 20000 times;
            // the delay staggers tiles by 100 ms, so tile 3 starts after 300 ms.
            val animator = ObjectAnimator.ofFloat(view, "scaleX", 1f, 1.2f)
            val animator2 = ObjectAnimator.ofFloat(view, "scaleY", 1f, 1.2f)
            animator.duration = 2000
            animator.repeatCount = 20000
            animator.startDelay = (100 * index).toLong()
            animator.repeatMode = ValueAnimator.REVERSE
            animator2.duration = 2000
            animator2.repeatCount = 20000
            animator2.startDelay = (100 * index).toLong()
            animator2.repeatMode = ValueAnimator.REVERSE
            val animatorSet = AnimatorSet()
            animatorSet.playTogether(animator, animator2)
            animatorSet.start()
            animatorSets.add(animatorSet)
        }

    }

    fun refreshHuoyue() {
        // Saves the list in tile order, e.g. a first tile claimed for 5 gives
        // "5,0,0,0,0,0,0,0,0,0".
        huoyueList.joinToString(",").putMMKV(MMKVConstant.huoyueLingqu)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        animatorSets.forEach { it.cancel() }
        animatorSets.clear()
    }

    override fun getData() {
        val allVoices: ArrayList<String> = arrayListOf<String>()


        allVoices.add("用户IT***547兑换了M416-红色方程式")
        allVoices.add("用户TT***965兑换了平底锅-黄金龙骨")
        allVoices.add("用户HG***327兑换了宿命之伞-霜影")
        allVoices.add("用户LY***X25兑换了机械师-工匠")
        allVoices.add("用户BB***JTY兑换了佣兵-刺客")
        allVoices.add("用户JH***575兑换了鲁班七号-电玩小子")
        allVoices.add("用户QW***FGT兑换了马超-神威")
        allVoices.add("用户BM***325兑换了李白-千年之狐")
        allVoices.add("用户VM***5JF兑换了M416-红色方程式")
        allVoices.add("用户ZX***368兑换了孙悟空-全息碎影")




        // Gives a fixed set of ten lines to the scrolling text view; nothing is fetched.
        mBinding.autoTv.setLines(allVoices)
    }
}
