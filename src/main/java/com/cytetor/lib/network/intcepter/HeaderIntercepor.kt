/*
 * Rebuilds each request with three headers (a build-config key, the version name and the manifest
 * channel) before passing it on.
 */
package com.cytetor.lib.network.intcepter

import com.cytetor.lib.BuildConfig
import com.cytetor.lib.util.DevicesUtil
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Adds the app's common headers to every request.
 */
class HeaderIntercepor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request().newBuilder()
            .header("appKeyPre", BuildConfig.appKeyPre)
            .header("versionName", DevicesUtil.getVersionName())
            .header("channel", DevicesUtil.getAppMetaData("UMENG_CHANNEL") ?: "")
            .build()
        return chain.proceed(request)
    }
}
