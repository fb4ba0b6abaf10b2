/*
 * Activity base that sets the subclass's binding as the content view, then calls initToolbar and
 * then initView, and offers one shared loading dialog.
 */
package com.cytetor.lib.core

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import com.cytetor.lib.databinding.DyLoadingLayoutBinding

abstract class BaseViewModelActivity<VB : ViewBinding> : AppCompatActivity() {

    lateinit var mBinding: VB

    /**
     * Built on the first showLoading or hideLoading call and reused after that; the user cannot
     * cancel it.
     */
    private val loading by lazy {
        Dialog(this).apply {
            setContentView(DyLoadingLayoutBinding.inflate(layoutInflater).root)
            setCancelable(false)
        }
    }

    abstract fun setBinding(): VB

    abstract fun initToolbar()

    abstract fun initView(savedInstanceState: Bundle?)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = setBinding()
        setContentView(mBinding.root)
        initToolbar()
        initView(savedInstanceState)
    }

    fun showLoading() {
        if (!isFinishing) loading.show()
    }

    fun hideLoading() {
        loading.dismiss()
    }
}
