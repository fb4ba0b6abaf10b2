/*
 * Gives process-wide access to the Application from GlobalApplication and reads its manifest
 * meta-data, version name and process name. appInfo is read once, on first use of AppUtil, so
 * GlobalApplication.application must be set by then.
 */
package com.cytetor.lib.util

import android.annotation.SuppressLint
import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Environment
import com.cytetor.lib.GlobalApplication
import java.io.File

@SuppressLint("StaticFieldLeak")
object AppUtil {
    val application: Application
        get() = GlobalApplication.application


    /**
     * Fetched with GET_META_DATA so metaData is filled in.
     */
    val appInfo: ApplicationInfo

    init {
        appInfo = application.packageManager
                .getApplicationInfo(application.packageName, PackageManager.GET_META_DATA)
    }

    /**
     * Null when there is no meta-data bundle or the key is missing or not a string.
     */
    fun metaString(meta: String): String? {
        //metaData
        return appInfo.metaData?.getString(meta)
    }

    private fun getSdPath(): File? {
        var sdDir: File? = null
        //判断sd卡是否存在
        val sdCardExist = Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED
        if (sdCardExist) {                              //获取根目录
            sdDir = Environment.getExternalStorageDirectory()
        }
        return sdDir
    }

    private val currentProcessName: String
        get() {

            val pid = android.os.Process.myPid()
            // Stays empty if no running process matches this pid.
            var processName = ""
            val manager = application.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            for (process in manager.runningAppProcesses) {
                if (process.pid == pid) {
                    processName = process.processName
                }
            }
            return processName
        }

    /**
     * The default process is named after the package, so a secondary process such as "pkg:remote",
     * or an empty name, gives false.
     */
    val isMainProcess: Boolean
        get() = application.packageName == currentProcessName


    /**
     * Returns the empty string if the package lookup throws.
     */
    fun verNameF(): String {
        var versionName = ""
        try {
            val packageName: String = application.packageName
            val packageInfo: PackageInfo = application.packageManager.getPackageInfo(
                packageName, 0
            )
            versionName = packageInfo.versionName
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
        return versionName
    }
}
