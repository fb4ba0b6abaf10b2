/*
 * Fragment base that inflates its binding and then calls initView and getData each time a view is
 * created. It calls viewpager2GetData only on the first onResume of the instance. hideLoading
 * reaches the host only when the host is a BaseViewModelActivity, and does nothing otherwise.
 */
package com.cytetor.lib.core

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

abstract class BaseViewModelFragment<VB : ViewBinding> : Fragment() {

    lateinit var mBinding: VB

    /**
     * Kept on the instance, so a view rebuilt later for the same fragment runs getData again but
     * not viewpager2GetData.
     */
    private var firstResume = true

    abstract fun setBinding(inflater: LayoutInflater, container: ViewGroup?): VB

    abstract fun initView()

    abstract fun getData()

    /**
     * Runs once, when the fragment first resumes: in a ViewPager2, when its page is first shown.
     */
    open fun viewpager2GetData() {
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mBinding = setBinding(inflater, container)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        getData()
    }

    override fun onResume() {
        super.onResume()
        if (firstResume) {
            firstResume = false
            viewpager2GetData()
        }
    }

    fun hideLoading() {
        (activity as? BaseViewModelActivity<*>)?.hideLoading()
    }
}
