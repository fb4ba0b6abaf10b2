/*
 * Runs a quiz round of five questions. After a device login, or at once when the caigeLogin flag
 * is already set, it loads user info and the current question from the view model. Each of the
 * four answer rows sends its own text as the answer. A correct reply refreshes both user info and
 * the question, and a wrong one only fetches a new question.
 */
package com.melvivia.huanfu.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import com.cytetor.lib.core.BaseViewModelFragment
import com.cytetor.lib.localdata.MMKVConstant
import com.cytetor.lib.localdata.MMKVUtil
import com.cytetor.lib.util.ToastUtil
import com.melvivia.huanfu.databinding.FragmentHome3Binding
import com.melvivia.huanfu.vm.CaigeVM

class Home3Fragment : BaseViewModelFragment<FragmentHome3Binding>() {

    val vm by lazy {
        defaultViewModelProviderFactory.create(CaigeVM::class.java)
    }

    override fun setBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentHome3Binding =
        FragmentHome3Binding.inflate(inflater, container, false)

    override fun getData() {
    }

    override fun initView() {
        // Fires once deviceLogin yields a token, so the first data load waits for the login.
        vm.token.observe(this) {
            fetchAllData()
        }
        vm.userInfo.observe(this) {
            if (it == null) {
                return@observe
            }
            mBinding.tvDimaond.text = it.gold.toString()
            // Shows gold divided by 100 as a decimal, e.g. 250 gold becomes "2.5"; a null gold
            // shows "0.0".
            mBinding.tvRedpack.text = ((it.gold ?: 0) / 100.0).toString()
            mBinding.tvAll.text = ((it.questionId ?: 1) - 1).toString()
            // Index 5 means the round is done, so the display wraps to question 1 with 5 left;
            // otherwise index 2 shows position 3 with 3 remaining.
            if (it.questionIndex == 5) {
                mBinding.tvSongPosi.text = "1"
                mBinding.tvSurplus.text = "5"
            } else {
                mBinding.tvSongPosi.text = "${(it.questionIndex ?: 0) + 1}"
                mBinding.tvSurplus.text = "${5 - (it.questionIndex ?: 0)}"
            }
            mBinding.probar.secondaryProgress = (it.questionIndex ?: 0 )
        }
        vm.questionInfo.observe(this) {
            hideLoading()
            if (it == null) {
                hideLoading()
            } else {
                mBinding.tvAnswer1.text = it.a
                mBinding.tvAnswer2.text = it.b
                mBinding.tvAnswer3.text = it.c
                mBinding.tvAnswer4.text = it.d

                // The question label shows the songUrl text.
                mBinding.tvQuestion.text = it.songUrl
            }
        }
        vm.answerInfo.observe(this) {
            if (it == null) {
                return@observe
            }
            if (it.right == 1) {
                ToastUtil.showToast("恭喜你，回答正确")
                fetchAllData()
            } else {
                ToastUtil.showToast("好遗憾，回答错误")
                vm.getQuestion()
            }
        }
        // A tap on an answer row sends that answer's text.
        for ((row, answer) in listOf(
            mBinding.rlA1 to mBinding.tvAnswer1, mBinding.rlA2 to mBinding.tvAnswer2,
            mBinding.rlA3 to mBinding.tvAnswer3, mBinding.rlA4 to mBinding.tvAnswer4
        )) {
            row.setOnClickListener { vm.answerQuestion(answer.text.toString()) }
        }
        if (!MMKVUtil.decodeBoolean(MMKVConstant.caigeLogin)) {
            vm.deviceLogin()
        } else {
            fetchAllData()
        }
    }

    fun fetchAllData() {
        vm.userInfo()
        vm.getQuestion()
    }
}
