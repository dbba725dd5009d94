package com.syvetro.manyouearth.utils

import com.blankj.utilcode.util.GsonUtils
import com.brirarel.lib.net.HostManager
import com.syvetro.manyouearth.entity.StreetApiResponse
import com.syvetro.manyouearth.entity.StreetEntity
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import java.io.IOException

/**
 * Looks up the street panorama nearest a BD09 point. The answer comes on OkHttp's thread: null when
 * there is none, the lookup failed or the answer could not be read.
 */
object StreetUtils {
    private val client by lazy { OkHttpClient() }

    fun getStreetInfo(lat: Double, lng: Double, onResult: (StreetEntity?) -> Unit) {
        val request = Request.Builder().url("${HostManager.getHost()}street?lat=$lat&lng=$lng").build()
        client.newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                onResult(null)
            }

            override fun onResponse(call: Call, response: Response) {
                val result = try {
                    GsonUtils.fromJson(response.body?.string(), StreetApiResponse::class.java)
                } catch (e: Exception) {
                    null
                }
                onResult(result?.takeIf { it.result.error == 0 }?.content)
            }
        })
    }
}
