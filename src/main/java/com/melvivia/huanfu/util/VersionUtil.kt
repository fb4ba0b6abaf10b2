/*
 * Reads the app's own versionName from the PackageManager, returning an empty string when the
 * package lookup throws NameNotFoundException.
 */
package com.melvivia.huanfu.util

import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.util.Log

object VersionUtil {
    fun getLocalVersionName(ctx: Context): String {
        var localVersion = ""
        try {
            // Flags 0 is enough because only versionName is read from the returned PackageInfo.
            val packageInfo: PackageInfo = ctx.applicationContext
                .packageManager
                .getPackageInfo(ctx.packageName, 0)
            localVersion = packageInfo.versionName
            if (true) {
                Log.d("TAG", "当前版本名称：$localVersion")
            }
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
        return localVersion
    }
}
