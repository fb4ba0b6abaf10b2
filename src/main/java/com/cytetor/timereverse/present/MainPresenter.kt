package com.cytetor.timereverse.present

import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.melvivia.huanfu.R
import com.melvivia.huanfu.ui.Home1Fragment
import com.melvivia.huanfu.ui.Home2Fragment
import com.melvivia.huanfu.ui.Home3Fragment
import com.melvivia.huanfu.ui.Home4Fragment

/**
 * Shows one tab's fragment in fl_content: 0 Home1, 1 Home2, 2 Home4 in the bar's order, and 3
 * Home3, which only a scheme link opens. Each is made once and the others are hidden.
 */
class MainPresenter(val call: SchemeTabCall) {

    interface SchemeTabCall {
        fun schemeTabCall(index: Int)
    }

    fun setTabFragment(index: Int, fm: FragmentManager) {
        val transaction = fm.beginTransaction()
        for (i in 0..3) {
            val fragment = fm.findFragmentByTag("tab$i")
            if (i == index) {
                if (fragment == null) {
                    transaction.add(R.id.fl_content, newFragment(i), "tab$i")
                } else {
                    transaction.show(fragment)
                }
            } else if (fragment != null) {
                transaction.hide(fragment)
            }
        }
        transaction.commitNowAllowingStateLoss()
    }

    private fun newFragment(index: Int): Fragment = when (index) {
        0 -> Home1Fragment()
        1 -> Home2Fragment()
        2 -> Home4Fragment()
        else -> Home3Fragment()
    }

    /**
     * huanfu://main?tab=N shows tab N and hands N to the caller.
     */
    fun responseSchmeme(intent: Intent?, fm: FragmentManager) {
        val tab = intent?.data?.getQueryParameter("tab")?.toIntOrNull() ?: return
        setTabFragment(tab, fm)
        call.schemeTabCall(tab)
    }
}
