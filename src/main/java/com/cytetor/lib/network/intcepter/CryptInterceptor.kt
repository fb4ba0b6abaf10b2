/*
 * Base64-encodes every outgoing request body and base64-decodes every successful response body as
 * an OkHttp interceptor, so the layers above it deal in plain text while the wire carries encoded
 * text. Requests with no body and unsuccessful responses pass through untouched.
 */
package com.cytetor.lib.network.intcepter

import com.cytetor.lib.util.Base64Coder

import java.io.IOException
import java.nio.charset.Charset

import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody

import okio.Buffer

class CryptInterceptor : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        // Encoding runs before proceed and decoding after it, so any interceptor later in the
        // chain sees only encoded bodies.
        val newResponse = chain.proceed(encrypt(request))
        return decrypt(newResponse)
    }

    @Throws(IOException::class)
    private fun encrypt(request: Request): Request {
        var newRequest = request
        val body = request.body
        if (null != body) {
            val buffer = Buffer()
            body.writeTo(buffer)
            //默认UTF-8编码
            var charset = Charset.forName("UTF-8")
            val contentType = body.contentType()
            if (null != contentType) {
                charset = contentType.charset(charset)
            }
            //对请求体原文做base64编码
            val encodeKey = Base64Coder.encodeString(buffer.readString(charset!!))
            val newRequestBody = encodeKey.toRequestBody(contentType)
            newRequest = request.newBuilder().method(request.method, newRequestBody).build()
        }
        return newRequest
    }

    @Throws(IOException::class)
    private fun decrypt(response: Response): Response {
        var newResponse = response
        if (response.isSuccessful) {
            val responseBody = response.body
            val source = checkNotNull(responseBody).source()
            // Requesting Long.MAX_VALUE bytes buffers the whole body, and reading a clone leaves
            // the original buffer unconsumed.
            source.request(Long.MAX_VALUE)
            val buffer = source.buffer
            // With no charset given, responses fall back to the platform default charset, while
            // requests fall back to UTF-8.
            var charset = Charset.defaultCharset()
            val contentType = responseBody.contentType()
            if (null != contentType) {
                charset = contentType.charset(charset)
            }
            val encodeKey = Base64Coder.decodeString(buffer.clone().readString(charset!!))
            //用解码后的内容替换响应体
            val newBody = encodeKey.toResponseBody(contentType)
            newResponse = response.newBuilder().body(newBody).build()
        }
        return newResponse
    }
}
