/*
 * Inflates the subclass's binding in onCreateView and runs initLoad from onViewCreated, so
 * initLoad can use binding. Reading binding before onCreateView throws, because the lateinit field
 * is not set yet.
 */
package com.cytetor.lib.core

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.viewbinding.ViewBinding

abstract class BaseDialogFragment<VB : ViewBinding> : DialogFragment() {

    lateinit var binding: VB

    abstract fun setBinding(inflater: LayoutInflater, container: ViewGroup?): VB

    abstract fun initLoad()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = setBinding(inflater, container)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initLoad()
    }
}
