// Stand-in for JetpackMvvm's BaseNetworkApi (me.hgj.jetpackmvvm, not served by any registry), written from
// this project's callers: builds a Retrofit service on OkHttp through the subclass's two builder hooks.
package me.hgj.jetpackmvvm.network

import okhttp3.OkHttpClient
import retrofit2.Retrofit

abstract class BaseNetworkApi {

    /** Adds interceptors, timeouts and TLS settings to the client. */
    abstract fun setHttpClientBuilder(builder: OkHttpClient.Builder): OkHttpClient.Builder

    /** Adds converter and call adapter factories. */
    abstract fun setRetrofitBuilder(builder: Retrofit.Builder): Retrofit.Builder

    /** One client for every service this instance builds. */
    private val okHttpClient: OkHttpClient by lazy {
        setHttpClientBuilder(OkHttpClient.Builder()).build()
    }

    /** Creates [serviceClass] for the server at [baseUrl] (which must end in "/"). */
    fun <T> getApi(serviceClass: Class<T>, baseUrl: String): T {
        val builder = Retrofit.Builder().baseUrl(baseUrl).client(okHttpClient)
        return setRetrofitBuilder(builder).build().create(serviceClass)
    }
}
