package com.brirarel.lib.util

import com.brirarel.lib.net.NetworkApi
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

object UserBehaviorUtil {
    /** Reports a behaviour event to the server in the background; a failure is dropped. */
    fun postToService(event: String, value: String = "") {
        CoroutineScope(Dispatchers.IO + CoroutineExceptionHandler { _, _ -> }).launch {
            NetworkApi.service.postBehavior(mapOf("event" to event, "value" to value))
        }
    }
}
