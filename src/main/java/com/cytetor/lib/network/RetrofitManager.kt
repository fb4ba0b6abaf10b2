/*
 * Builds two ApiService clients, each with its own base URL read from a system property with a
 * fallback. Each service is created lazily on first access. The retrofit getters build a new
 * Retrofit each time they are read, and each build gets a new OkHttpClient. So the two services do
 * not share a client, connection pool or interceptor instances.
 */
package com.cytetor.lib.network

import com.cytetor.lib.network.api.ApiService
import com.cytetor.lib.network.intcepter.HeaderIntercepor
import com.cytetor.lib.network.intcepter.LogIntercepter
import com.cytetor.lib.util.LogUtil
import java.util.concurrent.TimeUnit
import kotlin.LazyThreadSafetyMode
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

object RetrofitManager {

    /**
     * SYNCHRONIZED makes concurrent first callers wait and then receive the same instance, so the
     * builder runs once per service.
     */
    val service: ApiService by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        retrofit.create(ApiService::class.java)
    }

    val serviceSetting: ApiService by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        retrofitSetting.create(ApiService::class.java)
    }


    private val retrofit: Retrofit
        get() {
            return Retrofit.Builder()
                .baseUrl(System.getProperty("huanfu.baseUrl", "http://guess.example/"))
                .client(okHttpClient)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build()
        }

    private val retrofitSetting: Retrofit
        get() {
            return Retrofit.Builder()
                .baseUrl(System.getProperty("huanfu.settingUrl", "http://203.0.113.1/"))
                .client(okHttpClient)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build()
        }



    private val okHttpClient: OkHttpClient
        get() {
            val builder = OkHttpClient.Builder()
            // The 60-second timeout applies to connecting, and the 20-second timeouts apply to
            // each read and write.
            builder.connectTimeout(60, TimeUnit.SECONDS)
            builder.readTimeout(20, TimeUnit.SECONDS)
            builder.writeTimeout(20, TimeUnit.SECONDS)
            builder.retryOnConnectionFailure(true)
            // Interceptors run in the order they are added, so HeaderIntercepor runs before
            // LogIntercepter, which is added only when LogUtil.isDebug is true.
            builder.addInterceptor(HeaderIntercepor())
            if (LogUtil.isDebug) {
                builder.addInterceptor(LogIntercepter())
            }
            return builder.build()
        }
}
