/*
 * Builds one ApiService, on the host HostManager holds when the service is first used. Its OkHttp
 * client adds the token and device id headers to each request and posts LogoutEvent when a reply
 * carries the invalid-token code. TLS uses the platform's default trust manager. Connects time out
 * after 15 seconds, reads and writes after 30.
 */
package com.brirarel.lib.net

import com.brirarel.lib.event.LogoutEvent
import com.brirarel.lib.util.UserInfoManager
import com.brirarel.lib.util.postEvent
import com.google.gson.GsonBuilder
import com.google.gson.JsonParser
import me.hgj.jetpackmvvm.network.BaseNetworkApi
import me.hgj.jetpackmvvm.network.CoroutineCallAdapterFactory
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.security.KeyStore
import java.util.concurrent.TimeUnit
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager

object NetworkApi : BaseNetworkApi() {

    /** The device's Android id, set once privacy consent is given (null before). */
    var DEVICE_ID: String? = null

    /** Built on first access with the host of that moment. */
    val service: ApiService by lazy {
        // Built once, so a host changed later through HostManager reaches only a new process.
        getApi(ApiService::class.java, HostManager.getHost())
    }

    override fun setHttpClientBuilder(builder: OkHttpClient.Builder): OkHttpClient.Builder {
        // Added first, so ServerFailInterceptor passes on the request that already carries these
        // headers.
        builder.addInterceptor(YCHeaderInterceptor())
        builder.addInterceptor(ServerFailInterceptor())
        // Skipped when no X509 trust manager is found, which leaves OkHttp's own TLS setup in
        // place.
        getX509TrustManager()?.let { builder.sslSocketFactory(getSSLSocketFactory(), it) }
        builder.connectTimeout(15, TimeUnit.SECONDS)
        builder.readTimeout(30, TimeUnit.SECONDS)
        builder.writeTimeout(30, TimeUnit.SECONDS)
        return builder
    }

    override fun setRetrofitBuilder(builder: Retrofit.Builder): Retrofit.Builder {
        builder.addConverterFactory(GsonConverterFactory.create(GsonBuilder().create()))
        builder.addCallAdapterFactory(CoroutineCallAdapterFactory.create())
        return builder
    }

    /** The platform's default trust manager (null when the platform offers no X509 one). */
    fun getX509TrustManager(): X509TrustManager? {
        val factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
        // A null KeyStore makes the factory use the system's default trust anchors.
        factory.init(null as KeyStore?)
        return factory.trustManagers.filterIsInstance<X509TrustManager>().firstOrNull()
    }

    fun getSSLSocketFactory(): SSLSocketFactory {
        val context = SSLContext.getInstance("TLS")
        context.init(null, arrayOf(getX509TrustManager()), null)
        return context.socketFactory
    }

    /** Sends the saved token and the device id with every request. */
    class YCHeaderInterceptor : Interceptor {
        override fun intercept(chain: Interceptor.Chain): Response {
            val request = chain.request().newBuilder()
            val token = UserInfoManager.getToken()
            if (token.isNotEmpty()) request.header("token", token)
            // Always sent, as an empty string until DEVICE_ID is set.
            request.header("deviceId", DEVICE_ID.orEmpty())
            return chain.proceed(request.build())
        }
    }

    /** An invalid-token answer (HTTP 401 or envelope code 401) posts LogoutEvent. */
    class ServerFailInterceptor : Interceptor {
        override fun intercept(chain: Interceptor.Chain): Response {
            val response = chain.proceed(chain.request())
            // The reply is returned unchanged either way; the event only starts the logout
            // elsewhere.
            if (response.code == ApiResponse.INVALID_TOKEN_CODE || envelopeCode(response) == ApiResponse.INVALID_TOKEN_CODE) {
                postEvent(LogoutEvent())
            }
            return response
        }

        private fun envelopeCode(response: Response): Int? {
            // Only JSON bodies are parsed. A type such as application/json; charset=utf-8 has
            // subtype json.
            if (response.body?.contentType()?.subtype != "json") return null
            return try {
                // peekBody copies up to 1,048,576 bytes without consuming the body, so the
                // converter can still read it. A longer body is cut off, fails to parse and gives
                // null.
                val json = JsonParser.parseString(response.peekBody(1024 * 1024).string())
                json.takeIf { it.isJsonObject }?.asJsonObject?.get("code")?.asInt
            } catch (e: Exception) {
                null
            }
        }
    }
}
