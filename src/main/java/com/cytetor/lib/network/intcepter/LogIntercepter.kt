/*
 * Logs the method and URL before the call, then the status, URL and body after it.
 */
package com.cytetor.lib.network.intcepter

import com.cytetor.lib.util.LogUtil
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Logs each request and its response through LogUtil.
 */
class LogIntercepter : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        LogUtil.i("http_net", "${request.method} ${request.url}")
        val response = chain.proceed(request)
        // peekBody reads a copy, so the body of the returned response is still unread for the
        // caller.
        LogUtil.i("http_net", "${response.code} ${request.url} ${response.peekBody(Long.MAX_VALUE).string()}")
        return response
    }
}
