// Stand-in for JetpackMvvm's LogInterceptor (me.hgj.jetpackmvvm, not served by any registry): an OkHttp
// interceptor that logs each request and its response to logcat.
package me.hgj.jetpackmvvm.network.interceptor.logging

import android.util.Log
import okhttp3.Interceptor
import okhttp3.Response
import okio.Buffer
import java.util.concurrent.TimeUnit

class LogInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val requestBody = request.body?.let { body ->
            Buffer().also { body.writeTo(it) }.readUtf8()
        }
        Log.d(TAG, "--> ${request.method} ${request.url}\n${request.headers}${requestBody.orEmpty()}")
        val start = System.nanoTime()
        val response = try {
            chain.proceed(request)
        } catch (e: Exception) {
            Log.d(TAG, "<-- HTTP FAILED ${request.url}: $e")
            throw e
        }
        val millis = TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - start)
        Log.d(
            TAG, "<-- ${response.code} ${response.message} ${request.url} (${millis}ms)\n" +
                response.peekBody(MAX_LOGGED_BODY).string()
        )
        return response
    }

    private companion object {
        const val TAG = "LogInterceptor"
        const val MAX_LOGGED_BODY = 1024L * 1024
    }
}
