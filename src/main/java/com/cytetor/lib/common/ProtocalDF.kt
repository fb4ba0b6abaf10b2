/*
 * Shows a consent dialog that back presses and outside taps cannot close, so the user must press
 * one of its two buttons. The first place each of two names appears in the text gets a clickable
 * span. A tap on either span calls the matching ProtocalCall method. Both buttons dismiss the
 * dialog before calling agree or toHome.
 */
package com.cytetor.lib.common

import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.cytetor.lib.core.BaseDialogFragment
import com.cytetor.lib.databinding.DfFirstProtocalBinding
import com.cytetor.resource.R

/**
 * First-launch consent: the two names in the text open the service agreement and the privacy
 * policy; agree and cancel close the dialog and hand the choice to the caller.
 */
class ProtocalDF(val call: ProtocalCall) : BaseDialogFragment<DfFirstProtocalBinding>() {

    interface ProtocalCall {
        fun xieyiCall()
        fun yinsiCall()
        fun agree()
        fun toHome()
    }

    override fun setBinding(inflater: LayoutInflater, container: ViewGroup?) =
        DfFirstProtocalBinding.inflate(inflater, container, false)

    override fun initLoad() {
        isCancelable = false
        val desc = getString(R.string.protocal_desc)
        val text = SpannableString(desc)
        link(text, desc, getString(R.string.service)) { call.xieyiCall() }
        link(text, desc, getString(R.string.yinsi)) { call.yinsiCall() }
        binding.tvProtocalTitle.text = text
        // Without LinkMovementMethod the spans are drawn, but taps on them never reach onClick.
        binding.tvProtocalTitle.movementMethod = LinkMovementMethod.getInstance()
        binding.tvAgree.setOnClickListener {
            dismiss()
            call.agree()
        }
        binding.tvCancel.setOnClickListener {
            dismiss()
            call.toHome()
        }
    }

    private fun link(text: SpannableString, desc: String, name: String, onClick: () -> Unit) {
        val start = desc.indexOf(name)
        // A name missing from the text leaves that link out instead of setting a span at -1.
        if (start < 0) return
        text.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) = onClick()
        }, start, start + name.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
}
