/*
 * Builds the one Retrofit client behind AppApiService. The companion lazily creates a single
 * AppNetworkApi and, on first use of service, asks it through getApi for an AppApiService bound to
 * the host HostManager returns at that moment. The two overrides receive the OkHttp and Retrofit
 * builders and return them after adding interceptors, optional custom SSL, timeouts, Gson
 * conversion and the coroutine call adapter.
 */
package com.syvetro.manyouearth.net

import com.blankj.utilcode.util.AppUtils
import com.google.gson.GsonBuilder
import com.brirarel.lib.net.HostManager
import com.brirarel.lib.net.NetworkApi
import me.hgj.jetpackmvvm.network.BaseNetworkApi
import me.hgj.jetpackmvvm.network.CoroutineCallAdapterFactory
import me.hgj.jetpackmvvm.network.interceptor.logging.LogInterceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

class AppNetworkApi : BaseNetworkApi() {
    companion object {
        /**
         * 获取网络请求实例
         */
        private val instance: AppNetworkApi by lazy {
            AppNetworkApi()
        }

        /**
         * 获取请求服务
         */
        val service: AppApiService by lazy {
            // The host is read only once, on first access; a later change in HostManager does not
            // reach this service instance.
            instance.getApi(AppApiService::class.java, HostManager.getHost())
        }
    }

    override fun setHttpClientBuilder(builder: OkHttpClient.Builder): OkHttpClient.Builder {
        // OkHttp runs interceptors in the order they are added, so these two see each request
        // before the debug logger added below.
        builder.addInterceptor(NetworkApi.YCHeaderInterceptor())
        builder.addInterceptor(NetworkApi.ServerFailInterceptor())

        // 调试状态下补充 Log 打印
        if (AppUtils.isAppDebug()) {
            builder.addInterceptor(LogInterceptor())
        }

        // Custom SSL is set only when a trust manager comes back; on null the client keeps
        // OkHttp's default setup.
        NetworkApi.getX509TrustManager()?.let {
            builder.sslSocketFactory(NetworkApi.getSSLSocketFactory(), it)
        }

        // Connecting may take up to 15 seconds, while reading and writing may each take up to 30
        // seconds.
        builder.connectTimeout(15, TimeUnit.SECONDS)
        builder.readTimeout(30, TimeUnit.SECONDS)
        builder.writeTimeout(30, TimeUnit.SECONDS)
        return builder
    }

    override fun setRetrofitBuilder(builder: Retrofit.Builder): Retrofit.Builder {
        //设置json转换器
        builder.addConverterFactory(GsonConverterFactory.create(GsonBuilder().create()))
        //设置使用协程
        builder.addCallAdapterFactory(CoroutineCallAdapterFactory.create())
        return builder
    }
}
