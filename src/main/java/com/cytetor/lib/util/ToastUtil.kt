/*
 * Shows centered toasts through one reused Toast, so a new message replaces the current text
 * instead of stacking another toast.
 */
package com.cytetor.lib.util

import android.content.Context
import android.view.Gravity
import android.widget.Toast
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

object ToastUtil {
    private var mToast: Toast? = null

    fun showToast(resourceId: Int) {
        showToast(ResourcesUtils.getString(resourceId))
    }

    @JvmOverloads
    fun showToast(text: String, duration: Int = Toast.LENGTH_SHORT) {
        showToast(AppUtil.application, text, duration)
    }

    fun showToast(context: Context, text: String, duration: Int) {
        // Runs on the main thread, so callers on any thread can use it.
        MainScope().launch {
            // The first call's context creates the Toast, which later calls keep reusing.
            if (mToast == null) {
                mToast = Toast.makeText(context, text, duration)
            } else {
                mToast!!.setText(text)
                mToast!!.setDuration(duration)
            }
            mToast!!.setGravity(Gravity.CENTER, 0, 0)
            mToast!!.show()
        }
    }
}
